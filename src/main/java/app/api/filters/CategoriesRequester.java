/*
 * Contract for fetching the job-filter categories from a base URL, reporting the parsed response
 * or the Volley error through a callback.
 */
package app.api.filters;

import com.zalvinix.app.response.jobFilters.GetCategoriesResponse;

import com.android.volley.VolleyError;

public interface CategoriesRequester {
    void fetchCategories(String baseUrl, CategoriesCallback callback);

    interface CategoriesCallback {
        void onSuccess(GetCategoriesResponse response);

        void onError(VolleyError error);
    }
}
