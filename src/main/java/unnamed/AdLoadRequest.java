/*
 * Wraps caller-supplied params in a nested Holder created at construction, so the request exposes
 * them as holder.params.
 */
package unnamed;

public final class AdLoadRequest {
    public final Holder holder;

    public AdLoadRequest(Object params) {
        this.holder = new Holder(params);
    }

    public static final class Holder {
        public final Object params;

        Holder(Object params) {
            this.params = params;
        }
    }
}
