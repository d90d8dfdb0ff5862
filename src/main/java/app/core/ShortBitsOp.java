/*
 * Appends a fixed value of a set bit width to a ZXing BitArray, with both numbers narrowed to
 * shorts; the byte array passed to write is not used.
 */
package app.core;

public final class ShortBitsOp extends BitsOp {
    public final short value;
    public final short width;

    public ShortBitsOp(BitsOp parent, int value, int width) {
        super(parent);
        this.value = (short) value;
        this.width = (short) width;
    }

    @Override
    public void write(com.google.zxing.common.BitArray writer, byte[] value) {
        writer.appendBits(this.value, width);
    }

    @Override
    public String toString() {
        // For width 4 and value 5, 16 | (15 & 5) = 21 gives "10101". Dropping the leading marker
        // bit gives "0101", printed as "<0101>".
        return "<" + Integer.toBinaryString((1 << width) | ((1 << width) - 1 & value) | (1 << width)).substring(1) + '>';
    }
}
