/*
 * Declares an asynchronous request for the first archived-applications response by URL, which is
 * delivered to a success or VolleyError callback.
 */
package app.archived.api;

import com.zalvinix.app.response.galriRex.InitialArchivedApplicationsDataResponse;

import com.android.volley.VolleyError;

public interface InitialArchivedApplicationsService {
    void requestInitial(String url, InitialCallback callback);
    
    interface InitialCallback {
        void onSuccess(InitialArchivedApplicationsDataResponse response);
        
        void onError(VolleyError error);
    }
}
