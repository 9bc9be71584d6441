/*
 * AEAD value holding a key template and a remote AEAD, both fixed at construction.
 */
package unnamed;

public final class EnvelopeAead implements AeadPrimitive {
    public final KeyTemplateProto template;
    public final AeadPrimitive remote;

    public EnvelopeAead(KeyTemplateProto template, AeadPrimitive remote) {
        this.template = template;
        this.remote = remote;
    }
}
