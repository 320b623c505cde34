package fitness;

import com.facebook.react.bridge.WritableArray;
import com.google.android.gms.common.api.ApiClient;

public final class FitnessSession {
    public final ApiClient apiClient;
    // The array of the last FetchTask, set on the main thread.
    public volatile WritableArray lastFetched;

    public FitnessSession(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
