/*
 * One Runnable class serves four jobs, chosen by type. Type 0 tells an AdLoader's listener, if
 * any, that loading finished; 1 clears a resource state and marks it released; 2 runs a
 * PendingAction; any other value counts down a CountdownTask. The target is cast to the class its
 * type expects, so a mismatched pair throws ClassCastException.
 */
package unnamed;

/**
 * A Runnable that runs one of several actions, chosen by {@code type}.
 */
public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AdLoader host = (AdLoader) this.target;
                AdLoadListener listener = host.listener;
                if (listener != null) {
                    ((LoadListenerBridge) listener).onLoaded();
                    return;
                }
                return;
            case 1:
                ReleaseRequest request = (ReleaseRequest) this.target;
                // Clearing and setting released under the state's lock keep other holders of that
                // lock from seeing one change without the other.
                ResourceState state = request.owner.state;
                synchronized (state) {
                    state.clear();
                    state.released = true;
                }
                return;
            case 2:
                ((PendingAction) this.target).execute();
                return;
            default:
                CountdownTask task = (CountdownTask) this.target;
                synchronized (task.lock) {
                    if (!task.cancelled) {
                        // Each run takes one off pendingCount unless the task is cancelled.
                        // Reaching exactly 0 calls finish, and dropping below 0, e.g. from 0 to
                        // -1, records an IllegalStateException as the failure instead.
                        long remaining = task.pendingCount - 1;
                        task.pendingCount = remaining;
                        if (remaining <= 0) {
                            if (remaining >= 0) {
                                task.finish();
                                return;
                            }
                            IllegalStateException illegalStateException = new IllegalStateException();
                            synchronized (task.lock) {
                                task.failure = illegalStateException;
                            }
                        }
                    }
                    return;
                }
        }
    }
}
