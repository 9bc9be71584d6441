/*
 * attachTo registers a view with a callback at an integer priority.
 */
package unnamed;

import android.view.View;

/** Keeps track of the views registered with it. */
public interface ViewTracker {
    void attachTo(View view, ViewCallback callback, int priority);
}
