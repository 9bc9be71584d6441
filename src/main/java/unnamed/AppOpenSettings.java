/*
 * Immutable app-open settings: a tri-state boundaries flag, a preserve-metrics flag and a custom
 * close value.
 */
package unnamed;

public final class AppOpenSettings {
    // null leaves the choice to the caller's default
    public final Boolean boundaries;
    public final boolean preserveMetrics;
    public final float customClose;

    public AppOpenSettings(Boolean boundaries, boolean preserveMetrics, float customClose) {
        this.boundaries = boundaries;
        this.preserveMetrics = preserveMetrics;
        this.customClose = customClose;
    }

    public boolean checkBoundaries(boolean fallback) {
        // When boundaries is set, its value wins, so Boolean.FALSE gives false even if fallback is
        // true; null returns fallback.
        return boundaries != null ? boundaries : fallback;
    }

    public boolean shouldPreserveMetrics() {
        return preserveMetrics;
    }

    public float getCustomClose() {
        return customClose;
    }
}
