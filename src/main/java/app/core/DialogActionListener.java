/*
 * Confirm handler of the note dialog: it reads the note field from the dialog's view and saves it
 * trimmed against the current history id. It then refreshes the shown note and closes the dialog.
 */
package app.core;

import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pelsarel.android.aiqrcode.R;
import com.pelsarel.android.aiqrcode.ui.scan.ScanResultActivity;

/** The note dialog's confirm button (tag 1): stores the typed note on the history row and shows it. */
public final class DialogActionListener implements View.OnClickListener {
    public final ScanResultActivity activity;
    public final int tag;
    public final View dialogView;
    public final MaterialDialog dialog;

    public DialogActionListener(ScanResultActivity activity, int tag, View dialogView, MaterialDialog dialog) {
        this.activity = activity;
        this.tag = tag;
        this.dialogView = dialogView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // findViewById returns null if note_input is absent from dialogView, which would make
        // getText throw.
        EditText input = dialogView.findViewById(R.id.note_input);
        // Trimming saves a note of only spaces as empty text; tag is not read here.
        activity.historyManager.updateNotes(activity.getHistoryId(), input.getText().toString().trim());
        activity.refreshHistoryNote();
        dialog.dismiss();
    }
}
