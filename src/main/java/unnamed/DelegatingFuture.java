/*
 * ForwardingFuture that passes cancel straight to the wrapped CallbackFuture and returns that
 * future's result.
 */
package unnamed;

public final class DelegatingFuture extends ForwardingFuture {
    public final CallbackFuture delegate;

    public DelegatingFuture(CallbackFuture delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }
}
