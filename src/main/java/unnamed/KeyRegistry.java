/*
 * Process-wide registry with one wrapper slot, replaced on every call, and a concurrent map of key
 * managers keyed by type URL, so a later manager with the same URL replaces the earlier one.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class KeyRegistry {
    static volatile CatalogueFactory primitiveWrapper;
    static final Map<String, KeyManagerBase> keyManagers = new ConcurrentHashMap<>();

    public static void registerPrimitiveWrapper(CatalogueFactory wrapper) {
        primitiveWrapper = wrapper;
    }

    public static void registerKeyManager(KeyManagerBase manager) {
        keyManagers.put(manager.getKeyTypeUrl(), manager);
    }
}
