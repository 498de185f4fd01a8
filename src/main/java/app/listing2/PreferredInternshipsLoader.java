/*
 * Posts a map of preference parameters to an endpoint whose URL comes from a string resource, and
 * delivers the parsed BaseResponse or an error to a PostFormCallback. fetch keeps the parameters
 * and callback on this instance and submits it to the RequestManager. run then resolves the URL
 * through the stored Context and queues a POST ApiRequest. The parsed result goes through the
 * MainThreadExecutor to the callback, and failures take the same executor path.
 */
package app.listing2;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.Map;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.android.volley.RequestQueue;
import com.android.volley.Request;

import app.network2.PostFormApi;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;

import app.network3.ApiRequest;

public class PreferredInternshipsLoader implements PostFormApi, Task2 {

    public final RequestManager requestManager;
    public final MainThreadExecutor executor;
    public final RequestQueue requestQueue;
    /**
     * Needed only in run to read the endpoint URL, so it must be non-null by then.
     */
    public final Context context;

    public PostFormCallback callback;
    public Map<String, String> filters;

    public PreferredInternshipsLoader(final RequestManager requestManager,
                         final MainThreadExecutor mainThreadExecutor,
                         final RequestQueue requestQueue, Context context) {
        this.requestManager = requestManager;
        this.executor = mainThreadExecutor;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    @Override
    public void run() {
        // Unlike the GET loaders, fetch does not take a URL; the stored map is passed to
        // ApiRequest together with the POST method.
        final ApiRequest request = new ApiRequest(Request.Method.POST,
                context.getResources().
                        getString(R.string.internships_to_show_with_preferences), filters,
                this::parseResponse, this::postError);

        requestQueue.add(request);
    }

    private void parseResponse(final String response) {
        // An IOException is printed and reported to the callback as a parse error.
        try {
            final BaseResponse baseResponse =
                    LoganSquare.parse(response, BaseResponse.class);

            executor.execute(() -> deliverResponse((baseResponse)));
        } catch (IOException e) {
            e.printStackTrace();
            postError(new ParseError(e));
        }
    }

    private void postError(final VolleyError error) {
        executor.execute(() -> notifyError(error));
    }

    private void notifyError(final VolleyError error) {
        callback.onError(error);
    }

    @Override
    public void fetch(Map<String, String> params, PostFormCallback callback) {
        // Each call replaces the stored parameters and callback, so overlapping fetches on one
        // instance share whichever values were stored last.
        this.filters = params;
        this.callback = callback;
        requestManager.submit(this);
    }

    private void deliverResponse(BaseResponse similarInternshipsResponse) {
        callback.onSuccess(similarInternshipsResponse);
    }
}
