/*
 * Supplies a WorkScheduler by handing it to InstanceProvider's constructor.
 */
package schedulerinject;

import components.InstanceProvider;
import eventstore.WorkScheduler;

public class SchedulerProvider extends InstanceProvider {
    public SchedulerProvider(WorkScheduler value) {
        super(value);
    }
}
