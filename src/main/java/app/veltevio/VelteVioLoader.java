package app.veltevio;

import com.zalvinix.app.response.velteVio.VelteVioResponse;

import com.android.volley.VolleyError;

/**
 * Loads company pages from a URL and reports through VelteVioCallback.
 */
public interface VelteVioLoader {
    interface VelteVioCallback{
        void onSuccess(VelteVioResponse response);
        void onError(VolleyError error);
    }

    void loadVelteVio(String url, VelteVioCallback callback);
}
