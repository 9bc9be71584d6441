/*
 * Exposes a native ad object and the adapter listener it supplies.
 */
package unnamed;

public interface NativeAdComponent {
    AdapterListener getListenerImpl();

    Object getAd();
}
