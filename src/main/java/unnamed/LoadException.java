/*
 * A checked exception that carries an integer code beside its message.
 */
package unnamed;

public final class LoadException extends Exception {
    public final int code;

    public LoadException(int code, String message) {
        super(message);
        this.code = code;
    }
}
