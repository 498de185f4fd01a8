package app.complaint;

import com.zalvinix.app.response.quaroNia.ReportComplaintResponse;

import java.util.Map;

import com.android.volley.VolleyError;

/**
 * Submits complaint form fields and reports the parsed response or a VolleyError.
 */
public interface ComplaintSubmitter {
    interface ComplaintSubmitterCallback{
        void onSuccess(ReportComplaintResponse response);
        void onError(VolleyError error);
    }

    void submitComplaint(Map<String, String> params, ComplaintSubmitterCallback callback);
}
