/*
 * Holds the key and primitive classes, fixed to ManagedKey and ManagedPrimitive, as final Class
 * fields.
 */
package unnamed;

public class KeyManagerClasses {
    public final Class<?> keyClass = ManagedKey.class;
    public final Class<?> primitiveClass = ManagedPrimitive.class;
}
