/*
 * Runnable holding a target and a type code; it acts only when the type is 2.
 */
package unnamed;

// A call posted for later; type 2 tells a LoadListenerBridge that its ad loaded.
public final class DeferredCall implements Runnable {
    public final Object target;
    public final int type;

    public DeferredCall(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void run() {
        // Other types do nothing; type 2 with a target that is not a LoadListenerBridge throws
        // ClassCastException.
        if (type == 2) {
            ((LoadListenerBridge) target).onLoaded();
        }
    }
}
