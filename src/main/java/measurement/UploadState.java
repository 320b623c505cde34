/*
 * Upload outcomes, each with a fixed integer code from 1 to 3.
 */
package measurement;

public enum UploadState {
    SUCCESS(1), BACKOFF(2), FAILURE(3);

    public final int code;

    UploadState(int code) {
        this.code = code;
    }
}
