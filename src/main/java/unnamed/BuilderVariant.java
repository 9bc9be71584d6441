/*
 * Declares a final class with no declared members, so it holds no state and does nothing beyond
 * its implicit constructor.
 */
package unnamed;

public final class BuilderVariant {
}
