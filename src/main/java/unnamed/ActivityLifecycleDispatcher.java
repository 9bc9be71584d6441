/*
 * Relays each activity lifecycle callback by wrapping it, together with this dispatcher and the
 * activity, in a task and enqueuing it on the shared callbackQueue, so the work runs wherever that
 * queue runs it. Only the save-state callback waits for its task: it blocks on a BundleWaiter for
 * a bundle and copies whatever comes back into the system's outgoing bundle.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    public final TaskQueue callbackQueue;

    public ActivityLifecycleDispatcher(TaskQueue callbackQueue) {
        this.callbackQueue = callbackQueue;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        this.callbackQueue.enqueue(new ActivityCreatedTask(this, bundle, activity));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.callbackQueue.enqueue(new ActivityStartedTask(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.callbackQueue.enqueue(new ActivityResumedTask(this, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.callbackQueue.enqueue(new ActivityPausedTask(this, activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.callbackQueue.enqueue(new ActivityStoppedTask(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // The waiter is handed to the task so the queued work can deliver its bundle back to this
        // waiting thread.
        BundleWaiter resultHolder = new BundleWaiter();
        this.callbackQueue.enqueue(new SaveInstanceStateTask(this, activity, resultHolder));
        // Waits at most 50 in awaitBundle's unit; a null result leaves the outgoing bundle
        // untouched.
        Bundle bundle2 = resultHolder.awaitBundle(50L);
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        this.callbackQueue.enqueue(new ActivityDestroyedTask(this, activity));
    }
}
