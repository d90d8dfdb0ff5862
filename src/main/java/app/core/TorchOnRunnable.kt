/*
 * Switches on the torch of MLKitView's camera. It does nothing unless the preview is running and
 * the device reports a camera flash feature.
 */
package app.core

import android.content.pm.PackageManager
import com.pelsarel.android.aiqrcode.mlkit.MLKitView

/** Turns the torch on, once the camera runs and the device has a flash. */
class TorchOnRunnable(private val scannerView: MLKitView) : Runnable {
    override fun run() {
        val controller = scannerView.cameraController
        if (controller.isRunning && controller.context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            controller.flashController.setFlashEnabled(true, controller.camera)
        }
    }
}
