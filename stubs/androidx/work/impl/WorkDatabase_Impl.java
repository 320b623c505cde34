// Stand-in for WorkManager's generated Room database: a SQLite file holding the worktag table.
package androidx.work.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import roomdb.Database;

public class WorkDatabase_Impl extends Database {
    public WorkDatabase_Impl(Context context) {
        super(context, "work.db", 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only the WorkTag table and its index are created, whereas WorkManager's generated
        // database also creates the work spec and other tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, "
                + "PRIMARY KEY(`tag`, `work_spec_id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
