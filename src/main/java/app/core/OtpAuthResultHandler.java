/*
 * Result handler for scanned one-time-password setup codes, built on ParsedResultWrapper. It reads
 * the raw text of the wrapped OtpAuthResult and offers three actions, and the first of them is the
 * primary action. The action chosen in the UI arrives as an index into ACTIONS and is dispatched
 * by handleButtonPress.
 */
package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.zxing.client.result.ParsedResult;
import com.pelsarel.android.aiqrcode.R;

import java.util.Locale;

public final class OtpAuthResultHandler extends ParsedResultWrapper {

    /**
     * handleButtonPress uses each entry's position as its action index, so reordering these
     * entries changes what each button does.
     */
    public static final ResultAction[] ACTIONS = new ResultAction[]{
          new ResultAction(2131886193, 2131231053),
          new ResultAction(R.string.copy, 2131231045),
          new ResultAction(2131886390, 2131231060),
    };
    public static final String[] OTPAUTH_PREFIXES = {"otpauth:"};

    public OtpAuthResultHandler(Activity activity, ParsedResult parsedResult) {
        super(activity, parsedResult);
    }

    @Override
    public final boolean isOtpAuth() {
        // Casts the wrapped result, so this handler must only wrap an OtpAuthResult, or a
        // ClassCastException is thrown.
        String otpAuth = ((OtpAuthResult) result).rawText;
        String otpAuthLowerCased = otpAuth.toLowerCase(Locale.ENGLISH);
        return otpAuthLowerCased.startsWith(OTPAUTH_PREFIXES[0]);
    }

    @Override
    public final Integer getTitleResId() {
        // 0 is returned rather than a real resource id.
        return 0;
    }

    @Override
    public final int getIconResId() {
        return 2131231335;
    }

    @Override
    public final String getRawText() {
        return ((OtpAuthResult) result).rawText;
    }

    @Override
    public final ResultAction getPrimaryAction() {
        return ACTIONS[0];
    }

    @Override
    public final ResultAction[] getActions() {
        return ACTIONS;
    }

    @Override
    public final void handleButtonPress(int action) {
        String rawText = ((OtpAuthResult) result).rawText;
        switch (action) {
          case 0:
            // Lower-case the scheme so the intent resolves.
            if (rawText.startsWith("HTTP://")) {
                rawText = "http" + rawText.substring(4);
            } else if (rawText.startsWith("HTTPS://")) {
                rawText = "https" + rawText.substring(5);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(rawText));
            try {
                launchIntent(intent);
            } catch (ActivityNotFoundException ignored) {
                Log.w("", "Nothing available to handle " + intent);
            }
            return;
          case 1:
            // Copy and share both use the display text, not the raw text; an index outside 0 to 2
            // does nothing.
            copyText(getDisplayText());
            break;
          case 2:
            shareText(getDisplayText());
            break;
        }
    }
}
