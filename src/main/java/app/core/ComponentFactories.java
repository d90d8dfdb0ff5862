/*
 * Builds Firebase library-version components in two ways: from a fixed version string, or from a
 * resolver that derives the string from the app's Context when the component is used.
 */
package app.core;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class ComponentFactories {
    public static Component<?> createComponent(String name, String version) {
        // firebase's LibraryVersionComponent; LibraryVersion and the builder's set type are package-private there
        return LibraryVersionComponent.create(name, version);
    }

    public static Component<?> createContextComponent(String name, NameResolver<Context> resolver) {
        // The method reference turns NameResolver into the extractor fromContext expects, so
        // resolveName's result becomes the version reported for that name.
        return LibraryVersionComponent.fromContext(name, resolver::resolveName);
    }

    public interface NameResolver<T> {
        String resolveName(Context context);
    }
}
