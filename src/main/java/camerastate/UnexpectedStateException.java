/*
 * Unchecked exception whose message embeds the state code, such as Unexpected state 7.
 */
package camerastate;

public class UnexpectedStateException extends RuntimeException {
    public UnexpectedStateException(int code) {
        super("Unexpected state " + code);
    }
}
