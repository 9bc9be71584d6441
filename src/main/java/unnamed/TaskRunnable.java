/*
 * Runnable with two jobs, chosen by type. Type 0 signals a loader listener's completion and posts
 * a DeferredCall to the main handler; any other type reports AdErrors.create(6, null, null) to a
 * load request's session listener as a failure.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AdLoader loader = (AdLoader) this.target;
                AdLoadListener listener = loader.listener;
                if (listener != null) {
                    LoadListenerBridge bridge = (LoadListenerBridge) listener;
                    // Completion is signalled on this thread before the follow-up is posted, so
                    // waiters are released without waiting on the main thread.
                    bridge.completion.signal();
                    Handlers.mainHandler.post(new DeferredCall(bridge, 2));
                    return;
                }
                return;
            default:
                ((LoadRequest) this.target).session.listener.onFailure(AdErrors.create(6, null, null));
                return;
        }
    }
}
