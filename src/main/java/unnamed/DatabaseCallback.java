/*
 * Receives either completion or the SQLException that ended a statement.
 */
package unnamed;

import android.database.SQLException;

/** Hears how a statement ended. */
public interface DatabaseCallback {
    void onDone();

    void onError(SQLException error);
}
