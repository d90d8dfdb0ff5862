/*
 * Provides one shared component factory. Its create call passes Internals.create a class name and
 * the container's set of MultiFlavorDetectorCreator.Registration instances.
 */
package app.core;

public final class CommonComponentFactory implements com.google.firebase.components.ComponentFactory {
    public static final CommonComponentFactory instance = new CommonComponentFactory();

    @Override // ComponentCreator
    public final Object create(com.google.firebase.components.ComponentContainer container) {
        return Internals.create("com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreator", container.setOf(com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreator.Registration.class));
    }
}
