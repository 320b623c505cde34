package fitnessdata;

import com.google.android.gms.fitness.data.DataType;

public final class SourceInfo {
    public final DataType X;
    private final int type;
    private final AppSource app;
    private final String streamName;

    // type 0 is raw data, 1 derived; the device is not kept.
    public SourceInfo(DataType dataType, int type, Object device, AppSource app, String streamName) {
        X = dataType;
        this.type = type;
        this.app = app;
        this.streamName = streamName;
    }

    public DataType getDataType() {
        return X;
    }

    public String streamIdentifier() {
        return (type == 0 ? "raw" : "derived") + ":" + X.X + ":" + app.packageName + ":" + streamName;
    }
}
