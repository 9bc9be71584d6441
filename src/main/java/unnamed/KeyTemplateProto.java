/*
 * Holds a key template's type URL, value bytes and output prefix type. newBuilder starts a
 * MessageBuilder from a fresh instance. The static setters write straight into whichever message
 * they are given, without going through a builder, so they change built messages as well.
 */
package unnamed;

public final class KeyTemplateProto extends ProtoMessage {
    private String typeUrl;
    private ImmutableBytes value;
    private int outputPrefixType;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new KeyTemplateProto());
    }

    public static void setTypeUrl(KeyTemplateProto m, String typeUrl) {
        m.typeUrl = typeUrl;
    }

    public static void setValue(KeyTemplateProto m, ImmutableBytes value) {
        m.value = value;
    }

    public static void setOutputPrefixType(KeyTemplateProto m, int outputPrefixType) {
        m.outputPrefixType = outputPrefixType;
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public ImmutableBytes getValue() {
        return value;
    }

    public int getOutputPrefixType() {
        return outputPrefixType;
    }
}
