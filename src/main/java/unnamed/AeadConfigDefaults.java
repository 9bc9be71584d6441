/*
 * Holds a config id that is set in a static block, so reading it initializes the class.
 */
package unnamed;

public final class AeadConfigDefaults {
    // Not a constant, so reading it initializes this class.
    public static final int CONFIG_ID;

    static {
        CONFIG_ID = 0;
    }
}
