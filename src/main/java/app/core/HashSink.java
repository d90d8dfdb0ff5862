/*
 * A fluent hashing sink: every put returns a sink so calls chain, and hash finishes with the
 * result. putBytes takes the offset and length before the array.
 */
package app.core;

import com.google.common.hash.HashCode;

import java.nio.ByteBuffer;

/** The sink AbstractByteHasher (the app's copy of guava's AbstractStreamingHasher) fills: the members of guava's Hasher the copy implements. */
public interface HashSink {
    HashSink putInt(int value);

    HashSink putLong(long value);

    HashSink putBytes(int off, int len, byte[] bytes);

    HashSink putBuffer(ByteBuffer bytes);

    HashSink putChar(char value);

    HashCode hash();
}
