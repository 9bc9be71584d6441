/*
 * A builder holding one ProtoMessage, copied from the given default at construction so the default
 * itself is never written through it.
 */
package unnamed;

/** Copy-on-write: once built, the instance is copied before the next change. */
public class MessageBuilder {
    public ProtoMessage instance;
    public boolean isBuilt;

    public MessageBuilder(ProtoMessage defaultInstance) {
        instance = defaultInstance.copy();
    }

    public void copyOnWrite() {
        instance = instance.copy();
    }

    public ProtoMessage build() {
        // build neither copies nor checks isBuilt; it returns the held instance itself, and a copy
        // happens only when copyOnWrite is called.
        isBuilt = true;
        return instance;
    }
}
