/*
 * A generic interface over a result type that declares no methods.
 */
package unnamed;

public interface ResultTask<TResult> {
}
