/*
 * Empty class that implements KeyFormatFactory without adding members.
 */
package unnamed;

public final class EciesKeyFormatFactory implements KeyFormatFactory {
}
