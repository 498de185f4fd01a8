package app.internship.similar2;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.welneTro.WelneTroResponse;

import app.api.internships.WelneTroLoader;

import app.network3.ApiRequest;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import executor.BackgroundTask;
import executor.MainThreadExecutor;
import executor.RequestManager;

public class WelneTroPresenter implements WelneTroLoader, BackgroundTask {

    public final RequestManager eventBus;
    public final RequestQueue requestQueue;
    public final MainThreadExecutor uiExecutor;

    public String url = "";
    public WelneTroCallback callback;

    public WelneTroPresenter(RequestManager eventBus,
                                       MainThreadExecutor uiExecutor,
                                       RequestQueue requestQueue) {

        this.eventBus = eventBus;
        this.uiExecutor = uiExecutor;
        this.requestQueue = requestQueue;
    }

    private void deliverResponse(WelneTroResponse internshipsResponse) {
        callback.onSuccess(internshipsResponse);
    }

    private void parseResponse(String response) {
        try {
            WelneTroResponse responseData = LoganSquare.parse(response, WelneTroResponse.class);
            uiExecutor.post(() -> deliverResponse(responseData));

        } catch (Exception e) {
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

    private void notifyError(VolleyError error) {
        callback.onError(error);
    }

    private void postError(VolleyError error) {
        uiExecutor.post(() -> notifyError(error));
    }

    @Override
    public void fetch(String url, WelneTroCallback callback) {
        this.url = url;
        this.callback = callback;
        eventBus.execute(this);
    }

    @Override
    public void run() {
        Request<String> request = new ApiRequest(0,
                url,
                null,
                this::parseResponse,
                this::postError);
        request.setShouldCache(false);
        requestQueue.add(request);
    }
}
