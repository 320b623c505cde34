package fitness;

import android.os.AsyncTask;
import app.shared.MultiHolder;
import com.facebook.react.bridge.WritableArray;
import com.google.android.gms.fitness.data.DataType;

// Reads the range in the background (aggregated types by day, others their latest point) and hands
// the array to the session on the main thread.
public class FetchTask extends AsyncTask<Void, Void, WritableArray> {
    private final long start;
    private final long end;
    private final DataType type;
    private final FitnessSession session;

    public FetchTask(long start, long end, DataType type, FitnessSession session) {
        this.start = start;
        this.end = end;
        this.type = type;
        this.session = session;
    }

    @Override
    protected WritableArray doInBackground(Void... params) {
        return new MultiHolder(session, null, type, 1).buildDataArray(start, end, 1, "day");
    }

    @Override
    protected void onPostExecute(WritableArray result) {
        session.lastFetched = result;
    }
}
