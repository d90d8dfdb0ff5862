/*
 * An abstract holder of a camera2 CameraDevice and an untyped parameter object, both fixed at
 * construction. Subclasses implement createCaptureSession from a SessionConfigurationCompat and
 * may throw CameraAccessExceptionCompat.
 */
package app.core;

import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;

/** The base CameraSessionCreator (the app's copy of CameraX's CameraDeviceCompatApi28Impl) extends: the camera device and compat parameters of CameraX's CameraDeviceCompatBaseImpl, package-private there. */
public abstract class CameraSessionBase {
    public final CameraDevice device;
    /**
     * Typed as Object, so each subclass decides what it holds and must cast it.
     */
    public final Object compatParams;

    public CameraSessionBase(CameraDevice device, Object compatParams) {
        this.device = device;
        this.compatParams = compatParams;
    }

    public abstract void createCaptureSession(SessionConfigurationCompat sessionConfig) throws CameraAccessExceptionCompat;
}
