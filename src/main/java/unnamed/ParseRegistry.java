/*
 * A single shared instance, EMPTY, that carries no state.
 */
package unnamed;

/** This project's messages have no extensions. */
public final class ParseRegistry {
    public static final ParseRegistry EMPTY = new ParseRegistry();
}
