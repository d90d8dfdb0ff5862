/*
 * One click listener serves two history lists: the constructor used decides what adapter and
 * second hold, and type selects the matching branch in onClick. Type 0 opens the scan result
 * screen for the stored result and row id. Any other type toggles the row in the adapter's
 * selection and syncs the holder's check box.
 */
package app.core;

import android.view.View;

import com.pelsarel.android.aiqrcode.ui.history.HistoryAdapter;
import com.pelsarel.android.aiqrcode.ui.history.HistorySectionAdapter;
import com.pelsarel.android.aiqrcode.ui.scan.ScanResultActivity;

/** Type 0: a dated row reopens its result. Type 1: an important row's check box toggles its selection. */
public final class HistoryClickListener implements View.OnClickListener {
    private final Object adapter;
    private final Object second;
    private final HistoryItem item;
    private final int type;

    public HistoryClickListener(HistorySectionAdapter adapter, RawResult result, HistoryItem item, int type) {
        this.adapter = adapter;
        this.second = result;
        this.item = item;
        this.type = type;
    }

    public HistoryClickListener(HistoryAdapter adapter, HistoryAdapter.ItemViewHolder holder, HistoryItem item, int type) {
        this.adapter = adapter;
        this.second = holder;
        this.item = item;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Type 0 requires the HistorySectionAdapter constructor, and other types require the
        // HistoryAdapter one; a mismatch fails with ClassCastException.
        if (type == 0) {
            ScanResultActivity.Companion.launch(((HistorySectionAdapter) adapter).context, (RawResult) second, item.id);
        } else {
            HistoryAdapter historyAdapter = (HistoryAdapter) adapter;
            // remove returns false when the item was absent, so the item is added. Because
            // HistoryItem equality uses only the id, any copy with the same id toggles the same
            // entry.
            if (!historyAdapter.selectedItems.remove(item)) {
                historyAdapter.selectedItems.add(item);
            }
            ((HistoryAdapter.ItemViewHolder) second).checkBox.setChecked(historyAdapter.selectedItems.contains(item));
        }
    }
}
