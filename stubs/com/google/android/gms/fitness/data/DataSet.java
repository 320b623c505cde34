// Stand-in for Google Fit's DataSet: the data points of one data source.
package com.google.android.gms.fitness.data;

import fitnessdata.SourceInfo;

import java.util.ArrayList;
import java.util.List;

public final class DataSet {
    public final SourceInfo Y;
    public final List<DataPoint> Z = new ArrayList<>();

    private DataSet(SourceInfo source) {
        Y = source;
    }

    public static DataSet n(SourceInfo source) {
        return new DataSet(source);
    }

    public void e(DataPoint point) {
        Z.add(point);
    }
}
