package app.core;

import com.google.common.hash.HashCode;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** An abstract hasher which processes its input a chunk at a time. */
public abstract class AbstractByteHasher extends HashSinkBase {
    public final ByteBuffer buffer;
    public final int chunkSize;
    public final int bufferLimit;

    /**
     * Constructor for use by subclasses. This hasher instance will process the input from every
     * {@code chunkSize} bytes.
     *
     * @param chunkSize how many bytes of input are processed at a time
     */
    public AbstractByteHasher(int chunkSize) {
        com.google.common.base.Preconditions.checkArgument(chunkSize % chunkSize == 0);

        // Capacity is chunkSize + 7. After processFullChunks fewer than chunkSize bytes remain, so
        // at least 8 bytes stay free for a putLong. Example: chunkSize 16 gives capacity 23; 15
        // pending bytes still leave 8 free.
        this.buffer = ByteBuffer.allocate(chunkSize + 7).order(ByteOrder.LITTLE_ENDIAN);
        this.chunkSize = chunkSize;
        this.bufferLimit = chunkSize;
    }

    /**
     * Computes the final hash code based on all bytes provided to the hasher instance. This is
     * invoked from {@link #hash}.
     *
     * @return the final hash code for the data provided
     */
    public abstract HashCode makeHash();

    /**
     * Handles any trailing bytes in {@link #buffer} that were not processed as a full block before
     * {@link #makeHash} is called.
     */
    public abstract void processTail(ByteBuffer remaining);

    /**
     * Processes a successive chunk of input. Only invoked after {@code buffer} has enough bytes
     * remaining.
     */
    public abstract void processBlock(ByteBuffer buffer);

    /**
     * Adds the remaining bytes of {@code input}. When they do not fit into {@link #buffer}, the
     * buffer is topped up and processed first, and whole blocks are then processed directly from
     * {@code input}.
     */
    public final void putBytes(ByteBuffer input) {
        // Input that fits is buffered whole. ensureCapacity then restores the 8-byte headroom.
        if (input.remaining() <= buffer.remaining()) {
            buffer.put(input);
            ensureCapacity();
            return;
        }
        // Between calls the buffer holds fewer than chunkSize bytes, so this tops it up to exactly
        // one chunk. Input has more bytes than that, so get() cannot underflow.
        int bytesToCopy = chunkSize - buffer.position();
        for (int i = 0; i < bytesToCopy; i++) {
            buffer.put(input.get());
        }
        processFullChunks();
        // Whole chunks are read straight from input. This loop ends only because processBlock
        // consumes bytes from input.
        while (input.remaining() >= bufferLimit) {
            processBlock(input);
        }
        // The remainder is shorter than one chunk, so it fits in the just-emptied buffer.
        buffer.put(input);
    }

    @Override
    public final HashSink putInt(int value) {
        buffer.putInt(value);
        ensureCapacity();
        return this;
    }

    @Override
    public final HashSink putLong(long value) {
        buffer.putLong(value);
        ensureCapacity();
        return this;
    }

    @Override
    public final HashSink putBytes(int off, int len, byte[] in) {
        // Little-endian, matching the internal buffer.
        putBytes(ByteBuffer.wrap(in, off, len).order(ByteOrder.LITTLE_ENDIAN));
        return this;
    }

    @Override
    public final HashCode hash() {
        // Full chunks go through processBlock first. Only the leftover bytes, fewer than one
        // chunk, reach processTail.
        processFullChunks();
        buffer.flip();
        if (buffer.remaining() > 0) {
            processTail(buffer);
            buffer.position(buffer.limit());
        }
        return makeHash();
    }

    @Override
    public final HashSink putBuffer(ByteBuffer input) {
        // The caller's byte order is restored even if putBytes throws. The input's position stays
        // advanced.
        ByteOrder order = input.order();
        try {
            input.order(ByteOrder.LITTLE_ENDIAN);
            putBytes(input);
        } finally {
            input.order(order);
        }
        return this;
    }

    @Override
    public final HashSink putChar(char input) {
        buffer.putChar(input);
        ensureCapacity();
        return this;
    }

    /**
     * flip switches to reading, whole chunks are consumed, and compact moves leftovers to the
     * front in writing mode.
     */
    public final void processFullChunks() {
        buffer.flip();
        while (buffer.remaining() >= bufferLimit) {
            processBlock(buffer);
        }
        buffer.compact();
    }

    /**
     * Flushing below 8 free bytes keeps room for the next putInt, putChar or putLong.
     */
    public final void ensureCapacity() {
        if (buffer.remaining() < 8) {
            processFullChunks();
        }
    }
}
