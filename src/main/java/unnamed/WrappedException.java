package unnamed;

/**
 * Wraps a thrown exception as its cause.
 */
public final class WrappedException extends Exception {
    /**
     * Wraps the given thrown exception.
     *
     * @param cause thrown exception.
     */
    public WrappedException(Throwable cause) {
        // The detail message becomes cause.toString(), or null when cause is null.
        super(cause);
    }
}
