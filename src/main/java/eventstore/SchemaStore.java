/*
 * SQLite helper at schema version 1 that takes its database file name from StoreConfig; Android
 * calls onCreate, which runs DatabaseSchema, the first time the database is opened and does not
 * exist yet.
 */
package eventstore;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import dbschema.DatabaseSchema;

public class SchemaStore extends SQLiteOpenHelper implements EventStore {
    private final DatabaseSchema schema;

    public SchemaStore(Context context, DatabaseSchema schema, StoreConfig config) {
        super(context, config.databaseName, null, 1);
        this.schema = schema;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        schema.create(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
