/*
 * A message with no fields whose single shared default instance is returned on every call.
 */
package unnamed;

public final class SettingsMessage extends ProtoMessage {
    private static final SettingsMessage DEFAULT = new SettingsMessage();

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT;
    }
}
