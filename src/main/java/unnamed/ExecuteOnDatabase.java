/*
 * Given a database, schedules a DatabaseTask with the SQL and callback on the owner's executor;
 * the work runs later, and apply always returns null.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Hands a {@link DatabaseTask} for the given database to the owner's executor.
 */
public final class ExecuteOnDatabase implements DbFunction {
    public final DatabaseStore owner;
    public final DatabaseCallback callback;
    public final String sql;

    public ExecuteOnDatabase(DatabaseStore owner, DatabaseCallback callback, String sql) {
        this.owner = owner;
        this.callback = callback;
        this.sql = sql;
    }

    @Override
    public final Object apply(Object param) {
        // The parameter must be an SQLiteDatabase or the cast throws.
        SQLiteDatabase db = (SQLiteDatabase) param;
        this.owner.executor.execute(new DatabaseTask(db, this.sql, this.callback));
        return null;
    }
}
