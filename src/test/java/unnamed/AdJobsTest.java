package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    static final class Done extends FutureTask<Object> implements CallbackFuture {
        Done(Callable<?> task) { super(task::call); run(); }

        public void addListener(Runnable r, Executor e) {}
    }

    final List<Object> log = new ArrayList<>();
    final Context context = RuntimeEnvironment.getApplication();
    final AdapterListener listenerImpl = new AdapterListener() {};
    final MediationAd ad = new MediationAd(new OverlayClickListener() {});
    final AdOverlayCallback callback = shown -> log.add("shown" + shown);

    static AdLoadRequest request(Object config, OrientationTarget target, String... formats) {
        return new AdLoadRequest(new AdRequestInfo(config, List.of(formats), new AdRequestParcel(), "opts", target, "track"));
    }

    static AdResponse response(int orientation) {
        return new AdResponse("unit", "params", "setting", true, orientation, "resp", new LoadResponse("url", "base"));
    }

    @Test
    public void taskRunnable() {
        LoadListenerBridge bridge = new LoadListenerBridge(new AdLoadListener() {
            public void onLoaded() { log.add("loaded"); }
            public void onFailure(ErrorDetails error) { log.add(error.code); }
        });
        new TaskRunnable(new AdLoader(bridge), 0).run();
        assertTrue(bridge.completion.signalled && log.isEmpty());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        new TaskRunnable(new AdLoader(null), 0).run();
        new TaskRunnable(new LoadRequest(new AdLoader(bridge)), 3).run();
        assertEquals(List.of("loaded", 6), log);
    }

    @Test
    public void observerAdapter() {
        ObserverAdapter adapter = new ObserverAdapter(new ResultSink() {
            public void sendSuccess(String k, QueryResult r, String t) { log.addAll(List.of(k, r, t)); }
            public void sendFailure(Bundle e, String t) { log.addAll(List.of(e.getInt("code") + e.getString("message"), t)); }
        }, "k", "t");
        QueryResult result = new QueryResult();
        adapter.dispatch(result);
        adapter.deliver(new ErrorDetails(3, "bad", null));
        assertEquals(List.of("k", result, "t", "3bad", "t"), log);
    }

    @Test
    public void coordinator() throws Exception {
        AdResponse response = response(0);
        AdLoadRequest request = request(1, null);
        var c = new AdRequestCoordinator((q, r) -> List.of(q, r), (q, r) -> log.add(q), null, null, Done::new);
        assertEquals(List.of(request, response), c.requestAd(request, response).get());
        assertTrue(c.canHandle(request, response));
        assertFalse(c.canHandle(request(null, null), response));
        assertEquals(List.of(request), log);
    }

    NativeAdLoader loader(int versionCode) {
        var loader = new NativeAdLoader(context, (c, holder, module) -> new NativeAdComponent() {
            public AdapterListener getListenerImpl() { return listenerImpl; }
            public Object getAd() { return c.adapterKey + ((NativeAdHolder) holder.value).getFormatId() + holder.tag; }
        }, new VersionInfo(versionCode));
        loader.callbackSink = () -> 1;
        return loader;
    }

    @Test
    public void createAd() throws Exception {
        var proxy = new NativeListenerProxy();
        assertEquals("k13", loader(0).createAd(request(null, null, "6", "1"), response(0), new AdapterBinding(null, proxy, "k")));
        assertSame(listenerImpl, proxy.adapterListener);
        assertEquals(2, assertThrows(LoadException.class, () -> loader(0).createAd(request(null, null, "1"), null, null)).code);
        assertEquals(1, assertThrows(LoadException.class, () -> loader(0).createAd(request(null, null, "6", "2"), null, null)).code);
    }

    MediationAdapter adapter(RemoteException failure) {
        return new MediationAdapter() {
            public void applySetting(Object s) throws RemoteException {
                if (failure != null) throw failure;
                log.add(s);
            }

            public void loadNativeAdLegacy(String id, String p, AdRequestParcel r, ObjectHandle<Context> c, NativeLoadCallback cb, AdapterListener l) {
                log.add(List.of(id, p, r, c.value, cb.binding, l));
            }

            public void loadNativeAd(String id, String p, AdRequestParcel r, ObjectHandle<Context> c, NativeLoadCallback cb, AdapterListener l, Object o) {
                loadNativeAdLegacy(id, p, r, c, cb, l);
                log.add(o);
            }
        };
    }

    @Test
    public void loadAd() throws Exception {
        int threshold = (Integer) Flags.instance.registry.get(FlagDefinitions.nativeVersionThreshold);
        AdLoadRequest q = request(null, null);
        var b = new AdapterBinding(adapter(null), new NativeListenerProxy(), "k");
        loader(threshold - 1).loadAd(q, response(0), b);
        loader(threshold).loadAd(q, response(0), b);
        var args = List.of("unit", "params", ((AdRequestInfo) q.holder.params).adRequest, context, b, b.listener);
        assertEquals(List.of("setting", args, "setting", args, "opts"), log);
        var failure = new RemoteException();
        assertSame(failure, assertThrows(AdapterException.class,
                () -> loader(0).loadAd(q, response(0), new AdapterBinding(adapter(failure), null, "k"))).getCause());
    }

    AdOverlayInfoParcel show(boolean alternate, int orientation, OrientationTarget target, OverlayEventListener listener) {
        new AdOverlayLauncher(new VersionInfo(9), new Done(() -> ad), response(orientation), callback,
                (AdRequestInfo) request(null, target).holder.params, alternate, new AppOpenSettings(false, true, 2f))
                .show(true, context, listener);
        return AdOverlayOpener.lastOpened;
    }

    @Test
    public void showOpensParcel() {
        OverlayEventListener listener = () -> log.add("opening");
        AdOverlayInfoParcel p = show(false, 1, null, listener);
        OverlayParams o = p.params;
        assertEquals(List.of("showntrue", "opening", ad.getClickListener(), callback, 1, 9, "resp", "url", "base", "track",
                listener, true, false, 0f, true, true), List.of(log.get(0), log.get(1), p.clickListener, p.callback,
                p.orientation, p.versionInfo.versionCode, p.responseUrl, p.url, p.htmlBaseUrl, p.trackingUrl,
                p.eventListener, o.boundaries, o.preserveMetrics, o.customClose, o.waitForVideoPlay, o.omEnabled));
        o = show(true, 1, null, null).params;
        assertEquals(List.of(false, true, 2f), List.of(o.boundaries, o.preserveMetrics, o.customClose));
    }

    @Test
    public void showResolvesOrientation() {
        List<Integer> got = new ArrayList<>();
        for (int t = 0; t < 4; t++) {
            got.add(show(false, -1, t > 0 ? new OrientationTarget(t) : null, null).orientation);
        }
        assertEquals(List.of(-1, 7, 6, -1), got);
        assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
    }
}
