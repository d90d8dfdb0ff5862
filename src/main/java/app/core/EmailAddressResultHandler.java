/*
 * Offers a scanned e-mail to the user. Button 0 opens a compose screen through launchIntent,
 * prefilled from ZXing's EmailAddressParsedResult, and other indices go to the base handler.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.pelsarel.android.aiqrcode.R;

/** An e-mail: action 0 writes it in a mail app. */
public final class EmailAddressResultHandler extends ParsedResultWrapper {

    public EmailAddressResultHandler(Activity activity, ParsedResult result) {
        super(activity, result);
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_type_email;
    }

    @Override
    public Integer getTitleResId() {
        return R.string.result_email_address;
    }

    @Override
    public void handleButtonPress(int index) {
        if (index == 0) {
            // The cast is to ZXing's type, not EmailAddressResult; a result of that other class
            // would throw ClassCastException here.
            EmailAddressParsedResult email = (EmailAddressParsedResult) result;
            // ACTION_SENDTO with a bare mailto: URI limits handlers to mail apps, and the
            // recipients travel in the extras instead of the URI.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            // The recipient lists are String arrays, as the EXTRA_EMAIL, EXTRA_CC and EXTRA_BCC
            // extras expect.
            intent.putExtra(Intent.EXTRA_EMAIL, email.getTos());
            intent.putExtra(Intent.EXTRA_CC, email.getCCs());
            intent.putExtra(Intent.EXTRA_BCC, email.getBCCs());
            intent.putExtra(Intent.EXTRA_SUBJECT, email.getSubject());
            intent.putExtra(Intent.EXTRA_TEXT, email.getBody());
            launchIntent(intent);
        } else {
            super.handleButtonPress(index);
        }
    }
}
