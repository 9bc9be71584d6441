/*
 * restrictToCore returns a volatile package-private flag that is false until something sets it.
 */
package unnamed;

public final class RegistrationPolicy {
    static volatile boolean coreOnly;

    public static boolean restrictToCore() {
        return coreOnly;
    }
}
