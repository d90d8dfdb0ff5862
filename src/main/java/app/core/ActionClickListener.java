package app.core;

import android.view.View;

import com.pelsarel.android.aiqrcode.ui.history.HistoryActivity;

/** Tag 2: the empty history's button closes the screen, back to the scanner. */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int tag;

    public ActionClickListener(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        if (tag == 2) {
            ((HistoryActivity) target).finish();
        }
    }
}
