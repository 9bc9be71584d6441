/*
 * Interface giving a duration, an offset for a time in ms, and whether seeking is possible.
 */
package unnamed;

public interface TimeSource {

    long getDuration();

    long getOffset(long ms);

    boolean isSeekable();
}
