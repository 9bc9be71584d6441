/*
 * An immutable set of overlay display options: six boolean switches and a float customClose,
 * stored exactly as passed.
 */
package unnamed;

public final class OverlayParams {
    public final boolean boundaries;
    public final boolean flag2;
    public final boolean preserveMetrics;
    public final float customClose;
    public final boolean waitForVideoPlay;
    public final boolean omEnabled;
    public final boolean flag7;

    /**
     * Argument order matches field order. Swapping two adjacent booleans still compiles, so check
     * every call site when this order changes.
     */
    public OverlayParams(boolean boundaries, boolean flag2, boolean preserveMetrics, float customClose,
            boolean waitForVideoPlay, boolean omEnabled, boolean flag7) {
        this.boundaries = boundaries;
        this.flag2 = flag2;
        this.preserveMetrics = preserveMetrics;
        this.customClose = customClose;
        this.waitForVideoPlay = waitForVideoPlay;
        this.omEnabled = omEnabled;
        this.flag7 = flag7;
    }
}
