/*
 * A KeyManagerBase subclass that adds no members of its own.
 */
package unnamed;

public final class NonFipsAeadKeyManager extends KeyManagerBase {
}
