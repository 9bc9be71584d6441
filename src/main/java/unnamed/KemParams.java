/*
 * KEM params holding a curve code, a hash code and a salt. The apply methods set the curve or the
 * hash to 1, and parsing reads the curve from field 1 (tag 8) and the hash from field 2 (tag 16)
 * as varints.
 */
package unnamed;

/** Read: field 1, the curve; field 2, the hash (0 is unset, 1 the default). */
public final class KemParams extends ProtoMessage {
    int curve;
    int hash;
    ImmutableBytes salt = ImmutableBytes.EMPTY;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new KemParams());
    }

    public static void applyDefaultCurve(KemParams m) {
        m.curve = 1;
    }

    public static void applyDefaultHash(KemParams m) {
        m.hash = 1;
    }

    public static void setSalt(KemParams m, ImmutableBytes salt) {
        m.salt = salt;
    }

    @Override
    void readField(int tag, int number, byte[] bytes) {
        if (tag == 8) {
            curve = number;
        } else if (tag == 16) {
            hash = number;
        }
    }
}
