/*
 * Adds no members of its own; it is a concrete, instantiable ComponentRegistrar2.
 */
package app.core;

public class DefaultCallback implements ComponentRegistrar2 {}
