package app.core;

import androidx.webkit.WebMessageCompat;

/** androidx.webkit's WebMessageCompat under the name WebMessageListenerAdapter (the app's copy of androidx.webkit's adapter) uses; it adds nothing. */
public class MessageData extends WebMessageCompat {
    public MessageData(String data) {
        super(data);
    }

    public MessageData(byte[] arrayBuffer) {
        super(arrayBuffer);
    }
}
