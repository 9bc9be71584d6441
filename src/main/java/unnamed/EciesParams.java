/*
 * ECIES params holding KEM params, DEM params and a point format, filled by the builder setters or
 * by parsing. Parsing reads field 1 as a nested KemParams (tag 10) and field 3 as a varint (tag
 * 24). DEM params are never parsed, so they stay null unless set.
 */
package unnamed;

/** Read: field 1, the KEM params; field 3, the point format (0 is unset). */
public final class EciesParams extends ProtoMessage {
    KemParams kemParams = new KemParams();
    DemParams demParams;
    int pointFormat;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new EciesParams());
    }

    public static void setKemParams(EciesParams m, KemParams kemParams) {
        m.kemParams = kemParams;
    }

    public static void setDemParams(EciesParams m, DemParams demParams) {
        m.demParams = demParams;
    }

    public static void setPointFormat(EciesParams m, int pointFormat) {
        m.pointFormat = pointFormat;
    }

    @Override
    void readField(int tag, int number, byte[] bytes) {
        if (tag == 10) {
            kemParams = read(new KemParams(), bytes);
        } else if (tag == 24) {
            pointFormat = number;
        }
    }
}
