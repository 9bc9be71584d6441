/*
 * An empty class whose instances differ only by identity.
 */
package unnamed;

public final class QueryResult {
}
