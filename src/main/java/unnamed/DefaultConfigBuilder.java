package unnamed;

public final class DefaultConfigBuilder extends MessageBuilder implements MessageBuilderContract {
    /**
     * The no-argument form builds from the ConfigMessage default instance.
     */
    public DefaultConfigBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }

    // The argument only selects this overload, which builds a SettingsMessage.
    public DefaultConfigBuilder(BuilderVariant variant) {
        super(SettingsMessage.getDefaultInstance());
    }
}
