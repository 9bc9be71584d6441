/*
 * Runnable that executes one SQL statement and reports to its callback either success or the
 * SQLException that stopped it.
 */
package unnamed;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

/** Runs one SQL statement on the database and reports the outcome to the callback. */
public final class DatabaseTask implements Runnable {
    public final SQLiteDatabase db;
    public final String sql;
    public final DatabaseCallback callback;

    public DatabaseTask(SQLiteDatabase db, String sql, DatabaseCallback callback) {
        this.db = db;
        this.sql = sql;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            this.db.execSQL(this.sql);
        } catch (SQLException e) {
            this.callback.onError(e);
            return;
        }
        // Reached only when execSQL returned normally; being outside the try, an SQLException from
        // onDone itself is not passed to onError.
        this.callback.onDone();
    }
}
