/*
 * Creates an ErrorDetails from a code, a message and a chained cause.
 */
package unnamed;

public final class AdErrors {
    public static ErrorDetails create(int code, String message, ErrorDetails cause) {
        return new ErrorDetails(code, message, cause);
    }
}
