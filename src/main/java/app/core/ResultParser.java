/*
 * Turns a raw scan into the handler the result screen uses. A leading byte order mark is stripped,
 * and otpauth text is caught first. Everything else goes through ZXing's parser, whose result type
 * picks the handler class.
 */
package app.core;

import android.app.Activity;

import com.google.zxing.Result;
import com.google.zxing.client.result.ISBNParsedResult;
import com.google.zxing.client.result.ParsedResult;

import java.util.Locale;

/**
 * Base of the app's result parsers, and the factory that picks the result screen's handler for a
 * scanned text by ZXing's parsed type.
 */
public abstract class ResultParser {

    public abstract ParsedResult parse(RawResult result);

    /** The scanned text without a leading byte order mark. */
    public static String getText(RawResult result) {
        String text = result.text;
        // Only one leading U+FEFF is removed. For example, the mark followed by hello comes back
        // as hello.
        if (text.startsWith("\ufeff")) {
            text = text.substring(1);
        }
        return text;
    }

    /** Throws IllegalArgumentException for empty contents, which no handler can show. */
    public static ParsedResultWrapper makeResultHandler(Activity activity, RawResult rawResult) {
        String text = getText(rawResult);
        // Checked after the mark is removed, so a text that is only the mark also throws.
        if (text.isEmpty()) {
            throw new IllegalArgumentException("empty contents");
        }
        // Lowercased with a fixed locale, so the prefix match does not depend on the device
        // language. It runs before ZXing, so matching text never reaches that parser.
        if (text.toLowerCase(Locale.ENGLISH).startsWith(OtpAuthResultHandler.OTPAUTH_PREFIXES[0])) {
            return new OtpAuthResultHandler(activity, new OtpAuthResult(text));
        }
        // ZXing gets the original text with any mark still in it, along with the format and no
        // result points.
        ParsedResult result = com.google.zxing.client.result.ResultParser.parseResult(
                new Result(rawResult.text, rawResult.rawBytes, null, rawResult.format));
        switch (result.getType()) {
            case ADDRESSBOOK:
                return new AddressBookResultHandler(activity, result);
            case EMAIL_ADDRESS:
                return new EmailAddressResultHandler(activity, result);
            case PRODUCT:
                return new ProductResultHandler(activity, result);
            case URI:
                return new URIResultHandler(activity, result);
            case WIFI:
                return new WifiResultHandler(activity, result);
            case GEO:
                return new GeoResultHandler(activity, result);
            case TEL:
                return new TelResultHandler(activity, result);
            case SMS:
                return new SMSResultHandler(activity, result);
            case CALENDAR:
                return new CalendarResultHandler(activity, result);
            case ISBN:
                return new BookResultHandler(activity, new BookResult(((ISBNParsedResult) result).getISBN()));
            default:
                // Every other type, plain text included, falls back to a text result built from
                // ZXing's display text.
                return new ShareMenuDelegate(activity, new TextResult(result.getDisplayResult()));
        }
    }
}
