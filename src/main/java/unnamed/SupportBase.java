/*
 * Helpers that change a PendingAggregate without locking, so a caller must hold the aggregate's
 * lock around them.
 */
package unnamed;

import java.util.Set;

/**
 * Base of ForwardingFuture and ReferenceCounter: the unlocked updates of a PendingAggregate, which
 * ReferenceCounter makes under the aggregate's lock.
 */
public class SupportBase {
    /** The subclasses pass a marker that nothing reads. */
    public SupportBase(Object marker) {
    }

    public int decrementPending(PendingAggregate subscription) {
        // Returns the count after the decrement; for example, 2 becomes 1.
        return --subscription.pendingCount;
    }

    public void setSubscribers(PendingAggregate subscription, Set newSubscribers) {
        // Only the first non-null set sticks; later calls leave the existing set untouched even
        // when the new one differs.
        if (subscription.subscribers == null) {
            subscription.subscribers = newSubscribers;
        }
    }
}
