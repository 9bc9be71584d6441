/*
 * Registers AEAD key managers and a primitive wrapper with KeyRegistry when the class is first
 * loaded. The static block builds one instance of each manager, loads AeadConfigDefaults and then
 * calls registerAll. Any GeneralSecurityException there becomes an ExceptionInInitializerError, so
 * the class fails to load. registerAll can also be called directly.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class TinkConfigRegistration {
    public static final String AES_CTR_HMAC_TYPE_URL = "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
    public static final String AES_GCM_TYPE_URL = "type.googleapis.com/google.crypto.tink.AesGcmKey";

    static {
        new AesCtrHmacAeadKeyManager();
        new AesKeyManager(0);
        new GcmSivKeyManager();
        new NonFipsAeadKeyManager();
        new AdditionalAeadKeyManager();
        new SupplementaryAeadKeyManager();
        new ExtendedAeadKeyManager();
        new OptionalAeadKeyManager();
        // reading this field initializes its class
        int configId = AeadConfigDefaults.CONFIG_ID;
        try {
            registerAll();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void registerAll() throws GeneralSecurityException {
        // The wrapper and the prerequisite config are registered before any key manager.
        KeyRegistry.registerPrimitiveWrapper(new CatalogueFactory());

        PrerequisiteConfig.register();

        KeyRegistry.registerKeyManager(new AesCtrHmacAeadKeyManager());
        KeyRegistry.registerKeyManager(new AesKeyManager(0));
        if (RegistrationPolicy.restrictToCore()) {
            // only the key managers above are registered in this mode
            return;
        }

        KeyRegistry.registerKeyManager(new NonFipsAeadKeyManager());
        boolean hasAesGcmSivSupport;
        // GCM-SIV is registered only if the platform offers that cipher; a missing algorithm or
        // padding just skips it.
        try {
            Cipher.getInstance("AES/GCM-SIV/NoPadding");
            hasAesGcmSivSupport = true;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException ignored) {
            hasAesGcmSivSupport = false;
        }
        if (hasAesGcmSivSupport) {
            KeyRegistry.registerKeyManager(new GcmSivKeyManager());
        }
        KeyRegistry.registerKeyManager(new ExtendedAeadKeyManager());
        KeyRegistry.registerKeyManager(new AdditionalAeadKeyManager());
        KeyRegistry.registerKeyManager(new SupplementaryAeadKeyManager());
        KeyRegistry.registerKeyManager(new OptionalAeadKeyManager());
    }
}
