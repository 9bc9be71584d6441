/*
 * Creates a ContextCache from the Android Context held by the provider; createCache throws
 * ClassCastException unless the provider is a ContextHolder.
 */
package unnamed;

import android.content.Context;

public final class ContextCacheFactory implements Factory {
    public final ContextProvider contextProvider;

    public ContextCacheFactory(final ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object createCache() {
        final Context context = ((ContextHolder) this.contextProvider).getContext();
        return new ContextCache(context);
    }
}
