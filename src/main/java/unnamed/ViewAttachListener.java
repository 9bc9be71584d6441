/*
 * Each time the view is attached to a window, asks the host to attach to it with the callback and
 * 10; detaching does nothing.
 */
package unnamed;

import android.view.View;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final ViewTracker host;
    public final ViewCallback callback;

    public ViewAttachListener(ViewTracker host, ViewCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.host.attachTo(view, this.callback, 10);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {}
}
