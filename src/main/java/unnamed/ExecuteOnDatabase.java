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
        DatabaseStore owner = this.owner;
        DatabaseCallback callback = this.callback;
        String sql = this.sql;
        // The parameter must be an SQLiteDatabase.
        SQLiteDatabase db = (SQLiteDatabase) param;
        owner.executor.execute(new DatabaseTask(db, sql, callback));
        return null;
    }
}
