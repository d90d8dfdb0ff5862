/*
 * Turns a decoded barcode into a typed result, with parserType choosing one of three formats. Type
 * 0 recognises book ISBNs in EAN-13 codes, type 1 reads "smtp:" email links, and any other value
 * reads a calendar event. Every branch returns null when the text does not match its format.
 * findFirstField gives the event branch the first value of a named field, or null.
 */
package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.result.CalendarParsedResult;
import com.google.zxing.client.result.ParsedResult;

import java.util.List;

public final class BarcodeParser extends ResultParser {
    public final int parserType;

    public BarcodeParser(int parserType) {
        super();
        this.parserType = parserType;
    }

    /**
     * Returns null when the field is absent or is matched with no values.
     */
    public static String findFirstField(String fieldName, String text) {
        List<String> values = TextFieldParser.matchSingleField(fieldName, text, true, false);
        if (values == null || values.isEmpty()) {
            return null;
        }
        return values.get(0);
    }

    @Override
    public final ParsedResult parse(RawResult barcodeResult) {
        switch (parserType) {
            case 0:
                if (barcodeResult.format == BarcodeFormat.EAN_13) {
                    String text = getText(barcodeResult);
                    // Only 13-digit codes with the 978 or 979 prefix count as books; other EAN-13
                    // codes give null.
                    if (text.length() == 13 && (text.startsWith("978") || text.startsWith("979"))) {
                        return new BookResult(text);
                    }
                }
                return null;
            case 1:


                String text1 = getText(barcodeResult);
                // Only the all-lower or all-upper prefix is accepted; mixed case such as "Smtp:"
                // gives null.
                if (text1.startsWith("smtp:") || text1.startsWith("SMTP:")) {
                    text1 = text1.substring(5);
                    int colon = text1.indexOf(':');
                    String subject, body;
                    if (colon >= 0) {
                        subject = text1.substring(colon + 1);
                        text1 = text1.substring(0, colon);
                        colon = subject.indexOf(':');
                        if (colon >= 0) {
                            body = subject.substring(colon + 1);
                            subject = subject.substring(0, colon);
                        } else {
                            body = null;
                        }
                    } else {
                        subject = null;
                        body = null;
                    }
                    return new EmailAddressResult(new String[]{text1}, null, null, subject, body);
                }
                return null;
            default:
                String text2 = getText(barcodeResult);
                // Text without BEGIN:VEVENT is not treated as an event.
                if (text2.indexOf("BEGIN:VEVENT") < 0) {
                    return null;
                }
                String summary = findFirstField("SUMMARY", text2);
                String start = findFirstField("DTSTART", text2);
                // A start time is required; every other field may be missing.
                if (start == null) {
                    return null;
                }
                String end = findFirstField("DTEND", text2);
                String duration = findFirstField("DURATION", text2);
                String location = findFirstField("LOCATION", text2);
                String organizer = findFirstField("ORGANIZER", text2);
                // Drops the 7-character mailto: prefix so only the address remains.
                if (organizer != null && (organizer.startsWith("mailto:") || organizer.startsWith("MAILTO:"))) {
                    organizer = organizer.substring(7);
                }
                List<List<String>> attendeeFields = TextFieldParser.matchAllFields("ATTENDEE", text2, true, false);
                // Each attendee match contributes its first value; no matches leave attendees
                // null.
                String[] attendees = (attendeeFields == null || attendeeFields.isEmpty()) ? null : new String[attendeeFields.size()];
                if (attendees != null) {
                    for (int i2 = 0; i2 < attendees.length; i2++) {
                        attendees[i2] = attendeeFields.get(i2).get(0);
                    }
                }
                if (attendees != null) {
                    for (int i3 = 0; i3 < attendees.length; i3++) {
                        if (attendees[i3] != null && (attendees[i3].startsWith("mailto:") || attendees[i3].startsWith("MAILTO:"))) {
                            attendees[i3] = attendees[i3].substring(7);
                        }
                    }
                }
                String description = findFirstField("DESCRIPTION", text2);
                String geo = findFirstField("GEO", text2);
                // A GEO value without ';' rejects the whole event.
                if ((geo != null && geo.indexOf(';') < 0)) {
                    return null;
                }
                // GEO must hold two numbers separated by ';'
                if (geo != null) {
                    int semicolon = geo.indexOf(';');
                    try {
                        Double.parseDouble(geo.substring(0, semicolon));
                        Double.parseDouble(geo.substring(semicolon + 1));
                    } catch (NumberFormatException unused) {
                        return null;
                    }
                }
                // The constructor throws IllegalArgumentException for date strings it cannot
                // parse, which becomes a null result here.
                try {
                    return new CalendarParsedResult(summary, start, end, duration, location, organizer, attendees, description, Double.NaN, Double.NaN);
                } catch (IllegalArgumentException unused) {
                    return null;
                }
        }
    }
}
