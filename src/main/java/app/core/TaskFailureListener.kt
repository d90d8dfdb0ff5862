/*
 * When a text-recognition task fails, logs the exception under the OcrActivity tag and enables one
 * view again. The !! throws if the activity has no view with that id.
 */
package app.core

import android.util.Log
import android.view.View
import com.google.android.gms.tasks.OnFailureListener
import com.pelsarel.android.aiqrcode.ui.scan.OcrActivity

/** Tag 7 (the only one): OCR of OcrActivity failed, so its capture button is enabled again. */
class TaskFailureListener(private val activity: OcrActivity, tag: Int) : OnFailureListener {

    override fun onFailure(e: Exception) {
        Log.e("OcrActivity", "text recognition failed", e)
        activity.findViewById<View>(2131362552)!!.isEnabled = true
    }
}
