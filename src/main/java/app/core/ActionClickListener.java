/*
 * A click listener that finishes the held HistoryActivity on any click.
 */
package app.core;

import android.view.View;

import com.pelsarel.android.aiqrcode.ui.history.HistoryActivity;

/** Tag 2 (the only one): the empty history's button closes the screen, back to the scanner. */
public final class ActionClickListener implements View.OnClickListener {
    private final HistoryActivity activity;

    /**
     * The tag is accepted but not stored or read.
     */
    public ActionClickListener(HistoryActivity activity, int tag) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
