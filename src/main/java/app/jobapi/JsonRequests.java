package app.jobapi;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.bluelinelabs.logansquare.LoganSquare;

import java.util.Map;

import app.network3.ApiRequest;

/**
 * Sends one request through Volley and parses the answer with LoganSquare into the given response
 * class; the loaders of the detail, bookmark and filter screens share it. Volley delivers on the
 * main thread, so the callbacks run there.
 */
public final class JsonRequests {

    public interface Result<T> {
        void onSuccess(T response);
        void onError(VolleyError error);
    }

    private JsonRequests() {
    }

    /** method: 0 = GET, 1 = POST (Volley's Request.Method). An answer that does not parse is an error. */
    public static <T> void send(RequestQueue queue, int method, String url, Map<String, String> params,
                                Class<T> type, Result<T> result) {
        ApiRequest request = new ApiRequest(method, url, params, response -> {
            T parsed;
            try {
                parsed = LoganSquare.parse(response, type);
            } catch (Exception e) {
                result.onError(new VolleyError("Unreadable answer from " + url, e));
                return;
            }
            result.onSuccess(parsed);
        }, result::onError);
        request.setShouldCache(false);
        queue.add(request);
    }
}
