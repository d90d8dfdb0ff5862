package app.core;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.view.Surface;

import androidx.camera.camera2.internal.compat.params.OutputConfigurationCompat;
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;

import java.util.List;

/** The helpers of CameraX's CameraDeviceCompatBaseImpl (package-private there) that CameraSessionCreator calls. */
public final class CameraSessionUtils {
    private static final String BASE_IMPL = "androidx.camera.camera2.internal.compat.CameraDeviceCompatBaseImpl";

    private CameraSessionUtils() {
    }

    /** CameraDeviceCompatBaseImpl.checkPreconditions. */
    public static void checkPreconditions(CameraDevice cameraDevice, SessionConfigurationCompat sessionConfig) {
        Internals.callStatic(forName(BASE_IMPL), "checkPreconditions", cameraDevice, sessionConfig);
    }

    /** CameraDeviceCompatBaseImpl.unpackSurfaces. */
    public static List<Surface> getSurfaces(List<OutputConfigurationCompat> outputs) {
        return Internals.callStatic(forName(BASE_IMPL), "unpackSurfaces", outputs);
    }

    private static Class<?> forName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The compat parameters: the handler session callbacks are delivered on (CameraDeviceCompatParamsApi21). */
    public static final class Params {
        public final Handler handler;

        public Params(Handler handler) {
            this.handler = handler;
        }
    }
}
