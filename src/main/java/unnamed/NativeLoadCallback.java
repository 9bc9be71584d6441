/*
 * Pairs a NativeAdLoader with an AdapterBinding, both fixed at construction; MediationAdapter
 * loads receive it as their callback.
 */
package unnamed;

public final class NativeLoadCallback {
    public final NativeAdLoader loader;
    public final AdapterBinding binding;

    public NativeLoadCallback(NativeAdLoader loader, AdapterBinding binding) {
        this.loader = loader;
        this.binding = binding;
    }
}
