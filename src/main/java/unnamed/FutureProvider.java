/*
 * Single-method interface that produces a CallbackFuture for a FutureRequest.
 */
package unnamed;

public interface FutureProvider {
    CallbackFuture createFuture(FutureRequest p);
}
