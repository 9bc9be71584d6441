package unnamed;

import java.util.Set;

/**
 * Base of ForwardingFuture and ReferenceCounter: the unlocked updates of a PendingAggregate, which
 * ReferenceCounter makes under the aggregate's lock.
 */
public class SupportBase {
    public final Object kind;

    public SupportBase(Object kind) {
        this.kind = kind;
    }

    public int decrementPending(PendingAggregate subscription) {
        return --subscription.pendingCount;
    }

    public void setSubscribers(PendingAggregate subscription, Set newSubscribers) {
        if (subscription.subscribers == null) {
            subscription.subscribers = newSubscribers;
        }
    }
}
