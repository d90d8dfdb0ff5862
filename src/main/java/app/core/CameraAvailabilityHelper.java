/*
 * Calls the access-priorities-changed method on a given availability callback directly, outside
 * any CameraManager dispatch.
 */
package app.core;

import android.hardware.camera2.CameraManager;

import androidx.annotation.NonNull;

public final class CameraAvailabilityHelper
{
    public static void notifyAccessPriorities(@NonNull CameraManager.AvailabilityCallback callback)
    {
        callback.onCameraAccessPrioritiesChanged();
    }
}
