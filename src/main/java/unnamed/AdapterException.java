/*
 * Checked exception that carries the cause of an adapter failure.
 */
package unnamed;

public final class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
