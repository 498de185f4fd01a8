/*
 * A POST request that uploads files and text fields as one multipart body and returns the response
 * as a string. The constructor prefixes the path with the base URL, installs the single-attempt
 * retry policy, trims field values, and then builds the body entity once. getBody serialises that
 * entity on each call, and getBodyContentType reports the matching content type. Headers are
 * assembled in the same order as in ApiRequest. Response headers go to the API client before the
 * body is decoded as UTF-8.
 */
package app.network3;

import com.zalvinix.app.MyApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MIME;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;

import app.util2.AppConstants;
import app.util2.LogHelper;

import app.util3.AppUtils;

public class MultipartRequest extends Request<String> {

    /**
     * deliverResponse calls this directly. The error listener is held by the Request superclass.
     */
    private final Response.Listener<String> listener;
    /**
     * Built once in the constructor. Adding or removing map entries afterwards does not change the
     * parts in the body.
     */
    private final HttpEntity entity;
    private final Map<String, String> params;

    public MultipartRequest(String url, Map<String, File> files,
                            Map<String, String> params,
                            Response.Listener<String> listener,
                            Response.ErrorListener errorListener) {

        // As in ApiRequest, a path with a leading slash produces a URL containing the marker, so
        // it is encoded.
        super(Method.POST,
                ("https://app.jobportal.example" + url).toLowerCase().contains("jobportal.example/") ?
                        AppUtils.encodeUrl("https://app.jobportal.example" + url) : "https://app.jobportal.example" + url,
                errorListener);
        setRetryPolicy(new DefaultRetryPolicy());
        // Trims the caller's map in place. A value that makes trim throw is logged and left
        // unchanged.
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                try {
                    params.put(entry.getKey(), entry.getValue().trim());
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
            }
        }
        // params must be assigned before buildMultipartEntity runs, because that method reads this
        // field rather than taking the map as an argument. If the order were reversed, the field
        // would still be null and no text fields would be added.
        this.params = params;
        this.listener = listener;

        entity = buildMultipartEntity(files);
    }

    //overriding parseNetworkResponse method will help us to modify the response.
    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        MyApp.getInstance().getApiClient().saveResponseHeaders(response.headers);
        String parsed;
        // The body is always decoded as UTF-8, whatever charset the response declares. The
        // platform-default fallback runs only if UTF-8 is unsupported. The decoded body is also
        // printed to standard output.
        try {
            System.out.println("Network Response " + new String(response.data, "UTF-8"));
            parsed = new String(response.data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e + "");
            parsed = new String(response.data);

        }
        // Uses whatever cache entry is already set on the request, not one derived from the
        // response headers.
        return Response.success(parsed, getCacheEntry());
    }


    /**
     * Build a multipart request body and returns as an HttpEntity object
     *
     * @return HttpEntity object with the request body
     */
    private HttpEntity buildMultipartEntity(Map<String, File> files) {
        // Build request body
        MultipartEntityBuilder builder = MultipartEntityBuilder.create();
        // A null file map adds no file parts. Files are added before text fields, so their parts
        // come first in the body.
        if (files != null) {
            for (Map.Entry<String, File> entry : files.entrySet()) {
                FileBody file = new FileBody(entry.getValue());
                builder.addPart(entry.getKey(), file);
            }
        }

        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                try {
                    // Each value is sent as text/plain in UTF-8. If building a StringBody throws,
                    // the exception is logged and that field is left out of the body.
                    StringBody param = new StringBody(entry.getValue(), ContentType.create("text/plain", MIME.UTF8_CHARSET));
                    builder.addPart(entry.getKey(), param);
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e + "");
                }
            }
        }

        return builder.build();
    }

    @Override
    public void deliverResponse(String response) {
        listener.onResponse(response);
    }

    /**
     * Returns the raw POST or PUT body to be sent.
     *
     * @return byte data of the entity
     */
    @Override
    public byte[] getBody() {
        // The whole body, file contents included, is buffered in memory on every call.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // On an IOException, the request fails instead of sending a partial body.
            entity.writeTo(bos);
        } catch (IOException e) {
            VolleyLog.e("IOException writing to ByteArrayOutputStream");
            throw new IllegalStateException("Could not write multipart body", e);
        }
        return bos.toByteArray();
    }

    /**
     * @return the content type of the request's body
     */
    @Override
    public String getBodyContentType() {
        // The builder generates this content type together with its boundary, so it matches the
        // bytes getBody writes.
        return entity.getContentType().getValue();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Follows the same sequence as ApiRequest.getHeaders: an optional force-update check, a
        // mutable map, then the five API-client header writers in order.
        Map<String, String> headers = super.getHeaders();

        if (!AppConstants.isRefreshing) {
            MyApp.getInstance().checkForceUpdate();
        }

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

}
