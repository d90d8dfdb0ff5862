/*
 * Declares a nested factory contract that builds a CameraX CameraFactory from a context, optional
 * options and a set of identifiers, and may throw InitializationException.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.InitializationException;

import java.util.Set;

public interface CameraFactoryProvider {
    interface Provider {
        @NonNull
        androidx.camera.core.impl.CameraFactory newInstance(@NonNull Context context, @Nullable Object options, @NonNull Set identifiers) throws InitializationException;
    }
}
