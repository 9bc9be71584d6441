/*
 * Forwards onLoaded and onFailure to target unchanged. The bridge never sets completion itself, so
 * signalled becomes true only when other code calls completion.signal().
 */
package unnamed;

// Passes load events on to a listener; completion is signalled once the load is done.
public final class LoadListenerBridge implements AdLoadListener {
    public final AdLoadListener target;
    public final Completion completion = new Completion();

    public LoadListenerBridge(AdLoadListener target) {
        this.target = target;
    }

    @Override
    public void onLoaded() {
        target.onLoaded();
    }

    @Override
    public void onFailure(ErrorDetails error) {
        target.onFailure(error);
    }

    public static final class Completion {
        /**
         * Volatile, so a signal set on one thread is visible to readers on another.
         */
        public volatile boolean signalled;

        public void signal() {
            signalled = true;
        }
    }
}
