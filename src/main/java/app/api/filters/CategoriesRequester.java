package app.api.filters;

import com.zalvinix.app.response.jobFilters.GetCategoriesResponse;

import q3.t_2;

/**
 * Results come back through the callback, not a return value.
 */
public interface CategoriesRequester {
    void fetchCategories(String baseUrl, CategoriesCallback callback);

    /**
     * Either method may be called, so the caller must handle both.
     */
    interface CategoriesCallback {
        void onSuccess(GetCategoriesResponse response);

        void onError(t_2 error);
    }
}
