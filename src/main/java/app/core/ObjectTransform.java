/*
 * A single-method contract where apply_2 maps one untyped object to another.
 */
package app.core;

/** The one-argument transform AdActionAdapter and TypedAdapter implement (an AppLovin SDK function type; not served). */
public interface ObjectTransform {
    Object apply_2(Object obj);
}
