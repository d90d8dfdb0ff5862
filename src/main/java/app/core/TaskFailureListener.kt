package app.core

import android.app.Activity
import android.util.Log
import android.view.View
import com.google.android.gms.tasks.OnFailureListener

/** Failure of a task started by [target]; tag 7: OCR of OcrActivity failed, so its capture button is enabled again. */
class TaskFailureListener(private val target: Any, private val tag: Int) : OnFailureListener {

    override fun onFailure(e: Exception) {
        if (tag == 7) {
            Log.e("OcrActivity", "text recognition failed", e)
            (target as Activity).findViewById<View>(2131362552)!!.isEnabled = true
        }
    }
}
