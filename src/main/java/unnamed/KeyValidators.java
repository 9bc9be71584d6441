/*
 * Any version other than zero throws a GeneralSecurityException that names the version.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyValidators {
    /** Version 0 is the only one read here. */
    public static void validateVersion(int version) throws GeneralSecurityException {
        // Negative values fail too: -1 gives "unsupported key version -1".
        if (version != 0) {
            throw new GeneralSecurityException("unsupported key version " + version);
        }
    }
}
