package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class AdOverlayLauncher implements OverlayAction {

    public final VersionInfo clientInfo;
    public final CallbackFuture adapter;
    public final AdResponse adResponse;
    public final AdOverlayCallback overlayContext;
    public final AdRequestInfo responseMeta;
    public final boolean useAlternateOrientation;
    public final AppOpenSettings checkerFlag;

    public AdOverlayLauncher(
            VersionInfo clientInfo,
            CallbackFuture adapter,
            AdResponse adResponse,
            AdOverlayCallback overlayContext,
            AdRequestInfo responseMeta,
            boolean useAlternateOrientation,
            AppOpenSettings checkerFlag) {
        this.clientInfo = clientInfo;
        this.adapter = adapter;
        this.adResponse = adResponse;
        this.overlayContext = overlayContext;
        this.responseMeta = responseMeta;
        this.useAlternateOrientation = useAlternateOrientation;
        this.checkerFlag = checkerFlag;
    }

    @Override
    public final void show(boolean waitForVideoPlay, Context ctx, OverlayEventListener eventListener) {
        final MediationAd mediationView = (MediationAd) CommonUtil.getDone(this.adapter);
        // The overlay is marked shown before its parameters are built or it is opened.
        this.overlayContext.setOverlayShown(true);

        // Without the alternate orientation, the defaults are boundaries true, metrics not
        // preserved, and custom close 0. Otherwise all three come from the app-open settings.
        boolean noBoundariesNone = this.useAlternateOrientation
                ? this.checkerFlag.checkBoundaries(true)
                : true;
        boolean preserveMetrics = this.useAlternateOrientation
                ? this.checkerFlag.shouldPreserveMetrics()
                : false;
        float customClose = this.useAlternateOrientation
                ? this.checkerFlag.getCustomClose()
                : 0;
        boolean isOMEnabled = this.adResponse.omEnabled;

        // The second and last flags are fixed at true and false here; only the others vary per
        // call.
        OverlayParams mediationConfig = new OverlayParams(
                noBoundariesNone,
                true,
                preserveMetrics,
                customClose,
                waitForVideoPlay,
                isOMEnabled,
                false);

        int orientation;
        // A null listener is allowed. When present, it is told before the overlay parcel is built
        // and opened.
        if (eventListener != null) {
            eventListener.onOverlayOpening();
        }
        AdOverlayOpener overlayOpener = AdsServices.instance.overlayOpener;
        OverlayClickListener adView = mediationView.getClickListener();
        AdOverlayCallback adOverlay = this.overlayContext;

        // -1 means no orientation was given; fall back to the requested target orientation
        if (this.adResponse.orientation == -1) {
                // A target of 1 maps to 7 and a target of 2 maps to 6. Any other target, or no
                // target, is logged and keeps -1.
                OrientationTarget orientationStruct = this.responseMeta.orientationTarget;
                if (orientationStruct != null) {
                    switch (orientationStruct.orientation) {
                        case 1:
                            orientation = 7;
                            break;
                        case 2:
                            orientation = 6;
                            break;
                        default:
                            AdLog.error("Error setting app open orientation; no targeting orientation available.");
                            orientation = this.adResponse.orientation;
                            break;
                    }
                } else {
                    AdLog.error("Error setting app open orientation; no targeting orientation available.");
                    orientation = this.adResponse.orientation;
                }
        } else {
            orientation = this.adResponse.orientation;
        }


        VersionInfo clientInfo = this.clientInfo;

        AdResponse adResponse = this.adResponse;

        // The response URL comes from the ad response, the load URLs from its load response, and
        // the tracking URL from the request info.
        String adResponseUrl = adResponse.responseUrl;
        LoadResponse loadAdResponse = adResponse.loadResponse;

        String url = loadAdResponse.url;
        String htmlBaseUrl = loadAdResponse.htmlBaseUrl;

        final String trackingUrl = this.responseMeta.trackingUrl;

        // The orientation passed here is the resolved value, which can still be -1.
        AdOverlayInfoParcel overlayInfoParcel = new AdOverlayInfoParcel(adView, adOverlay, orientation, clientInfo,
                adResponseUrl, mediationConfig,
                url, htmlBaseUrl,
                trackingUrl, eventListener);
        AdOverlayOpener.open(ctx, overlayInfoParcel, true);
    }
}
