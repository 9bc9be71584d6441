/*
 * Key format for AES-CTR holding params and a key size; newBuilder wraps a fresh instance and the
 * static setters fill it in place.
 */
package unnamed;

public final class AesCtrKeyFormatProto extends ProtoMessage {
    AesCtrParamsProto params;
    int keySize;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new AesCtrKeyFormatProto());
    }

    public static void setParams(AesCtrKeyFormatProto m, AesCtrParamsProto params) {
        m.params = params;
    }

    public static void setKeySize(AesCtrKeyFormatProto m, int keySize) {
        m.keySize = keySize;
    }
}
