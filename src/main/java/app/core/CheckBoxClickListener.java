/*
 * Toggles a history item's membership in the adapter's shared selectedItems and keeps the row's
 * check box in step with it.
 */
package app.core;

import android.view.View;

import com.pelsarel.android.aiqrcode.ui.history.HistorySectionAdapter;

/** A dated row's check box toggles its selection. */
public final class CheckBoxClickListener implements View.OnClickListener {
    private final HistorySectionAdapter adapter;
    private final HistorySectionAdapter.ItemViewHolder holder;
    private final HistoryItem item;

    public CheckBoxClickListener(HistorySectionAdapter adapter, HistorySectionAdapter.ItemViewHolder holder, HistoryItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // remove returns false when the item was absent, so a click adds an unselected item and
        // drops a selected one; contains then sets the box.
        if (!adapter.selectedItems.remove(item)) {
            adapter.selectedItems.add(item);
        }
        holder.checkBox.setChecked(adapter.selectedItems.contains(item));
    }
}
