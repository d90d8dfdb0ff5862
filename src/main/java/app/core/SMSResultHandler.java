/*
 * Result handler for SMS codes, with icon and title from resources. Button 0 opens a compose
 * screen with the recipients and body filled in. Other buttons go to the base class's copy and
 * share.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.SMSParsedResult;
import com.pelsarel.android.aiqrcode.R;

/** A text message: action 0 writes it in a messaging app. */
public final class SMSResultHandler extends ParsedResultWrapper {

    public SMSResultHandler(Activity activity, ParsedResult result) {
        super(activity, result);
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_type_sms;
    }

    @Override
    public Integer getTitleResId() {
        return R.string.result_sms;
    }

    @Override
    public void handleButtonPress(int index) {
        if (index == 0) {
            SMSParsedResult sms = (SMSParsedResult) result;
            // All recipients go into one smsto: URI, separated by commas. For example, numbers 111
            // and 222 give smsto:111,222.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + String.join(",", sms.getNumbers())));
            intent.putExtra("sms_body", sms.getBody());
            launchIntent(intent);
        } else {
            super.handleButtonPress(index);
        }
    }
}
