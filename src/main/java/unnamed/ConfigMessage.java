/*
 * Message with no fields whose default instance is one shared object.
 */
package unnamed;

public final class ConfigMessage extends ProtoMessage {
    private static final ConfigMessage DEFAULT = new ConfigMessage();

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT;
    }
}
