/*
 * One upload_status row: row id, creation time and status code, mirroring the table's three
 * columns.
 */
package measurement;

public class UploadStatus {
    public final long rowId;
    public final long createdAt;
    public final int statusCode;

    public UploadStatus(long rowId, long createdAt, int statusCode) {
        this.rowId = rowId;
        this.createdAt = createdAt;
        this.statusCode = statusCode;
    }
}
