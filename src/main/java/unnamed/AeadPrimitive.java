/*
 * Marker interface for AEAD primitives, implemented here by EnvelopeAead.
 */
package unnamed;

public interface AeadPrimitive {
}
