/*
 * A lite protocol message holding an optional result and an optional details submessage, with
 * presence recorded in a bit field. Instances come from the shared default instance, which is
 * created in the static block, or from builders returned by its dispatcher.
 */
package app.core;

import androidx.annotation.NonNull;

public final class BarcodeMessage extends ProtoMessageLite {
    private static final BarcodeMessage DEFAULT_INSTANCE;
    private ResultMessage result;
    private DetailsMessage details;
    private int bitField;

    public static BarcodeMessageBuilder newBuilder() {
        return (BarcodeMessageBuilder) DEFAULT_INSTANCE.zzG();
    }

    public static BarcodeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * getClass throws NullPointerException on a null result before anything is stored; then bit
     * value 1 records that the result is present.
     */
    public static void setResult(BarcodeMessage message, ResultMessage result) {
        result.getClass();
        message.result = result;
        message.bitField |= 1;
    }

    /**
     * Same null guard as setResult, but it sets bit value 2, so after both setters bitField equals
     * 3.
     */
    public static void setDetails(BarcodeMessage message, DetailsMessage details) {
        details.getClass();
        message.details = details;
        message.bitField |= 2;
    }

    @NonNull
    @Override
    public final Object zzg(int i, @NonNull Object arg0, @NonNull Object arg1) {
        // The operation code is shifted down by one: code 1 yields byte 1, code 3 yields message
        // info, code 4 a new empty message, code 5 a new builder and code 6 the shared default.
        // Code 2 and any other value yield null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                return zzS(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new BarcodeMessage();
            case 4:
                return new BarcodeMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        BarcodeMessage instance = new BarcodeMessage();
        DEFAULT_INSTANCE = instance;
    }
}
