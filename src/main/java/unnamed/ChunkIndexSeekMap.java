/*
 * Seek index backed by the owner's seek table, a pair of parallel arrays of times in the owner's
 * timescale and of byte offsets. A request is converted into the timescale, and the last entry at
 * or before it is found. The result is that entry, plus the following entry unless the match is
 * exact or the entry is the last one, with timeOffset added to both offsets.
 */
package unnamed;

public final class ChunkIndexSeekMap implements SeekIndex {
    public final StreamMetadata owner;
    public final long timeOffset;

    public ChunkIndexSeekMap(StreamMetadata owner, long timeOffset) {
        this.owner = owner;
        this.timeOffset = timeOffset;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.owner.getDurationUs();
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        CommonUtil.checkNotNull(this.owner.seekTable);
        long[] timesUs = (long[]) this.owner.seekTable.first;
        long[] offsets = (long[]) this.owner.seekTable.second;
        long timeInTimescale = this.owner.toTimescale(timeUs);
        int startIndex = MediaUtil.binarySearchFloor(timesUs, timeInTimescale, false);
        // With no entry at or before the time, the start point falls back to time 0 and offset 0,
        // before timeOffset is added.
        long startSeekUs = startIndex == -1 ? 0L : timesUs[startIndex];
        long startSeekOffset = startIndex == -1 ? 0L : offsets[startIndex];
        long timescale = this.owner.timescale;
        // Example: timescale 1000, a converted time of 3000 and times {0, 2000, 4000} give
        // startIndex 1, a start of 2000000 and an end of 4000000.
        long startTimeUs = (startSeekUs * 1000000L) / timescale;
        long adjustedStartSeekOffset = startSeekOffset + this.timeOffset;
        SeekPosition startSeekPoints = new SeekPosition(startTimeUs, adjustedStartSeekOffset);
        // An exact hit or the last entry returns the same point as both start and end.
        if (startTimeUs == timeUs || startIndex == timesUs.length - 1) {
            return new SeekPointPair(startSeekPoints, startSeekPoints);
        }
        long endSeekUs = timesUs[startIndex + 1];
        long endSeekOffset = offsets[startIndex + 1];
        long endTimeUs = (endSeekUs * 1000000L) / timescale;
        long adjustedEndSeekOffset = endSeekOffset + this.timeOffset;
        SeekPosition endSeekPoints = new SeekPosition(endTimeUs, adjustedEndSeekOffset);
        return new SeekPointPair(startSeekPoints, endSeekPoints);
    }
}
