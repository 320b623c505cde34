/*
 * Immutable settings holder carrying the database file name for SchemaStore.
 */
package eventstore;

public class StoreConfig {
    public final String databaseName;

    public StoreConfig(String databaseName) {
        this.databaseName = databaseName;
    }
}
