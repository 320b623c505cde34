// Stand-in for Google Fit's history server: keeps inserted data points in memory and answers reads from them.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.ApiClient;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;

import fitnessdata.AppSource;
import fitnessdata.SourceInfo;
import readrequests.ReadRequest;
import readresults.ReadResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class HistoryApi {
    private final List<DataPoint> points = new ArrayList<>();

    public synchronized void insertData(ApiClient client, DataSet set) {
        points.addAll(set.Z);
    }

    // With aggregate and bucketByTime: one bucket per interval, holding the sum of the input points
    // that start in it (an empty bucket gets an empty set). Otherwise the points of each read type
    // in the range, cut to the latest `limit`.
    public synchronized Pending readData(ApiClient client, ReadRequest request) {
        List<Bucket> buckets = new ArrayList<>();
        ArrayList<DataSet> sets = new ArrayList<>();
        if (request.input != null && request.bucketMillis > 0) {
            for (long from = request.startMillis; from < request.endMillis; from += request.bucketMillis) {
                long to = Math.min(from + request.bucketMillis, request.endMillis);
                DataSet set = newSet(request.output, 1);
                DataPoint sum = null;
                for (DataPoint point : points) {
                    long start = point.n(TimeUnit.MILLISECONDS);
                    if (point.X.X == request.input && start >= from && start < to) {
                        if (sum == null) {
                            sum = new DataPoint(set.Y);
                            sum.Z = TimeUnit.MILLISECONDS.toNanos(from);
                            sum.Y = TimeUnit.MILLISECONDS.toNanos(to);
                        }
                        for (int i = 0; i < sum.c0.length; i++) {
                            sum.c0[i].setFloat(sum.c0[i].asFloat() + point.c0[i].asFloat());
                        }
                    }
                }
                if (sum != null) {
                    set.e(sum);
                }
                buckets.add(new Bucket(Collections.singletonList(set)));
            }
        } else {
            for (DataType type : request.types) {
                DataSet set = newSet(type, 0);
                for (DataPoint point : points) {
                    long start = point.n(TimeUnit.MILLISECONDS);
                    if (point.X.X == type && start >= request.startMillis && start <= request.endMillis) {
                        set.Z.add(point);
                    }
                }
                set.Z.sort(Comparator.comparingLong(point -> point.Z));
                if (request.limit > 0 && set.Z.size() > request.limit) {
                    set.Z.subList(0, set.Z.size() - request.limit).clear();
                }
                sets.add(set);
            }
        }
        return new Pending(new ReadResult(buckets, sets));
    }

    private static DataSet newSet(DataType type, int sourceType) {
        return DataSet.n(new SourceInfo(type, sourceType, null, AppSource.GMS, ""));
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
