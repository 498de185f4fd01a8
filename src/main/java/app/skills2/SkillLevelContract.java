package app.skills2;

import com.android.volley.VolleyError;
import com.zalvinix.app.response.skills.GetSkillLevelResponse;

import java.util.Map;

/** Adds or updates one skill: posts params to url (add or update endpoint); the answer comes on the main thread. */
public interface SkillLevelContract {
    void load(String url, Map<String, String> params, SkillLevelCallback listener);

    interface SkillLevelCallback {
        void onSuccess(GetSkillLevelResponse response);

        void onError(VolleyError error);
    }
}
