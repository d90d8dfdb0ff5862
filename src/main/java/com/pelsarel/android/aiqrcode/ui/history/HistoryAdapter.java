/*
 * Feeds a RecyclerView with saved scan history. Position 0 is a single header row, and each later
 * position p shows items[p-1], so an empty list shows no rows at all, not even the header. Binding
 * fills the type icon, title, formatted time and optional notes. In selection mode, binding shows
 * a checkbox whose state mirrors selectedItems; otherwise it shows a "more" button whose drawable
 * reflects the item's important flag. Click handling goes to listener classes that receive this
 * adapter, so callers changing items, selectedItems or selectionMode must also trigger a rebind to
 * see the change.
 */
package com.pelsarel.android.aiqrcode.ui.history;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsarel.android.aiqrcode.R;

import app.core.BarcodeMapper;
import app.core.ClickHandler;
import app.core.HistoryClickListener;
import app.core.HistoryItem;
import app.core.ItemClickListener;
import app.core.RawResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Checked with contains(), so membership relies on HistoryItem equality.
     */
    public final ArrayList<HistoryItem> selectedItems = new ArrayList<>();
    public boolean selectionMode = false;
    /**
     * Typed with HistorySectionAdapter's callback interface.
     */
    public HistorySectionAdapter.OnPositionSelectedListener listener;
    public final ArrayList<HistoryItem> items = new ArrayList<>();
    /**
     * Formats the abbreviated month, two-digit day, year and 24-hour time, with month names taken
     * from the device locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault());

    public HistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header; for example, 3 items give 4 rows, and 0 items give 0 rows.
        if (items.size() != 0) {
            return items.size() + 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The first position holds the header
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Shifts past the header, so position 1 maps to items[0]. For the header row the value is
        // -1, but it is used only in the item branch.
        int itemPosition = position - 1;
        if (getItemViewType(position) == 1) {
            HistoryItem item = items.get(itemPosition);
            RawResult result = item.result;
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.typeIcon.setImageResource(BarcodeMapper.getIconResId(item.type));
            itemHolder.titleView.setText(item.getDisplayText());
            String formattedDate = dateFormat.format(new Date(result.timestamp));
            itemHolder.timeView.setText(formattedDate);

            // The click listener receives this adapter together with the row's result and item.
            itemHolder.itemView.setOnClickListener(new ItemClickListener(this, 0, result, item));
            itemHolder.checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            // Reset on every bind because recycled holders keep the previous row's check state.
            itemHolder.checkBox.setChecked(selectedItems.contains(item));
            itemHolder.moreButton.setVisibility(selectionMode ? View.GONE : View.VISIBLE);
            // Important items get a different "more" drawable.
            itemHolder.moreButton.setImageResource(item.important ? R.drawable.item_more_selected_bg : R.drawable.item_more_expand_bg);

            itemHolder.checkBox.setOnClickListener(new HistoryClickListener(this, itemHolder, item, 1));
            itemHolder.moreButton.setOnClickListener(new ClickHandler(this, item, 0));

            String notes = item.notes;
            // isEmpty treats both null and "" as no notes, which hides the notes area.
            if (TextUtils.isEmpty(notes)) {
                itemHolder.notesContainer.setVisibility(View.GONE);
            } else {
                itemHolder.notesContainer.setVisibility(View.VISIBLE);
                itemHolder.notesView.setText(notes);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both layouts are inflated on each call, and only the one matching viewType is returned.
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_history_item_view, parent, false);
        View headerView = LayoutInflater.from(context).inflate(R.layout.view_history_item_date, parent, false);
        if (viewType == 1) {
            return new HistoryAdapter.ItemViewHolder(itemView);
        } else {
            return new HistoryAdapter.HeaderViewHolder(context, headerView);
        }
    }

    /**
     * Only recolors the date view; no text is bound to the header in onBindViewHolder.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            TextView headerText = itemView.findViewById(R.id.date_view);
            headerText.setTextColor(context.getResources().getColor(R.color.secondary_text_color));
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

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            LinearLayout contentLayout = itemView.findViewById(R.id.content_layout);
            // Applies the ripple background in code on each new holder.
            contentLayout.setBackgroundResource(R.drawable.list_item_ripple_bg);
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
