/*
 * One click listener serves three targets chosen by tag: 0 passes the clicked view to a static
 * method on testmode.a, 1 opens HistoryActivity, and any other tag moves a TimePickerDialog to its
 * seconds item.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelsarel.android.aiqrcode.MainActivity;
import com.pelsarel.android.aiqrcode.ui.history.HistoryActivity;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

public final class ClickHandler2 implements View.OnClickListener {

    public final int tag;
    public final Object target;

    /**
     * The target's type must match the tag, or onClick fails with ClassCastException.
     */
    public ClickHandler2(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (tag) {
            case 0:
                com.applovin.impl.mediation.debugger.ui.testmode.a.d(
                        (com.applovin.impl.mediation.debugger.ui.testmode.a) target, view);
                break;
            case 1: {
                // The target must be the MainActivity, which also serves as the Context for the
                // explicit intent.
                Context context = (MainActivity) target;
                context.startActivity(new Intent(context, HistoryActivity.class));
                break;
            }
            default: {
                TimePickerDialog dialog = (TimePickerDialog) target;
                // setCurrentItemShowing is called through Internals with SECOND_INDEX and three
                // flags, and tryVibrate follows once the view has switched.
                Internals.call(dialog, "setCurrentItemShowing", TimePickerDialog.SECOND_INDEX, true, false, true);
                dialog.tryVibrate();
                break;
            }
        }
    }
}
