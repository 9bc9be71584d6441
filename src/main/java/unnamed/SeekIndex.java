/*
 * Answers whether seeking is possible, the duration in microseconds, and the seek points for a
 * time.
 */
package unnamed;

public interface SeekIndex {
    boolean isSeekable();

    long getDurationUs();

    SeekPointPair getSeekPoints(long timeUs);
}
