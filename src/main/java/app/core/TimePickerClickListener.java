/*
 * Click handler for a time picker dialog whose action chooses the behaviour. Action 0 reflectively
 * switches the picker to the minute view and vibrates. Any other action toggles AM/PM on the
 * dialog's mTimePicker.
 */
package app.core;

import android.view.View;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

public final class TimePickerClickListener implements View.OnClickListener {
    public final TimePickerDialog dialog;
    /**
     * 0 selects the minute switch, and every other value selects the AM/PM toggle.
     */
    public final int action;

    public TimePickerClickListener(TimePickerDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                TimePickerDialog dialog = this.dialog;
                // The reflective call passes MINUTE_INDEX and three flags, and these must match
                // the parameters of the dialog's setCurrentItemShowing.
                Internals.call(dialog, "setCurrentItemShowing", TimePickerDialog.MINUTE_INDEX, true, false, true);
                dialog.tryVibrate();
                return;
            default:
                TimePickerDialog dialog2 = this.dialog;
                // The AM/PM toggle runs only when neither AM nor PM is disabled. Otherwise the click
                // does nothing.
                if (!dialog2.isAmDisabled()) {
                    if (!dialog2.isPmDisabled()) {
                        // Vibration happens only when the toggle is actually applied.
                        dialog2.tryVibrate();
                        // Toggle between AM (0) and PM (1); other values are kept.
                        int amOrPm = Internals.<com.wdullaer.materialdatetimepicker.time.RadialPickerLayout>get(dialog2, "mTimePicker").getIsCurrentlyAmOrPm();
                        Internals.<com.wdullaer.materialdatetimepicker.time.RadialPickerLayout>get(dialog2, "mTimePicker").setAmOrPm(amOrPm == TimePickerDialog.AM ? TimePickerDialog.PM : amOrPm == TimePickerDialog.PM ? TimePickerDialog.AM : amOrPm);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
