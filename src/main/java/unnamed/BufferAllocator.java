/*
 * Tracks outstanding bytes under the instance lock: allocate adds the requested size and release
 * subtracts the buffer's length.
 */
package unnamed;

/** Hands out byte buffers and counts the bytes of those not yet released. */
public final class BufferAllocator {
    public int targetBufferSize;
    public int totalBytesAllocated;

    public final synchronized void setTargetBufferSize(int targetBufferSize) {
        this.targetBufferSize = targetBufferSize;
    }

    public final synchronized byte[] allocate(int size) {
        this.totalBytesAllocated += size;
        return new byte[size];
    }

    public final synchronized void release(byte[] buffer) {
        // Pass only arrays from allocate, and each only once: allocating 100 then 50 and releasing
        // the 100 leaves 50.
        this.totalBytesAllocated -= buffer.length;
    }

    public final synchronized int getTotalBytesAllocated() {
        return this.totalBytesAllocated;
    }
}
