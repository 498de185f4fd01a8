package app.api.filters;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.zalvinix.app.R;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.jobFilters.GetCategoriesResponse;
import com.zalvinix.app.response.jobFilters.GetCitiesResponse;
import com.zalvinix.app.response.jobFilters.LoadFiltersResponse;

import java.util.Map;

import app.jobapi.JsonRequests;

/**
 * The job filter screen's requests: GET of the filters, cities and categories URLs the presenter
 * built (fetch_jobs_filters_url, fetch_jobs_cities_url, fetch_jobs_categories_url plus the chosen
 * cities and categories), and POST internships_to_show_with_preferences for the preference switch.
 */
public class FiltersRequest implements FiltersLoader, CitiesRequester, CategoriesRequester, FilterSubmitRequester {
    public final Context context;
    public final RequestQueue requestQueue;

    public FiltersRequest(Context context, RequestQueue requestQueue) {
        this.context = context;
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

    @Override
    public void fetchCities(String baseUrl, CitiesCallback callback) {
        JsonRequests.send(requestQueue, 0, baseUrl, null, GetCitiesResponse.class,
                new JsonRequests.Result<GetCitiesResponse>() {
                    @Override public void onSuccess(GetCitiesResponse response) { callback.onSuccess(response); }
                    @Override public void onError(VolleyError error) { callback.onError(error); }
                });
    }

    @Override
    public void fetchCategories(String baseUrl, CategoriesCallback callback) {
        JsonRequests.send(requestQueue, 0, baseUrl, null, GetCategoriesResponse.class,
                new JsonRequests.Result<GetCategoriesResponse>() {
                    @Override public void onSuccess(GetCategoriesResponse response) { callback.onSuccess(response); }
                    @Override public void onError(VolleyError error) { callback.onError(error); }
                });
    }

    @Override
    public void submitFilters(Map<String, String> formFields, SubmitCallback callback) {
        JsonRequests.send(requestQueue, 1, context.getString(R.string.internships_to_show_with_preferences), formFields,
                BaseResponse.class, new JsonRequests.Result<BaseResponse>() {
                    @Override public void onSuccess(BaseResponse response) { callback.onSuccess(response); }
                    @Override public void onError(VolleyError error) { callback.onError(error); }
                });
    }
}
