/*
 * Updates a PendingAggregate's count and subscriber set while holding that aggregate's own lock.
 */
package unnamed;

import java.util.Set;

public final class ReferenceCounter extends SupportBase {
    public ReferenceCounter() {
        super(null);
    }

    @Override
    public final int decrementPending(PendingAggregate subscription) {
        synchronized (subscription) {
            // Returns the count after the decrement, so among concurrent decrements exactly one
            // caller sees each value.
            return --subscription.pendingCount;
        }
    }

    @Override
    public final void setSubscribers(PendingAggregate subscription, Set newSubscribers) {
        synchronized (subscription) {
            // Only the first set stored is kept; later calls leave it unchanged once it is
            // non-null.
            subscription.subscribers = subscription.subscribers == null ? newSubscribers : subscription.subscribers;
        }
    }
}
