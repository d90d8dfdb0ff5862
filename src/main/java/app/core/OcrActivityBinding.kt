package app.core

import android.widget.ImageView
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout

/** The views of the OCR screen (layout 0x7f0d0021, ocr_activity), as OcrActivity looks them up; the root is taken but not kept, nothing reads it later. */
class OcrActivityBinding(
    root: ConstraintLayout,
    val galleryButton: ImageView,
    val backButton: ImageView,
    val flashButton: ImageView,
    val captureButton: ImageView,
    val previewView: PreviewView
)
