/*
 * Makes a PrimitiveFactory for the given class and ignores the index argument.
 */
package unnamed;

public final class KeyPrimitiveFactory extends PrimitiveFactory {
    public KeyPrimitiveFactory(Class<?> primitiveClass, int index) {
        super(primitiveClass);
    }
}
