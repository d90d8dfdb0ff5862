/*
 * Each step points back to its predecessor through previous, forming a chain; subclasses write
 * their bits into a BitArray from the text bytes.
 */
package app.core;

import com.google.zxing.common.BitArray;

/** The app's copy of ZXing's Aztec encoder Token (package-private in zxing core), the base of ShortBitsOp: a step that appends its bits. */
public abstract class BitsOp {
    public final BitsOp previous;

    public BitsOp(BitsOp previous) {
        this.previous = previous;
    }

    public abstract void write(BitArray writer, byte[] text);
}
