/*
 * Holds the click listener given at construction and returns it unchanged.
 */
package unnamed;

public final class MediationAd {
    private final OverlayClickListener clickListener;

    public MediationAd(OverlayClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public OverlayClickListener getClickListener() {
        return clickListener;
    }
}
