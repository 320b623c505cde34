/*
 * Holds the bucket list and the data set list of a read response, kept as passed without copying.
 */
package readresults;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;

import java.util.ArrayList;
import java.util.List;

public final class ReadResult {
    public final List<Bucket> buckets;
    public final ArrayList<DataSet> dataSets;

    public ReadResult(List<Bucket> buckets, ArrayList<DataSet> dataSets) {
        this.buckets = buckets;
        this.dataSets = dataSets;
    }
}
