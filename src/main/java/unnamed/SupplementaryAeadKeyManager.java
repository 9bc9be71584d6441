/*
 * A third KeyManagerBase subclass that declares nothing itself.
 */
package unnamed;

public final class SupplementaryAeadKeyManager extends KeyManagerBase {
}
