package app.core;

import android.view.View;

import com.pelsarel.android.aiqrcode.ui.history.HistorySectionAdapter;

/** A dated row's star hands the row id to the adapter's listener (which toggles the important flag). */
public final class MoreClickListener implements View.OnClickListener {
    public final HistorySectionAdapter adapter;
    public final HistoryItem item;
    public final int type;

    public MoreClickListener(HistorySectionAdapter adapter, HistoryItem item, int type) {
        this.adapter = adapter;
        this.item = item;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        HistorySectionAdapter.OnPositionSelectedListener listener = adapter.listener;
        if (listener != null) {
            listener.onPositionSelected(item.position);
        }
    }
}
