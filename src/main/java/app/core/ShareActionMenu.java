/*
 * Wraps a text source as a result handler. shareCb must also be a ParsedResult, as TextResult is,
 * or the cast throws ClassCastException.
 */
package app.core;

import android.app.Activity;

import com.google.zxing.client.result.ParsedResult;

/** A result handler over text only; the text source is the wrapped result (a TextResult). */
public abstract class ShareActionMenu extends ParsedResultWrapper {

    public ShareActionMenu(Activity activity, ShareCallback shareCb) {
        super(activity, (ParsedResult) shareCb);
    }
}
