/*
 * Records the class it targets. getPrimitive always throws GeneralSecurityException, whatever key
 * it is given, null included, unless a subclass overrides it.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Makes a key's primitive; by default none (no cipher code here). */
public class PrimitiveFactory {
    public final Class<?> primitiveClass;

    public PrimitiveFactory(Class<?> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public Object getPrimitive(ProtoMessage key) throws GeneralSecurityException {
        throw new GeneralSecurityException("no primitive");
    }
}
