/*
 * Key manager with only inherited defaults; its type URL ends in ExtendedAeadKey.
 */
package unnamed;

public final class ExtendedAeadKeyManager extends KeyManagerBase {
}
