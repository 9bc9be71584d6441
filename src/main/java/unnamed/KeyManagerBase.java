/*
 * Base for key managers. Its defaults give a type URL derived from the class name, version 0, key
 * material type 0, no format factory, and failure on parse or validation.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** The defaults serve managers that carry only a type URL. */
public abstract class KeyManagerBase {
    public final Class<?> keyClass;
    public final PrimitiveFactory primitiveFactory;

    protected KeyManagerBase() {
        // The no-argument form leaves keyClass and primitiveFactory null.
        this(null, null);
    }

    protected KeyManagerBase(Class<?> keyClass, PrimitiveFactory primitiveFactory) {
        this.keyClass = keyClass;
        this.primitiveFactory = primitiveFactory;
    }

    public String getKeyTypeUrl() {
        // Removes Manager from the simple name, so GcmSivKeyManager yields the shared prefix
        // followed by GcmSivKey.
        return "type.googleapis.com/google.crypto.tink." + getClass().getSimpleName().replace("Manager", "");
    }

    public int getVersion() {
        return 0;
    }

    public int getKeyMaterialType() {
        return 0;
    }

    public KeyFormatFactory getKeyFormatFactory() {
        return null;
    }

    public ProtoMessage parseKey(ImmutableBytes serialized) {
        throw new UnsupportedOperationException();
    }

    public void validateKey(ProtoMessage key) throws GeneralSecurityException {
        throw new GeneralSecurityException("no key logic for " + getKeyTypeUrl());
    }
}
