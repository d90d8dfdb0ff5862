/*
 * Holds the event form's views, found once from the inflated fragment_event_edit layout so callers
 * can read and write fields without repeated lookups. inflate is the only way shown to build one.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.pelsarel.android.aiqrcode.R

/** Views of the event form. */
class EventEditBinding(
    val root: View,
    val title: EditText,
    val allDay: CompoundButton,
    val startDate: TextView,
    val endDate: TextView,
    val location: EditText,
    val description: EditText
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): EventEditBinding {
            // Inflating with attach false and adding the view by hand keeps root as the inflated
            // view itself. Inflating with attach true would return the parent instead.
            val root = inflater.inflate(R.layout.fragment_event_edit, parent, false)
            if (attachToParent) parent?.addView(root)
            // Each !! throws NullPointerException at once if the layout lacks one of these ids.
            return EventEditBinding(
                root,
                root.findViewById<EditText>(R.id.generate_event_title)!!,
                root.findViewById<CompoundButton>(R.id.generate_event_all_day)!!,
                root.findViewById<TextView>(R.id.generate_event_start)!!,
                root.findViewById<TextView>(R.id.generate_event_end)!!,
                root.findViewById<EditText>(R.id.generate_event_location)!!,
                root.findViewById<EditText>(R.id.generate_event_description)!!
            )
        }
    }
}
