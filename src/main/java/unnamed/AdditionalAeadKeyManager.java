/*
 * Key manager with only inherited defaults; its type URL ends in AdditionalAeadKey.
 */
package unnamed;

public final class AdditionalAeadKeyManager extends KeyManagerBase {
}
