/*
 * Forwards camera control calls, but a torch request first goes through isSupported. Unless
 * torchEnabled is set and a supported-operations set is present, every operation counts as
 * supported. Otherwise the torch request needs operation 6 in that set, and without it the result
 * is a failed future holding an IllegalStateException.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.CameraControlInternal;

import java.util.ArrayList;
import java.util.Set;

/**
 * Camera control that refuses to switch the torch when the torch operation is not among the
 * supported operations.
 */
public final class TorchCameraControl extends androidx.camera.core.impl.ForwardingCameraControl {

    public final CameraControlInternal cameraControl;
    /**
     * Both fields are volatile, so a value written on one thread is seen by the next isSupported
     * check on another thread.
     */
    public volatile boolean torchEnabled = false;

    @Nullable
    public volatile Set<Integer> supportedOperations;

    public TorchCameraControl(@NonNull CameraControlInternal cameraControl) {
        super(cameraControl);
        this.cameraControl = cameraControl;
    }



    @Override
    @NonNull
    public final com.google.common.util.concurrent.ListenableFuture<Void> enableTorch(boolean torch) {
        // 6 identifies the torch operation.
        return isSupported(6) ? cameraControl.enableTorch(torch)
                : androidx.camera.core.impl.utils.futures.Futures.immediateFailedFuture(new IllegalStateException("Torch is not supported"));
    }

    /**
     * Returns true without any check when the restriction is off or no set has been given.
     * Otherwise every requested operation must be in the set: {6} passes against {2, 6} but fails
     * against {2}, and an empty argument list always passes.
     */
    public final boolean isSupported(@NonNull int... operations) {
        if (!torchEnabled || supportedOperations == null) {
            return true;
        }
        ArrayList<Integer> operationList = new ArrayList<>(operations.length);
        for (int operation : operations) {
            operationList.add(operation);
        }
        return supportedOperations.containsAll(operationList);
    }
}
