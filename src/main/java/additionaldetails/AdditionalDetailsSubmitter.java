package additionaldetails;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.addOrUpdateDetails.GetAddOrUpdateAdditionalDetailsResponse;

import java.io.IOException;
import java.util.Map;

import app.network3.ApiRequest;
import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task;

/**
 * Posts an additional detail to the add or update URL the caller gives, and delivers the parsed
 * reply, or the error, on the main thread.
 */
public class AdditionalDetailsSubmitter implements AdditionalDetailsApi, Task {
    public final RequestManager dispatcher;
    public final MainThreadExecutor mainThread;
    public final RequestQueue network;
    public String url;
    public Map<String, String> params;
    public AdditionalDetailsCallback callback;

    public AdditionalDetailsSubmitter(RequestManager dispatcher, MainThreadExecutor mainThread, RequestQueue network) {
        this.dispatcher = dispatcher;
        this.mainThread = mainThread;
        this.network = network;
    }

    @Override
    public void submitDetails(String url, Map<String, String> params, AdditionalDetailsCallback callback) {
        this.url = url;
        this.params = params;
        this.callback = callback;
        dispatcher.execute(this);
    }

    private void parseResponse(String body) {
        try {
            final GetAddOrUpdateAdditionalDetailsResponse response =
                    LoganSquare.parse(body, GetAddOrUpdateAdditionalDetailsResponse.class);
            mainThread.execute(() -> callback.onSuccess(response));
        } catch (IOException e) {
            postError(new VolleyError(e));
        }
    }

    private void postError(VolleyError error) {
        mainThread.execute(() -> callback.onError(error));
    }

    @Override
    public void run() {
        ApiRequest request = new ApiRequest(Request.Method.POST, url, params, this::parseResponse, this::postError);
        network.add(request);
    }
}
