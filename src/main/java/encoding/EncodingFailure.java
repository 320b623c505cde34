/*
 * Unchecked exception that carries a message for a failed encoding.
 */
package encoding;

public class EncodingFailure extends RuntimeException {
    public EncodingFailure(String message) {
        super(message);
    }
}
