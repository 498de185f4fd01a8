package dashboardapi;

import com.zalvinix.app.response.dashboard.GetBannerDataResponse;

import com.android.volley.VolleyError;

/**
 * Takes no parameters. Banners come back as GetBannerDataResponse or an VolleyError.
 */
public interface BannerDataRequest {
    void requestBanners(BannerDataCallback callback);

    interface BannerDataCallback {
        void onError(VolleyError error);

        void onSuccess(GetBannerDataResponse response);
    }
}
