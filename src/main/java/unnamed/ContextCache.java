/*
 * Holds one Android Context, fixed at construction.
 */
package unnamed;

import android.content.Context;

public final class ContextCache {
    public final Context context;

    public ContextCache(Context context) {
        this.context = context;
    }
}
