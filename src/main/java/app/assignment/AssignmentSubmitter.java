/*
 * Contract for submitting an assignment as text params plus named files, with an isEdit flag,
 * which reports a parsed AssignmentSubmissionResponse or a VolleyError through
 * AssignmentSubmitCallback.
 */
package app.assignment;

import com.zalvinix.app.response.assignmentSubmission.AssignmentSubmissionResponse;

import java.io.File;
import java.util.Map;

import com.android.volley.VolleyError;

public interface AssignmentSubmitter {

    void submit(
            Map<String, String> params,
            Map<String, File> files,
            boolean isEdit,
            AssignmentSubmitCallback submitCallback
    );

    interface AssignmentSubmitCallback {

        void onSuccess(AssignmentSubmissionResponse submissionResponse);

        void onError(VolleyError error);

    }
}
