package app.core;

/** Base of the parsers that read the text as scanned. */
public abstract class ResultParser2 extends ResultParser {

    /** The scanned text without a leading byte order mark. */
    public static String getText(RawResult result) {
        String text = result.text;
        if (text.startsWith("\ufeff")) {
            text = text.substring(1);
        }
        return text;
    }
}
