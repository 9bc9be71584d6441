/*
 * Key format pairing an AES-CTR format with an HMAC format. newBuilder wraps a fresh empty
 * instance in a MessageBuilder, and the static setters fill either part in place.
 */
package unnamed;

public final class AesCtrHmacAeadKeyFormatProto extends ProtoMessage {
    AesCtrKeyFormatProto aesCtrKeyFormat;
    HmacKeyFormatProto hmacKeyFormat;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new AesCtrHmacAeadKeyFormatProto());
    }

    public static void setAesCtrKeyFormat(AesCtrHmacAeadKeyFormatProto m, AesCtrKeyFormatProto format) {
        m.aesCtrKeyFormat = format;
    }

    public static void setHmacKeyFormat(AesCtrHmacAeadKeyFormatProto m, HmacKeyFormatProto format) {
        m.hmacKeyFormat = format;
    }
}
