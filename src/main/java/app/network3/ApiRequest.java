package app.network3;

import com.zalvinix.app.MyApp;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import q3.k_2;
import q3.m_2;
import q3.o_2;
import q3.t_2;

import r3.l_2;

import app.util2.AppConstants;
import app.util2.LogHelper;

import app.util3.AppUtils;

/**
 * A canned request for retrieving string response as string from a URL.
 */
public class ApiRequest extends l_2 {

    private String url;
    /**
     * Starts at LOW until setPriority is called.
     */
    private m_2.c_2 priority = m_2.c_2.LOW;
    private final Map<String, String> params;

    /**
     * url is used as a full address. Only addresses containing "jobportal.example/" go through
     * AppUtils.encodeUrl.
     */
    public ApiRequest(boolean isAbsolutePath, int method, String url, Map<String, String> params,
                      o_2.b_2<String> listener, o_2.a_2 errorListener) {
        super(method, url.toLowerCase().contains("jobportal.example/") ?
                AppUtils.encodeUrl(url) : url, listener, errorListener);
        T(new DefaultRetryPolicy());
        LogHelper.logVerbose(AppConstants.urlLogKey, url);
        // The unencoded url is kept for the log lines only.
        this.url = url;
        // Values are trimmed in place in the caller's map. A null value throws, which is logged,
        // and that entry is left unchanged.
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
                      o_2.b_2<String> listener, o_2.a_2 errorListener) {

        super(method,
                ("https://app.jobportal.example" + url).toLowerCase().contains("jobportal.example/") ?
                        AppUtils.encodeUrl("https://app.jobportal.example" + url) : "https://app.jobportal.example" + url,
                listener, errorListener);
        T(new DefaultRetryPolicy());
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
    public m_2.c_2 C() {
        return priority;
    }

    @Override
    public o_2<String> O(k_2 response) {
        // Response headers are saved before the body is parsed.
        MyApp.getInstance().getApiClient().saveResponseHeaders(response.d);
        return super.O(response);
    }

    @Override
    public void l(String response) {
        LogHelper.logVerbose(AppConstants.apiLogsKey, "url-)" + url + "\nResponse-)" + response);
        super.l(response);
    }

    @Override
    public Map<String, String> v() {
        Map<String, String> headers = super.v();

        // The force-update check is skipped while AppConstants.isRefreshing is set.
        if (!AppConstants.isRefreshing) {
            MyApp.getInstance().checkForceUpdate();
        }

        // A new HashMap replaces a null or empty map, because Collections.emptyMap() cannot be
        // modified.
        if (headers == null || headers.equals(Collections.emptyMap())) {
            headers = new HashMap<String, String>();
        }

        MyApp.getInstance().getApiClient().addCommonHeaders(headers);

        MyApp.getInstance().getApiClient().addSessionHeaders(headers);

        MyApp.getInstance().getApiClient().addAuthHeaders(headers);

        MyApp.getInstance().getApiClient().addCookieHeaders(headers);

        MyApp.getInstance().getApiClient().addDeviceHeaders(headers);

        LogHelper.logVerbose(AppConstants.requestHeadersLogKey, headers.toString());
        return headers;

    }

    @Override
    public Map<String, String> x() {
        // Returns the caller's map as it stands, which may be null.
        return params;
    }

    public void setPriority(m_2.c_2 priority) {
        this.priority = priority;
    }

    @Override
    public void k(t_2 error) {
        LogHelper.logDebug(AppConstants.apiLogsKey, "url-)" + url + "\nResponse-)" + error.getMessage());
        super.k(error);
    }
}
