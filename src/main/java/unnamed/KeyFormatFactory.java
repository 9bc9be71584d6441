/*
 * Marker interface implemented by the key format factory classes.
 */
package unnamed;

public interface KeyFormatFactory {
}
