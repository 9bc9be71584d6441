/*
 * Key manager with only inherited defaults; its type URL ends in GcmSivKey.
 */
package unnamed;

public final class GcmSivKeyManager extends KeyManagerBase {
}
