/*
 * Reads, seeks and slices its own duplicate of a byte buffer, so the caller's buffer keeps its
 * position; close has nothing to release.
 */
package unnamed;

import java.io.Closeable;
import java.nio.ByteBuffer;

/**
 * A {@link Closeable} reader over a {@link ByteBuffer#duplicate() duplicate} of a {@link ByteBuffer};
 * reading and seeking move the duplicate's position, not the original's.
 */
public final class BufferReader implements Closeable {
    public final ByteBuffer buffer;

    public BufferReader(ByteBuffer buffer) {
        this.buffer = buffer.duplicate();
    }

    public final long position() {
        return this.buffer.position();
    }

    public final void seek(long newPosition) {
        // The long is cast to int, so positions beyond Integer.MAX_VALUE cannot be reached.
        this.buffer.position((int)newPosition);
    }

    public final int read(ByteBuffer dst) {
        int bytesRemaining = dst.remaining();
        // End of data is reported as -1 only when dst has room; a full dst gets 0 even at the end.
        if (this.buffer.remaining() == 0 && bytesRemaining > 0) {
            return -1;
        }
        // Copies the smaller of the two remaining counts, e.g. 10 free in dst and 4 left here
        // gives 4.
        bytesRemaining = Math.min(bytesRemaining, this.buffer.remaining());
        byte[] buffer = new byte[bytesRemaining];
        this.buffer.get(buffer);
        dst.put(buffer);
        return bytesRemaining;
    }

    public final ByteBuffer slice(long position, long length) {
        int bufferPosition = this.buffer.position();
        // The slice starts at the given absolute position and is limited to length bytes. The
        // saved position is then restored, so slicing never moves the reader.
        this.buffer.position((int) position);
        ByteBuffer slice = this.buffer.slice();
        slice.limit((int) length);
        this.buffer.position(bufferPosition);
        return slice;
    }

    @Override
    public final void close() {
    }
}
