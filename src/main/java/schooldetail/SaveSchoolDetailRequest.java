/*
 * Declares how school details are saved to a caller-given URL with string parameters; the callback
 * receives a SaveSchoolDetailResponse or a VolleyError.
 */
package schooldetail;

import com.zalvinix.app.response.schoolDetail.SaveSchoolDetailResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface SaveSchoolDetailRequest {
    void saveSchoolDetail(String url, Map<String, String> params, SaveSchoolDetailCallback callback);

    interface SaveSchoolDetailCallback {
        void onError(VolleyError error);

        void onSuccess(SaveSchoolDetailResponse response);
    }
}
