/*
 * Static search helpers over long arrays sorted in ascending order; the class cannot be
 * instantiated.
 */
package unnamed;

import java.util.Arrays;

public final class MediaUtil {
    private MediaUtil() {
    }

    /**
     * The last index whose value is at or before the given value; -1 when there is none, or 0 when
     * stayInBounds.
     */
    public static int binarySearchFloor(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            // A miss returns -(insertion point) - 1, so this yields the insertion point minus one.
            // For example, 5 in {2, 4, 8} gives -3, then 1, and a value below every entry gives
            // -1.
            index = -(index + 2);
        } else {
            // On an exact hit, step forward past equal entries so duplicates resolve to the
            // highest matching index.
            while (index + 1 < array.length && array[index + 1] == value) {
                index++;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
}
