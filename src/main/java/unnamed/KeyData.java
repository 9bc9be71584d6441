/*
 * Pairs a key format message with an integer type code.
 */
package unnamed;

public final class KeyData {
    public final ProtoMessage format;
    public final int type;

    public KeyData(ProtoMessage format, int type) {
        this.format = format;
        this.type = type;
    }
}
