/*
 * Immutable error with a numeric code, a message and a cause that forms a chain.
 */
package unnamed;

public final class ErrorDetails {
    public final int code;
    public final String message;
    public final ErrorDetails cause;

    public ErrorDetails(int code, String message, ErrorDetails cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }
}
