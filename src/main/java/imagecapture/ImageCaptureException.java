/*
 * Checked exception for image capture failures that keeps both a message and the underlying cause.
 */
package imagecapture;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
