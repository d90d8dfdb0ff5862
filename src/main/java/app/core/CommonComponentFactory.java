package app.core;

public final class CommonComponentFactory implements ComponentCreator {
    /**
     * Has no state, so one shared instance serves every use.
     */
    public static final CommonComponentFactory instance = new CommonComponentFactory();

    @Override // ComponentCreator
    public final Object create(DependencyContainer container) {
        // Builds a fresh instance on each call from the container's set for that class.
        return new com.google.mlkit.vision.common.internal.a(container.setOf(com.google.mlkit.vision.common.internal.a.a_2.class));
    }
}
