package dashboardapi;

import com.zalvinix.app.response.dashboard.GetPaginatedApplicationsResponse;

import java.util.Map;

import app.http.ApiError;

/**
 * Parameters are passed as a string map. The result is GetPaginatedApplicationsResponse or
 * ApiError.
 */
public interface PaginatedApplicationsRequest {
    void requestApplications(Map<String, String> params, PaginatedApplicationsCallback callback);

    interface PaginatedApplicationsCallback {
        void onError(ApiError error);

        void onSuccess(GetPaginatedApplicationsResponse response);
    }
}
