/*
 * Holds scanned text unchanged. It serves as both the ParsedResult and the ShareCallback, with
 * getText and getDisplayResult returning the same string.
 */
package app.core;

import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;

/** Plain text, the fallback for contents no other type claims. */
public final class TextResult extends ParsedResult implements ShareCallback {
    public final String text;

    public TextResult(String text) {
        super(ParsedResultType.TEXT);
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getDisplayResult() {
        return text;
    }
}
