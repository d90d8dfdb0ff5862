/*
 * Shows a back-camera preview on a SurfaceView and feeds its frames to an ML Kit barcode client.
 * start opens the camera and creates the client. The preview starts once both the camera and a
 * sized surface exist, from either start or surfaceChanged. onPreviewFrame sends one frame at a
 * time and reports to the delegate the first barcode, an empty frame, or a failure. stop releases
 * the camera and drops the client, so late results from that client are ignored.
 */
package com.pelsarel.android.aiqrcode.mlkit

import android.content.Context
import android.hardware.Camera
import android.util.AttributeSet
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.WindowManager
import app.core.BarcodeMapper
import app.core.CameraScanner
import app.core.ScannerOptions
import app.core.ViewBinder
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.common.internal.MobileVisionBase

/**
 * The camera preview with ML Kit barcode detection: each preview frame goes to the scanner client
 * (one at a time); the first code found goes to the delegate as a RawResult.
 */
class MLKitView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CameraScanner(context, attrs), SurfaceHolder.Callback, Camera.PreviewCallback {

    val cameraController = CameraController(context)
    private val surfaceView = SurfaceView(context)
    /**
     * Set in surfaceChanged and cleared in surfaceDestroyed. While it is null, the preview waits
     * for the surface.
     */
    private var surfaceHolder: SurfaceHolder? = null
    private var scanner: MobileVisionBase<List<Barcode>>? = null
    /**
     * True while one frame is with the client. Frames that arrive meanwhile are dropped, not
     * queued.
     */
    private var frameInProgress = false

    init {
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        surfaceView.holder.addCallback(this)
    }

    /** Opens the camera and scans its frames; the preview shows once the surface is there. */
    fun start() {
        if (cameraController.camera != null) return
        val camera = cameraController.open() ?: return
        scanner = ViewBinder.createScanner(ScannerOptions(0))
        // Cleared here because a previous client's late result returns before it resets the flag,
        // which would otherwise block every frame.
        frameInProgress = false
        camera.setPreviewCallback(this)
        // If the surface already exists, the preview starts now; otherwise surfaceChanged starts
        // it.
        surfaceHolder?.let { cameraController.startPreview(it) }
    }

    /** Closes the camera; results of a frame still in progress are dropped. */
    fun stop() {
        cameraController.close()
        scanner?.close()
        // With scanner set to null, the old client's pending callbacks fail their identity check
        // and are ignored.
        scanner = null
    }

    /** Zoom from 0 (none) to 100 (the camera's maximum). */
    fun setCameraZoom(zoom: Int) {
        cameraController.setZoom(zoom)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {}

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        surfaceHolder = holder
        if (cameraController.camera != null) cameraController.startPreview(holder)
    }

    /**
     * The camera stays open and only the preview stops. Setting isRunning to false makes
     * TorchOnRunnable skip.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceHolder = null
        cameraController.camera?.stopPreview()
        cameraController.isRunning = false
    }

    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        val client = scanner ?: return
        if (frameInProgress) return
        frameInProgress = true
        val size = camera.parameters.previewSize
        // Rotation 0 passes the frame as the sensor delivers it. NV21 is the default format of the
        // Camera preview.
        val image = InputImage.fromByteArray(data, size.width, size.height, 0, InputImage.IMAGE_FORMAT_NV21)
        // Play services Task listeners added without an executor run on the main thread, so the
        // delegate is called there.
        client.processBase(image)
            .addOnSuccessListener { barcodes ->
                if (client !== scanner) return@addOnSuccessListener
                frameInProgress = false
                if (barcodes.isEmpty()) {
                    delegate?.onScanIdle()
                } else {
                    delegate?.onCodeScanned(BarcodeMapper.toBarcodeResult(barcodes[0]), true)
                }
            }
            .addOnFailureListener {
                if (client !== scanner) return@addOnFailureListener
                frameInProgress = false
                // A failure reaches the delegate as a null result.
                delegate?.onCodeScanned(null, true)
            }
    }
}

/** The back camera (android.hardware.Camera): open, preview, zoom and torch. */
class CameraController(val context: Context) {
    var camera: Camera? = null
        private set

    /** True while the preview runs. */
    var isRunning = false
        internal set

    val flashController = FlashController()

    internal fun open(): Camera? {
        // Camera.open() opens the first back-facing camera. A RuntimeException, for example when
        // the camera is in use or permission is missing, becomes null, so start does nothing.
        camera = try {
            Camera.open()
        } catch (e: RuntimeException) {
            Log.w("CameraController", "camera not available", e)
            null
        }
        return camera
    }

    internal fun startPreview(holder: SurfaceHolder) {
        val camera = camera ?: return
        camera.setDisplayOrientation(displayOrientation())
        camera.setPreviewDisplay(holder)
        camera.startPreview()
        isRunning = true
    }

    internal fun close() {
        val camera = camera ?: return
        // The callback is cleared before release so that no frame arrives for a released camera.
        camera.setPreviewCallback(null)
        camera.stopPreview()
        camera.release()
        this.camera = null
        isRunning = false
    }

    internal fun setZoom(zoom: Int) {
        val camera = camera ?: return
        val parameters = camera.parameters
        if (parameters.isZoomSupported) {
            // Maps 0 to 100 linearly with integer division: maxZoom 30 and zoom 50 give 15, and
            // zoom 100 gives maxZoom.
            parameters.zoom = parameters.maxZoom * zoom / 100
            // getParameters returns a copy, so the change takes effect only once it is written
            // back.
            camera.parameters = parameters
        }
    }

    /** How far the preview is turned so it stands upright on the screen. */
    private fun displayOrientation(): Int {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(0, info)
        val rotation = when ((context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        // Back-camera formula: with a sensor orientation of 90, rotation 0 gives 90 and rotation
        // 90 gives 0. Adding 360 keeps the result non-negative, for example 90 − 270 + 360 = 180.
        return (info.orientation - rotation + 360) % 360
    }
}

/** Switches the torch through the camera's flash mode. */
class FlashController {
    fun setFlashEnabled(enabled: Boolean, camera: Camera?) {
        camera ?: return
        val parameters = camera.parameters
        // Torch mode keeps the LED lit continuously. The parameters are written back, as in
        // setZoom.
        parameters.flashMode = if (enabled) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
        camera.parameters = parameters
    }
}
