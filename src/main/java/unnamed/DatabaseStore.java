/*
 * Keeps the executor given at construction for the store's database work.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The store's database work runs on its executor. */
public final class DatabaseStore {
    public final Executor executor;

    public DatabaseStore(Executor executor) {
        this.executor = executor;
    }
}
