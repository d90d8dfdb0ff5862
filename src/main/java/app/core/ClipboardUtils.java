/*
 * Copies text to the clipboard as a plain-text clip labelled with the app name.
 */
package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.pelsarel.android.aiqrcode.R;

/** Puts text on the system clipboard. */
public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    public static void copyToClipboard(CharSequence text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService can return null; the copy is then silently skipped.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.app_name), text));
        }
    }
}
