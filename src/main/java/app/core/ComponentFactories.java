package app.core;

import android.content.Context;

public final class ComponentFactories {
    public static Component<?> createComponent(String name, String version) {
        ServiceInfo serviceInfo = new ServiceInfo(name, version);
        Component.Builder builder = Component.builder(ServiceMarker.class);
        builder.type = 1;
        builder.factory = new ConstantFactory(serviceInfo, 0);
        return builder.build();
    }

    public static Component<?> createContextComponent(String name, NameResolver<Context> resolver) {
        Component.Builder builder = Component.builder(ServiceMarker.class);
        builder.type = 1;
        builder.add(Dependency.required(Context.class));
        builder.factory = new ContextNameFactory(name, resolver, 0);
        return builder.build();
    }

    public interface NameResolver<T> {
        String resolveName(Context context);
    }
}
