/*
 * Static flag definitions; the native threshold flag defaults to 2.
 */
package unnamed;

public final class FlagDefinitions {
    // version codes below this use the legacy native load
    public static final Flags.Flag nativeVersionThreshold = new Flags.Flag(2);
}
