/*
 * Shared state for a countdown: a lock object, the pending count, cancelled and finished flags,
 * and a failure; finish only sets the finished flag.
 */
package unnamed;

/** Finishes when its pending count reaches zero. */
public final class CountdownTask {
    public final Object lock = new Object();
    public long pendingCount;
    public boolean cancelled;
    public boolean finished;
    public Throwable failure;

    public CountdownTask(long pendingCount) {
        this.pendingCount = pendingCount;
    }

    public final void finish() {
        this.finished = true;
    }
}
