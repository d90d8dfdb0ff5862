/*
 * Creates a camera2 capture session from a compat session configuration, picking one of three
 * device calls. A reprocessable session is made when the configuration has an input configuration,
 * a constrained high-speed session when its type is high-speed, and a regular session otherwise.
 * The state callback is wrapped with the configuration's executor. The handler comes from the
 * params given at construction, which must not be null.
 */
package app.core;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.List;

public class CameraSessionCreator extends CameraSessionBase {

    public CameraSessionCreator(@NonNull CameraDevice cameraDevice,
                                @Nullable CameraSessionUtils.Params params) {
        super(cameraDevice, params);
    }

    @Override
    public void createCaptureSession(@NonNull androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat sessionConfig) throws CameraAccessExceptionCompat {
        CameraDevice cameraDevice = device;
        CameraSessionUtils.checkPreconditions(cameraDevice, sessionConfig);
        android.hardware.camera2.CameraCaptureSession.StateCallback callback =
                Internals.create("androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat$StateCallbackExecutorWrapper", sessionConfig.getExecutor(), sessionConfig.getStateCallback());
        List<androidx.camera.camera2.internal.compat.params.OutputConfigurationCompat> outputs = sessionConfig.getOutputConfigurations();
        CameraSessionUtils.Params params = (CameraSessionUtils.Params) compatParams;
        // fails fast when no params were given
        params.getClass();
        androidx.camera.camera2.internal.compat.params.InputConfigurationCompat reprocessInput = sessionConfig.getInputConfiguration();
        Handler handler = params.handler;
        try {
            // An input configuration takes priority, so a high-speed type with reprocess input
            // still gets a reprocessable session.
            if (reprocessInput != null) {
                InputConfiguration inputConfiguration = (InputConfiguration) reprocessInput.unwrap();
                // Throws NullPointerException when the unwrapped input configuration is null.
                inputConfiguration.getClass();
                cameraDevice.createReprocessableCaptureSessionByConfigurations(inputConfiguration, androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat.transformFromCompat(outputs), callback, handler);
            } else if (sessionConfig.getSessionType() == SessionConfiguration.SESSION_HIGH_SPEED) {
                // High-speed sessions take the plain surfaces extracted from the outputs rather
                // than output configurations.
                cameraDevice.createConstrainedHighSpeedCaptureSession(CameraSessionUtils.getSurfaces(outputs), callback, handler);
            } else {
                cameraDevice.createCaptureSessionByOutputConfigurations(androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat.transformFromCompat(outputs), callback, handler);
            }
        } catch (CameraAccessException e) {
            // Re-throws access failures as the compat exception the method declares.
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }
}
