/*
 * A ResultTransform that returns the very same instance it receives.
 */
package app.core;

public final class IdentityTransform implements ResultTransform {
    @Override
    public final TransformableResult apply(TransformableResult result) {
        return result;
    }
}
