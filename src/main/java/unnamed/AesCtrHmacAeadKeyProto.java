/*
 * Parses a composite AEAD key from protobuf wire bytes into a version and two SubKeys, each
 * holding its own version, params and raw key bytes. Fields missing from the input keep defaults:
 * version 0, fresh params and empty key bytes.
 */
package unnamed;

/** Fields: 1 version, 2 AES-CTR sub-key, 3 HMAC sub-key. */
public final class AesCtrHmacAeadKeyProto extends ProtoMessage {
    private int version;
    private SubKey aesCtrKey = new SubKey(new AesCtrParamsProto());
    private SubKey hmacKey = new SubKey(new HmacParamsProto());

    public static AesCtrHmacAeadKeyProto parse(ImmutableBytes bytes, ParseRegistry registry) {
        return read(new AesCtrHmacAeadKeyProto(), bytes.toByteArray());
    }

    public int getVersion() {
        return version;
    }

    public SubKey getAesCtrKey() {
        return aesCtrKey;
    }

    public SubKey getHmacKey() {
        return hmacKey;
    }

    @Override
    void readField(int tag, int number, byte[] bytes) {
        // A tag is field number times 8 plus wire type: 8 is field 1 as a varint, and 18 and 26
        // are fields 2 and 3 as length-delimited bytes; any other tag is ignored.
        if (tag == 8) {
            version = number;
        } else if (tag == 18) {
            aesCtrKey = read(new SubKey(new AesCtrParamsProto()), bytes);
        } else if (tag == 26) {
            hmacKey = read(new SubKey(new HmacParamsProto()), bytes);
        }
    }

    /** Fields: 1 version, 2 params, 3 key value. */
    public static final class SubKey extends ProtoMessage {
        int version;
        ProtoMessage params;
        ImmutableBytes keyValue = ImmutableBytes.EMPTY;

        SubKey(ProtoMessage params) {
            this.params = params;
        }

        @Override
        void readField(int tag, int number, byte[] bytes) {
            if (tag == 8) {
                version = number;
            } else if (tag == 18) {
                // Parses into params.copy() rather than into params itself.
                params = read(params.copy(), bytes);
            } else if (tag == 26) {
                keyValue = new ImmutableBytes(bytes);
            }
        }
    }
}
