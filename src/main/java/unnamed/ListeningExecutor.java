/*
 * Submits a Callable and returns a CallbackFuture for its outcome.
 */
package unnamed;

import java.util.concurrent.Callable;

public interface ListeningExecutor {
    CallbackFuture submit(Callable<?> task);
}
