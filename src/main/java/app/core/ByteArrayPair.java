/*
 * Pairs two byte arrays; the fields keep the given array references, not copies.
 */
package app.core;

public final class ByteArrayPair {
    public final byte[] first;
    public final byte[] second;
    public ByteArrayPair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
