/*
 * Decides whether a pair of ad load request and response is supported.
 */
package unnamed;

public interface RequestValidator {
    boolean isSupported(AdLoadRequest request, AdResponse response);
}
