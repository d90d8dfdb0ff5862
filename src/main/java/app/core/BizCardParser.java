/*
 * Turns BIZCARD-prefixed text into a ZXing AddressBookParsedResult and returns null for any other
 * text. Each field is found by its prefix through FieldMatcher, with ';' ending the value. N: and
 * X: are joined into one name, B:, M: and F: are gathered as phone numbers, and A: may yield
 * several addresses.
 */
package app.core;

import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.ParsedResult;

import java.util.ArrayList;

/**
 * Parses contents starting with "BIZCARD:" into an address book result.
 */
public final class BizCardParser extends ResultParser {

    @Override
    public final ParsedResult parse(RawResult result) {
        String rawText = FieldMatcher.getText(result);
        if (!rawText.startsWith("BIZCARD:")) {
            // A null result tells the caller that this parser does not handle the text.
            return null;
        }
        String firstName = FieldMatcher.matchField("N:", rawText, ';', true);
        String lastName = FieldMatcher.matchField("X:", rawText, ';', true);
        String name;
        // For "BIZCARD:N:Ann;X:Lee;;" the name is "Ann Lee"; when only X:Lee is present it is
        // "Lee", and when neither is present it stays null.
        if (firstName == null) {
            name = lastName;
        } else {
            name = lastName == null ? firstName : firstName + ' ' + lastName;
        }
        String title = FieldMatcher.matchField("T:", rawText, ';', true);
        String org = FieldMatcher.matchField("C:", rawText, ';', true);
        String[] addresses = FieldMatcher.matchFields("A:", rawText, ';', true);
        String phoneNumber1 = FieldMatcher.matchField("B:", rawText, ';', true);
        String phoneNumber2 = FieldMatcher.matchField("M:", rawText, ';', true);
        String phoneNumber3 = FieldMatcher.matchField("F:", rawText, ';', true);
        String email = FieldMatcher.matchField("E:", rawText, ';', true);

        // Phones keep the order B, M, F, and a missing field is left out rather than stored as
        // null.
        ArrayList<String> phoneNumbers = new ArrayList<>(3);
        if (phoneNumber1 != null) {
            phoneNumbers.add(phoneNumber1);
        }
        if (phoneNumber2 != null) {
            phoneNumbers.add(phoneNumber2);
        }
        if (phoneNumber3 != null) {
            phoneNumbers.add(phoneNumber3);
        }
        int size = phoneNumbers.size();
        // With no phone fields the result gets null instead of an empty array.
        String[] phones = size == 0 ? null : phoneNumbers.toArray(new String[size]);

        // The name and email are each wrapped in a one-element array or passed as null, and every
        // field this format lacks is passed as null.
        return new AddressBookParsedResult(name == null ? null : new String[]{name},
                null,
                null,
                phones,
                null,
                email == null ? null : new String[]{email},
                null,
                null,
                null,
                addresses,
                null,
                org,
                null,
                title,
                null,
                null);
    }
}
