/*
 * Supplies an EventStore by handing it to InstanceProvider's constructor.
 */
package storeinject;

import components.InstanceProvider;
import eventstore.EventStore;

public class StoreProvider extends InstanceProvider {
    public StoreProvider(EventStore value) {
        super(value);
    }
}
