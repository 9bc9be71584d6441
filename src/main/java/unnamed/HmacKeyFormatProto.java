/*
 * Key format for HMAC holding params and a key size; newBuilder wraps a fresh instance and the
 * static setters fill it in place.
 */
package unnamed;

public final class HmacKeyFormatProto extends ProtoMessage {
    HmacParamsProto params;
    int keySize;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new HmacKeyFormatProto());
    }

    public static void setParams(HmacKeyFormatProto m, HmacParamsProto params) {
        m.params = params;
    }

    public static void setKeySize(HmacKeyFormatProto m, int keySize) {
        m.keySize = keySize;
    }
}
