/*
 * Static helpers for null checks and for reading a future that is already done.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class CommonUtil {
    private CommonUtil() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** The value of a future that is already done; one still running is an IllegalStateException. */
    public static Object getDone(CallbackFuture future) {
        // Checked first so get never blocks; a cancelled future makes get throw
        // CancellationException, which passes through unwrapped.
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        try {
            return future.get();
        } catch (InterruptedException | ExecutionException e) {
            // Both checked exceptions become unchecked, with the original kept as the cause.
            throw new IllegalStateException(e);
        }
    }
}
