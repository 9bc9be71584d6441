/*
 * Creates an ad from a bound adapter or starts its load; the two report failure through different
 * checked exceptions.
 */
package unnamed;

public interface AdapterLoader {
    Object createAd(AdLoadRequest request, AdResponse response, AdapterBinding binding) throws LoadException;

    void loadAd(AdLoadRequest request, AdResponse response, AdapterBinding binding) throws AdapterException;
}
