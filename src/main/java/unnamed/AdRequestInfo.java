/*
 * Immutable description of an ad request: the requested format names, the request parcel, native
 * options, an orientation target and a tracking URL, with the adapter config reachable only
 * through its getter.
 */
package unnamed;

import java.util.List;

public final class AdRequestInfo {
    private final Object adapterConfig;
    public final List<String> adFormats;
    public final AdRequestParcel adRequest;
    public final Object nativeOptions;
    public final OrientationTarget orientationTarget;
    public final String trackingUrl;

    public AdRequestInfo(Object adapterConfig, List<String> adFormats, AdRequestParcel adRequest,
            Object nativeOptions, OrientationTarget orientationTarget, String trackingUrl) {
        this.adapterConfig = adapterConfig;
        // The list reference is kept as given, so later changes by the caller show through here.
        this.adFormats = adFormats;
        this.adRequest = adRequest;
        this.nativeOptions = nativeOptions;
        this.orientationTarget = orientationTarget;
        this.trackingUrl = trackingUrl;
    }

    public Object getAdapterConfig() {
        return adapterConfig;
    }
}
