package fitness;

import com.google.android.gms.common.api.ApiClient;

public final class FitnessSession {
    public final ApiClient apiClient;

    public FitnessSession(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
