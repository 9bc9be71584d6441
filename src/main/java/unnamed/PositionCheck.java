/*
 * Interface that reports a position and tells whether a given position has been passed.
 */
package unnamed;

public interface PositionCheck {
    boolean isPastPosition(long positionUs);

    long getPosition();
}
