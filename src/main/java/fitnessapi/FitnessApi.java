/*
 * Holds one shared HistoryApi instance, which InsertTask uses for inserts.
 */
package fitnessapi;

import com.google.android.gms.fitness.HistoryApi;

public final class FitnessApi {
    public static final HistoryApi HISTORY = new HistoryApi();
}
