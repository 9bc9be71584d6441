/*
 * Shows an overlay in a context and reports its events to the given listener.
 */
package unnamed;

import android.content.Context;

public interface OverlayAction {
    void show(boolean waitForVideoPlay, Context context, OverlayEventListener listener);
}
