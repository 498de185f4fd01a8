package app.internship.similar2;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.welneTro.WelneTroResponse;

import app.api.internships.WelneTroLoader;

import app.network3.ApiRequest;

import q3.m_2;
import q3.n_2;
import q3.t_2;

import app.executor.BackgroundTask;
import app.executor.MainThreadExecutor;
import app.executor.RequestManager;

public class WelneTroPresenter implements WelneTroLoader, BackgroundTask {

    public final RequestManager eventBus;
    public final n_2 requestQueue;
    public final MainThreadExecutor uiExecutor;

    public String url = "";
    public WelneTroCallback callback;

    public WelneTroPresenter(RequestManager eventBus,
                                       MainThreadExecutor uiExecutor,
                                       n_2 requestQueue) {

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
        }
    }

    private void notifyError(t_2 error) {
        callback.onError(error);
    }

    private void postError(t_2 error) {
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
        m_2<String> request = new ApiRequest(0,
                url,
                null,
                this::parseResponse,
                this::postError);
        request.V(false);
        requestQueue.a(request);
    }
}
