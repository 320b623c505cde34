/*
 * Background task that inserts a DataSet through the history API, using the API client of the
 * FitnessSession held in the holder's primary slot.
 */
package fitness;

import android.os.AsyncTask;
import app.shared.MultiHolder;
import com.google.android.gms.fitness.data.DataSet;
import fitnessapi.FitnessApi;

public class InsertTask extends AsyncTask<Void, Void, Void> {
    private final MultiHolder holder;
    private final DataSet set;

    public InsertTask(MultiHolder holder, DataSet set, int kind) {
        this.holder = holder;
        this.set = set;
    }

    @Override
    protected Void doInBackground(Void... params) {
        FitnessApi.HISTORY.insertData(((FitnessSession) holder.primary).apiClient, set);
        return null;
    }
}
