/*
 * Data source description whose stream identifier is built once from the kind, data type, app
 * package and stream name.
 */
package fitnessdata;

import com.google.android.gms.fitness.data.DataType;

public final class SourceInfo {
    public final DataType X;
    private final String identifier;

    // type 0 is raw data, 1 derived.
    public SourceInfo(DataType dataType, int type, Object device, AppSource app, String streamName) {
        X = dataType;
        // Any type other than 0 counts as derived.
        identifier = (type == 0 ? "raw:" : "derived:") + dataType.X + ":" + app.packageName + ":" + streamName;
    }

    public DataType getDataType() {
        return X;
    }

    public String streamIdentifier() {
        return identifier;
    }
}
