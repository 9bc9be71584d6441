/*
 * Holds a replaceable AdapterListener. The field is volatile, so a listener set on one thread is
 * seen by others.
 */
package unnamed;

// Stands for the adapter listener that the native ad component supplies.
public final class NativeListenerProxy implements AdapterListener {
    public volatile AdapterListener adapterListener;

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }
}
