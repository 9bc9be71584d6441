package unnamed;

public final class AdsServices {
    public static final AdsServices instance = new AdsServices();

    public final AdOverlayOpener overlayOpener = new AdOverlayOpener();
}
