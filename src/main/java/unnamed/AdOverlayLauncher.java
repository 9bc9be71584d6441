/*
 * Shows an ad overlay. It takes the mediation ad from its future, marks the overlay callback as
 * shown, builds OverlayParams and resolves a screen orientation. All of these go in an
 * AdOverlayInfoParcel to AdOverlayOpener. When useAlternateOrientation is false the
 * AppOpenSettings are not read and fixed defaults are used; when it is true, three values come
 * from them. The ad response's orientation wins unless it is unspecified, and then the request's
 * targeting orientation decides.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class AdOverlayLauncher implements OverlayAction {

    public final VersionInfo clientInfo;
    public final CallbackFuture mediationAdFuture;
    public final AdResponse adResponse;
    public final AdOverlayCallback overlayCallback;
    public final AdRequestInfo requestInfo;
    public final boolean useAlternateOrientation;
    public final AppOpenSettings appOpenSettings;

    public AdOverlayLauncher(
            VersionInfo clientInfo,
            CallbackFuture mediationAdFuture,
            AdResponse adResponse,
            AdOverlayCallback overlayCallback,
            AdRequestInfo requestInfo,
            boolean useAlternateOrientation,
            AppOpenSettings appOpenSettings) {
        this.clientInfo = clientInfo;
        this.mediationAdFuture = mediationAdFuture;
        this.adResponse = adResponse;
        this.overlayCallback = overlayCallback;
        this.requestInfo = requestInfo;
        this.useAlternateOrientation = useAlternateOrientation;
        this.appOpenSettings = appOpenSettings;
    }

    @Override
    public final void show(boolean waitForVideoPlay, Context ctx, OverlayEventListener eventListener) {
        // The future is read through CommonUtil.getDone and cast to MediationAd, whose click
        // listener later goes into the parcel.
        final MediationAd mediationAd = (MediationAd) CommonUtil.getDone(this.mediationAdFuture);
        this.overlayCallback.setOverlayShown(true);

        // Example: with useAlternateOrientation false the params get boundaries true,
        // preserveMetrics false and customClose 0, with no call on appOpenSettings.
        boolean boundaries = this.useAlternateOrientation
                ? this.appOpenSettings.checkBoundaries(true)
                : true;
        boolean preserveMetrics = this.useAlternateOrientation
                ? this.appOpenSettings.shouldPreserveMetrics()
                : false;
        float customClose = this.useAlternateOrientation
                ? this.appOpenSettings.getCustomClose()
                : 0;

        // The second argument is fixed at true and the last at false; waitForVideoPlay and the
        // response's omEnabled flag pass straight through.
        OverlayParams overlayParams = new OverlayParams(
                boundaries,
                true,
                preserveMetrics,
                customClose,
                waitForVideoPlay,
                this.adResponse.omEnabled,
                false);

        int orientation;
        // The listener is optional; when present it hears of the opening before the orientation is
        // resolved and the overlay is opened.
        if (eventListener != null) {
            eventListener.onOverlayOpening();
        }
        OverlayClickListener clickListener = mediationAd.getClickListener();

        // An unspecified orientation falls back to the requested target orientation
        if (this.adResponse.orientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            // A portrait target maps to sensor portrait and a landscape target to sensor
            // landscape. Any other target, or no target, is logged and keeps the unspecified one.
            OrientationTarget orientationTarget = this.requestInfo.orientationTarget;
            if (orientationTarget != null) {
                switch (orientationTarget.orientation) {
                    case Configuration.ORIENTATION_PORTRAIT:
                        orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
                        break;
                    case Configuration.ORIENTATION_LANDSCAPE:
                        orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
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

        // Both its url and htmlBaseUrl are read, so the response's loadResponse must be set before
        // show is called.
        LoadResponse loadResponse = this.adResponse.loadResponse;

        // The orientation passed here is the resolved value, which can still be unspecified.
        AdOverlayInfoParcel overlayInfoParcel = new AdOverlayInfoParcel(clickListener, this.overlayCallback,
                orientation, this.clientInfo,
                this.adResponse.responseUrl, overlayParams,
                loadResponse.url, loadResponse.htmlBaseUrl,
                this.requestInfo.trackingUrl, eventListener);
        // The parcel carries the mediation ad's click listener, the overlay callback and the
        // optional event listener together.
        AdOverlayOpener.open(ctx, overlayInfoParcel, true);
    }
}
