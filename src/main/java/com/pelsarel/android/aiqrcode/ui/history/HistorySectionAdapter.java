/*
 * Backs a history list grouped under header rows. viewTypes alone decides the row count and kind:
 * 1 is an item and any other value is a header. An item row at position p shows items[k], where k
 * is the number of 1 entries before p. A header row shows headers[k], using the same count.
 * Callers must therefore keep viewTypes, items and headers aligned and notify the adapter after
 * changing them. Selection mode, checkbox state and "more" button visibility work as in
 * HistoryAdapter, but here the clicks are handled by CheckBoxClickListener and MoreClickListener.
 */
package com.pelsarel.android.aiqrcode.ui.history;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsarel.android.aiqrcode.R;

import app.core.BarcodeMapper;
import app.core.CheckBoxClickListener;
import app.core.HistoryClickListener;
import app.core.HistoryItem;
import app.core.MoreClickListener;
import app.core.RawResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class HistorySectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Checkbox state is read from here with contains(), which relies on HistoryItem equality.
     */
    public final ArrayList<HistoryItem> selectedItems = new ArrayList<>();
    public boolean selectionMode = false;
    public HistorySectionAdapter.OnPositionSelectedListener listener;
    public final ArrayList<HistoryItem> items = new ArrayList<>();
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault());
    /**
     * Indexed by the number of item rows that precede a header, not by the header's own ordinal.
     */
    public final ArrayList<String> headers = new ArrayList<>();
    public final ArrayList<Integer> viewTypes = new ArrayList<>();

    public HistorySectionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The row count comes only from viewTypes; items and headers do not change it.
        return viewTypes.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewTypes.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Counts item rows before this position; for viewTypes [0,1,1,0,1], position 4 gives 2, so
        // items[2] is shown.
        int itemPosition = 0;
        for (int i = 0; i < position; i++) {
            if (viewTypes.get(i) == 1) {
                itemPosition++;
            }
        }
        HistoryItem item = items.get(itemPosition);
        RawResult result = item.result;

        if (viewTypes.get(position) == 1) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.typeIcon.setImageResource(BarcodeMapper.getIconResId(item.type));
            itemHolder.titleView.setText(item.getDisplayText());
            String formattedDate = dateFormat.format(new Date(result.timestamp));
            itemHolder.timeView.setText(formattedDate);

            itemHolder.itemView.setOnClickListener(new HistoryClickListener(this, result, item, 0));
            // Selection mode swaps the "more" button for the checkbox.
            itemHolder.checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            itemHolder.checkBox.setChecked(selectedItems.contains(item));
            itemHolder.moreButton.setVisibility(selectionMode ? View.GONE : View.VISIBLE);

            itemHolder.checkBox.setOnClickListener(new CheckBoxClickListener(this, itemHolder, item));
            itemHolder.moreButton.setOnClickListener(new MoreClickListener(this, item, 0));

            String notes = item.notes;
            if (TextUtils.isEmpty(notes)) {
                itemHolder.notesContainer.setVisibility(View.GONE);
            } else {
                itemHolder.notesContainer.setVisibility(View.VISIBLE);
                itemHolder.notesView.setText(notes);
            }
        } else {
            // Uses the same count as the item index. In [0,1,1,0,1], position 0 reads headers[0]
            // and position 3 reads headers[2].
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            TextView headerView = headerHolder.headerText;
            int headerPosition = 0;
            for (int i = 0; i < position; i++) {
                if (viewTypes.get(i) == 1) {
                    headerPosition++;
                }
            }
            headerView.setText(this.headers.get(headerPosition));
            // Replaces the primary_text_color set in the holder constructor on every bind.
            int color = this.context.getResources().getColor(R.color.primary_color_variant);
            headerHolder.headerText.setTextColor(color);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_history_item_view, parent, false);
        View headerView = LayoutInflater.from(context).inflate(R.layout.view_history_item_date, parent, false);
        if (viewType == 1) {
            return new HistorySectionAdapter.ItemViewHolder(itemView);
        } else {
            return new HistorySectionAdapter.HeaderViewHolder(context, headerView);
        }
    }

    /**
     * Passes back a single adapter position.
     */
    public interface OnPositionSelectedListener {
        void onPositionSelected(int position);
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView headerText;

        public HeaderViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            this.headerText = itemView.findViewById(R.id.date_view);
            // This initial color lasts only until the first bind recolors it.
            this.headerText.setTextColor(context.getResources().getColor(R.color.primary_text_color));
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final ImageView typeIcon;
        public final TextView titleView;
        public final TextView timeView;
        public final AppCompatCheckBox checkBox;
        public final ImageView moreButton;
        public final View notesContainer;
        public final TextView notesView;

        /**
         * Unlike HistoryAdapter's holder, this one leaves the content layout's background as the
         * layout defines it.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            typeIcon = itemView.findViewById(R.id.type_icon);
            titleView = itemView.findViewById(R.id.title);
            timeView = itemView.findViewById(R.id.time);
            checkBox = itemView.findViewById(R.id.check_box);
            moreButton = itemView.findViewById(R.id.more_btn);
            notesContainer = itemView.findViewById(R.id.notes_container);
            notesView = itemView.findViewById(R.id.notes_view);
        }
    }
}
