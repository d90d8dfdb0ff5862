/*
 * Pulls the values of one named property out of vCard- or iCalendar-style text. matchAllFields
 * unfolds continuation lines, finds every line that starts with the name, and cleans each value.
 * matchSingleField returns the first match, or null.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads "NAME;PARAM=X:value" lines (vCard / iCalendar style) out of a scanned text. Each match is
 * a list holding the value.
 */
public final class TextFieldParser {

    /**
     * A line break followed by one space or tab continues the previous line, so removing it joins
     * "NOTE:ab" and " cd" into "NOTE:abcd".
     */
    private static final Pattern FOLD = Pattern.compile("\r?\n[ \t]");
    /**
     * Replaces each run of semicolons with one line break, so "Doe;John;;" becomes Doe and John on
     * two lines once the trailing break is trimmed. A semicolon preceded by a backslash stays.
     */
    private static final Pattern UNESCAPED_SEMICOLON = Pattern.compile("(?<!\\\\);+");

    private TextFieldParser() {
    }

    public static List<String> matchSingleField(String name, String rawText, boolean trim, boolean parseFieldDivider) {
        List<List<String>> values = matchAllFields(name, rawText, trim, parseFieldDivider);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public static List<List<String>> matchAllFields(String name, String rawText, boolean trim, boolean parseFieldDivider) {
        String text = FOLD.matcher(rawText).replaceAll("");
        // Without MULTILINE, ^ matches only at the start of the text, so later lines match through
        // their leading line break. "TEL;TYPE=CELL:123" yields 123, while "TELX:1" does not match
        // TEL.
        Matcher matcher = Pattern.compile("(?:^|\n)" + Pattern.quote(name) + "(?:;[^:\n]*)?:([^\r\n]*)",
                Pattern.CASE_INSENSITIVE).matcher(text);
        List<List<String>> matches = null;
        while (matcher.find()) {
            String value = matcher.group(1);
            if (parseFieldDivider) {
                value = UNESCAPED_SEMICOLON.matcher(value).replaceAll("\n").trim();
            }
            if (trim) {
                value = value.trim();
            }
            value = value.replace("\\n", "\n").replace("\\N", "\n");
            value = FieldMatcher.unescapeBackslash(value);
            // Empty values are skipped. If no value is non-empty, the result is null rather than
            // an empty list.
            if (value.isEmpty()) {
                continue;
            }
            if (matches == null) {
                matches = new ArrayList<>();
            }
            matches.add(Collections.singletonList(value));
        }
        return matches;
    }
}
