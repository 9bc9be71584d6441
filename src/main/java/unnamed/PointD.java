package unnamed;

/**
 * Double-precision point, taken from and returned to a shared pool.
 */
public final class PointD extends ObjectPool.Poolable {

    /**
     * The pool holds 64 instances and uses this template to make new ones.
     */
    public static ObjectPool<PointD> POOL = ObjectPool.create(64, new PointD());

    static {
        POOL.replenishPercentage = 0.5f;
    }

    /**
     * x-value of the point
     */
    public double x = 0.0;

    /**
     * y-value of the point
     */
    public double y = 0.0;

    /**
     * Use {@link #obtain(double, double)} to get pooled instances.
     */
    public PointD() {
    }

    /**
     * Pooled instances keep old values, so both coordinates are always overwritten.
     */
    public static PointD obtain(double x, double y) {
        PointD point = POOL.get();
        point.x = x;
        point.y = y;
        return point;
    }

    /**
     * The point must not be used after recycling, since obtain may return it again.
     */
    public static void recycle(PointD point) {
        POOL.recycle(point);
    }

    @Override
    public final ObjectPool.Poolable newInstance() {
        return new PointD();
    }

    @Override
    public final String toString() {
        return "MPPointD, x: " + x + ", y: " + y;
    }
}
