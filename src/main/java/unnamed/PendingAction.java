/*
 * Wraps a Runnable and runs it on the caller's thread each time execute is called.
 */
package unnamed;

public final class PendingAction {
    public final Runnable action;

    public PendingAction(Runnable action) {
        this.action = action;
    }

    public final void execute() {
        this.action.run();
    }
}
