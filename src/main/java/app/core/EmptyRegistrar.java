package app.core;

/**
 * Implements ComponentRegistrar without declaring any members of its own.
 */
public class EmptyRegistrar
implements ComponentRegistrar {
}
