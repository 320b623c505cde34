// Stand-in for Google Fit's Bucket: the data sets of one time interval of an aggregate read.
package com.google.android.gms.fitness.data;

import java.util.List;

public final class Bucket {
    public final List<DataSet> d0;

    public Bucket(List<DataSet> sets) {
        d0 = sets;
    }
}
