/*
 * Runnable that delivers one activity-resumed event to the target held in the dispatcher's
 * callback queue.
 */
package unnamed;

import android.app.Activity;

public final class ActivityResumedTask implements Runnable {
    public final ActivityLifecycleDispatcher dispatcher;
    public final Activity activity;

    public ActivityResumedTask(ActivityLifecycleDispatcher dispatcher, Activity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The target is looked up at run time, not at construction.
        this.dispatcher.callbackQueue.target.onActivityResumed(this.activity);
    }
}
