/*
 * A click listener that only dismisses its dialog; tag is stored but never read in this class.
 */
package app.core;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/** Closes a dialog (the note dialog's cancel button builds it with tag 2). */
public final class DialogDismissListener implements View.OnClickListener {
    public final MaterialDialog dialog;
    public final int tag;

    public DialogDismissListener(MaterialDialog dialog, int tag) {
        this.dialog = dialog;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
