/*
 * Runnable that writes one upload status into the upload_status table. It sets the row id,
 * creation time and status code on one ContentValues and inserts it.
 */
package writers;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import measurement.Storage;
import measurement.UploadStatus;

public class StatusWriter implements Runnable {
    private final SQLiteDatabase db;
    private final UploadStatus status;

    public StatusWriter(Storage storage, SQLiteDatabase db, UploadStatus status, int kind) {
        this.db = db;
        this.status = status;
    }

    @Override
    public void run() {
        ContentValues values = new ContentValues();
        values.put("row_id", status.rowId);
        values.put("created_at", status.createdAt);
        values.put("status", status.statusCode);
        // With CONFLICT_REPLACE, a row that clashes on a unique constraint is deleted and this row
        // is inserted, instead of the insert failing.
        db.insertWithOnConflict("upload_status", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
