/*
 * Reads text with ML Kit, either from a photo taken with the back camera through CameraX or from
 * an image picked in the gallery. onCreate binds the views and asks for the camera provider. Once
 * the provider is ready on the main thread, startCamera binds a preview and an ImageCapture use
 * case to this activity's lifecycle. A capture writes to OCR_OUTPUT_FILE and hands off to
 * OcrImageSavedCallback, while a gallery pick goes straight to recognizeText. recognizeText feeds
 * the image to textRecognizer and opens OcrResultActivity with any text found. The recognizer is
 * closed in onDestroy.
 */
package com.pelsarel.android.aiqrcode.ui.scan

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCapture.OutputFileOptions
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pelsarel.android.aiqrcode.R
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import app.core.AppUtils
import app.core.BaseActivity
import app.core.ViewBinder
import app.core.OcrActivityBinding
import app.core.OcrImageSavedCallback
import app.core.TaskFailureListener
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class OcrActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: OcrActivityBinding
    private lateinit var executor: ExecutorService
    private var imageCapture: ImageCapture? = null
    private var camera: Camera? = null
    private lateinit var pickImageLauncher: ActivityResultLauncher<Intent>

    private val textRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = this.layoutInflater.inflate(2131558433, null, false)
        val galleryButton = ViewBinder.findChildViewById(2131362037, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362037))
        val backButton = ViewBinder.findChildViewById(2131362038, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362038))
        val flashButton = ViewBinder.findChildViewById(2131362039, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362039))
        // This card view is only checked for presence and is not kept in the binding.
        if (ViewBinder.findChildViewById(2131362040, view) as CardView? == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362040))
        }
        val captureButton = ViewBinder.findChildViewById(2131362552, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362552))
        val previewView = ViewBinder.findChildViewById(2131362561, view) as PreviewView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362561))
        val root = view as ConstraintLayout
        binding = OcrActivityBinding(root, galleryButton, backButton, flashButton, captureButton, previewView)
        setContentView(root)
        // Lets the layout draw behind the status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // The provider future completes asynchronously; the listener calls get() only after
        // completion, on the main executor, so it does not block.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            { startCamera(cameraProviderFuture.get()) },
            ContextCompat.getMainExecutor(this@OcrActivity)
        )
        executor = Executors.newSingleThreadExecutor()
        binding.captureButton.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
        binding.galleryButton.setOnClickListener(this)
        binding.flashButton.setOnClickListener(this)
        // Registered in onCreate because result launchers must be registered before the activity
        // is started. A cancelled pick, or a result with no data uri, leaves the chain null, and
        // nothing happens.
        pickImageLauncher = registerForActivityResult(
            StartActivityForResult()
        ) { activityResult: ActivityResult ->
            activityResult.data?.data?.let { recognizeText(it) }
        }
    }

    /**
     * Replaces whatever was bound before with a preview feeding previewView and a latency-first
     * ImageCapture on the back camera. If binding throws, camera stays null, and the flash button
     * then does nothing.
     */
    private fun startCamera(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(binding.previewView.surfaceProvider)
        imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()
        cameraProvider.unbindAll()

        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        try {
            camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture!!)
        } catch (e: Exception) {
            // Binding failed; the camera stays unavailable
        }
    }

    override fun onClick(v: View) {
        if (v === binding.galleryButton) {
            val pickIntent = Intent(Intent.ACTION_PICK)
            pickIntent.type = "image/*"
            pickImageLauncher.launch(pickIntent)

        } else if (v === binding.backButton) {
            onBackPressed()

        } else if (v === binding.flashButton) {
            // Acts only once a camera is bound and has a flash. If the torch LiveData has no value
            // yet, the comparison is false, so enable is false and the tap asks for the torch off.
            if (camera != null && camera!!.cameraInfo.hasFlashUnit()) {
                val enable = camera!!.cameraInfo.torchState.value == TorchState.OFF
                camera!!.cameraControl.enableTorch(enable)
                // The torch state changes later, so the icon shows the state just asked for.
                binding.flashButton.setImageResource(if (enable) R.drawable.ai_flash_on else R.drawable.ai_flash_off)
            }
        } else if (v === binding.captureButton && imageCapture != null) {
            // Disabled to prevent repeated captures, once the camera has a capture use case. A
            // failed capture, an unreadable photo and the end of recognition re-enable it.
            binding.captureButton.isEnabled = false
            imageCapture?.takePicture(
                OutputFileOptions.Builder(OCR_OUTPUT_FILE).build(),
                ContextCompat.getMainExecutor(this),
                OcrImageSavedCallback(this))
        }
    }

    /**
     * Returns before recognition ends, because process gives back a Task and its listeners run
     * later on success or failure.
     */
    fun recognizeText(uri: Uri) {
        try {
            // fromFilePath throws IOException when the uri cannot be read. The catch below says so
            // and re-enables capture.
            val inputImage = InputImage.fromFilePath(this, uri)
            val result = textRecognizer.process(inputImage)
            result.addOnSuccessListener { text: Text ->
                val copy = text.text
                binding.captureButton.isEnabled = true
                // Empty text shows a toast instead of opening the result screen; the button is
                // re-enabled on both branches.
                if (copy.isNotEmpty()) {
                    startActivity(Intent(this, OcrResultActivity::class.java).putExtra("result", copy))
                } else {
                    Toast.makeText(this, resources.getString(R.string.ai_no_text_recognized), Toast.LENGTH_SHORT).show()
                }
            }
            .addOnFailureListener(
                TaskFailureListener(this, 7)
            )
        } catch (e: IOException) {
            e.printStackTrace()
            binding.captureButton.isEnabled = true
            Toast.makeText(this, R.string.toast_decode_picture_failed, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the recognizer when the activity goes away; each activity instance creates its
        // own recognizer.
        textRecognizer.close()
    }

    companion object {
        /**
         * The timestamp in the name is taken once, when the companion is first used. So every
         * capture in the process writes to this same file: ai_qrcode_ocr_, then the yyyyMMddHHmmss
         * stamp, then .jpg. Locale.ENGLISH keeps the stamp's digits the same whatever the device
         * locale.
         */
        @JvmField
        val OCR_OUTPUT_FILE: File = AppUtils.createFile(
            "ai_qrcode_ocr_" + SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(Date(System.currentTimeMillis())),
            ".jpg"
        )
    }
}
