/*
 * Wraps scanned text as a ZXing ParsedResult reporting type URI. getDisplayResult returns the
 * stored text exactly, with no parsing or formatting.
 */
package app.core;

import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;

/** A one-time-password key (otpauth: URI), kept as scanned. */
public final class OtpAuthResult extends ParsedResult {
    public final String rawText;

    public OtpAuthResult(String rawText) {
        super(ParsedResultType.URI);
        this.rawText = rawText;
    }

    @Override
    public String getDisplayResult() {
        return rawText;
    }
}
