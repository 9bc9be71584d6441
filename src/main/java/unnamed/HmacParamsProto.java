/*
 * HMAC params holding a hash code and a tag size, both set by static setters. Parsing reads only
 * the tag size, from field 2 as a varint (tag 16), so the hash of a parsed message stays 0.
 */
package unnamed;

/** Read: field 2, the tag size. */
public final class HmacParamsProto extends ProtoMessage {
    int hash;
    int tagSize;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new HmacParamsProto());
    }

    public static void setHash(HmacParamsProto m, int hash) {
        m.hash = hash;
    }

    public static void setTagSize(HmacParamsProto m, int tagSize) {
        m.tagSize = tagSize;
    }

    @Override
    void readField(int tag, int number, byte[] bytes) {
        if (tag == 16) {
            tagSize = number;
        }
    }
}
