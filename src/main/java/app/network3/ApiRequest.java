/*
 * A Volley string request built from either a full URL or a path appended to a fixed base prefix.
 * Both constructors encode URLs that contain the host marker. They install a DefaultRetryPolicy
 * that gives one attempt, trim parameter values in place, and log the URL and parameters. When the
 * request is dispatched, getHeaders fills a mutable map through the app's API client.
 * parseNetworkResponse passes the response headers to that client before the inherited string
 * parsing runs. Results and errors are logged and then delivered through the superclass.
 */
package app.network3;

import com.zalvinix.app.MyApp;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.StringRequest;

import app.util2.AppConstants;
import app.util2.LogHelper;

import app.util3.AppUtils;

/**
 * A canned request for retrieving string response as string from a URL.
 */
public class ApiRequest extends StringRequest {

    private String url;
    /**
     * Starts at LOW and changes only through setPriority. Volley reads it through getPriority to
     * order waiting requests.
     */
    private Request.Priority priority = Request.Priority.LOW;
    /**
     * The same map object the caller passed, after trimming. It may be null, and getParams returns
     * it as is.
     */
    private final Map<String, String> params;

    public ApiRequest(boolean isAbsolutePath, int method, String url, Map<String, String> params,
                      Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // Only URLs that contain the marker string go through AppUtils.encodeUrl, and any other
        // URL is sent unchanged. The check works on a lowercased copy, so letter case does not
        // matter, but the stored url field keeps the raw form.
        super(method, url.toLowerCase().contains("jobportal.example/") ?
                AppUtils.encodeUrl(url) : url, listener, errorListener);
        // The no-argument policy allows one attempt with a 20000 ms timeout. Its first retry call
        // raises the count to 1, which exceeds the maximum of 0, so the error is rethrown.
        setRetryPolicy(new DefaultRetryPolicy());
        LogHelper.logVerbose(AppConstants.urlLogKey, url);
        this.url = url;
        // Values are trimmed in the caller's own map. A null value makes trim throw; the exception
        // is logged and that entry stays null.
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                try {
                    params.put(entry.getKey(), entry.getValue().trim());
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
            }
        }
        LogHelper.logVerbose(AppConstants.apiLogsKey, "url-)" + this.url + "\nParams-)" + params);
        this.params = params;
    }

    public ApiRequest(int method, String url, Map<String, String> params,
                      Response.Listener<String> listener, Response.ErrorListener errorListener) {

        // The path is appended to the base prefix before the marker check. A path with a leading
        // slash, such as "/jobs", produces a URL containing the marker and is always encoded. A
        // path without the slash is not encoded.
        super(method,
                ("https://app.jobportal.example" + url).toLowerCase().contains("jobportal.example/") ?
                        AppUtils.encodeUrl("https://app.jobportal.example" + url) : "https://app.jobportal.example" + url,
                listener, errorListener);
        setRetryPolicy(new DefaultRetryPolicy());
        this.url = "https://app.jobportal.example" + url;
        LogHelper.logVerbose(AppConstants.urlLogKey, this.url);
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                try {
                    params.put(entry.getKey(), entry.getValue().trim());
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
            }
        }
        LogHelper.logVerbose(AppConstants.apiLogsKey, "url-)" + this.url + "\nParams-)" + params);
        this.params = params;
    }

    @Override
    public Request.Priority getPriority() {
        return priority;
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        // Headers reach the API client on Volley's worker thread, before the inherited parser
        // decodes the body with the response charset.
        MyApp.getInstance().getApiClient().saveResponseHeaders(response.headers);
        return super.parseNetworkResponse(response);
    }

    @Override
    public void deliverResponse(String response) {
        LogHelper.logVerbose(AppConstants.apiLogsKey, "url-)" + url + "\nResponse-)" + response);
        super.deliverResponse(response);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = super.getHeaders();

        // A force-update check runs every time headers are built, unless a refresh is in progress.
        if (!AppConstants.isRefreshing) {
            MyApp.getInstance().checkForceUpdate();
        }

        // Volley's default getHeaders returns an immutable empty map, so a fresh HashMap replaces
        // it before any header is added.
        if (headers == null || headers.equals(Collections.emptyMap())) {
            headers = new HashMap<String, String>();
        }

        // The five API-client calls write into the same map in this order. If two of them set the
        // same key, the later one wins.
        MyApp.getInstance().getApiClient().addCommonHeaders(headers);

        MyApp.getInstance().getApiClient().addSessionHeaders(headers);

        MyApp.getInstance().getApiClient().addAuthHeaders(headers);

        MyApp.getInstance().getApiClient().addCookieHeaders(headers);

        MyApp.getInstance().getApiClient().addDeviceHeaders(headers);

        LogHelper.logVerbose(AppConstants.requestHeadersLogKey, headers.toString());
        return headers;

    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }

    public void setPriority(Request.Priority priority) {
        this.priority = priority;
    }

    @Override
    public void deliverError(VolleyError error) {
        LogHelper.logDebug(AppConstants.apiLogsKey, "url-)" + url + "\nResponse-)" + error.getMessage());
        super.deliverError(error);
    }
}
