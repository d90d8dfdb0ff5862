/*
 * Fetches an EmptyRegistrar from a Firebase component container once, at construction, and keeps
 * it in a final field.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ServiceHolder3 {
    /**
     * Marked nullable, so callers must check it before use.
     */
    @Nullable
    public final EmptyRegistrar service;

    public ServiceHolder3(@NonNull com.google.firebase.components.ComponentContainer container) {
        service = container.get(EmptyRegistrar.class);
    }
}
