/*
 * Robolectric tests for small Android adapters. Each test wraps an adapter around a recording
 * fake, drives real framework events (activity lifecycle, view attach, SQLite statements, a Parcel
 * round trip) and asserts what the fake saw. The lifecycle tests need a shared helper that waits
 * on the TaskQueue's executor. The dispatcher hands callbacks to that queue instead of running
 * them inline, so asserts made without waiting could run before the callbacks do.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import com.dexmediatekvpn.allinone.activities.OpenVPNClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AndroidGlueTest {

    /** Records each callback with the thread it ran on; save-state puts "saved" after a delay. */
    static final class Recorder implements Application.ActivityLifecycleCallbacks {
        /**
         * Entries look like "created@TaskQueue". The thread suffix lets a test prove that a
         * callback ran on the queue's thread rather than on the Robolectric main thread.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * How long save-state blocks before writing to the bundle. The late-target test sets 500
         * so that the dispatcher stops waiting before the write happens.
         */
        final long saveDelayMs;

        Recorder(long saveDelayMs) {
            this.saveDelayMs = saveDelayMs;
        }

        void record(String call) {
            calls.add(call + "@" + Thread.currentThread().getName());
        }

        @Override public void onActivityCreated(Activity a, Bundle b) { record("created"); }
        @Override public void onActivityStarted(Activity a) { record("started"); }
        @Override public void onActivityResumed(Activity a) { record("resumed"); }
        @Override public void onActivityPaused(Activity a) { record("paused"); }
        @Override public void onActivityStopped(Activity a) { record("stopped"); }
        @Override public void onActivityDestroyed(Activity a) { record("destroyed"); }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle out) {
            record("saved");
            // The sleep comes before the write, so a caller that stops waiting early sees a bundle
            // without "saved".
            try {
                Thread.sleep(saveDelayMs);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed, because a cut-short
                // sleep would change the timing being tested.
                throw new AssertionError(e);
            }
            out.putString("saved", "yes");
        }
    }

    /**
     * Submits an empty task and blocks up to 5 s for it. With a single ordered executor, every
     * earlier callback has run once this returns. A timeout surfaces as TimeoutException and fails
     * the test.
     */
    static void drain(TaskQueue queue) throws Exception {
        queue.executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
    }

    @Test
    public void lifecycleCallbacksRunInOrderOnTheQueueAndSaveStateMerges() throws Exception {
        Recorder target = new Recorder(0);
        TaskQueue queue = new TaskQueue(target);
        // Registering on the application makes every activity built below report its lifecycle
        // through the dispatcher.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleDispatcher(queue));
        ActivityController<OpenVPNClient> controller = Robolectric.buildActivity(OpenVPNClient.class).create().start().resume();
        Bundle outState = new Bundle();
        controller.pause().stop();
        drain(queue);
        // saveInstanceState fills outState through the dispatcher, and destroy adds the last
        // callback. The following drain waits for "destroyed" before the asserts run.
        controller.saveInstanceState(outState).destroy();
        drain(queue);
        List<String> expected = new ArrayList<>();
        // Every expected entry carries "@TaskQueue", so a callback run on the test thread would
        // fail the list comparison.
        for (String call : new String[] {"created", "started", "resumed", "paused", "stopped", "saved", "destroyed"}) {
            expected.add(call + "@TaskQueue");
        }
        assertEquals(expected, target.calls);
        // The target wrote into the bundle it was handed, so this value reaching outState shows
        // that the dispatcher copies the target's result back when the target answers in time
        // (delay 0 here).
        assertEquals("yes", outState.getString("saved"));
    }

    @Test
    public void saveStateMergesNothingWhenTheTargetIsLate() throws Exception {
        Recorder target = new Recorder(500);
        TaskQueue queue = new TaskQueue(target);
        Bundle outState = new Bundle();
        // The Recorder never reads the activity, so passing null is enough to reach save-state
        // directly.
        new ActivityLifecycleDispatcher(queue).onActivitySaveInstanceState(null, outState);
        // Draining lets the late target finish its write. outState must still be empty, which
        // shows that a write arriving after the dispatcher gave up is not merged.
        drain(queue);
        assertTrue(outState.isEmpty());
    }

    @Test
    public void attachingTheViewRegistersItWithTheTracker() {
        // setup() takes the activity through create, start, resume and visible, so the content
        // view set below gets attached to a window.
        Activity activity = Robolectric.buildActivity(OpenVPNClient.class).setup().get();
        List<Object> registered = new ArrayList<>();
        ViewCallback callback = new ViewCallback() { };
        View view = new View(activity);
        // The tracker lambda records its three arguments in order, so the assert can check the
        // view, the callback and the priority together.
        view.addOnAttachStateChangeListener(new ViewAttachListener(
                (v, c, priority) -> { registered.add(v); registered.add(c); registered.add(priority); }, callback));
        activity.setContentView(view);
        // Attach notifications are posted to the main looper, and idling it delivers them before
        // the assert.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(view, callback, 10), registered);
    }

    @Test
    public void contextCacheHoldsTheHoldersContext() {
        Application app = RuntimeEnvironment.getApplication();
        // createCache returns a wider type, hence the cast. assertSame then requires the holder's
        // application itself, not a wrapper around it.
        ContextCache cache = (ContextCache) new ContextCacheFactory(new ContextHolder(app)).createCache();
        assertSame(app, cache.context);
    }

    @Test
    public void executeOnDatabaseRunsTheSqlOnTheStoresExecutorAndReportsTheOutcome() {
        // A null path gives an in-memory database that lasts as long as this object.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        List<Runnable> executed = new ArrayList<>();
        List<Object> outcomes = new ArrayList<>();
        DatabaseCallback callback = new DatabaseCallback() {
            @Override public void onDone() { outcomes.add("done"); }
            @Override public void onError(SQLException error) { outcomes.add(error); }
        };
        // The executor records each task and runs it inline, which keeps the test synchronous and
        // lets it count how many statements went through the store.
        DatabaseStore store = new DatabaseStore(task -> { executed.add(task); task.run(); });
        new ExecuteOnDatabase(store, callback, "CREATE TABLE notes (body TEXT)").apply(db);
        // "CREATE TABLE" without a name is invalid SQL. The resulting SQLException must reach
        // onError instead of escaping apply().
        new ExecuteOnDatabase(store, callback, "CREATE TABLE").apply(db);
        // Both statements, including the failing one, are expected to pass through the store's
        // executor.
        assertEquals(2, executed.size());
        assertEquals("done", outcomes.get(0));
        assertTrue(outcomes.get(1) instanceof SQLException);
        // queryNumEntries would throw if "notes" did not exist, so a count of 0 shows that the
        // first statement created the table.
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "notes"));
    }

    @Test
    public void parcelDataComesBackWithTheSameValues() {
        Bundle values = new Bundle();
        values.putString("server", "local");
        values.putInt("port", 1194);
        Parcel parcel = Parcel.obtain();
        new ParcelData(values).writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, and it must be rewound to 0 before
        // reading or the creator would read nothing.
        parcel.setDataPosition(0);
        ParcelData copy = (ParcelData) ParcelData.CREATOR.createFromParcel(parcel);
        assertEquals("local", copy.values.getString("server"));
        assertEquals(1194, copy.values.getInt("port"));
        // assertArrayEquals compares length and elements only, so this checks that newArray(3)
        // gives three null slots.
        assertArrayEquals(new ParcelData[3], ParcelData.CREATOR.newArray(3));
    }
}
