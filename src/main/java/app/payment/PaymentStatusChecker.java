/*
 * Checks payment status by posting the caller's parameters to a fixed path, and gives the parsed
 * CheckPaymentStatusResponse to a callback. load stores the map and callback, then dispatches the
 * object. run is called by the RequestManager and builds and queues the ApiRequest. Parsed results
 * and network errors are both posted to the MainThreadExecutor, which invokes the callback.
 */
package app.payment;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.braroRio.CheckPaymentStatusResponse;

import java.io.IOException;
import java.util.Map;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.Task2;
import app.network3.ApiRequest;
import app.elrobex.PaymentStatusLoader;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

public class PaymentStatusChecker implements PaymentStatusLoader, Task2 {
    public final RequestManager dispatcher;
    public final MainThreadExecutor uiExecutor;
    public final RequestQueue requestQueue;
    public final Context context;

    public Callback callback;
    public Map<String, String> requestParams;

    public PaymentStatusChecker(RequestManager dispatcher, MainThreadExecutor uiExecutor, RequestQueue requestQueue, Context context) {
        this.dispatcher = dispatcher;
        this.uiExecutor = uiExecutor;
        this.requestQueue = requestQueue;
        this.context = context;

    }

    @Override
    public void load(Map<String, String> params, Callback callback) {
        // Both fields are set before dispatch because run reads requestParams and the delivery
        // methods read callback.
        requestParams = params;
        this.callback = callback;
        dispatcher.dispatch(this);
    }


    @Override
    public void run() {
        // 1 equals Volley's Request.Method.POST and sits where other loaders pass a Request.Method
        // constant. The path is a literal, not a lookup in string resources.
        ApiRequest request = new ApiRequest(1,
                "/json/payment_student/check_status",
                requestParams,
                this::parseResponse,
                this::postError);
        requestQueue.add(request);
    }

    private void parseResponse(String response) {
        try {
            final CheckPaymentStatusResponse module = LoganSquare.parse(response,
                    CheckPaymentStatusResponse.class);
            uiExecutor.execute(() -> PaymentStatusChecker.this.deliverResponse(module));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called only from the lambda queued in parseResponse, so onSuccess runs through uiExecutor.
     */
    public final void deliverResponse(CheckPaymentStatusResponse response) {
        callback.onSuccess(response);
    }

    private void postError(VolleyError apiError) {
        // Volley calls this through the error-listener reference given in run.
        uiExecutor.execute(() -> PaymentStatusChecker.this.deliverError(apiError));
    }

    private void deliverError(VolleyError error) {
        callback.onError(error);
    }
}
