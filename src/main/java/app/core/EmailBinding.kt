package app.core

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText

/** Views of the e-mail form (layout 0x7f0d0051); the input is taken but not kept, the form watches it itself. */
class EmailBinding(val root: LinearLayout, input: AppCompatEditText)
