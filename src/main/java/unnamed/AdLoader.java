/*
 * Carries the listener that receives this loader's load outcome, fixed at construction.
 */
package unnamed;

public final class AdLoader {
    public final AdLoadListener listener;

    public AdLoader(AdLoadListener listener) {
        this.listener = listener;
    }
}
