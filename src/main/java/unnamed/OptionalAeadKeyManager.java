/*
 * Another KeyManagerBase subclass with no members beyond those it inherits.
 */
package unnamed;

public final class OptionalAeadKeyManager extends KeyManagerBase {
}
