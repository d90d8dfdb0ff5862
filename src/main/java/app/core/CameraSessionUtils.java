/*
 * Calls static helpers of CameraX's CameraDeviceCompatBaseImpl through Internals. The class is
 * looked up once by its fully qualified name, and its methods are then invoked by name with the
 * given arguments. Params carries the Handler on which session callbacks are delivered.
 */
package app.core;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.view.Surface;

import androidx.camera.camera2.internal.compat.params.OutputConfigurationCompat;
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;

import java.util.List;

/** The helpers of CameraX's CameraDeviceCompatBaseImpl (package-private there) that CameraSessionCreator calls. */
public final class CameraSessionUtils {
    /**
     * Resolved once during static initialization and shared by both helpers.
     */
    private static final Class<?> BASE_IMPL = Internals.type("androidx.camera.camera2.internal.compat.CameraDeviceCompatBaseImpl");

    private CameraSessionUtils() {
    }

    /** CameraDeviceCompatBaseImpl.checkPreconditions. */
    public static void checkPreconditions(CameraDevice cameraDevice, SessionConfigurationCompat sessionConfig) {
        // The method name must match CameraX's exactly; a rename on either side breaks this call
        // only at run time.
        Internals.callStatic(BASE_IMPL, "checkPreconditions", cameraDevice, sessionConfig);
    }

    /** CameraDeviceCompatBaseImpl.unpackSurfaces. */
    public static List<Surface> getSurfaces(List<OutputConfigurationCompat> outputs) {
        // Takes the output configurations and returns their Surfaces; the List element type is not
        // checked at this call.
        return Internals.callStatic(BASE_IMPL, "unpackSurfaces", outputs);
    }

    /** The compat parameters: the handler session callbacks are delivered on (CameraDeviceCompatParamsApi21). */
    public static final class Params {
        public final Handler handler;

        public Params(Handler handler) {
            this.handler = handler;
        }
    }
}
