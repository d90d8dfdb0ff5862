/*
 * A builder that starts from BarcodeMessage's default instance; the int argument is ignored.
 */
package app.core;

/** The builder of BarcodeMessage, in the protobuf-lite runtime ML Kit barcode scanning ships; missing from the tree. */
public final class BarcodeMessageBuilder extends ProtoBuilderLite {
    public BarcodeMessageBuilder(int unused) {
        super(BarcodeMessage.getDefaultInstance());
    }
}
