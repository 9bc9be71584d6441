/*
 * pendingCount starts at the given value and subscribers stays null until it is set. Neither field
 * is synchronized here.
 */
package unnamed;

import java.util.Set;

/** What an aggregate still waits for, and who hears of it. */
public final class PendingAggregate {
    public int pendingCount;
    public Set subscribers;

    public PendingAggregate(int pendingCount) {
        this.pendingCount = pendingCount;
    }
}
