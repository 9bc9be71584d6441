/*
 * Parses an ECIES private key from wire bytes: the version from field 1 (tag 8), the public part
 * from field 2 as an EciesKeyFormat (tag 18), and the private key bytes from field 3 (tag 26).
 * Missing fields leave version 0, an empty public key format and empty key bytes; the registry
 * argument is not consulted.
 */
package unnamed;

/** Fields: 1 version, 2 public key, 3 key value. */
public final class EciesPrivateKey extends ProtoMessage {
    private int version;
    private EciesKeyFormat publicKey = new EciesKeyFormat();
    private ImmutableBytes keyValue = ImmutableBytes.EMPTY;

    public static EciesPrivateKey parseFrom(ImmutableBytes bytes, ParseRegistry registry) {
        return read(new EciesPrivateKey(), bytes.toByteArray());
    }

    public int getVersion() {
        return version;
    }

    public EciesKeyFormat getPublicKey() {
        return publicKey;
    }

    public ImmutableBytes getKeyValue() {
        return keyValue;
    }

    @Override
    void readField(int tag, int number, byte[] bytes) {
        if (tag == 8) {
            version = number;
        } else if (tag == 18) {
            publicKey = read(new EciesKeyFormat(), bytes);
        } else if (tag == 26) {
            keyValue = new ImmutableBytes(bytes);
        }
    }
}
