/*
 * Byte sequence copied whenever bytes come in or go out through public methods, so holders cannot
 * change its contents.
 */
package unnamed;

import java.util.Arrays;

public final class ImmutableBytes {
    static final ImmutableBytes EMPTY = new ImmutableBytes(new byte[0]);
    private final byte[] bytes;

    // Callers pass an array that nothing else holds.
    ImmutableBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ImmutableBytes copyFrom(byte[] bytes, int offset, int length) {
        // copyOfRange pads with zeros past the array's end: length 5 at offset 8 of a 10-byte
        // array gives 2 bytes followed by 3 zeros.
        return new ImmutableBytes(Arrays.copyOfRange(bytes, offset, offset + length));
    }

    public static ImmutableBytes copyOf(byte[] bytes) {
        return new ImmutableBytes(bytes.clone());
    }

    public boolean isEmpty() {
        return bytes.length == 0;
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
