package app.api.filters;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.zalvinix.app.response.jobFilters.LoadFiltersResponse;

import app.jobapi.JsonRequests;

/**
 * Loads the job filter screen's data: GET of the filters URL the presenter built
 * (fetch_jobs_filters_url plus the chosen cities and categories).
 */
public class FiltersRequest implements FiltersLoader {
    public final RequestQueue requestQueue;

    public FiltersRequest(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    @Override
    public void loadFilters(String baseUrl, LoadFiltersCallback callback) {
        JsonRequests.send(requestQueue, 0, baseUrl, null, LoadFiltersResponse.class,
                new JsonRequests.Result<LoadFiltersResponse>() {
                    @Override public void onSuccess(LoadFiltersResponse response) { callback.onSuccess(response); }
                    @Override public void onError(VolleyError error) { callback.onError(error); }
                });
    }
}
