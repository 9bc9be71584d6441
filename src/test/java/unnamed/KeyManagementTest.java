/*
 * Tests for key managers and registration. Key bytes are hand-encoded with protobuf's
 * CodedOutputStream, passed through parseKey and validateKey, and the first failure message shows
 * which check runs first. The key registry and the coreOnly policy are static state shared across
 * tests. The registration test therefore clears the registry before each registerAll and resets
 * the policy in a finally block.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.util.*;
import javax.crypto.Cipher;
import org.junit.Test;

public class KeyManagementTest {
    static final String URL = "type.googleapis.com/google.crypto.tink.";
    static final String CTR = TinkConfigRegistration.AES_CTR_HMAC_TYPE_URL;
    static final String GCM = TinkConfigRegistration.AES_GCM_TYPE_URL;

    // Field, value pairs: an Integer is a varint, a byte[] length-delimited.
    static byte[] msg(Object... fields) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream c = CodedOutputStream.newInstance(out);
        for (int i = 0; i < fields.length; i += 2) {
            if (fields[i + 1] instanceof Integer) {
                c.writeInt32((Integer) fields[i], (Integer) fields[i + 1]);
            } else {
                c.writeByteArray((Integer) fields[i], (byte[]) fields[i + 1]);
            }
        }
        // CodedOutputStream buffers internally, so without flush the byte array could come back
        // short or empty.
        c.flush();
        return out.toByteArray();
    }

    // Field 9 is unknown: skipped.
    static byte[] ctrKey(int version, int iv, int hmacSize, int tag) throws Exception {
        // Layout: field 1 holds the version. Field 2 holds an AES-CTR key {version 0, params {iv},
        // 32 zero bytes}. Field 3 holds an HMAC key {version 0, params {hash 5, tag}, hmacSize
        // zero bytes}.
        return msg(1, version, 2, msg(1, 0, 2, msg(1, iv), 3, new byte[32]),
                3, msg(1, 0, 2, msg(1, 5, 2, tag), 3, new byte[hmacSize]), 9, 7);
    }

    static byte[] eciesKey(int version, int curve, int size) throws Exception {
        // Field 2 nests three levels down to {curve, 1}, with a sibling field 3 set to 1 beside
        // the innermost message. Field 3 of the outer message is the private value of size bytes.
        return msg(1, version, 2, msg(1, msg(1, msg(1, curve, 2, 1), 3, 1)), 3, new byte[size]);
    }

    /**
     * Returns null when both parse and validate pass. Only GeneralSecurityException is caught, so
     * an IllegalArgumentException from parseKey still escapes to the caller.
     */
    static String failure(KeyManagerBase manager, byte[] key) {
        try {
            manager.validateKey(manager.parseKey(ImmutableBytes.copyOf(key)));
            return null;
        } catch (GeneralSecurityException e) {
            return e.getMessage();
        }
    }

    static KeyTemplateProto template(int prefix) {
        MessageBuilder b = KeyTemplateProto.newBuilder();
        // The fields are set on the builder's instance through static setters before build(), so
        // build() returns the filled message.
        KeyTemplateProto t = (KeyTemplateProto) b.instance;
        KeyTemplateProto.setTypeUrl(t, GCM);
        KeyTemplateProto.setValue(t, ImmutableBytes.copyOf(new byte[] {1, 2}));
        KeyTemplateProto.setOutputPrefixType(t, prefix);
        return (KeyTemplateProto) b.build();
    }

    static KeyData ecies(int prefix, byte[] salt) {
        // buildKeyDataCopiesSaltAndTemplate expects the 2 to come back as the format's pointFormat
        // and the 42 as the key data's type.
        return EciesAeadHkdfPrivateKeyManager.buildKeyData(2, new KeyTemplateWrapper(template(prefix)), salt, 42);
    }

    @Test
    public void createKeyBuildsTheFormat() {
        KeyData data = AesCtrHmacAeadKeyManager.createKey(32, 16, 2);
        var f = (AesCtrHmacAeadKeyFormatProto) data.format;
        // For createKey(32, 16, 2), the 32 becomes both key sizes, the 16 both the IV size and the
        // tag size, and the 2 the type, while the hash is fixed at 5.
        assertEquals(Arrays.asList(16, 32, 5, 16, 32, 2), Arrays.asList(f.aesCtrKeyFormat.params.ivSize,
                f.aesCtrKeyFormat.keySize, f.hmacKeyFormat.params.hash, f.hmacKeyFormat.params.tagSize,
                f.hmacKeyFormat.keySize, data.type));
    }

    @Test
    public void aesCtrHmacChecksVersionAesThenHmac() throws Exception {
        var m = new AesCtrHmacAeadKeyManager();
        assertNull(failure(m, ctrKey(0, 16, 32, 16)));
        // Version 1 is reported even though the IV and tag sizes are also bad, so the version is
        // checked first. The next line fails on IV 11 before tag 9 is looked at, and the line
        // after passes IV 16 but fails on tag 9.
        assertEquals("unsupported key version 1", failure(m, ctrKey(1, 11, 8, 9)));
        assertEquals("invalid AES-CTR key", failure(m, ctrKey(0, 11, 8, 9)));
        assertEquals("invalid HMAC key", failure(m, ctrKey(0, 16, 32, 9)));
        assertThrows(IllegalArgumentException.class,
                () -> m.parseKey(ImmutableBytes.copyOf(new byte[] {18, 5, 8})));
    }

    @Test
    public void buildKeyDataCopiesSaltAndTemplate() {
        byte[] salt = {7, 8};
        KeyData data = ecies(3, salt);
        // Changing the caller's salt after the build must not show up in the format, which proves
        // the salt was copied.
        salt[0] = 0;
        var p = ((EciesKeyFormat) data.format).getParams();
        KeyTemplateProto dem = p.demParams.template;
        assertEquals(Arrays.asList(1, 1, GCM, 3, 2, 42), Arrays.asList(p.kemParams.curve, p.kemParams.hash,
                dem.getTypeUrl(), dem.getOutputPrefixType(), p.pointFormat, data.type));
        assertArrayEquals(new byte[] {7, 8}, p.kemParams.salt.toByteArray());
        assertArrayEquals(new byte[] {1, 2}, dem.getValue().toByteArray());
    }

    @Test
    public void knownPrefixesKeptOthersRejected() {
        // Output prefix types 2 and 5 are accepted unchanged, while 1 and 6 make buildKeyData
        // throw IllegalArgumentException.
        for (int prefix : new int[] {2, 5}) {
            KeyData data = ecies(prefix, new byte[0]);
            assertEquals(prefix, ((EciesKeyFormat) data.format).getParams().demParams.template.getOutputPrefixType());
        }
        for (int prefix : new int[] {1, 6}) {
            assertThrows(IllegalArgumentException.class, () -> ecies(prefix, new byte[0]));
        }
    }

    @Test
    public void eciesChecksValueVersionThenParams() throws Exception {
        var m = new EciesAeadHkdfPrivateKeyManager();
        assertNull(failure(m, eciesKey(0, 1, 32)));
        // An empty private value is rejected even with a bad version, so the value is checked
        // before the version, and the params (curve 0) are checked last.
        assertEquals("invalid ECIES private key", failure(m, eciesKey(1, 0, 0)));
        assertEquals("unsupported key version 1", failure(m, eciesKey(1, 0, 32)));
        assertEquals("invalid ECIES params", failure(m, eciesKey(0, 0, 32)));
    }

    @Test
    public void registerAllByTypeUrlCoreOnlyIfRestricted() throws Exception {
        var all = new HashSet<>(Arrays.asList(CTR, GCM, URL + "NonFipsAeadKey", URL + "ExtendedAeadKey",
                URL + "AdditionalAeadKey", URL + "SupplementaryAeadKey", URL + "OptionalAeadKey"));
        try {
            // GCM-SIV is only expected when the JCE provides this transformation. Otherwise
            // getInstance throws a GeneralSecurityException subclass and the URL is left out.
            Cipher.getInstance("AES/GCM-SIV/NoPadding");
            all.add(URL + "GcmSivKey");
        } catch (GeneralSecurityException notOffered) {
        }
        // The registry is static, so it is cleared first to make the key set reflect only this
        // registerAll call.
        KeyRegistry.keyManagers.clear();
        TinkConfigRegistration.registerAll();
        assertEquals(all, KeyRegistry.keyManagers.keySet());
        assertNotNull(KeyRegistry.primitiveWrapper);
        RegistrationPolicy.coreOnly = true;
        try {
            KeyRegistry.keyManagers.clear();
            TinkConfigRegistration.registerAll();
            assertEquals(new HashSet<>(Arrays.asList(CTR, GCM)), KeyRegistry.keyManagers.keySet());
        } finally {
            // coreOnly is static, and resetting it in finally keeps a failed assert from
            // restricting later tests.
            RegistrationPolicy.coreOnly = false;
        }
    }

    @Test
    public void getPrimitiveWrapsTheUrisRemoteAead() throws Exception {
        AeadPrimitive remote = new AeadPrimitive() { };
        ClientRegistry.register("kms://a", remote);
        KeyTemplateProto dek = template(2);
        var aead = (EnvelopeAead) new AeadKeyFactory().getPrimitive(
                new EnvelopeKey(new EnvelopeKey.Params("kms://a", dek)));
        assertSame(dek, aead.template);
        assertSame(remote, aead.remote);
        assertThrows(GeneralSecurityException.class,
                () -> new AeadKeyFactory().getPrimitive(new EnvelopeKey(new EnvelopeKey.Params("kms://b", dek))));
    }

    @Test
    public void configBuilderBuildsCopiesOfDefaults() {
        ProtoMessage built = new DefaultConfigBuilder().build();
        // The plain builder must return a fresh ConfigMessage rather than the shared default
        // instance, while BuilderVariant switches the product to SettingsMessage.
        assertTrue(built instanceof ConfigMessage && built != ConfigMessage.getDefaultInstance());
        assertTrue(new DefaultConfigBuilder(new BuilderVariant()).build() instanceof SettingsMessage);
    }
}
