/*
 * Empty implementation of ComponentRegistrar2 that adds no members of its own.
 */
package app.core;

public class DefaultCallback2 implements ComponentRegistrar2 {
}
