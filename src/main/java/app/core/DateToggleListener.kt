/*
 * Passes every change of the all-day switch, with its new checked state, to the event form's
 * showDates.
 */
package app.core

import android.widget.CompoundButton

/** "All day" switch of the event form: shows the picked dates with or without their time. */
class DateToggleListener(private val fragment: EventEditFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.showDates(isChecked)
    }
}
