/*
 * Holds a last timestamp and a last value for an owning host; both start at -1.
 */
package unnamed;

public final class TimestampTracker {
    public long lastTimestamp;
    public long lastValue;
    public final TrackerHost owner;

    public TimestampTracker(TrackerHost owner) {
        this.owner = owner;
        lastTimestamp = -1L;
        lastValue = -1L;
    }
}
