/*
 * Immutable ad response: the ad unit id, server params, an adapter setting, the omEnabled flag, an
 * orientation code, the response URL and the nested load response.
 */
package unnamed;

public final class AdResponse {
    public final String adUnitId;
    public final Object serverParams;
    public final Object adapterSetting;
    public final boolean omEnabled;
    /**
     * Kept as a raw int; no range is checked here.
     */
    public final int orientation;
    public final String responseUrl;
    public final LoadResponse loadResponse;

    public AdResponse(String adUnitId, Object serverParams, Object adapterSetting, boolean omEnabled,
            int orientation, String responseUrl, LoadResponse loadResponse) {
        this.adUnitId = adUnitId;
        this.serverParams = serverParams;
        this.adapterSetting = adapterSetting;
        this.omEnabled = omEnabled;
        this.orientation = orientation;
        this.responseUrl = responseUrl;
        this.loadResponse = loadResponse;
    }
}
