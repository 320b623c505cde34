/*
 * Provider that always returns the BackendRegistry given at construction.
 */
package backendinject;

import components.InstanceProvider;
import backends.BackendRegistry;

public class BackendProvider extends InstanceProvider {
    public BackendProvider(BackendRegistry value) {
        super(value);
    }
}
