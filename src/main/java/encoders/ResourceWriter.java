/*
 * Memberless class with no fields or behaviour of its own.
 */
package encoders;

public class ResourceWriter {
}
