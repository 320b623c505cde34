/*
 * SQLite helper for the measurement database at version 1, tied to the service's worker thread for
 * thread checks and task running.
 */
package measurement;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Storage extends SQLiteOpenHelper {
    private final MeasurementService service;

    Storage(Context context, MeasurementService service) {
        super(context, "measurement.db", null, 1);
        this.service = service;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created; the columns match UploadStatus's
        // fields.
        db.execSQL("CREATE TABLE upload_status (row_id INTEGER PRIMARY KEY, created_at INTEGER, status INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void checkOnWorkerThread() {
        service.checkOnWorkerThread();
    }

    // Opens (and on first use creates) the database.
    public void checkInitialized() {
        getWritableDatabase();
    }

    public SQLiteDatabase snapshot(boolean writable) {
        return writable ? getWritableDatabase() : getReadableDatabase();
    }

    public void runOnWorker(Runnable task) {
        // Already on the worker, the task runs inline; otherwise it is queued and runs after
        // earlier tasks on the single thread.
        if (service.onWorker()) {
            task.run();
        } else {
            service.worker.execute(task);
        }
    }
}
