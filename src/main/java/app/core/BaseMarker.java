/*
 * Empty class that only declares that it implements ComponentRegistrar2.
 */
package app.core;

public class BaseMarker implements ComponentRegistrar2 {}
