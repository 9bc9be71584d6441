/*
 * Receives notice that an overlay is opening.
 */
package unnamed;

public interface OverlayEventListener {
    void onOverlayOpening();
}
