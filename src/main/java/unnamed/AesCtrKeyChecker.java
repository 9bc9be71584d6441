/*
 * Checks an AES-CTR sub-key's version, key length and IV size, throwing GeneralSecurityException
 * on the first mismatch.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Version 0, a 16- or 32-byte key, an IV of 12 to 16 bytes. */
public final class AesCtrKeyChecker {
    public static void validate(AesCtrHmacAeadKeyProto.SubKey key) throws GeneralSecurityException {
        KeyValidators.validateVersion(key.version);
        int size = key.keyValue.size();
        int ivSize = ((AesCtrParamsProto) key.params).ivSize;
        // && binds before ||, so a 24-byte key with IV 16 fails, while 32 bytes with IV 12 passes.
        if (size != 16 && size != 32 || ivSize < 12 || ivSize > 16) {
            throw new GeneralSecurityException("invalid AES-CTR key");
        }
    }
}
