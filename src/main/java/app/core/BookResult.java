/*
 * Holds an ISBN string as a ZXing ParsedResult of type ISBN; the display text is the stored string
 * unchanged, and its prefix is not checked here.
 */
package app.core;

import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;

/** A book's ISBN (an EAN-13 starting 978 or 979). */
public final class BookResult extends ParsedResult {
    public final String isbn;

    public BookResult(String isbn) {
        super(ParsedResultType.ISBN);
        this.isbn = isbn;
    }

    @Override
    public String getDisplayResult() {
        return isbn;
    }
}
