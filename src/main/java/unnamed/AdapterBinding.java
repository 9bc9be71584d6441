/*
 * Immutable triple of an adapter object, its listener and the key string for that adapter.
 */
package unnamed;

public final class AdapterBinding {
    public final Object adapter;
    public final Object listener;
    public final String adapterKey;

    public AdapterBinding(Object adapter, Object listener, String adapterKey) {
        this.adapter = adapter;
        this.listener = listener;
        this.adapterKey = adapterKey;
    }
}
