/*
 * Sends a POST with parameters from the caller and reports the parsed GetSkillLevelResponse to a
 * SkillLevelCallback on the main thread. load builds a new presenter that shares the loader,
 * executor and queue, sets its skillId, params and listener, and hands it to the RequestManager.
 * Concurrent loads therefore keep separate state. The response is parsed with LoganSquare, and
 * both the result and any error are posted through MainThreadExecutor before reaching the
 * listener.
 */
package skills;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.response.skills.GetSkillLevelResponse;

import java.util.Map;

import app.skills2.SkillLevelContract;

import app.network3.ApiRequest;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import executor.Task2;
import executor.MainThreadExecutor;
import executor.RequestManager;

public class SkillLevelPresenter implements SkillLevelContract, Task2 {

    public final RequestManager loader;
    public final MainThreadExecutor mainThread;
    public final RequestQueue requestQueue;
    /**
     * Used by run as the request URL, not as a parameter. Like params and listener, it is set only
     * on the copy made by load.
     */
    public String skillId;
    public Map<String, String> params;
    public SkillLevelCallback listener;

    public SkillLevelPresenter(RequestManager loader, MainThreadExecutor mainThread, RequestQueue requestQueue) {
        this.loader = loader;
        this.mainThread = mainThread;
        this.requestQueue = requestQueue;
    }

    /**
     * This catches every Exception, not only IOException, so any parse failure is printed and
     * reported through the listener's onError.
     */
    private void parseResponse(String response){
        try {
            final GetSkillLevelResponse skillLevelResponse;
            skillLevelResponse = LoganSquare.parse(response , GetSkillLevelResponse.class);
            mainThread.post(() -> deliverResponse(skillLevelResponse));
        } catch (Exception e) {
            e.printStackTrace();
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
    public void load(String skillId, Map<String, String> params, SkillLevelCallback listener) {
        // Each load runs on its own task, so a second load() cannot overwrite the earlier call's fields.
        SkillLevelPresenter task = new SkillLevelPresenter(loader, mainThread, requestQueue);
        task.skillId = skillId;
        task.params = params;
        task.listener = listener;
        loader.execute(task);
    }

    public final void deliverResponse(GetSkillLevelResponse response) {
        listener.onSuccess(response);
    }

    @Override
    public void run() {
        // The method is POST, and the URL is whatever string the caller passed to load as skillId.
        ApiRequest apiRequest = new ApiRequest(Request.Method.POST, skillId, params,
                this::parseResponse,
                this::postError);
        requestQueue.add(apiRequest);
    }
}
