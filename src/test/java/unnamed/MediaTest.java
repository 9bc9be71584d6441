/*
 * Tests for media buffering and seeking helpers. DefaultLoadControl sizes its allocator's target
 * from the renderers and selections it is given. Its loading decision then weighs the buffered
 * duration against the bytes currently allocated, with hysteresis. Other tests trace
 * ChunkIndexSeekMap's conversion of table times into microsecond seek points, the floor search,
 * BufferReader's duplicate-based reads, and the PointD object pool.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;

import org.junit.Test;

public class MediaTest {

    /**
     * A non-null entry marks a renderer as selected and null marks it unselected; the object's
     * content is never read.
     */
    static final TrackSelectionInfo SELECTED = new TrackSelectionInfo();

    @Test
    public void loadControlSizesItsTargetFromTheFirstTwoSelectedRenderers() {
        DefaultLoadControl control = new DefaultLoadControl();
        RendererInfo[] renderers = {new RendererInfo(1), new RendererInfo(2), new RendererInfo(1)};
        control.onTracksSelected(renderers, new TrackSelectionInfo[] {SELECTED, SELECTED, SELECTED});
        // Only the first two positions count: type 1 adds 13107200 and type 2 adds 131072000,
        // giving 144179200, and the third type-1 renderer adds nothing.
        assertEquals(144179200, control.getAllocator().targetBufferSize);
        control.onTracksSelected(renderers, new TrackSelectionInfo[] {null, SELECTED, SELECTED});
        // With position 0 unselected, only the type-2 renderer at position 1 counts, giving
        // 131072000. The selected type-1 renderer at position 2 is still ignored.
        assertEquals(131072000, control.getAllocator().targetBufferSize);
        control.onPrepared();
        assertEquals(131072000, control.getAllocator().targetBufferSize);
        control.onStopped();
        // Stopping resets the target to 0, while preparing leaves it unchanged.
        assertEquals(0, control.getAllocator().targetBufferSize);
        // A selection array shorter than the renderer array must not throw, and releasing also
        // leaves the target at 0.
        control.onTracksSelected(renderers, new TrackSelectionInfo[] {SELECTED, null});
        control.onReleased();
        assertEquals(0, control.getAllocator().targetBufferSize);
    }

    @Test
    public void loadingContinuesWithHysteresisAgainstTheAllocatedBytes() {
        DefaultLoadControl control = new DefaultLoadControl();
        control.onTracksSelected(new RendererInfo[] {new RendererInfo(1), new RendererInfo(1)},
                new TrackSelectionInfo[] {SELECTED, null});
        BufferAllocator allocator = control.getAllocator();
        // Only position 0 is selected, so the target is 13107200. Starting idle, 20 s buffered is
        // not enough to begin loading, but 10 s is. Once loading, 20 s keeps it going.
        assertFalse(control.shouldContinueLoading(20000000L, 1f));
        assertTrue(control.shouldContinueLoading(10000000L, 1f));
        assertTrue(control.shouldContinueLoading(20000000L, 1f));
        byte[] chunk = allocator.allocate(13107200);
        // Allocating the whole target stops loading, whatever the duration.
        assertFalse(control.shouldContinueLoading(20000000L, 1f));
        allocator.release(chunk);
        // The previous call ended loading, so after release 20 s does not restart it, 10 s does,
        // and 31 s stops it even while loading.
        assertFalse(control.shouldContinueLoading(20000000L, 1f));
        assertTrue(control.shouldContinueLoading(10000000L, 1f));
        assertFalse(control.shouldContinueLoading(31000000L, 1f));
    }

    @Test
    public void playbackStartsAfterItsBufferOrMoreAfterARebuffer() {
        DefaultLoadControl control = new DefaultLoadControl();
        assertTrue(control.shouldStartPlayback(2500000L, 1f, false, 0));
        // 2,500,000 us is the threshold at speed 1. One microsecond less does not start playback,
        // and after a rebuffer 2,500,000 fails while 5,000,000 passes.
        assertFalse(control.shouldStartPlayback(2499999L, 1f, false, 0));
        assertFalse(control.shouldStartPlayback(2500000L, 1f, true, 0));
        assertTrue(control.shouldStartPlayback(5000000L, 1f, true, 0));
    }

    static SeekPointPair seek(long[] times, long timeUs) {
        long[] offsets = new long[times.length];
        for (int i = 0; i < times.length; i++) {
            offsets[i] = 100 * (i + 1);
        }
        // Offsets are 100, 200, 300. The expected points show table time 90000 mapping to
        // 1,000,000 us and each position being the offset plus 10.
        return new ChunkIndexSeekMap(new StreamMetadata(90000, 3000000, new Pair<>(times, offsets)), 10).getSeekPoints(timeUs);
    }

    static void assertPoints(SeekPointPair points, long... expected) {
        assertArrayEquals(expected, new long[] {points.first.timeUs, points.first.position,
                points.second.timeUs, points.second.position});
    }

    @Test
    public void seekPointsComeFromTheSeekTableInMicroseconds() {
        long[] times = {90000, 180000, 270000};
        // 1.5 s falls between the 1 s entry (100 + 10 = 110) and the 2 s entry (210).
        assertPoints(seek(times, 1500000), 1000000, 110, 2000000, 210);
        // An exact hit returns the same point twice.
        assertPoints(seek(times, 2000000), 2000000, 210, 2000000, 210);
        // Before the first entry, the pair is the start (0 us, 10) and the first entry.
        assertPoints(seek(times, 500000), 0, 10, 1000000, 110);
        // Past the end, the last entry is returned twice.
        assertPoints(seek(times, 9000000), 3000000, 310, 3000000, 310);
        // An empty table gives the start point twice.
        assertPoints(seek(new long[0], 500000), 0, 10, 0, 10);
    }

    @Test
    public void binarySearchFloorFindsTheLastIndexAtOrBefore() {
        long[] values = {10, 20, 20, 30};
        // With the duplicate 20s at indexes 1 and 2, the floor is the last one, index 2, both for
        // 25 and for 20.
        assertEquals(2, MediaUtil.binarySearchFloor(values, 25, false));
        assertEquals(2, MediaUtil.binarySearchFloor(values, 20, false));
        // Below every value the result is -1, unless the third argument is true, which clamps it
        // to 0.
        assertEquals(-1, MediaUtil.binarySearchFloor(values, 5, false));
        assertEquals(0, MediaUtil.binarySearchFloor(values, 5, true));
    }

    @Test
    public void bufferReaderReadsSeeksAndSlicesItsOwnDuplicate() {
        ByteBuffer source = ByteBuffer.wrap(new byte[] {1, 2, 3, 4, 5});
        BufferReader reader = new BufferReader(source);
        ByteBuffer dst = ByteBuffer.allocate(3);
        // Reading fills dst but leaves the source's position at 0, so the reader keeps its own
        // position on a duplicate.
        assertEquals(3, reader.read(dst));
        assertArrayEquals(new byte[] {1, 2, 3}, dst.array());
        assertEquals(0, source.position());
        assertEquals(2, reader.read(ByteBuffer.allocate(10)));
        // With no room in dst the result is 0 even at the end; -1 is only returned when there is
        // room but no bytes left.
        assertEquals(0, reader.read(ByteBuffer.allocate(0)));
        assertEquals(-1, reader.read(ByteBuffer.allocate(1)));
        reader.seek(1);
        assertEquals(1, reader.position());
        ByteBuffer slice = reader.slice(2, 2);
        assertEquals(2, slice.remaining());
        slice.put(0, (byte) 9);
        // The slice shares the source's content, so a write through it shows up in the source at
        // index 2. Slicing does not move the reader's position.
        assertEquals(9, source.get(2));
        assertEquals(1, reader.position());
    }

    @Test
    public void pointsArePooled() {
        PointD first = PointD.obtain(1, 2);
        PointD.recycle(first);
        PointD again = PointD.obtain(3, 4);
        // A recycled point is handed out again and its coordinates are overwritten with the new
        // values.
        assertSame(first, again);
        assertEquals(3.0, again.x, 0);
        assertEquals(4.0, again.y, 0);
        // The recycled point is still in use, so the next obtain gives a different instance.
        assertNotSame(again, PointD.obtain(5, 6));
    }

    @Test
    public void anEmptyPoolReplenishesByItsPercentage() {
        ObjectPool<PointD> pool = ObjectPool.create(10, new PointD());
        pool.replenishPercentage = 0.3f;
        PointD point = pool.get();
        // An empty pool refills by capacity × percentage, 10 × 0.3 = 3 new objects, and hands one
        // out, leaving 2.
        assertEquals(2, pool.count);
        assertNotSame(point, pool.get());
    }
}
