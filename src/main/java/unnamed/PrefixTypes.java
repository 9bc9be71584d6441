/*
 * Maps raw prefix values to ordinals: for example, 3 gives 2 and 7 gives 0.
 */
package unnamed;

public final class PrefixTypes {
    // Values 2 to 5 have ordinals 1 to 4; any other gets 0, no prefix's ordinal.
    public static int ordinalOf(int value) {
        return value >= 2 && value <= 5 ? value - 1 : 0;
    }
}
