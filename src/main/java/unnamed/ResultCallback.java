/*
 * dispatch receives a result value; deliver receives the ErrorDetails of a failure.
 */
package unnamed;

public abstract class ResultCallback {
    public abstract void dispatch(Object value);

    public abstract void deliver(ErrorDetails error);
}
