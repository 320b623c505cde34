/*
 * Memberless class with no fields or behaviour of its own.
 */
package eventstore;

public class WorkScheduler {
}
