/*
 * Handles a click on a history row. On click it reads the adapter's listener and passes it the
 * position of the row item. The listener is read at click time, so one set after the row was bound
 * still gets the click. With no listener set, the click does nothing.
 */
package app.core;

import android.view.View;

import com.pelsarel.android.aiqrcode.ui.history.HistorySectionAdapter;

/** A dated row's star (type 0, the only one) hands the row id to the adapter's listener (which toggles the important flag). */
public final class MoreClickListener implements View.OnClickListener {
    private final HistorySectionAdapter adapter;
    private final HistoryItem item;

    public MoreClickListener(HistorySectionAdapter adapter, HistoryItem item, int type) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        HistorySectionAdapter.OnPositionSelectedListener listener = adapter.listener;
        if (listener != null) {
            listener.onPositionSelected(item.position);
        }
    }
}
