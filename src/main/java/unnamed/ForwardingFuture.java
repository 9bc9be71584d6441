/*
 * Implements each Future and listener method by casting this to DelegatingFuture and forwarding to
 * its delegate, so a subclass that is not a DelegatingFuture throws ClassCastException on the
 * first call. The timed get passes its timeout and unit through unchanged, so its results and
 * exceptions are the delegate's.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ForwardingFuture extends SupportBase implements CallbackFuture, Future {

    public ForwardingFuture() {
        super(7);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        ((DelegatingFuture) this).delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean isCancelled() {
        return ((DelegatingFuture) this).delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return ((DelegatingFuture) this).delegate.isDone();
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return ((DelegatingFuture) this).delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return ((DelegatingFuture) this).delegate.get(timeout, unit);
    }
}
