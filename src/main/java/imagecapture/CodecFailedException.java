/*
 * Checked exception for a failed YUV-to-JPEG conversion, carrying only a message.
 */
package imagecapture;

public class CodecFailedException extends Exception {
    public CodecFailedException(String message) {
        super(message);
    }
}
