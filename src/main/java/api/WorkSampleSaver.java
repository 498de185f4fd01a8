package api;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

import app.network3.ApiRequest;
import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;

/**
 * Saves the work-sample links: posts data to the work samples update URL and delivers the reply,
 * parsed as BaseResponse, on the main thread.
 */
public class WorkSampleSaver implements Task2 {

    public interface Callback {
        void onSuccess(BaseResponse response);

        void onError(VolleyError error);
    }

    public final RequestManager dispatcher;
    public final MainThreadExecutor uiExecutor;
    public final RequestQueue requestQueue;
    public final Context context;

    public Map<String, String> data;
    public Callback callback;

    public WorkSampleSaver(RequestManager dispatcher, MainThreadExecutor uiExecutor, RequestQueue requestQueue, Context context) {
        this.dispatcher = dispatcher;
        this.uiExecutor = uiExecutor;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    public void save(Map<String, String> data, Callback callback) {
        this.data = data;
        this.callback = callback;
        dispatcher.dispatch(this);
    }

    @Override
    public void run() {
        requestQueue.add(new ApiRequest(Request.Method.POST, context.getResources().getString(R.string.student_work_samples_update_url), data,
                this::parseResponse, error -> uiExecutor.execute(() -> callback.onError(error))));
    }

    private void parseResponse(String body) {
        try {
            BaseResponse response = LoganSquare.parse(body, BaseResponse.class);
            uiExecutor.execute(() -> callback.onSuccess(response));
        } catch (Exception e) {
            uiExecutor.execute(() -> callback.onError(new VolleyError(e)));
        }
    }
}
