package app.core;

import android.view.View;

import com.pelsarel.android.aiqrcode.ui.history.HistoryAdapter;
import com.pelsarel.android.aiqrcode.ui.scan.ScanResultActivity;

/** An important row reopens its result. */
public final class ItemClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final int type;
    public final RawResult result;
    public final HistoryItem item;

    public ItemClickListener(HistoryAdapter adapter, int type, RawResult result, HistoryItem item) {
        this.adapter = adapter;
        this.type = type;
        this.result = result;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ScanResultActivity.Companion.launch(adapter.context, result, item.id);
    }
}
