/*
 * Abstract base with a CopyOnWriteArrayList of CancelHandle listeners, a started flag that begins
 * false, and a start method for subclasses.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class Lifecycle {
    public CopyOnWriteArrayList<CancelHandle> listeners = new CopyOnWriteArrayList<>();
    public boolean started = false;

    public abstract void start();
}
