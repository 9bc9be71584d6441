/*
 * Immutable grouping of an ad load request, its response and the adapter key string that goes with
 * that pair.
 */
package unnamed;

public final class AdLoadContext {
    public final AdLoadRequest request;
    public final AdResponse response;
    public final String adapterKey;

    public AdLoadContext(AdLoadRequest request, AdResponse response, String adapterKey) {
        this.request = request;
        this.response = response;
        this.adapterKey = adapterKey;
    }
}
