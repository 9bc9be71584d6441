/*
 * Envelope key whose Params pair a key URI with a key template. Both levels are immutable and
 * fixed at construction, and the getters return the stored references unchanged.
 */
package unnamed;

public final class EnvelopeKey extends ProtoMessage {
    private final Params params;

    public EnvelopeKey(Params params) {
        this.params = params;
    }

    public Params getParams() {
        return params;
    }

    public static final class Params {
        private final String keyUri;
        private final KeyTemplateProto template;

        public Params(String keyUri, KeyTemplateProto template) {
            this.keyUri = keyUri;
            this.template = template;
        }

        public String getKeyUri() {
            return keyUri;
        }

        public KeyTemplateProto getTemplate() {
            return template;
        }
    }
}
