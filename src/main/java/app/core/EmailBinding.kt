package app.core

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText

/** Views of the e-mail form (layout 0x7f0d0051). */
class EmailBinding(val root: LinearLayout, val input: AppCompatEditText)
