// Stand-in for Google Fit's history server: keeps inserted data points in memory and answers reads from them.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.ApiClient;
import com.google.android.gms.fitness.data.*;

import fitnessdata.AppSource;
import fitnessdata.SourceInfo;
import readrequests.ReadRequest;
import readresults.ReadResult;

import java.util.*;
import java.util.concurrent.TimeUnit;

public final class HistoryApi {
    private final List<DataPoint> points = new ArrayList<>();

    public synchronized void insertData(ApiClient client, DataSet set) {
        points.addAll(set.Z);
    }

    // Aggregate bucketed by time: one bucket per interval whose set holds the sum of the input
    // points starting in it, or nothing. Otherwise: the points of each read type, the latest `limit`.
    public synchronized Pending readData(ApiClient client, ReadRequest request) {
        List<Bucket> buckets = new ArrayList<>();
        ArrayList<DataSet> sets = new ArrayList<>();
        boolean bucketed = request.input != null && request.bucketMillis > 0;
        for (long from = request.startMillis; bucketed && from < request.endMillis; from += request.bucketMillis) {
            long to = Math.min(from + request.bucketMillis, request.endMillis);
            DataSet set = DataSet.n(new SourceInfo(request.output, 1, null, AppSource.GMS, ""));
            DataPoint sum = new DataPoint(set.Y);
            sum.Z = TimeUnit.MILLISECONDS.toNanos(from);
            sum.Y = TimeUnit.MILLISECONDS.toNanos(to);
            for (DataPoint point : select(request.input, from, to - 1)) {
                for (int i = 0; i < sum.c0.length; i++) {
                    sum.c0[i].setFloat(sum.c0[i].asFloat() + point.c0[i].asFloat());
                }
                if (set.Z.isEmpty()) {
                    set.e(sum);
                }
            }
            buckets.add(new Bucket(List.of(set)));
        }
        for (DataType type : bucketed ? List.<DataType>of() : request.types) {
            DataSet set = DataSet.n(new SourceInfo(type, 0, null, AppSource.GMS, ""));
            List<DataPoint> found = select(type, request.startMillis, request.endMillis);
            set.Z.addAll(found.subList(request.limit > 0 ? Math.max(0, found.size() - request.limit) : 0, found.size()));
            sets.add(set);
        }
        return new Pending(new ReadResult(buckets, sets));
    }

    // Points of the type starting in [from, to] ms, oldest first.
    private List<DataPoint> select(DataType type, long from, long to) {
        List<DataPoint> found = new ArrayList<>();
        for (DataPoint point : points) {
            long start = point.n(TimeUnit.MILLISECONDS);
            if (point.X.X == type && start >= from && start <= to) {
                found.add(point);
            }
        }
        found.sort(Comparator.comparingLong(point -> point.Z));
        return found;
    }

    public static final class Pending {
        private final Object result;

        Pending(Object result) {
            this.result = result;
        }

        public Object await(long time, TimeUnit unit) {
            return result;
        }
    }
}
