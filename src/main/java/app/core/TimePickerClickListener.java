package app.core;

import android.view.View;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

public final class TimePickerClickListener implements View.OnClickListener {
    public final TimePickerDialog dialog;
    public final int action;

    /**
     * Action 0 takes the first branch; every other value takes the default branch.
     */
    public TimePickerClickListener(TimePickerDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                TimePickerDialog dialog = this.dialog;
                dialog.p(true, false, true, 1);
                dialog.u();
                return;
            default:
                TimePickerDialog dialog2 = this.dialog;
                // The AM/PM toggle runs only when both checks on M are false. Otherwise the click
                // does nothing.
                if (!dialog2.M.m()) {
                    if (!dialog2.M.l()) {
                        dialog2.u();
                        // Toggle between AM (0) and PM (1); other values are kept.
                        int currentItemShowing = dialog2.p.getIsCurrentlyAmOrPm();
                        dialog2.p.setAmOrPm(currentItemShowing == 0 ? 1 : currentItemShowing == 1 ? 0 : currentItemShowing);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
