/*
 * A value object for an e-mail draft, stored as a ZXing ParsedResult of type EMAIL_ADDRESS. The
 * arrays are kept as given, not copied.
 */
package app.core;

import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;

/** An e-mail to write: recipients, subject and body. */
public final class EmailAddressResult extends ParsedResult {
    public final String[] tos;
    public final String[] ccs;
    public final String[] bccs;
    public final String subject;
    public final String body;

    public EmailAddressResult(String[] tos, String[] ccs, String[] bccs, String subject, String body) {
        super(ParsedResultType.EMAIL_ADDRESS);
        this.tos = tos;
        this.ccs = ccs;
        this.bccs = bccs;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public String getDisplayResult() {
        // 30 is only the starting capacity; ZXing's maybeAppend skips null or empty pieces and
        // puts each later piece on a new line.
        StringBuilder result = new StringBuilder(30);
        maybeAppend(tos, result);
        maybeAppend(ccs, result);
        maybeAppend(bccs, result);
        maybeAppend(subject, result);
        maybeAppend(body, result);
        return result.toString();
    }
}
