/*
 * Wraps one KeyTemplateProto in a public final field set once at construction.
 */
package unnamed;

public final class KeyTemplateWrapper {
    public final KeyTemplateProto proto;

    public KeyTemplateWrapper(KeyTemplateProto proto) {
        this.proto = proto;
    }
}
