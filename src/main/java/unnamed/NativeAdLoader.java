/*
 * Creates native ads from mediation adapters and starts their loads. createAd checks the request's
 * ad formats, builds a NativeAdComponent through the factory and hooks its listener into the
 * adapter binding. loadAd applies the response's setting to the adapter and then calls its legacy
 * or current native load method, chosen by comparing the client version with a flag. callbackSink
 * is public and the constructor does not set it, so it must be assigned before createAd.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

/**
 * Native ads adapters loader.
 */
public final class NativeAdLoader implements AdapterLoader {

    public NativeAdCallback callbackSink;
    public final Context context;
    public final NativeAdFactory backend;
    public final VersionInfo config;

    public NativeAdLoader(Context context, NativeAdFactory backend, VersionInfo config) {
        this.context = context;
        this.backend = backend;
        this.config = config;
    }


    @Override
    public final Object createAd(AdLoadRequest adRequest, AdResponse adResponse, AdapterBinding gmaAdapterCaller) throws LoadException {
        // Format "6" must be listed or the load fails with code 2; the holder's own format must
        // then be listed too, or it fails with code 1.
        if (!((AdRequestInfo) adRequest.holder.params).adFormats.contains(Integer.toString(6))) {
            throw new LoadException(2, "Unified must be used for RTB.");
        } else {
            NativeAdHolder holder = NativeAdHolder.from(callbackSink);
            if (!((AdRequestInfo) adRequest.holder.params).adFormats.contains(
                    Integer.toString(holder.getFormatId())))
                throw new LoadException(1, "No corresponding native ad listener");

            // The component gets the request, the response and the adapter key, the holder tagged
            // 3, and a callback module wrapping callbackSink.
            NativeAdComponent component = backend.create(
                    new AdLoadContext(adRequest, adResponse, gmaAdapterCaller.adapterKey),
                    new TaggedValue(holder, 3),
                    new NativeCallbackModule(null, null, callbackSink)
            );

            ((NativeListenerProxy) gmaAdapterCaller.listener).setAdapterListener(component.getListenerImpl());

            return component.getAd();
        }
    }

    @Override
    public final void loadAd(AdLoadRequest adRequest, AdResponse adResponse, AdapterBinding gmaAdapterCaller) throws AdapterException {
        try {
            ((MediationAdapter) gmaAdapterCaller.adapter).applySetting(
                    adResponse.adapterSetting);

            String adUnitId;
            // Versions below the flag's threshold take the legacy call; at or above it the call
            // also passes the request's nativeOptions. Example: a threshold of 10 and a version of
            // 9 take the legacy path.
            if (config.versionCode < ((Integer) Flags.instance.registry.get(
                    FlagDefinitions.nativeVersionThreshold)).intValue()) {
                MediationAdapter adapter = (MediationAdapter) gmaAdapterCaller.adapter;
                adUnitId = adResponse.adUnitId;
                String requestString = adResponse.serverParams.toString();
                AdRequestParcel adRequestParcel = ((AdRequestInfo) adRequest.holder.params).adRequest;
                ObjectHandle<Context> wrappedContext = new ObjectHandle<>(this.context);
                NativeLoadCallback loadCallback = new NativeLoadCallback(
                        this,
                        gmaAdapterCaller);
                adapter.loadNativeAdLegacy(
                        adUnitId,
                        requestString,
                        adRequestParcel,
                        wrappedContext,
                        loadCallback,
                        (AdapterListener) gmaAdapterCaller.listener);
            } else {
                MediationAdapter adapter = (MediationAdapter) gmaAdapterCaller.adapter;
                adUnitId = adResponse.adUnitId;
                String requestString = adResponse.serverParams.toString();
                AdRequestParcel adRequestParcel = ((AdRequestInfo) adRequest.holder.params).adRequest;
                ObjectHandle<Context> wrappedContext = new ObjectHandle<>(this.context);
                NativeLoadCallback loadCallback = new NativeLoadCallback(this, gmaAdapterCaller);
                adapter.loadNativeAd(
                        adUnitId,
                        requestString,
                        adRequestParcel,
                        wrappedContext,
                        loadCallback,
                        (AdapterListener) gmaAdapterCaller.listener,
                        ((AdRequestInfo) adRequest.holder.params).nativeOptions);
            }
        }
        catch (RemoteException e) {
            // A RemoteException from the setting or from either load call is rethrown wrapped in
            // an AdapterException.
            throw new AdapterException(e);
        }
    }
}
