/*
 * Posts a parameter map to the URL in the chat_interview_reschedule string resource and reports
 * the parsed BaseResponse or a VolleyError to a FormSubmitCallback on the main thread. sendForm
 * copies the shared dependencies into a fresh instance that holds the params and listener, and
 * RequestManager runs it. run then queues a POST ApiRequest on the Volley queue: its success
 * handler parses the body and its error handler posts the failure. Listener calls go through
 * MainThreadExecutor.post.
 */
package app.chat;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.Map;

import app.chat.api.FormSender;
import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;
import app.network3.ApiRequest;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

public class ChatInterviewReschedulePresenter implements Task2, FormSender {
    public final Context context;
    public final RequestManager requestExecutor;
    public final MainThreadExecutor mainThreadExecutor;
    public final RequestQueue requestQueue;
    /**
     * Filled in, together with listener, only on the copy that sendForm makes; run reads both from
     * that copy.
     */
    public Map<String, String> requestParams;
    public ChatInterviewReschedulePresenter(Context context, RequestManager requestExecutor, MainThreadExecutor mainThreadExecutor, RequestQueue requestQueue) {
        this.context = context;
        this.requestExecutor = requestExecutor;
        this.mainThreadExecutor = mainThreadExecutor;
        this.requestQueue = requestQueue;
    }

    public FormSender.FormSubmitCallback listener;

    @Override
    public void sendForm(Map<String, String> requestParams, FormSender.FormSubmitCallback listener) {
        // Each call runs on its own task, so a later sendForm before run() cannot replace the
        // params and listener this request uses.
        ChatInterviewReschedulePresenter task = new ChatInterviewReschedulePresenter(context, requestExecutor, mainThreadExecutor, requestQueue);
        task.requestParams = requestParams;
        task.listener = listener;
        this.requestExecutor.execute(task);
    }

    @Override
    public void run() {
        ApiRequest request = new ApiRequest(Request.Method.POST,
                context.getString(R.string.chat_interview_reschedule),
                requestParams,
                this::parseResponse,
                this::postFailure);

        requestQueue.add(request);
    }

    /**
     * The IOException is wrapped in a VolleyError, so a parse failure and a network failure reach
     * the listener as the same type through notifyFailure.
     */
    private void parseResponse(String response) {
        try {
            // If the body fails to parse, the stack trace is printed and the error is reported
            // to the listener.
            BaseResponse responseObject = LoganSquare.parse(response, BaseResponse.class);
            mainThreadExecutor.post(() -> notifySuccess(responseObject));
        } catch (IOException e) {
            e.printStackTrace();
            postFailure(new VolleyError(e));
        }
    }

    private void notifySuccess(BaseResponse responseObject) {
        // The listener is called without a null check, so a null listener passed to sendForm
        // throws here.
        listener.onSuccess(responseObject);
    }

    private void postFailure(VolleyError error) {
        mainThreadExecutor.post(() -> notifyFailure(error));
    }

    private void notifyFailure(VolleyError error) {
        listener.onError(error);
    }
}
