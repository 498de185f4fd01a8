package app.jobapi;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.zalvinix.app.R;
import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

/**
 * Declines an employer's chat invitation from a detail screen: POST chat_invite_applicant_decline
 * with the conversation id.
 */
public class InviteDeclineRequest implements GenericApi {
    public final Context context;
    public final RequestQueue requestQueue;

    public InviteDeclineRequest(Context context, RequestQueue requestQueue) {
        this.context = context;
        this.requestQueue = requestQueue;
    }

    @Override
    public void execute(Map<String, String> params, GenericCallback callback) {
        JsonRequests.send(requestQueue, 1, context.getString(R.string.chat_invite_applicant_decline), params,
                BaseResponse.class, new JsonRequests.Result<BaseResponse>() {
                    @Override public void onSuccess(BaseResponse response) { callback.onSuccess(response); }
                    @Override public void onError(VolleyError error) { callback.onError(error); }
                });
    }
}
