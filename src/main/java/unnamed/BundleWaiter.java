/*
 * A one-shot latch hands a Bundle across threads: set stores the Bundle and opens the latch, and
 * awaitBundle waits up to a timeout for it.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Hands one Bundle from the queue's thread to the thread that waits for it. */
public final class BundleWaiter {
    public final CountDownLatch ready = new CountDownLatch(1);
    public volatile Bundle bundle;

    public final void set(Bundle bundle) {
        // The Bundle is stored before countDown, so a waiter released by the latch reads it; later
        // calls only overwrite it, since the latch is already open.
        this.bundle = bundle;
        this.ready.countDown();
    }

    /** Waits at most the given milliseconds; null when the Bundle did not come in time. */
    public final Bundle awaitBundle(long ms) {
        try {
            return this.ready.await(ms, TimeUnit.MILLISECONDS) ? this.bundle : null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
