/*
 * A small message that holds a frame's left, top, colour and style. It is written only through the
 * static setters and created through the protocol-buffer runtime's dispatch method zzg. One shared
 * default instance backs getDefaultInstance.
 */
package app.core;

/** The message FrameSettingsBuilder builds (left, top, colour and style of a frame), in the protobuf-lite runtime ML Kit barcode scanning ships; the generated message itself is missing from the tree. */
public final class FrameSettingsProto extends ProtoMessageLite {
    private static final FrameSettingsProto DEFAULT_INSTANCE = new FrameSettingsProto();
    private float left;
    private float top;
    private int color;
    private int style;

    public static FrameSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The setters write to whatever message they receive, so passing the shared default instance
     * would change it for every reader.
     */
    public static void setLeft(FrameSettingsProto message, float value) {
        message.left = value;
    }

    public static void setTop(FrameSettingsProto message, float value) {
        message.top = value;
    }

    public static void setColor(FrameSettingsProto message, int value) {
        message.color = value;
    }

    public static void setStyle(FrameSettingsProto message, int value) {
        message.style = value;
    }

    // Protobuf-lite dispatch: initialization check, new instance, new builder, default instance.
    @Override
    protected final Object zzg(int method, Object argument, Object argument2) {
        // Subtracting one maps method codes 1, 4, 5 and 6 onto these cases. Code 1 answers 1,
        // meaning the message is initialized, and unknown codes return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new FrameSettingsProto();
            case 4:
                return new FrameSettingsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
