/*
 * Robolectric tests of the ad loading classes. Each test records calls in the shared log list and
 * compares it with an exact expected sequence. Done runs its Callable on construction, so every
 * future is already complete. The fake adapter logs the settings and load arguments it receives
 * and throws RemoteException when given a null listener. The request and response helpers fill in
 * fixed strings that the assertions then look for.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    static class Done extends FutureTask implements CallbackFuture {
        /**
         * Running in the constructor lets get return at once, so no executor is needed.
         * addListener ignores its listener, so nothing registered there ever runs.
         */
        Done(Callable<?> c) { super(c); run(); }

        public void addListener(Runnable r, Executor e) {}
    }

    /**
     * JUnit creates a fresh test instance for each test, so every test starts with an empty log.
     */
    final List<Object> log = new ArrayList<>();
    final Context context = RuntimeEnvironment.getApplication();
    final AdapterListener impl = new AdapterListener() {};
    final MediationAd ad = new MediationAd(new OverlayClickListener() {});
    final AdOverlayCallback callback = shown -> log.add(shown);
    final MediationAdapter adapter = new MediationAdapter() {
        public void applySetting(Object s) { log.add(s); }

        public void loadNativeAdLegacy(String id, String p, AdRequestParcel r, ObjectHandle<Context> c, NativeLoadCallback cb,
                AdapterListener l) throws RemoteException {
            // Throwing on a null listener lets loadAd's wrapping of RemoteException be checked.
            if (l == null) throw new RemoteException();
            log.add(List.of(id, p, r, c.value, cb.binding, l));
        }

        public void loadNativeAd(String id, String p, AdRequestParcel r, ObjectHandle<Context> c,
                NativeLoadCallback cb, AdapterListener l, Object o) throws RemoteException {
            // The newer call logs the legacy argument list first and then the options, so one log
            // shows which path ran.
            loadNativeAdLegacy(id, p, r, c, cb, l);
            log.add(o);
        }
    };

    static AdLoadRequest request(Object config, OrientationTarget t, String... formats) {
        // The options "opts" and the tracking value "track" are what later assertions expect to
        // see.
        return new AdLoadRequest(new AdRequestInfo(config, List.of(formats), new AdRequestParcel(), "opts", t, "track"));
    }

    static AdResponse response(int orientation) {
        // Only the orientation varies. Unit, params, setting, the "resp" string and the
        // LoadResponse URLs are fixed, and the overlay assertions match them.
        return new AdResponse("unit", "params", "setting", true, orientation, "resp", new LoadResponse("url", "base"));
    }

    @Test
    public void taskRunnable() {
        var bridge = new LoadListenerBridge(new AdLoadListener() {
            public void onLoaded() { log.add("loaded"); }
            public void onFailure(ErrorDetails e) { log.add(e.code); }
        });
        // Index 0 signals the bridge's completion without calling the listener, so the log stays
        // empty.
        new TaskRunnable(new AdLoader(bridge), 0).run();
        assertTrue(bridge.completion.signalled && log.isEmpty());
        // Drains the main looper before the second run, so nothing posted by the first run lands
        // in the log later.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        new TaskRunnable(new LoadRequest(new AdLoader(bridge)), 3).run();
        // Index 3 with a LoadRequest leads to onLoaded and then a failure with code 6, in that
        // order.
        assertEquals(List.of("loaded", 6), log);
    }

    @Test
    public void observerAdapter() {
        var adapter = new ObserverAdapter(new ResultSink() {
            public void sendSuccess(String k, QueryResult r, String t) { log.addAll(List.of(k, r, t)); }
            public void sendFailure(Bundle e, String t) { log.addAll(List.of(e.getInt("code") + e.getString("message"), t)); }
        }, "k", "t");
        var result = new QueryResult();
        adapter.dispatch(result);
        adapter.deliver(new ErrorDetails(3, "bad", null));
        // A success passes the key, the result and the tag. A failure goes through the error
        // Bundle, so code 3 and message "bad" arrive joined as "3bad".
        assertEquals(List.of("k", result, "t", "3bad", "t"), log);
    }

    @Test
    public void coordinator() throws Exception {
        var response = response(0);
        var request = request(1, null);
        // The first lambda's list becomes the future's value. The second logs the request, and the
        // final assertion expects it exactly once.
        var c = new AdRequestCoordinator((q, r) -> List.of(q, r), (q, r) -> log.add(q), null, null, Done::new);
        assertEquals(List.of(request, response), c.requestAd(request, response).get());
        assertTrue(c.canHandle(request, response));
        // A request whose config is null cannot be handled.
        assertFalse(c.canHandle(request(null, null), response));
        assertEquals(List.of(request), log);
    }

    NativeAdLoader loader(int version) {
        var loader = new NativeAdLoader(context, (c, h, m) -> new NativeAdComponent() {
            public AdapterListener getListenerImpl() { return impl; }
            // getAd joins the component's adapterKey with the holder's tag; for example, "k" and 3
            // give "k3".
            public Object getAd() { return c.adapterKey + h.tag; }
        }, new VersionInfo(version));
        loader.callbackSink = () -> 1;
        return loader;
    }

    @Test
    public void createAd() throws Exception {
        var proxy = new NativeListenerProxy();
        // Formats "6" and "1" let the ad build, giving "k3" from key "k". The proxy then holds the
        // component's listener.
        assertEquals("k3", loader(0).createAd(request(null, null, "6", "1"), null, new AdapterBinding(null, proxy, "k")));
        assertSame(impl, proxy.adapterListener);
        // Format "1" alone fails with code 2; formats "6" and "2" fail with code 1.
        assertEquals(List.of(2, 1), List.of(loadError("1"), loadError("6", "2")));
    }

    int loadError(String... formats) {
        // Passes a null binding and returns the code of the LoadException thrown.
        return assertThrows(LoadException.class, () -> loader(0).createAd(request(null, null, formats), null, null)).code;
    }

    @Test
    public void loadAd() throws Exception {
        // Reads the native version threshold from the flag registry so that loads on both sides of
        // it can be run.
        int min = (Integer) Flags.instance.registry.get(FlagDefinitions.nativeVersionThreshold);
        var q = request(null, null);
        var b = new AdapterBinding(adapter, new NativeListenerProxy(), "k");
        // The first load is one below the threshold and the second is at it. Each logs the setting
        // and the legacy arguments, but only the second adds the options "opts".
        loader(min - 1).loadAd(q, response(0), b);
        loader(min).loadAd(q, response(0), b);
        var args = List.of("unit", "params", ((AdRequestInfo) q.holder.params).adRequest, context, b, b.listener);
        assertEquals(List.of("setting", args, "setting", args, "opts"), log);
        // A null listener makes the fake adapter throw, and loadAd is expected to wrap that
        // RemoteException in an AdapterException.
        assertTrue(assertThrows(AdapterException.class, () -> loader(0).loadAd(q, response(0),
                new AdapterBinding(adapter, null, "k"))).getCause() instanceof RemoteException);
    }

    void show(boolean alt, int orientation, OrientationTarget t, OverlayEventListener l) {
        // Uses version 9, a completed future for the ad, and settings false, true, 2f. When alt is
        // true, those settings reach OverlayParams in place of true, false, 0f.
        new AdOverlayLauncher(new VersionInfo(9), new Done(() -> ad), response(orientation), callback,
                (AdRequestInfo) request(null, t).holder.params, alt, new AppOpenSettings(false, true, 2f))
                .show(true, context, l);
    }

    @Test
    public void showOpensParcel() {
        OverlayEventListener l = () -> log.add("opening");
        // Expects the callback to log true and then "opening", with the parcel carrying
        // orientation 1, version 9 and the fixed URL and tracking strings.
        show(false, 1, null, l);
        var p = AdOverlayOpener.lastOpened;
        var o = p.params;
        assertEquals(List.of(true, "opening", ad.getClickListener(), callback, 1, 9, "resp", "url", "base", "track",
                l, true, false, 0f), List.of(log.get(0), log.get(1), p.clickListener, p.callback, p.orientation,
                p.versionInfo.versionCode, p.responseUrl, p.url, p.htmlBaseUrl, p.trackingUrl, p.eventListener,
                o.boundaries, o.preserveMetrics, o.customClose));
        show(true, 1, null, null);
        o = AdOverlayOpener.lastOpened.params;
        assertEquals(List.of(false, true, 2f), List.of(o.boundaries, o.preserveMetrics, o.customClose));
        // Orientation -1 without a target gives -1, and targets 1, 2 and 3 map to 7, 6 and -1.
        int[] want = {-1, 7, 6, -1};
        for (int t = 0; t < 4; t++) {
            show(false, -1, t > 0 ? new OrientationTarget(t) : null, null);
            assertEquals(want[t], AdOverlayOpener.lastOpened.orientation);
        }
        // Exactly two log entries under the tag "Ads" are expected across all the shows in this
        // test.
        assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
    }
}
