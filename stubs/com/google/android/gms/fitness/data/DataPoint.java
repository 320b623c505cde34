// Stand-in for Google Fit's DataPoint: start and end time in nanoseconds and one value per field of its type.
package com.google.android.gms.fitness.data;

import fitfields.DataField;
import fitnessdata.SourceInfo;

import java.util.concurrent.TimeUnit;

public final class DataPoint {
    public final SourceInfo X;
    public long Z;
    public long Y;
    public final Value[] c0;

    public DataPoint(SourceInfo source) {
        X = source;
        c0 = new Value[source.X.Y.size()];
        for (int i = 0; i < c0.length; i++) {
            c0[i] = new Value();
        }
    }

    public long n(TimeUnit unit) {
        return unit.convert(Z, TimeUnit.NANOSECONDS);
    }

    public long e(TimeUnit unit) {
        return unit.convert(Y, TimeUnit.NANOSECONDS);
    }

    public Value o(DataField field) {
        return c0[X.X.Y.indexOf(field)];
    }

    public SourceInfo l() {
        return X;
    }
}
