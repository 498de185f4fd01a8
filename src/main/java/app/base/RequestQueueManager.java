/*
 * Wraps one lazily created Volley queue behind a process-wide instance and tags requests for bulk
 * cancellation. getInstance keeps the context from its first call and ignores later ones.
 */
package app.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.zalvinix.app.MyApp;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;

public class RequestQueueManager {

    @SuppressLint("StaticFieldLeak")
    private static RequestQueueManager instance;
    private final Context context;
    private RequestQueue requestQueue;

    public RequestQueueManager(Context context) {
        this.context = context;
        requestQueue = getRequestQueue();
    }

    public static synchronized RequestQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueManager(context);
        }
        return instance;
    }

    /**
     * When a forced update is required, pending requests with the default tag are cancelled and
     * this request is never queued.
     */
    public <T> void addToRequestQueue(Request<T> request) {
        request.setTag("zalvinixRequest");
        if (MyApp.getInstance().isForceUpdateRequired()) {
            cancelPendingRequests("zalvinixRequest");
        } else {
            getRequestQueue().add(request);
        }
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        // A null or empty tag falls back to the default; this overload ignores the forced-update
        // flag.
        request.setTag(TextUtils.isEmpty(tag) ? "zalvinixRequest" : tag);
        VolleyLog.d("Adding request to queue: %s", request.getUrl() + " " + request.getTag());
        getRequestQueue().add(request);
    }

    /**
     * Volley matches tags by identity, so pass the same tag object used when adding.
     */
    public void cancelPendingRequests(Object tag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Created from the application context, so the queue holds no activity.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

}
