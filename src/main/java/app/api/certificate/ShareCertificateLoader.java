package app.api.certificate;

import com.bluelinelabs.logansquare.LoganSquare;
import app.certificate.CertificateFetcher;
import app.certificate.CertificateFetcher.CertificateCallback;
import app.network3.ApiRequest;
import com.zalvinix.app.response.elroVan.GetElroVanResponse;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.BackgroundTask;

//class that handles everything related to making a network call,fetching the data and any other cumwork that needs to be done for an api to work

public class ShareCertificateLoader implements CertificateFetcher , BackgroundTask
{
    /**
     * This holds the full request URL, because fetch() stores its String argument here despite the
     * parameter's name.
     */
    public String url;
    public CertificateCallback callback;
    public final RequestManager requestManager;
    public final MainThreadExecutor executor;
    public final RequestQueue requestQueue;

    public ShareCertificateLoader(RequestManager requestManager, MainThreadExecutor executor, RequestQueue requestQueue) {
        this.requestManager = requestManager;
        this.executor = executor;
        this.requestQueue = requestQueue;
    }


    /**
     * This catches Exception, not just IOException, so any parse failure is logged and reported
     * through the error callback.
     */
    private void parseResponse(String s){
        try{
            GetElroVanResponse response = LoganSquare.parse(s, GetElroVanResponse.class);
            executor.post(()-> notifySuccess(response));
        }
        catch (Exception e){
            e.printStackTrace();
            postError(new VolleyError(e));
        }
    }

        private void notifyError(VolleyError error){
        callback.onError(error);
        }

        private void postError(VolleyError error){
        executor.post(()-> notifyError(error));
        }
    /**
     * This overwrites url and callback, so each instance should have only one pending fetch.
     */
    @Override
    public void fetch(String params, CertificateCallback callback)
    {
        this.url = params;
        this.callback = callback;
        requestManager.enqueue(this);
    }

    public final void notifySuccess(GetElroVanResponse response)
    {
        callback.onSuccess(response);
    }

    @Override
    public void run()
    {
        // No params map is sent, so everything the request needs must already be in url.
        ApiRequest request = new ApiRequest(Request.Method.GET, url,null , this::parseResponse,
                this::postError);
        requestQueue.add(request);
    }
}
