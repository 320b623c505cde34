/*
 * Collects the settings for a fitness read through mutator calls, converting times to milliseconds
 * on entry. build passes the builder to ReadRequest, which copies the fields.
 */
package readrequests;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ReadRequestBuilder {
    public int limit;
    final List<DataType> types = new ArrayList<>();
    DataType input;
    DataType output;
    long bucketMillis;
    long startMillis;
    long endMillis;

    public void setTimeRange(long start, long end, TimeUnit unit) {
        // TimeUnit.toMillis saturates rather than overflowing; e.g. 2 in SECONDS becomes 2000.
        startMillis = unit.toMillis(start);
        endMillis = unit.toMillis(end);
    }

    public void bucketByTime(int size, TimeUnit unit) {
        bucketMillis = unit.toMillis(size);
    }

    public void aggregate(DataType input, DataType output) {
        this.input = input;
        this.output = output;
    }

    public void read(DataType type) {
        // Duplicate types are kept, and the builder can keep being changed after build because the
        // request copies the list.
        types.add(type);
    }

    public ReadRequest build() {
        return new ReadRequest(this);
    }
}
