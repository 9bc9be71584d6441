/*
 * Decides when a player keeps loading and when it may start playing. It compares buffered duration
 * with fixed thresholds and counts the bytes the allocator has handed out against a target set at
 * track selection. isBuffering carries the loading decision from one call to the next, and reset
 * clears it when the player is prepared, stopped or released.
 */
package unnamed;

/** The default {@link LoadControlPolicy} implementation. */
public final class DefaultLoadControl implements LoadControlPolicy {

    public long bufferForPlaybackAfterRebufferUs;
    public boolean isBuffering;
    public final BufferAllocator allocator;
    public long bufferForPlaybackUs;
    public long maxBufferUs;
    public long minBufferUs;
    public int targetBufferSize;

    @Override
    public final BufferAllocator getAllocator() {
        return this.allocator;
    }

    public DefaultLoadControl() {
        this.allocator = new BufferAllocator();
        this.minBufferUs = 15000000L;
        this.maxBufferUs = 30000000L;
        this.bufferForPlaybackUs = 2500000L;
        this.bufferForPlaybackAfterRebufferUs = 5000000L;
    }

    @Override
    public final void onTracksSelected(RendererInfo[] renderers, TrackSelectionInfo[] trackSelections) {
        this.targetBufferSize = 0;
        // Only the first two entries are read, so both arrays need at least two. Each selected
        // slot adds 13107200 bytes if its renderer's trackType is 1 and 131072000 otherwise, e.g.
        // one of each gives 144179200.
        for (int i = 0; i < 2; i++) {
            if (trackSelections[i] != null) {
                this.targetBufferSize +=
                        renderers[i].trackType != 1
                                ? 131072000
                                : 13107200;
            }
        }
        this.allocator.setTargetBufferSize(this.targetBufferSize);
    }

    @Override
    public final void onPrepared() {
        reset(false);
    }

    @Override
    public final void onReleased() {
        reset(true);
    }

    @Override
    public final long getBackBufferDurationUs() {
        return 0L;
    }

    @Override
    public final void onStopped() {
        reset(true);
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final boolean shouldContinueLoading(long bufferedDurationUs, float playbackSpeed) {
        // State 0 means over maxBufferUs, 2 means under minBufferUs and 1 means in between.
        final int state = bufferedDurationUs > this.maxBufferUs
                ? 0
                : bufferedDurationUs < this.minBufferUs ? 2 : 1;
        final int totalBytesAllocated = this.allocator.getTotalBytesAllocated();
        // In between, loading continues only if it was already on and the allocator is still below
        // target. With the defaults, 20000000 buffered keeps loading only after a previous true,
        // and anything above 30000000 always stops.
        isBuffering = state == 2 || (state == 1 && isBuffering && totalBytesAllocated < this.targetBufferSize);
        return isBuffering;
    }

    @Override
    public final boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long update) {
        // By default a rebuffer needs 5000000 buffered rather than 2500000; a threshold of zero or
        // less starts playback at once.
        long minBufferDuration = rebuffering ? bufferForPlaybackAfterRebufferUs : bufferForPlaybackUs;
        return minBufferDuration <= 0
                || bufferedDurationUs >= minBufferDuration;
    }

    public final void reset(boolean release) {
        this.targetBufferSize = 0;
        isBuffering = false;
        // Only release and stop drop the allocator's target to zero; prepare leaves it as it was
        // set.
        if (release) {
            synchronized (this.allocator) {
                this.allocator.setTargetBufferSize(0);
            }
        }
    }
}
