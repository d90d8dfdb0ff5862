/*
 * Declares what a camera provider must offer: its configuration, the ordered set of camera ids, an
 * optional state snapshot, and opening a camera by id. A nested factory interface builds the
 * CameraX camera factory from a context, settings and an optional thread configuration.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraThreadConfig;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import java.util.LinkedHashSet;

public interface CameraRepository {

    @NonNull
    CameraConfig getCameraConfig();

    /**
     * This is a raw LinkedHashSet, so ids keep insertion order with no duplicates, but the
     * compiler does not check the element type.
     */
    @NonNull
    LinkedHashSet getCameraIds();

    /**
     * This may return null, so callers must check the result before use.
     */
    @Nullable
    CameraStateInfo getCameraState();

    @NonNull
    CameraInternal openCamera(@NonNull String cameraId) throws CameraUnavailableException;

    interface CameraFactory {

        @NonNull
        androidx.camera.core.impl.CameraFactory createCamera(
                @NonNull Context context, @NonNull FactoryConfig config, @Nullable CameraThreadConfig cameraThreadConfig
        ) throws InitializationException;
    }
}
