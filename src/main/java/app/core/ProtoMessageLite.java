/*
 * Message base where every operation goes through the abstract zzg dispatcher, chosen by an int
 * code. zzG asks the dispatcher for a builder, and zzS packs the message info into an array.
 */
package app.core;

/** The protobuf-lite message base the app's barcode message copies (BarcodeMessage, FrameSettingsProto) build on: ML Kit's bundled runtime (zzeh) cannot be subclassed from source, its message methods being synthetic bridges, so the copies keep these few calls of their own. */
public abstract class ProtoMessageLite {
    /** The message's dynamic method: 1 is-initialized, 3 message info, 4 new instance, 5 new builder, 6 default instance. */
    protected abstract Object zzg(int method, Object argument, Object argument2);

    /** A new builder for this message type. */
    protected final Object zzG() {
        return zzg(5, null, null);
    }

    /** The message info: its default instance, schema string and field objects. */
    protected static Object zzS(ProtoMessageLite defaultInstance, String info, Object[] objects) {
        // Packs the three values into an Object array in a fixed order: default instance, info
        // string, then objects. Readers must index the array in the same order.
        return new Object[] {defaultInstance, info, objects};
    }
}
