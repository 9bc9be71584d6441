/*
 * Says whether a request-response pair can be served and starts that ad request as a
 * CallbackFuture.
 */
package unnamed;

public interface AdRequestHandler {
    CallbackFuture requestAd(AdLoadRequest request, AdResponse response);

    boolean canHandle(AdLoadRequest request, AdResponse response);
}
