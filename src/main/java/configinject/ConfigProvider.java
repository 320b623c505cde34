/*
 * Supplies a StoreConfig through InstanceProvider by passing it to the superclass constructor.
 */
package configinject;

import components.InstanceProvider;
import eventstore.StoreConfig;

public class ConfigProvider extends InstanceProvider {
    public ConfigProvider(StoreConfig value) {
        super(value);
    }
}
