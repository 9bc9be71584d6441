/*
 * Implements ContextProvider by always returning the Context it was built with.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder implements ContextProvider {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }
}
