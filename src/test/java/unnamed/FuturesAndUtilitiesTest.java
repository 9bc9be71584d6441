/*
 * Plain JUnit tests for small value and concurrency helpers, and for DispatchRunnable.
 * DispatchRunnable's int argument selects what it does with the wrapped object: 0 notifies a
 * loader's listener bridge, 1 releases an owner's state, 2 runs a pending action and 3 counts a
 * task down. Fakes such as RecordingFuture log every call, so a test can check that a wrapper
 * forwards exactly the calls it receives, in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class FuturesAndUtilitiesTest {

    @Test
    public void pairsCompareByValue() {
        // Equality must tolerate null components on either side.
        assertEquals(new Pair<>("a", null), new Pair<>("a", null));
        assertNotEquals(new Pair<>("a", 1), new Pair<>("a", 2));
        assertNotEquals(new Pair<>(null, 1), new Pair<>("a", 1));
        // The hash is the XOR of the component hashes: 97 ^ 98 = 3 for "a" and "b".
        assertEquals("a".hashCode() ^ "b".hashCode(), new Pair<>("a", "b").hashCode());
        // A null component is printed as "null", separated from the first component by a single
        // space.
        assertEquals("Pair{a null}", new Pair<>("a", null).toString());
    }

    /** A done future that records what is asked of it. */
    static final class RecordingFuture implements CallbackFuture {
        final List<String> calls = new ArrayList<>();

        /**
         * The future reports itself done, so the listener runs at once on the given executor.
         */
        @Override public void addListener(Runnable listener, Executor executor) { calls.add("addListener"); executor.execute(listener); }
        /**
         * Returns false because a future that is already done cannot be cancelled.
         */
        @Override public boolean cancel(boolean interrupt) { calls.add("cancel"); return false; }
        @Override public boolean isCancelled() { calls.add("isCancelled"); return false; }
        @Override public boolean isDone() { calls.add("isDone"); return true; }
        @Override public Object get() { calls.add("get"); return "value"; }
        /**
         * The timeout is recorded so the test can check that the value 3 is passed through
         * unchanged.
         */
        @Override public Object get(long timeout, TimeUnit unit) { calls.add("get " + timeout); return "timed"; }
    }

    @Test
    public void delegatingFutureForwardsToItsDelegate() throws Exception {
        RecordingFuture delegate = new RecordingFuture();
        DelegatingFuture future = new DelegatingFuture(delegate);
        List<String> heard = new ArrayList<>();
        // Runnable::run executes inline, so the listener fires during addListener itself.
        future.addListener(() -> heard.add("listener"), Runnable::run);
        assertTrue(future.isDone());
        assertFalse(future.isCancelled());
        assertEquals("value", future.get());
        assertEquals("timed", future.get(3, TimeUnit.SECONDS));
        // No "cancel" appears, and each call shows up exactly once in call order, so the wrapper
        // adds no extra calls to its delegate.
        assertEquals(List.of("addListener", "isDone", "isCancelled", "get", "get 3"), delegate.calls);
        assertEquals(List.of("listener"), heard);
    }

    @Test
    public void referenceCounterDecrementsUnderTheAggregatesLock() throws Exception {
        PendingAggregate aggregate = new PendingAggregate(3);
        ReferenceCounter counter = new ReferenceCounter();
        Thread decrement = new Thread(() -> counter.decrementPending(aggregate));
        // While this thread holds the aggregate's monitor, the new thread can only reach BLOCKED
        // if decrementPending synchronizes on that same aggregate.
        synchronized (aggregate) {
            decrement.start();
            while (decrement.getState() != Thread.State.BLOCKED) {
                // If the thread finishes without ever blocking, the decrement took no lock.
                // Failing here keeps the loop from spinning forever.
                assertNotEquals(Thread.State.TERMINATED, decrement.getState());
                Thread.sleep(1);
            }
        }
        decrement.join();
        // The count starts at 3, the thread takes it to 2, and this call takes it to 1 and returns
        // the new count.
        assertEquals(1, counter.decrementPending(aggregate));
    }

    @Test
    public void referenceCounterKeepsTheFirstSubscribers() {
        PendingAggregate aggregate = new PendingAggregate(1);
        ReferenceCounter counter = new ReferenceCounter();
        Set<String> first = Set.of("first");
        counter.setSubscribers(aggregate, first);
        counter.setSubscribers(aggregate, Set.of("second"));
        // The second set is ignored once subscribers exist, and assertSame shows that the first
        // Set instance is kept rather than copied.
        assertSame(first, aggregate.subscribers);
    }

    @Test
    public void dispatchTellsTheLoadersBridgeTheAdLoaded() {
        List<String> heard = new ArrayList<>();
        AdLoadListener app = new AdLoadListener() {
            @Override public void onLoaded() { heard.add("loaded"); }
            @Override public void onFailure(ErrorDetails error) { heard.add("failed"); }
        };
        new DispatchRunnable(new AdLoader(new LoadListenerBridge(app)), 0).run();
        // A loader with a null bridge must neither notify anyone nor throw.
        new DispatchRunnable(new AdLoader(null), 0).run();
        assertEquals(List.of("loaded"), heard);
    }

    @Test
    public void dispatchReleasesTheOwnersResources() {
        ReleaseRequest.Owner owner = new ReleaseRequest.Owner();
        owner.state.add("buffer");
        // Kind 1 is expected to empty the owner's state and mark it released.
        new DispatchRunnable(new ReleaseRequest(owner), 1).run();
        assertTrue(owner.state.isEmpty());
        assertTrue(owner.state.released);
    }

    @Test
    public void dispatchRunsThePendingAction() {
        List<String> ran = new ArrayList<>();
        new DispatchRunnable(new PendingAction(() -> ran.add("ran")), 2).run();
        assertEquals(List.of("ran"), ran);
    }

    @Test
    public void dispatchCountsTheTaskDown() {
        CountdownTask last = new CountdownTask(1);
        // A task with one pending step reaches zero and finishes.
        new DispatchRunnable(last, 3).run();
        assertTrue(last.finished);

        CountdownTask overrun = new CountdownTask(0);
        // Counting below zero must not throw out of run(). The IllegalStateException is stored in
        // failure, and the task stays unfinished.
        new DispatchRunnable(overrun, 3).run();
        assertFalse(overrun.finished);
        assertTrue(overrun.failure instanceof IllegalStateException);

        CountdownTask cancelled = new CountdownTask(1);
        cancelled.cancelled = true;
        // A cancelled task is left untouched, so its count stays at 1.
        new DispatchRunnable(cancelled, 3).run();
        assertEquals(1, cancelled.pendingCount);
        assertFalse(cancelled.finished);
    }

    @Test
    public void providerFactoryGivesANewObjectEachCall() {
        ProviderFactory factory = new ProviderFactory();
        assertTrue(factory.get() instanceof ProvidedObject);
        // Each get() builds a fresh object; nothing is cached.
        assertNotSame(factory.get(), factory.get());
    }
}
