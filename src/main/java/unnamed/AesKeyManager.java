/*
 * Key manager that reports a fixed AES-GCM type URL; the constructor's id is not stored.
 */
package unnamed;

/** AES-GCM: a type URL, no key logic. */
public final class AesKeyManager extends KeyManagerBase {
    public AesKeyManager(int id) {
    }

    @Override
    public String getKeyTypeUrl() {
        return TinkConfigRegistration.AES_GCM_TYPE_URL;
    }
}
