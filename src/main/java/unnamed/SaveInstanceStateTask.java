/*
 * Runs on whatever thread executes it and asks the lifecycle callbacks target, reached through the
 * dispatcher's queue, to save the activity's state into a fresh Bundle.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** Has the target fill a new Bundle and hands it to the waiter. */
public final class SaveInstanceStateTask implements Runnable {
    public final ActivityLifecycleDispatcher dispatcher;
    public final Activity activity;
    public final BundleWaiter resultHolder;

    public SaveInstanceStateTask(ActivityLifecycleDispatcher dispatcher, Activity activity, BundleWaiter resultHolder) {
        this.dispatcher = dispatcher;
        this.activity = activity;
        this.resultHolder = resultHolder;
    }

    @Override
    public final void run() {
        Bundle bundle = new Bundle();
        // The Bundle is filled completely before set is called, so the waiter never receives a
        // Bundle this task is still writing.
        this.dispatcher.callbackQueue.target.onActivitySaveInstanceState(this.activity, bundle);
        this.resultHolder.set(bundle);
    }
}
