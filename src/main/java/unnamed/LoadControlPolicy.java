/*
 * Lifecycle callbacks (tracks selected, prepared, stopped, released, idle) plus two queries that
 * take the buffered duration in microseconds and the playback speed.
 */
package unnamed;

/** Decides how much media to buffer and when playback may start. */
public interface LoadControlPolicy {
    BufferAllocator getAllocator();

    void onTracksSelected(RendererInfo[] renderers, TrackSelectionInfo[] trackSelections);

    void onPrepared();

    void onReleased();

    long getBackBufferDurationUs();

    void onStopped();

    void onIdle();

    boolean shouldContinueLoading(long bufferedDurationUs, float playbackSpeed);

    boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long update);
}
