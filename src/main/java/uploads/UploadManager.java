/*
 * Bundles the clock, ticker, backend registry, event store and work scheduler that the upload
 * process uses. Each is fixed at construction in a public final field, and the class holds no
 * logic of its own.
 */
package uploads;

import backends.BackendRegistry;
import clocks.TimeSource;
import eventstore.EventStore;
import eventstore.WorkScheduler;
import timing.Ticker;

public class UploadManager {
    public final TimeSource clock;
    public final Ticker ticker;
    public final BackendRegistry backends;
    public final EventStore store;
    public final WorkScheduler scheduler;

    public UploadManager(TimeSource clock, Ticker ticker, BackendRegistry backends, EventStore store,
            WorkScheduler scheduler) {
        this.clock = clock;
        this.ticker = ticker;
        this.backends = backends;
        this.store = store;
        this.scheduler = scheduler;
    }
}
