/*
 * Creates the events table for SchemaStore.onCreate; the INTEGER PRIMARY KEY _id aliases SQLite's
 * rowid.
 */
package dbschema;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseSchema {
    public void create(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, "
                + "timestamp_ms INTEGER NOT NULL, payload BLOB)");
    }
}
