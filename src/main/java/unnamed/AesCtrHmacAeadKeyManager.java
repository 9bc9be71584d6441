/*
 * Manages a combined AES-CTR plus HMAC AEAD key type. The static createKey builds a nested key
 * format from the bottom up: parameters first, then each sub-format, then the combined format,
 * which is wrapped in KeyData. The instance methods give the superclass the parsing, validation,
 * format factory and identifying constants for this key type. Validation checks the key's version
 * before checking each sub-key.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesCtrHmacAeadKeyManager extends KeyManagerBase {

    // Builds a combined AES-CTR / HMAC key format; each builder copies its message before the first change after a build.
    public static KeyData createKey(int aesKeySize, int hmacTagSize, int keyMaterialType) {
        // Two builder chains run in turn, AES-CTR then HMAC, and each inner params message is
        // built before the outer format's setter receives it, so every parent holds a finished
        // message.
        final MessageBuilder builder = AesCtrKeyFormatProto.newBuilder();
        final MessageBuilder aesCtrParamsBuilder = AesCtrParamsProto.newBuilder();
        if (aesCtrParamsBuilder.isBuilt) {
            aesCtrParamsBuilder.copyOnWrite();
            aesCtrParamsBuilder.isBuilt = false;
        }
        // Only the IV size is set on the AES-CTR params, and its value comes from initIvSize, not
        // from any argument.
        AesCtrParamsProto.initIvSize((AesCtrParamsProto) aesCtrParamsBuilder.instance);
        final AesCtrParamsProto aesCtrParams = (AesCtrParamsProto) aesCtrParamsBuilder.build();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        AesCtrKeyFormatProto.setParams((AesCtrKeyFormatProto) builder.instance, aesCtrParams);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        // aesKeySize is stored as given, and this method does no range check on it.
        AesCtrKeyFormatProto.setKeySize((AesCtrKeyFormatProto) builder.instance, aesKeySize);
        final AesCtrKeyFormatProto aesCtrKeyFormat = (AesCtrKeyFormatProto) builder.build();
        MessageBuilder hmacBuilder = HmacKeyFormatProto.newBuilder();
        MessageBuilder hmacParamsBuilder = HmacParamsProto.newBuilder();
        if (hmacParamsBuilder.isBuilt) {
            hmacParamsBuilder.copyOnWrite();
            hmacParamsBuilder.isBuilt = false;
        }
        // The hash is the fixed code 5 whatever the arguments are, so callers choose only the HMAC
        // tag size.
        HmacParamsProto.setHash((HmacParamsProto) hmacParamsBuilder.instance, 5);
        if (hmacParamsBuilder.isBuilt) {
            hmacParamsBuilder.copyOnWrite();
            hmacParamsBuilder.isBuilt = false;
        }
        HmacParamsProto.setTagSize((HmacParamsProto) hmacParamsBuilder.instance, hmacTagSize);
        final HmacParamsProto hmacParams = (HmacParamsProto) hmacParamsBuilder.build();
        if (hmacBuilder.isBuilt) {
            hmacBuilder.copyOnWrite();
            hmacBuilder.isBuilt = false;
        }
        HmacKeyFormatProto.setParams((HmacKeyFormatProto) hmacBuilder.instance, hmacParams);
        if (hmacBuilder.isBuilt) {
            hmacBuilder.copyOnWrite();
            hmacBuilder.isBuilt = false;
        }
        // The HMAC key size is fixed at 32 regardless of aesKeySize; for example, createKey(16,
        // 16, t) yields an AES key size of 16, a tag size of 16 and an HMAC key size of 32.
        HmacKeyFormatProto.setKeySize((HmacKeyFormatProto) hmacBuilder.instance, 32);
        final HmacKeyFormatProto hmacKeyFormat = (HmacKeyFormatProto) hmacBuilder.build();
        MessageBuilder formatBuilder = AesCtrHmacAeadKeyFormatProto.newBuilder();
        if (formatBuilder.isBuilt) {
            formatBuilder.copyOnWrite();
            formatBuilder.isBuilt = false;
        }
        AesCtrHmacAeadKeyFormatProto.setAesCtrKeyFormat((AesCtrHmacAeadKeyFormatProto) formatBuilder.instance, aesCtrKeyFormat);
        if (formatBuilder.isBuilt) {
            formatBuilder.copyOnWrite();
            formatBuilder.isBuilt = false;
        }
        AesCtrHmacAeadKeyFormatProto.setHmacKeyFormat((AesCtrHmacAeadKeyFormatProto) formatBuilder.instance, hmacKeyFormat);
        final AesCtrHmacAeadKeyFormatProto format = (AesCtrHmacAeadKeyFormatProto) formatBuilder.build();
        // keyMaterialType is attached unchanged, so the value from this class's getKeyMaterialType
        // is not used here.
        return new KeyData(format, keyMaterialType);
    }

    @Override
    public final ProtoMessage parseKey(ImmutableBytes serializedKey) {
        // Parses the serialized key using the empty parse registry.
        return AesCtrHmacAeadKeyProto.parse(serializedKey, ParseRegistry.EMPTY);
    }

    /**
     * Registers AesCtrHmacAeadKeyProto as the key class and AeadPrimitive as the primitive built
     * from it.
     */
    public AesCtrHmacAeadKeyManager() {
        super(AesCtrHmacAeadKeyProto.class, new KeyPrimitiveFactory(AeadPrimitive.class, 0));
    }

    @Override
    public final KeyFormatFactory getKeyFormatFactory() {
        // A new factory is created on each call.
        return new AesCtrHmacAeadKeyFactory();
    }

    @Override
    public final int getVersion() {
        return 2;
    }

    @Override
    public final String getKeyTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
    }

    @Override
    public final void validateKey(ProtoMessage message) throws GeneralSecurityException {
        // The cast throws ClassCastException for any other message type, before any check runs.
        final AesCtrHmacAeadKeyProto aesCtrHmacAeadKey = (AesCtrHmacAeadKeyProto) message;
        // The checks run in order: version, then the AES-CTR sub-key, then the HMAC sub-key, and
        // the first one that throws skips the rest.
        KeyValidators.validateVersion(aesCtrHmacAeadKey.getVersion());
        AesCtrKeyChecker.validate(aesCtrHmacAeadKey.getAesCtrKey());
        HmacKeyChecker.validate(aesCtrHmacAeadKey.getHmacKey());
    }

    @Override
    public final int getKeyMaterialType() {
        return 2;
    }
}
