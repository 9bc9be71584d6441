// Stand-in for the ad SDK's overlay parcel, which is not served as a jar.
package com.google.android.gms.ads.internal.overlay;

import unnamed.AdOverlayCallback;
import unnamed.OverlayClickListener;
import unnamed.OverlayEventListener;
import unnamed.OverlayParams;
import unnamed.VersionInfo;

/**
 * Only holds the constructor's values; the ad SDK's AdOverlayInfoParcel is a safe-parcelable that
 * is also written to and read from a Parcel.
 */
public final class AdOverlayInfoParcel {
    public final OverlayClickListener clickListener;
    public final AdOverlayCallback callback;
    public final int orientation;
    public final VersionInfo versionInfo;
    public final String responseUrl;
    public final OverlayParams params;
    public final String url;
    public final String htmlBaseUrl;
    public final String trackingUrl;
    public final OverlayEventListener eventListener;

    public AdOverlayInfoParcel(OverlayClickListener clickListener, AdOverlayCallback callback,
            int orientation, VersionInfo versionInfo, String responseUrl, OverlayParams params,
            String url, String htmlBaseUrl, String trackingUrl, OverlayEventListener eventListener) {
        this.clickListener = clickListener;
        this.callback = callback;
        this.orientation = orientation;
        this.versionInfo = versionInfo;
        this.responseUrl = responseUrl;
        this.params = params;
        this.url = url;
        this.htmlBaseUrl = htmlBaseUrl;
        this.trackingUrl = trackingUrl;
        this.eventListener = eventListener;
    }
}
