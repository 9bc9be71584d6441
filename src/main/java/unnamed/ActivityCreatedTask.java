/*
 * Runnable that delivers one activity-created event, with its saved-state Bundle, to the target
 * held in the dispatcher's callback queue.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedTask implements Runnable {
    public final ActivityLifecycleDispatcher dispatcher;
    public final Bundle bundle;
    public final Activity activity;

    public ActivityCreatedTask(ActivityLifecycleDispatcher dispatcher, Bundle bundle, Activity activity) {
        this.dispatcher = dispatcher;
        this.bundle = bundle;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The target is read when run executes, not when the task is built.
        this.dispatcher.callbackQueue.target.onActivityCreated(this.activity, this.bundle);
    }
}
