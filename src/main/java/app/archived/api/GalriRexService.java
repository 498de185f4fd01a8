package app.archived.api;

import com.zalvinix.app.response.galriRex.InitialGalriRexDataResponse;

import com.android.volley.VolleyError;

/**
 * Fetches the first archived-applications data from a url; the outcome goes to InitialCallback.
 */
public interface GalriRexService {
    void requestInitial(String url, InitialCallback callback);
    
    interface InitialCallback {
        void onSuccess(InitialGalriRexDataResponse response);
        
        void onError(VolleyError error);
    }
}
