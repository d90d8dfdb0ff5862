package app.core

import com.pelsarel.android.aiqrcode.mlkit.MLKitView

/** Turns the torch on, once the camera runs and the device has a flash. */
class StartCameraRunnable(private val scannerView: MLKitView) : Runnable {
    override fun run() {
        val controller = scannerView.cameraController
        if (controller.isRunning && controller.context.packageManager.hasSystemFeature("android.hardware.camera.flash")) {
            controller.flashController.setFlashEnabled(true, controller.camera)
        }
    }
}
