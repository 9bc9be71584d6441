/*
 * A synchronized stack of reusable objects. get pops the top slot and refills from the template
 * when the pool is empty; recycle pushes an object back while there is room.
 */
package unnamed;

/**
 * Hands out pooled instances and takes them back. When empty, it makes replenishPercentage of its
 * capacity anew from the template.
 */
public final class ObjectPool<T extends ObjectPool.Poolable> {

    public abstract static class Poolable {
        public abstract Poolable newInstance();
    }

    /**
     * Slots 0 to count-1 hold pooled objects; slots from count upward are always null, because get
     * clears what it hands out.
     */
    public final Object[] objects;
    public final T template;
    public int count;
    /**
     * The fraction of capacity made on each refill; the default of 1.0 fills the whole pool.
     */
    public float replenishPercentage = 1.0f;

    public ObjectPool(int capacity, T template) {
        this.objects = new Object[capacity];
        this.template = template;
    }

    public static <T extends Poolable> ObjectPool<T> create(int capacity, T template) {
        return new ObjectPool<>(capacity, template);
    }

    @SuppressWarnings("unchecked")
    public final synchronized T get() {
        if (this.count == 0) {
            // At least one object is always made. Capacity 10 at 0.25 makes 2; at 0.05 it makes
            // max(1, 0) = 1.
            int amount = Math.max(1, (int) (this.objects.length * this.replenishPercentage));
            for (; this.count < amount; this.count++) {
                this.objects[this.count] = this.template.newInstance();
            }
        }
        T object = (T) this.objects[--this.count];
        // Clearing the slot drops the pool's reference, so a handed-out object is not held in two
        // places.
        this.objects[this.count] = null;
        return object;
    }

    /** A full pool drops what it is given. */
    public final synchronized void recycle(T object) {
        if (this.count < this.objects.length) {
            this.objects[this.count++] = object;
        }
    }
}
