package app.core

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText

/** Views of the location form (layout 0x7f0d0053). */
class LocationBinding(
    val root: LinearLayout,
    val locationLatitude: AppCompatEditText,
    val locationLongitude: AppCompatEditText
)
