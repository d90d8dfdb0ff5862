/*
 * Handles a scanned phone number: supplies its icon and title, turns button 0 into a dial intent,
 * and passes every other button to ParsedResultWrapper.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.TelParsedResult;
import com.pelsarel.android.aiqrcode.R;

/** A phone number: action 0 dials it. */
public final class TelResultHandler extends ParsedResultWrapper {

    public TelResultHandler(Activity activity, ParsedResult result) {
        super(activity, result);
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_type_phone;
    }

    @Override
    public Integer getTitleResId() {
        return R.string.result_tel;
    }

    @Override
    public void handleButtonPress(int index) {
        if (index == 0) {
            // ACTION_DIAL only fills the number into the dialer and does not place the call.
            // result must be a TelParsedResult for the cast to succeed.
            launchIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ((TelParsedResult) result).getNumber())));
        } else {
            super.handleButtonPress(index);
        }
    }
}
