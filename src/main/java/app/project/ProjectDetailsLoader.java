/*
 * Contract for loading project details from a clicked URL with request params, reporting a
 * GetProjectDetailsResponse or a VolleyError through ProjectDetailsCallback.
 */
package app.project;

import com.zalvinix.app.response.otherExperiencesProjectDetails.GetProjectDetailsResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface ProjectDetailsLoader {

    void load(
            String clicked_url,
            Map<String, String> params,
            ProjectDetailsCallback detailsCallback
    );

    interface ProjectDetailsCallback {

        void onSuccess(GetProjectDetailsResponse response);

        void onError(VolleyError error);
    }
}
