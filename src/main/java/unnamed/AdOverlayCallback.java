/*
 * Callback told whether an ad overlay is shown or hidden.
 */
package unnamed;

public interface AdOverlayCallback {
    void setOverlayShown(boolean shown);
}
