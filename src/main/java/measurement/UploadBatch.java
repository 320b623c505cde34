/*
 * Row id and creation time identifying one stored upload batch.
 */
package measurement;

public class UploadBatch {
    public final long rowId;
    public final long createdAt;

    public UploadBatch(long rowId, long createdAt) {
        this.rowId = rowId;
        this.createdAt = createdAt;
    }
}
