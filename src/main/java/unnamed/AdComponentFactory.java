/*
 * Builds an ad component, typed as Object, from a request and its response.
 */
package unnamed;

public interface AdComponentFactory {
    Object build(AdLoadRequest request, AdResponse response);
}
