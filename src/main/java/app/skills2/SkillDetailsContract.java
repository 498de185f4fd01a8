package app.skills2;

import com.android.volley.VolleyError;
import com.zalvinix.app.response.skills.GetSkillDetailsResponse;

import java.util.Map;

/** Loads the student's skills; the answer comes on the main thread. */
public interface SkillDetailsContract {
    void load(Map<String, String> params, SkillDetailsCallback listener);

    interface SkillDetailsCallback {
        void onSuccess(GetSkillDetailsResponse response);

        void onError(VolleyError error);
    }
}
