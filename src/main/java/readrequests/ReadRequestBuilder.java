package readrequests;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ReadRequestBuilder {
    public int limit;
    private final List<DataType> types = new ArrayList<>();
    private DataType input;
    private DataType output;
    private long bucketMillis;
    private long startMillis;
    private long endMillis;

    public void setTimeRange(long start, long end, TimeUnit unit) {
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
        types.add(type);
    }

    public ReadRequest build() {
        return new ReadRequest(new ArrayList<>(types), input, output, bucketMillis, startMillis, endMillis, limit);
    }
}
