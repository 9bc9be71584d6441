/*
 * Holds the AES-CTR IV size: initIvSize sets it to 16, and parsing takes it from field 1 as a
 * varint (tag 8).
 */
package unnamed;

/** Read: field 1, the IV size. */
public final class AesCtrParamsProto extends ProtoMessage {
    int ivSize;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new AesCtrParamsProto());
    }

    public static void initIvSize(AesCtrParamsProto m) {
        m.ivSize = 16;
    }

    @Override
    void readField(int tag, int number, byte[] bytes) {
        if (tag == 8) {
            ivSize = number;
        }
    }
}
