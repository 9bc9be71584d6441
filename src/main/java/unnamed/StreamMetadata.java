/*
 * Immutable stream timing data. toTimescale converts microseconds into timescale units, with
 * division truncating toward zero.
 */
package unnamed;

/** A stream's timescale, duration and seek table (a Pair of times in timescale units and byte offsets). */
public final class StreamMetadata {
    public final long timescale;
    public final long durationUs;
    public final Pair<long[], long[]> seekTable;

    public StreamMetadata(long timescale, long durationUs, Pair<long[], long[]> seekTable) {
        this.timescale = timescale;
        this.durationUs = durationUs;
        this.seekTable = seekTable;
    }

    public final long getDurationUs() {
        return this.durationUs;
    }

    public final long toTimescale(long timeUs) {
        // Multiplying before dividing keeps precision: 1,500,000 us at timescale 90000 gives
        // 135000. Very large products exceed the range of long.
        return (timeUs * this.timescale) / 1000000L;
    }
}
