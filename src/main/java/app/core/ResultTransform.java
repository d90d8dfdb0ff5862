/*
 * A single-method contract that maps one TransformableResult to another.
 */
package app.core;

/** The transform IdentityTransform implements; the library type behind it is not identified. */
public interface ResultTransform {
    TransformableResult apply(TransformableResult result);
}
