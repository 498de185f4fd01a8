package dashboardapi;

import com.zalvinix.app.response.dashboard.GetPaginatedApplicationsResponse;

import java.util.Map;

import com.android.volley.VolleyError;

/**
 * Parameters are passed as a string map. The result is GetPaginatedApplicationsResponse or
 * VolleyError.
 */
public interface PaginatedApplicationsRequest {
    void requestApplications(Map<String, String> params, PaginatedApplicationsCallback callback);

    interface PaginatedApplicationsCallback {
        void onError(VolleyError error);

        void onSuccess(GetPaginatedApplicationsResponse response);
    }
}
