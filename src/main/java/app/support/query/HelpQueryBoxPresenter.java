package app.support.query;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.furtherAssistanceFragment.GetFurtherAssistanceQueryBoxResponse;

import java.util.Map;

import app.api.assistance.FurtherAssistanceLoader;

import app.network3.ApiRequest;

import q3.n_2;
import q3.t_2;

import app.executor.BackgroundTask;
import app.executor.MainThreadExecutor;
import app.executor.RequestManager;

public class HelpQueryBoxPresenter implements FurtherAssistanceLoader, BackgroundTask {

    public final RequestManager eventBus;
    public final n_2 requestQueue;
    public final MainThreadExecutor uiExecutor;

    public final Context context;

    public Map<String, String> params;
    public FurtherAssistanceCallback callback;

    public HelpQueryBoxPresenter(RequestManager eventBus,
                                 MainThreadExecutor uiExecutor,
                                 n_2 requestQueue,
                                 Context context) {

        this.eventBus = eventBus;
        this.uiExecutor = uiExecutor;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    private void parseResponse(String response) {
        try {
            GetFurtherAssistanceQueryBoxResponse responseData = LoganSquare.parse(response, GetFurtherAssistanceQueryBoxResponse.class);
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
    public void fetchQueryBox(Map<String, String> params, FurtherAssistanceCallback callback) {
        this.params = params;
        this.callback = callback;
        eventBus.execute(this);
    }

    public final void deliverResponse(GetFurtherAssistanceQueryBoxResponse response) {
        callback.onSuccess(response);
    }

    @Override
    public void run() {
        ApiRequest request = new ApiRequest(1,
                context.getResources().getString(R.string.help_center_query_box_data),
                params,
                this::parseResponse,
                this::postError);

        requestQueue.a(request);
    }
}
