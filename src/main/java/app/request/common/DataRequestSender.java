package app.request.common;

import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

import q3.t_2;

/**
 * Same argument order as DataRequest. The callback receives a BaseResponse or a t_2 error.
 */
public interface DataRequestSender {

    void send(final String url, final Map<String, String> params, final DataResponseCallback callback);


    interface DataResponseCallback {

        void onSuccess(BaseResponse response);
        void onError(t_2 error);

    }
}
