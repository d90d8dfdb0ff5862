/*
 * Writes ints and shorts to a wrapped stream byte by byte, in the order set by a mutable ByteOrder
 * field, and passes byte-array writes straight through. The byteOrder field can be changed between
 * writes to switch the encoding.
 */
package app.core;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class EndianOutputStream extends FilterOutputStream {
    public final OutputStream stream;
    public ByteOrder byteOrder;

    public EndianOutputStream(OutputStream outputStream, ByteOrder byteOrder) {
        super(outputStream);
        this.stream = outputStream;
        this.byteOrder = byteOrder;
    }

    public final void writeInt(int i) throws IOException {
        ByteOrder byteOrder = this.byteOrder;
        ByteOrder littleEndian = ByteOrder.LITTLE_ENDIAN;
        OutputStream outputStream = this.stream;
        // Each byte is (value >>> shift) & 255. For 0x12345678, little-endian writes 78 56 34 12
        // and big-endian writes 12 34 56 78.
        if (byteOrder == littleEndian) {
            outputStream.write((i >>> 0) & 255);
            outputStream.write((i >>> 8) & 255);
            outputStream.write((i >>> 16) & 255);
            outputStream.write((i >>> 24) & 255);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            outputStream.write((i >>> 24) & 255);
            outputStream.write((i >>> 16) & 255);
            outputStream.write((i >>> 8) & 255);
            outputStream.write((i >>> 0) & 255);
        }
    }

    public final void writeShort(short s) throws IOException {
        ByteOrder byteOrder = this.byteOrder;
        ByteOrder littleEndian = ByteOrder.LITTLE_ENDIAN;
        OutputStream outputStream = this.stream;
        if (byteOrder == littleEndian) {
            // The short is sign-extended to int before shifting, but the & 255 mask drops the
            // extended bits, so -1 writes FF FF.
            outputStream.write((s >>> 0) & 255);
            outputStream.write((s >>> 8) & 255);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            outputStream.write((s >>> 8) & 255);
            outputStream.write((s >>> 0) & 255);
        }
    }

    @Override // java.io.FilterOutputStream
    public final void write(byte[] bytes) throws IOException {
        // Array writes go directly to the wrapped stream, bypassing FilterOutputStream's default
        // of writing one byte at a time.
        this.stream.write(bytes);
    }

    @Override // java.io.FilterOutputStream
    public final void write(byte[] bytes, int i, int i2) throws IOException {
        this.stream.write(bytes, i, i2);
    }
}
