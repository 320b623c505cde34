/*
 * Error categories; ErrorTypes turns each name into lower-case message words.
 */
package errors;

public enum ErrorKind {
    UNRESOLVED_JAVA_CLASS, MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER
}
