package app.api.certificate;

import java.util.Map;

import app.certificate.ShareDetailsSubmitter;
import app.certificate.ShareDetailsSubmitter.ShareDetailsCallback;
import app.network3.ApiRequest;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.MainThreadExecutor;
import executor.RequestManager;
import executor.BackgroundTask;

//class that handles everything related to making a network call,fetching the data and any other cumwork that needs to be done for an api to work


public class SimpleRequestLoader implements ShareDetailsSubmitter,BackgroundTask {

        public String url;
        public Map<String,String> params;
        /**
         * This class only ever calls onError on this callback, so success is never reported.
         */
        public ShareDetailsCallback callback;
        public final RequestManager requestManager;
        public final MainThreadExecutor executor;
        public final RequestQueue requestQueue;

        public SimpleRequestLoader(RequestManager requestManager, MainThreadExecutor executor, RequestQueue requestQueue) {
            this.requestManager = requestManager;
            this.executor = executor;
            this.requestQueue = requestQueue;
        }


//the server's response to this request is ignored

        @Override
        public void submit(String url, Map<String, String> params, ShareDetailsCallback callback)
        {
            // run() reads these fields later, so a second submit before the queued run overwrites
            // the first request.
            this.url = url;
            this.params = params;
            this.callback = callback;

            //submission is being called by another class
            requestManager.enqueue(this);
        }

        @Override
        public void run()
        {

            //this method is being called internally by Request manager
            ApiRequest request = new ApiRequest(Request.Method.POST,url,params, SimpleRequestLoader::ignoreResponse,
                    this::postError);
            requestQueue.add(request);

        }

        /**
         * A method reference is passed here, so ApiRequest always gets a non-null success listener
         * whose body is discarded.
         */
        public static void ignoreResponse(String s) {

        }

        private void postError(VolleyError error){
            executor.post(()-> notifyError(error));
        }
        public final void notifyError(VolleyError error){
            callback.onError(error);
        }


}
