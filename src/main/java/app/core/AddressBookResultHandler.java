/*
 * Handles a scanned contact card. It supplies the icon and title resources, and button 0 builds a
 * contacts insert intent from the parsed card and launches it; other buttons go to
 * ParsedResultWrapper.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;

import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.pelsarel.android.aiqrcode.R;

/** A contact card: action 0 adds it to the contacts. */
public final class AddressBookResultHandler extends ParsedResultWrapper {

    public AddressBookResultHandler(Activity activity, ParsedResult result) {
        super(activity, result);
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_type_contact;
    }

    @Override
    public Integer getTitleResId() {
        return R.string.result_address_book;
    }

    @Override
    public void handleButtonPress(int index) {
        if (index == 0) {
            // result must be an AddressBookParsedResult, or this cast throws ClassCastException.
            AddressBookParsedResult contact = (AddressBookParsedResult) result;
            Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION, ContactsContract.Contacts.CONTENT_URI);
            // Names, phones, emails and addresses are arrays, and only the first entry of each
            // goes to the form. A card with two phone numbers adds only the first.
            intent.putExtra(ContactsContract.Intents.Insert.NAME, first(contact.getNames()));
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, first(contact.getPhoneNumbers()));
            intent.putExtra(ContactsContract.Intents.Insert.EMAIL, first(contact.getEmails()));
            intent.putExtra(ContactsContract.Intents.Insert.POSTAL, first(contact.getAddresses()));
            // Organization, title and note are single strings and are passed as they are,
            // including null.
            intent.putExtra(ContactsContract.Intents.Insert.COMPANY, contact.getOrg());
            intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, contact.getTitle());
            intent.putExtra(ContactsContract.Intents.Insert.NOTES, contact.getNote());
            // launchIntent is inherited from ParsedResultWrapper.
            launchIntent(intent);
        } else {
            super.handleButtonPress(index);
        }
    }

    private static String first(String[] values) {
        // A null array and an empty array both give null, so the matching form field is left
        // unset.
        return values == null || values.length == 0 ? null : values[0];
    }
}
