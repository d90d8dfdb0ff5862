package app.core

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText

/** Views of the URL form (layout 0x7f0d0057). */
class FragmentUrlBinding(
    val root: LinearLayout,
    val urlInput: AppCompatEditText,
    val comButton: TextView,
    val httpButton: TextView,
    val httpsButton: TextView,
    val wwwButton: TextView
)
