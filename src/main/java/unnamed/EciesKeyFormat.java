/*
 * Wraps ECIES params, parsed from field 1 as a length-delimited message (tag 10).
 */
package unnamed;

/** Field 1: the params. Also a private key's public part, as only its params are read. */
public final class EciesKeyFormat extends ProtoMessage {
    /**
     * Starts as fresh EciesParams, so a format parsed without field 1 still returns non-null
     * params.
     */
    private EciesParams params = new EciesParams();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new EciesKeyFormat());
    }

    public static void setParams(EciesKeyFormat m, EciesParams params) {
        m.params = params;
    }

    public EciesParams getParams() {
        return params;
    }

    @Override
    void readField(int tag, int number, byte[] bytes) {
        if (tag == 10) {
            params = read(new EciesParams(), bytes);
        }
    }
}
