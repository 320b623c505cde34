/*
 * Freezes the settings of a ReadRequestBuilder: the constructor copies each builder field.
 * List.copyOf gives an unmodifiable copy of the types, so later read calls on the builder leave
 * the request unchanged. A null type added through read makes the copy throw.
 */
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

    ReadRequest(ReadRequestBuilder builder) {
        types = List.copyOf(builder.types);
        input = builder.input;
        output = builder.output;
        bucketMillis = builder.bucketMillis;
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
        limit = builder.limit;
    }
}
