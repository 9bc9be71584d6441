/*
 * Checks an HMAC sub-key's version, key length and tag size, throwing GeneralSecurityException on
 * a mismatch.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Version 0, a key of 16 bytes or more, a tag of 10 to 64. */
public final class HmacKeyChecker {
    public static void validate(AesCtrHmacAeadKeyProto.SubKey key) throws GeneralSecurityException {
        KeyValidators.validateVersion(key.version);
        int tagSize = ((HmacParamsProto) key.params).tagSize;
        // A 32-byte key with tag size 8 fails, while 16 bytes with tag 16 passes.
        if (key.keyValue.size() < 16 || tagSize < 10 || tagSize > 64) {
            throw new GeneralSecurityException("invalid HMAC key");
        }
    }
}
