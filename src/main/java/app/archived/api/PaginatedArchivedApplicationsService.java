package app.archived.api;

import com.zalvinix.app.response.galriRex.PaginatedArchivedApplicationsResponse;

import java.util.Map;

import com.android.volley.VolleyError;

/**
 * Sends params for one page of archived applications; the result or VolleyError error goes to the
 * callback.
 */
public interface PaginatedArchivedApplicationsService {
    void requestPaginated(Map<String, String> params, PaginatedCallback callback);
    
    interface PaginatedCallback {
        void onSuccess(PaginatedArchivedApplicationsResponse response);
        
        void onError(VolleyError error);
    }
}
