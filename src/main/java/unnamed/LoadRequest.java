/*
 * Carries the AdLoader session for a single load.
 */
package unnamed;

public final class LoadRequest {
    public final AdLoader session;

    public LoadRequest(AdLoader session) {
        this.session = session;
    }
}
