/*
 * Raw Future that accepts a listener together with the executor it should run on.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A Future that runs listeners once it is done.
 */
public interface CallbackFuture extends Future {
    void addListener(Runnable listener, Executor executor);
}
