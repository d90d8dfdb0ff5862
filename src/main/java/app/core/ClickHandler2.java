package app.core;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelsarel.android.aiqrcode.MainActivity;
import com.pelsarel.android.aiqrcode.ui.history.HistoryActivity;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

public final class ClickHandler2 implements View.OnClickListener {

    public final int page;
    public final Object pollIntervalMs;

    public ClickHandler2(Object pollIntervalMs, int page) {
        this.page = page;
        this.pollIntervalMs = pollIntervalMs;
    }

    @Override
    public final void onClick(View view) {
        switch (page) {
            case 0:
                com.applovin.impl.mediation.debugger.ui.testmode.a.d(
                        (com.applovin.impl.mediation.debugger.ui.testmode.a) pollIntervalMs, view);
                break;
            case 1: {
                Context context = (MainActivity) pollIntervalMs;
                context.startActivity(new Intent(context, HistoryActivity.class));
                break;
            }
            default: {
                TimePickerDialog dialog = (TimePickerDialog) pollIntervalMs;
                Internals.call(dialog, "setCurrentItemShowing", 2, true, false, true);
                dialog.tryVibrate();
                break;
            }
        }
    }
}
