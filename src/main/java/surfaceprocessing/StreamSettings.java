/*
 * Wraps a stream resolution. toBuilder copies it into a mutable Builder, whose value can be
 * changed before build creates a new StreamSettings, so the original stays unchanged.
 */
package surfaceprocessing;

import android.util.Size;

public class StreamSettings {
    public final Size resolution;

    public StreamSettings(Size resolution) {
        this.resolution = resolution;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.value = resolution;
        return builder;
    }

    public static class Builder {
        public Size value;

        public StreamSettings build() {
            return new StreamSettings(value);
        }
    }
}
