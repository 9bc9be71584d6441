/*
 * Turns an envelope key into an EnvelopeAead that pairs the key's template with a remote AEAD
 * looked up in ClientRegistry under the key's URI.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AeadKeyFactory extends PrimitiveFactory {
    public AeadKeyFactory() {
        super(AeadPrimitive.class);
    }

    @Override
    public final Object getPrimitive(ProtoMessage message) throws GeneralSecurityException {
        EnvelopeKey key = (EnvelopeKey) message;
        AeadPrimitive remote = ClientRegistry.lookup(key.getParams().getKeyUri()).getAead();
        return new EnvelopeAead(key.getParams().getTemplate(), remote);
    }
}
