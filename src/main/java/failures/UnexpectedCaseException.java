/*
 * Unchecked exception for an unhandled int case: 7 gives "Unexpected case 7".
 */
package failures;

public final class UnexpectedCaseException extends RuntimeException {
    public UnexpectedCaseException(int value) {
        super("Unexpected case " + value);
    }
}
