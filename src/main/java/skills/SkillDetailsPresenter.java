/*
 * Fetches skill details over Volley with parameters from the caller and reports them to a
 * SkillDetailsCallback on the main thread. load does not run the request on the instance it is
 * called on. It builds a fresh presenter sharing the same loader, executor, queue and context,
 * sets that copy's params and listener, and passes the copy to the RequestManager. The copy's run
 * queues a GET to the skill-details URL from resources. The body is parsed with LoganSquare, and
 * the result or any error is posted through MainThreadExecutor to that copy's listener.
 */
package skills;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.skills.GetSkillDetailsResponse;

import java.io.IOException;
import java.util.Map;

import app.skills2.SkillDetailsContract;

import app.network3.ApiRequest;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.Task2;
import executor.MainThreadExecutor;
import executor.RequestManager;

public class SkillDetailsPresenter implements SkillDetailsContract, Task2 {

    public final Context context;
    public final RequestManager loader;
    public final MainThreadExecutor mainThread;
    public final RequestQueue requestQueue;
    /**
     * Set only on the per-call copy made by load, so both fields stay null on the instance load is
     * called on.
     */
    public Map<String, String> params;
    public SkillDetailsCallback listener;

    public SkillDetailsPresenter(RequestManager loader, MainThreadExecutor mainThread, RequestQueue requestQueue, Context context) {
        this.loader = loader;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    /**
     * If parsing fails, the error is printed and then reported to the listener through onError.
     */
    private void parseResponse(String response){
        try {
            final GetSkillDetailsResponse skillDetailsResponse;
            // Only IOException is caught below, so any other exception from parse does not become
            // an onError call.
            skillDetailsResponse = LoganSquare.parse(response , GetSkillDetailsResponse.class);
            mainThread.post(() -> deliverResponse(skillDetailsResponse));
        } catch (IOException e) {
            e.printStackTrace();
            // Wrapping the IOException in a VolleyError routes parse failures to the same onError
            // as network failures.
            postError(new VolleyError(e));
        }
    }

    private void notifyError(VolleyError error){
        listener.onError(error);
    }

    private void postError(VolleyError error){
        mainThread.post(() -> notifyError(error));
    }

    @Override
    public void load(Map<String, String> params, SkillDetailsCallback listener) {
        // Each load runs on its own task, so a second load() cannot replace the params and listener
        // of the earlier call.
        SkillDetailsPresenter task = new SkillDetailsPresenter(loader, mainThread, requestQueue, context);
        task.params = params;
        task.listener = listener;
        loader.execute(task);
    }

    public final void deliverResponse(GetSkillDetailsResponse response) {
        listener.onSuccess(response);
    }

    @Override
    public void run() {
        ApiRequest apiRequest = new ApiRequest(Request.Method.GET, context.getResources().getString(R.string.student_skill_details_url), params,
                this::parseResponse,
                this::postError);
        requestQueue.add(apiRequest);
    }
}
