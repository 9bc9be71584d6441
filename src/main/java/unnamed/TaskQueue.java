/*
 * One daemon worker thread runs enqueued tasks in submission order, so tasks never overlap.
 */
package unnamed;

import android.app.Application;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs its tasks one at a time, in order, on its own thread; they are meant for {@link #target}.
 */
public final class TaskQueue {
    public final Application.ActivityLifecycleCallbacks target;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread worker = new Thread(runnable, "TaskQueue");
        // Daemon, so an idle or busy worker does not keep the JVM from exiting.
        worker.setDaemon(true);
        return worker;
    });

    public TaskQueue(Application.ActivityLifecycleCallbacks target) {
        this.target = target;
    }

    public final void enqueue(Runnable task) {
        // Returns at once and the task runs later on the worker. A task that throws ends that
        // thread, and the executor starts a new one for the next task.
        this.executor.execute(task);
    }
}
