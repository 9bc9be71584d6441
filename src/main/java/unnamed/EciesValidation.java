/*
 * Static validation of ECIES params, throwing GeneralSecurityException when a check fails.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class EciesValidation {
    /** The KEM curve and hash and the point format must be set. */
    public static void validateParams(EciesParams params) throws GeneralSecurityException {
        KemParams kem = params.kemParams;
        // Zero means unset, so bytes lacking field 3 leave pointFormat 0 and fail; DEM params are
        // not checked.
        if (kem.curve == 0 || kem.hash == 0 || params.pointFormat == 0) {
            throw new GeneralSecurityException("invalid ECIES params");
        }
    }
}
