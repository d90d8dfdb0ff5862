/*
 * Handles a scanned web link: supplies its icon and title, turns button 0 into a view intent for
 * the URI, and passes every other button to ParsedResultWrapper.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.pelsarel.android.aiqrcode.R;

/** A web link: action 0 opens it. */
public final class URIResultHandler extends ParsedResultWrapper {

    public URIResultHandler(Activity activity, ParsedResult result) {
        super(activity, result);
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_type_url;
    }

    @Override
    public Integer getTitleResId() {
        return R.string.result_uri;
    }

    @Override
    public Integer getOpenWebIndex() {
        // Tells the base class that button 0 is the one that opens the web, which matches
        // handleButtonPress.
        return 0;
    }

    @Override
    public void handleButtonPress(int index) {
        if (index == 0) {
            // result must be a URIParsedResult for the cast to succeed.
            launchIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(((URIParsedResult) result).getURI())));
        } else {
            super.handleButtonPress(index);
        }
    }
}
