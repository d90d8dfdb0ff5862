/*
 * Takes the CameraX capture result of the OCR screen and passes it back into OcrActivity.
 */
package app.core

import android.net.Uri
import android.util.Log
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.pelsarel.android.aiqrcode.ui.scan.OcrActivity

/** Capture result of the OCR screen: the saved photo is recognized; a failed capture enables the capture button again. */
class OcrImageSavedCallback(private val activity: OcrActivity) : ImageCapture.OnImageSavedCallback {

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        // The output file results are not read; the photo is read from OcrActivity's fixed output
        // file, which only matches the capture if it was saved to that same file.
        activity.recognizeText(Uri.fromFile(OcrActivity.OCR_OUTPUT_FILE))
    }

    override fun onError(exception: ImageCaptureException) {
        Log.e("OcrActivity", "capture failed", exception)
        // Re-enabling the view lets the user try again; the !! throws if the activity has no view
        // with that id.
        activity.findViewById<View>(2131362552)!!.isEnabled = true
    }
}
