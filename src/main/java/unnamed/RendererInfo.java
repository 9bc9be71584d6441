/*
 * An immutable holder of one integer track type.
 */
package unnamed;

public final class RendererInfo {
    public final int trackType;

    public RendererInfo(int trackType) {
        this.trackType = trackType;
    }
}
