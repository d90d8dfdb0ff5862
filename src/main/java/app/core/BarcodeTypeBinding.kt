package app.core

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView

/** Views of the barcode form (layout 0x7f0d004e). */
class BarcodeTypeBinding(
    val root: LinearLayout,
    val barcodeContent: AppCompatEditText,
    val formatList: RecyclerView
)
