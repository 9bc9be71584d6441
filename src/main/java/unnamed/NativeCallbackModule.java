/*
 * Bundles two untyped values and a NativeAdCallback, all fixed at construction, as the module
 * argument taken by NativeAdFactory.create.
 */
package unnamed;

public final class NativeCallbackModule {
    // the code passes null for both
    public final Object first;
    public final Object second;
    public final NativeAdCallback callback;

    public NativeCallbackModule(Object first, Object second, NativeAdCallback callback) {
        this.first = first;
        this.second = second;
        this.callback = callback;
    }
}
