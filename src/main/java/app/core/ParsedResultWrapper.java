/*
 * Base of the result handlers. Subclasses supply an icon and may override the title, actions and
 * flags. handleButtonPress routes each button index to a shared helper. Every action runs through
 * the held activity, and launchIntent turns a missing target app into a toast instead of a crash.
 */
package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.zxing.client.result.ParsedResult;
import com.pelsarel.android.aiqrcode.R;

/**
 * The result screen's view of one parsed result: its text, icon and title, and the actions its
 * buttons run (0 the floating button, 1 the text button, 2 the menu item). Actions 1 and 2 copy
 * and share the text unless a handler says otherwise.
 */
public abstract class ParsedResultWrapper {

    public final Activity activity;
    public final ParsedResult result;

    public ParsedResultWrapper(Activity activity, ParsedResult result) {
        this.activity = activity;
        this.result = result;
    }

    /** The text shown on the screen, stored in history and copied. */
    public String getDisplayText() {
        // Carriage returns are removed, so a CR LF pair collapses to a lone LF. For example, line
        // one, CR, LF, line two comes out with only LF between the lines.
        return result.getDisplayResult().replace("\r", "");
    }

    public boolean isEmpty() {
        // True when the text is empty after CR removal, so a result made only of carriage returns
        // counts as empty.
        return getDisplayText().isEmpty();
    }

    public abstract int getIconResId();

    /** A string resource, or 0 for none. */
    public Integer getTitleResId() {
        return R.string.result_text;
    }

    /** The action behind the floating button, for handlers that list their actions. */
    public ResultAction getPrimaryAction() {
        return null;
    }

    /** The actions a handler lists, by index, or null where the layout's words match its actions. */
    public ResultAction[] getActions() {
        return null;
    }

    /** The action that opens the result in a browser, when auto-open applies to it. */
    public Integer getOpenWebIndex() {
        return null;
    }

    public boolean areContentsSecure() {
        return false;
    }

    public boolean isExcludedFromHistory() {
        return false;
    }

    public boolean isOtpAuth() {
        return false;
    }

    /**
     * Defaults to the display text with CRs already removed; subclasses may return something else.
     */
    public String getRawText() {
        return getDisplayText();
    }

    public void handleButtonPress(int index) {
        // Index 0 matches neither branch and does nothing here, as does any index above 2.
        // Subclasses handle 0 before calling super.
        if (index == 1) {
            copyText(getDisplayText());
        } else if (index == 2) {
            shareText(getDisplayText());
        }
    }

    public void launchIntent(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.msg_no_app, Toast.LENGTH_SHORT).show();
        }
    }

    public void copyText(String text) {
        ClipboardUtils.copyToClipboard(text, activity);
        Toast.makeText(activity, R.string.msg_copied, Toast.LENGTH_SHORT).show();
    }

    /** Opens a text message with this text. */
    public void sendText(String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", text);
        launchIntent(intent);
    }

    public void shareText(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser shows a picker every time, even when a default share app is set; its title
        // comes from a string resource.
        launchIntent(Intent.createChooser(intent, activity.getString(2131886390)));
    }
}
