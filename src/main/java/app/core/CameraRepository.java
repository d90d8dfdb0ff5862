package app.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import java.util.LinkedHashSet;

/**
 * getCameraIds returns a LinkedHashSet, so iterating the ids keeps their insertion order.
 */
public interface CameraRepository {

    @NonNull
    CameraConfig getCameraConfig();

    @NonNull
    LinkedHashSet getCameraIds();

    @Nullable
    CameraStateInfo getCameraState();

    @NonNull
    Camera2CameraImpl openCamera(@NonNull String cameraId) throws CameraUnavailableException;

    interface CameraFactory {

        /**
         * The thread config may be null. Failing to set up a camera throws
         * InitializationException.
         */
        @NonNull
        CameraFactoryImpl createCamera(
                @NonNull Context context, @NonNull FactoryConfig config, @Nullable CameraThreadConfig cameraThreadConfig
        ) throws InitializationException;
    }
}
