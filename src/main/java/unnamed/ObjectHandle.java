/*
 * An immutable generic box around one value of type T.
 */
package unnamed;

public final class ObjectHandle<T> {
    public final T value;

    public ObjectHandle(T value) {
        this.value = value;
    }
}
