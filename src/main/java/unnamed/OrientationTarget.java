/*
 * An immutable holder for one integer orientation value.
 */
package unnamed;

public final class OrientationTarget {
    public final int orientation;

    public OrientationTarget(int orientation) {
        this.orientation = orientation;
    }
}
