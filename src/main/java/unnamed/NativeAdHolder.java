/*
 * Wraps a NativeAdCallback, created only through from, and asks the callback for the format id on
 * every call without caching it.
 */
package unnamed;

public final class NativeAdHolder {
    public final NativeAdCallback callback;

    private NativeAdHolder(NativeAdCallback callback) {
        this.callback = callback;
    }

    public static NativeAdHolder from(NativeAdCallback callback) {
        return new NativeAdHolder(callback);
    }

    public int getFormatId() {
        return callback.getFormatId();
    }
}
