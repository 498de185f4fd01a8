package app.veltevio;

import com.zalvinix.app.response.velteVio.CompanyPagesResponse;

import com.android.volley.VolleyError;

/**
 * Loads company pages from a URL and reports through CompanyPagesCallback.
 */
public interface CompanyPagesLoader {
    interface CompanyPagesCallback{
        void onSuccess(CompanyPagesResponse response);
        void onError(VolleyError error);
    }

    void loadCompanyPages(String url, CompanyPagesCallback callback);
}
