/*
 * Inflates the scan result layout once and resolves every view by id in the private constructor,
 * so screens use fields instead of repeated lookups. The note area is found first and then
 * searched on its own for its text.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelsarel.android.aiqrcode.R;

/** The views of the result screen (layout activity_scan_result). */
public final class ScanResultBinding {

    /** The note area, an included layout (layout_result_note). */
    public static final class NoteLayoutBinding {
        public final View noteContainer;
        public final TextView noteText;

        NoteLayoutBinding(View noteContainer) {
            this.noteContainer = noteContainer;
            // Searched within the note container, not the whole screen, so the id only needs to be
            // unique inside that included layout.
            this.noteText = noteContainer.findViewById(R.id.note_text);
        }
    }

    public final View rootView;
    public final TextView contentsText;
    public final ImageView typeIcon;
    public final TextView countryText;
    public final TextView resultTypeText;
    public final FloatingActionButton actionFab;
    public final TextView actionButton;
    public final ImageView editNoteButton;
    public final NoteLayoutBinding noteLayout;
    public final ImageView favoriteButton;
    public final TextView formatText;
    public final ImageView modifyButton;
    public final LinearLayout searchLayout;
    public final TextView webSearchButton;
    public final TextView shoppingButton;

    /**
     * findViewById returns null for an id absent from the layout, and nothing here checks for
     * that. A missing view therefore shows up only when its field is used.
     */
    private ScanResultBinding(View rootView) {
        this.rootView = rootView;
        contentsText = rootView.findViewById(R.id.contents_text);
        typeIcon = rootView.findViewById(R.id.type_icon);
        countryText = rootView.findViewById(R.id.country_text);
        resultTypeText = rootView.findViewById(R.id.result_type_text);
        actionFab = rootView.findViewById(R.id.action_fab);
        actionButton = rootView.findViewById(R.id.action_button);
        editNoteButton = rootView.findViewById(R.id.edit_note_button);
        // A missing note container makes the nested constructor throw NullPointerException here,
        // at inflate time.
        noteLayout = new NoteLayoutBinding(rootView.findViewById(R.id.note_container));
        favoriteButton = rootView.findViewById(R.id.favorite_button);
        formatText = rootView.findViewById(R.id.format_text);
        modifyButton = rootView.findViewById(R.id.modify_button);
        searchLayout = rootView.findViewById(R.id.search_layout);
        webSearchButton = rootView.findViewById(R.id.web_search_button);
        shoppingButton = rootView.findViewById(R.id.shopping_button);
    }

    public static ScanResultBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller must set rootView as its content itself.
        return new ScanResultBinding(inflater.inflate(R.layout.activity_scan_result, null, false));
    }
}
