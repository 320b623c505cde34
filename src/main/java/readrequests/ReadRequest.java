package readrequests;

import com.google.android.gms.fitness.data.DataType;

import java.util.List;

public final class ReadRequest {
    public final List<DataType> types;
    public final DataType input;
    public final DataType output;
    public final long bucketMillis;
    public final long startMillis;
    public final long endMillis;
    public final int limit;

    ReadRequest(List<DataType> types, DataType input, DataType output, long bucketMillis, long startMillis, long endMillis, int limit) {
        this.types = types;
        this.input = input;
        this.output = output;
        this.bucketMillis = bucketMillis;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.limit = limit;
    }
}
