/*
 * Wraps SQLiteOpenHelper with transaction calls and a query method, each of which fetches the
 * writable or readable database from the helper. query runs raw SQL through a cursor factory that
 * binds the SqlQuery's arguments into the compiled program, which is why no selection arguments
 * are passed.
 */
package roomdb;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.CancellationSignal;

public abstract class Database extends SQLiteOpenHelper {
    protected Database(Context context, String name, int version) {
        super(context, name, null, version);
    }

    // Nothing here runs suspending transactions, so there is no state to violate.
    public void assertNotSuspending() {
    }

    /**
     * Calls must pair as SQLiteDatabase requires; endTransaction without setTransactionSuccessful
     * rolls the transaction back.
     */
    public void beginTransaction() {
        getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getWritableDatabase().endTransaction();
    }

    public Cursor query(SqlQuery query, CancellationSignal signal) {
        return getReadableDatabase().rawQueryWithFactory((db, driver, table, program) -> {
            // Arguments are bound inside the factory, after compilation and before the cursor
            // first runs the program.
            query.bindTo(program);
            return new SQLiteCursor(driver, table, program);
        }, query.sql, null, null, signal);
    }
}
