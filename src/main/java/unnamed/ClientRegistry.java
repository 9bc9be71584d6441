/*
 * Static thread-safe map from key URI to a Client wrapping an AEAD; register adds or replaces an
 * entry, and lookup fetches one or throws GeneralSecurityException when absent.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The remote AEADs, by key URI. */
public final class ClientRegistry {
    private static final Map<String, Client> clients = new ConcurrentHashMap<>();

    public static void register(String keyUri, AeadPrimitive aead) {
        // A later register for the same URI replaces the earlier client; a null URI throws
        // NullPointerException from the map.
        clients.put(keyUri, new Client(aead));
    }

    public static Client lookup(String keyUri) throws GeneralSecurityException {
        Client client = clients.get(keyUri);
        if (client == null) {
            throw new GeneralSecurityException("no client for " + keyUri);
        }
        return client;
    }

    public static final class Client {
        private final AeadPrimitive aead;

        Client(AeadPrimitive aead) {
            this.aead = aead;
        }

        public AeadPrimitive getAead() {
            return aead;
        }
    }
}
