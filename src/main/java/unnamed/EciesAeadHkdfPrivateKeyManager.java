/*
 * Key manager for ECIES private keys. It parses and validates stored keys and gives the type URL,
 * version and key format factory. buildKeyData builds a key format from nested builders: KEM
 * params with default curve, default hash and the given salt, then a DEM key template copied from
 * the given format with its prefix type remapped, then both combined with the point format into
 * ECIES params. Each builder follows one rule before every setter: if it has already built, it
 * runs copyOnWrite and clears isBuilt.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Key manager for ECIES private keys.
 */
public final class EciesAeadHkdfPrivateKeyManager extends KeyManagerBase {
    public static final byte[] EMPTY_SALT = new byte[0];

    public EciesAeadHkdfPrivateKeyManager() {
        super(EciesPrivateKey.class, new EciesPrimitiveFactory());
    }

    @Override
    public final String getKeyTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey";
    }

    @Override
    public final KeyFormatFactory getKeyFormatFactory() {
        return new EciesKeyFormatFactory();
    }

    @Override
    public final int getVersion() {
        return 3;
    }

    @Override
    public final ProtoMessage parseKey(ImmutableBytes byteString) {
        return EciesPrivateKey.parseFrom(byteString, ParseRegistry.EMPTY);
    }

    @Override
    public final void validateKey(ProtoMessage message) throws GeneralSecurityException {
        final EciesPrivateKey key = (EciesPrivateKey) message;
        // An empty key value is rejected first, before the version and the public key's params are
        // checked in that order.
        if (key.getKeyValue().isEmpty()) {
            throw new GeneralSecurityException("invalid ECIES private key");
        }
        KeyValidators.validateVersion(key.getVersion());
        EciesValidation.validateParams(key.getPublicKey().getParams());
    }

    public static KeyData buildKeyData(
            int pointFormat, KeyTemplateWrapper format, byte[] salt, int id) {
        MessageBuilder keyFormatBuilder = EciesKeyFormat.newBuilder();

        MessageBuilder kemBuilder = KemParams.newBuilder();
        // This check runs before every setter; it makes a builder that has already produced a
        // message change a fresh instance.
        if (kemBuilder.isBuilt) {
            kemBuilder.copyOnWrite();
            kemBuilder.isBuilt = false;
        }
        KemParams.applyDefaultCurve((KemParams) kemBuilder.instance);
        if (kemBuilder.isBuilt) {
            kemBuilder.copyOnWrite();
            kemBuilder.isBuilt = false;
        }
        KemParams.applyDefaultHash((KemParams) kemBuilder.instance);
        // The whole salt array is copied, so a zero-length array gives an empty salt.
        ImmutableBytes saltBytes = ImmutableBytes.copyFrom(salt, 0, salt.length);
        if (kemBuilder.isBuilt) {
            kemBuilder.copyOnWrite();
            kemBuilder.isBuilt = false;
        }
        KemParams.setSalt((KemParams) kemBuilder.instance, saltBytes);
        KemParams kemParams = (KemParams) kemBuilder.build();

        MessageBuilder templateBuilder = KeyTemplateProto.newBuilder();
        String typeUrl = format.proto.getTypeUrl();
        if (templateBuilder.isBuilt) {
            templateBuilder.copyOnWrite();
            templateBuilder.isBuilt = false;
        }
        KeyTemplateProto.setTypeUrl((KeyTemplateProto) templateBuilder.instance, typeUrl);
        // The value is taken as a byte array and copied, so later changes to it do not reach the
        // template.
        ImmutableBytes value = ImmutableBytes.copyOf(format.proto.getValue().toByteArray());
        if (templateBuilder.isBuilt) {
            templateBuilder.copyOnWrite();
            templateBuilder.isBuilt = false;
        }
        KeyTemplateProto.setValue((KeyTemplateProto) templateBuilder.instance, value);

        // output prefix ordinals 1 to 4 become prefix values 2 to 5
        int prefixOrdinal = PrefixTypes.ordinalOf(format.proto.getOutputPrefixType());
        // Worked mapping: ordinal 1 leaves prefixIndex 0 and gives 2; 2 gives 3; 3 leaves
        // prefixIndex 2, which keeps the initial 4; 4 gives 5. Any other ordinal throws before
        // this point.
        int prefixValue = 4;
        int prefixIndex;
        if (prefixOrdinal != 1) {
            if (prefixOrdinal != 2) {
                if (prefixOrdinal != 3) {
                    if (prefixOrdinal != 4) {
                        throw new IllegalArgumentException("Unknown output prefix type");
                    }
                    prefixIndex = 4;
                } else {
                    prefixIndex = 3;
                }
            } else {
                prefixIndex = 2;
            }
        } else {
            prefixIndex = 1;
        }
        if (--prefixIndex != 0) {
            if (prefixIndex != 1) {
                if (prefixIndex != 2) {
                    prefixValue = 5;
                }
            } else {
                prefixValue = 3;
            }
        } else {
            prefixValue = 2;
        }
        if (templateBuilder.isBuilt) {
            templateBuilder.copyOnWrite();
            templateBuilder.isBuilt = false;
        }
        KeyTemplateProto.setOutputPrefixType((KeyTemplateProto) templateBuilder.instance, prefixValue);
        KeyTemplateProto template = (KeyTemplateProto) templateBuilder.build();

        MessageBuilder demBuilder = DemParams.newBuilder();
        if (demBuilder.isBuilt) {
            demBuilder.copyOnWrite();
            demBuilder.isBuilt = false;
        }
        DemParams.setDemTemplate((DemParams) demBuilder.instance, template);
        DemParams demParams = (DemParams) demBuilder.build();

        MessageBuilder paramsBuilder = EciesParams.newBuilder();
        if (paramsBuilder.isBuilt) {
            paramsBuilder.copyOnWrite();
            paramsBuilder.isBuilt = false;
        }
        EciesParams.setKemParams((EciesParams) paramsBuilder.instance, kemParams);
        if (paramsBuilder.isBuilt) {
            paramsBuilder.copyOnWrite();
            paramsBuilder.isBuilt = false;
        }
        EciesParams.setDemParams((EciesParams) paramsBuilder.instance, demParams);
        if (paramsBuilder.isBuilt) {
            paramsBuilder.copyOnWrite();
            paramsBuilder.isBuilt = false;
        }
        EciesParams.setPointFormat((EciesParams) paramsBuilder.instance, pointFormat);
        EciesParams params = (EciesParams) paramsBuilder.build();

        if (keyFormatBuilder.isBuilt) {
            keyFormatBuilder.copyOnWrite();
            keyFormatBuilder.isBuilt = false;
        }
        EciesKeyFormat.setParams((EciesKeyFormat) keyFormatBuilder.instance, params);
        EciesKeyFormat keyFormat = (EciesKeyFormat) keyFormatBuilder.build();
        // The finished key format is paired with the caller's id in KeyData.
        return new KeyData(keyFormat, id);
    }
}
