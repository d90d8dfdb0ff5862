/*
 * Static helpers that pull delimited field values out of raw text. matchFields scans every
 * occurrence of a prefix, ends each value at the next endChar that is not escaped by a backslash,
 * then unescapes and optionally trims it. matchField keeps only the first value found.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** Reads "PREFIX:value;" fields (MECARD / BIZCARD style) out of a scanned text. */
public final class FieldMatcher {

    private FieldMatcher() {
    }

    public static String getText(RawResult result) {
        return ResultParser.getText(result);
    }

    /**
     * Returns null, not an empty string, when no non-empty value is found.
     */
    public static String matchField(String prefix, String rawText, char endChar, boolean trim) {
        String[] matches = matchFields(prefix, rawText, endChar, trim);
        return matches == null ? null : matches[0];
    }

    /** Every non-empty value after prefix up to an unescaped endChar, or null when none. */
    public static String[] matchFields(String prefix, String rawText, char endChar, boolean trim) {
        List<String> matches = new ArrayList<>();
        int i = rawText.indexOf(prefix);
        while (i >= 0) {
            int start = i + prefix.length();
            int end = start;
            while (true) {
                end = rawText.indexOf(endChar, end);
                if (end < 0) {
                    end = rawText.length();
                    break;
                }
                // Counts the backslashes just before endChar: an odd count means endChar itself is
                // escaped, and an even count means they escape each other. For example, in
                // N:Doe\;John; the first ; has one backslash, so the value runs to the second ;
                // and becomes Doe;John.
                int backslashes = 0;
                for (int j = end - 1; j >= 0 && rawText.charAt(j) == '\\'; j--) {
                    backslashes++;
                }
                if (backslashes % 2 == 0) {
                    break;
                }
                end++;
            }
            String element = unescapeBackslash(rawText.substring(start, end));
            if (trim) {
                element = element.trim();
            }
            if (!element.isEmpty()) {
                matches.add(element);
            }
            // The next search starts past the terminator; when the value ran to the end of the
            // text, the loop stops.
            i = end < rawText.length() ? rawText.indexOf(prefix, end + 1) : -1;
        }
        return matches.isEmpty() ? null : matches.toArray(new String[0]);
    }

    static String unescapeBackslash(String escaped) {
        if (escaped.indexOf('\\') < 0) {
            return escaped;
        }
        // Drops each unescaped backslash and keeps the following character as it is, so a\\b
        // becomes a\b and a trailing lone backslash vanishes.
        StringBuilder unescaped = new StringBuilder(escaped.length());
        boolean nextIsEscaped = false;
        for (int i = 0; i < escaped.length(); i++) {
            char c = escaped.charAt(i);
            if (nextIsEscaped || c != '\\') {
                unescaped.append(c);
                nextIsEscaped = false;
            } else {
                nextIsEscaped = true;
            }
        }
        return unescaped.toString();
    }
}
