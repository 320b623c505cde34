/*
 * Marker interface for event storage; SchemaStore implements it.
 */
package eventstore;

public interface EventStore {
}
