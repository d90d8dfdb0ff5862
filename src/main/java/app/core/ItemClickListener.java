/*
 * A click listener that opens the scan result screen for the stored result and row id, using the
 * adapter's context. The type argument is accepted but never stored or read.
 */
package app.core;

import android.view.View;

import com.pelsarel.android.aiqrcode.ui.history.HistoryAdapter;
import com.pelsarel.android.aiqrcode.ui.scan.ScanResultActivity;

/** An important row reopens its result (type 0, the only one). */
public final class ItemClickListener implements View.OnClickListener {
    private final HistoryAdapter adapter;
    private final RawResult result;
    private final HistoryItem item;

    public ItemClickListener(HistoryAdapter adapter, int type, RawResult result, HistoryItem item) {
        this.adapter = adapter;
        this.result = result;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ScanResultActivity.Companion.launch(adapter.context, result, item.id);
    }
}
