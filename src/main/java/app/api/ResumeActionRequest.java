package app.api;

import com.zalvinix.app.response.BaseResponse;

import q3.t_2;

/**
 * Submits to the given url; the result arrives as BaseResponse or t_2.
 */
public interface ResumeActionRequest {
    void submit(String url, Callback callback);

    interface Callback {
        void onSuccess(BaseResponse response);

        void onError(t_2 error);
    }
}
