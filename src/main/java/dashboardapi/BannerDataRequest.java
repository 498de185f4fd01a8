package dashboardapi;

import com.zalvinix.app.response.dashboard.GetBannerDataResponse;

import app.http.ApiError;

/**
 * Takes no parameters. Banners come back as GetBannerDataResponse or an ApiError.
 */
public interface BannerDataRequest {
    void requestBanners(BannerDataCallback callback);

    interface BannerDataCallback {
        void onError(ApiError error);

        void onSuccess(GetBannerDataResponse response);
    }
}
