/*
 * Holds a DEM key template, set in place by a static setter on a builder-wrapped instance.
 */
package unnamed;

public final class DemParams extends ProtoMessage {
    KeyTemplateProto template;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new DemParams());
    }

    public static void setDemTemplate(DemParams m, KeyTemplateProto template) {
        m.template = template;
    }
}
