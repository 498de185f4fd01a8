package dashboardapi;

import com.zalvinix.app.response.dashboard.GetInitialDashboardResponse;

import app.http.ApiError;

public interface InitialDashboardRequest {
    /**
     * Takes a tab string instead of a parameter map. Errors arrive as ApiError.
     */
    void requestInitialDashboard(String tab, InitialDashboardCallback callback);

    interface InitialDashboardCallback {
        void onError(ApiError error);

        void onSuccess(GetInitialDashboardResponse response);
    }
}
