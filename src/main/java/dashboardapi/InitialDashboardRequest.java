package dashboardapi;

import com.zalvinix.app.response.dashboard.GetInitialDashboardResponse;

import com.android.volley.VolleyError;

public interface InitialDashboardRequest {
    /**
     * Takes a tab string instead of a parameter map. Errors arrive as VolleyError.
     */
    void requestInitialDashboard(String tab, InitialDashboardCallback callback);

    interface InitialDashboardCallback {
        void onError(VolleyError error);

        void onSuccess(GetInitialDashboardResponse response);
    }
}
