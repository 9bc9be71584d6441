/*
 * Reports the numeric format id of a native ad.
 */
package unnamed;

public interface NativeAdCallback {
    int getFormatId();
}
