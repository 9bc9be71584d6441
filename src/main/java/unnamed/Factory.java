/*
 * Creates and returns a cache object, typed only as Object.
 */
package unnamed;

public interface Factory {
    Object createCache();
}
