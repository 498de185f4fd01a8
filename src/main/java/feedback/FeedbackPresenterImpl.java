/*
 * Loads feedback for one application id and drives a FeedbackView through the request. submit
 * calls hideKeyboard on the view, sends the id through ApplicationFeedbackRequest, and on either
 * outcome calls onSessionExpired. A successful response reaches showFeedback. An unsuccessful one
 * goes to ErrorHandler.handleCommonError and becomes a message only if left unhandled. A network
 * error opens an ErrorHandler dialog whose Retry runs submit again. Each view call is skipped
 * while no view is attached.
 */
package feedback;

import android.content.Context;
import android.content.DialogInterface;

import com.zalvinix.app.response.applicationFeedback.ApplicationFeedbackResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.android.volley.VolleyError;

import app.common.ErrorHandler;

import dashboardapi.ApplicationFeedbackRequest;

public class FeedbackPresenterImpl implements FeedbackPresenter {

    public final Context context;
    public final ErrorHandler api;
    public final ApplicationFeedbackRequest submitter;

    /**
     * Null whenever no view is attached.
     */
    public FeedbackView view;

    public FeedbackPresenterImpl(Context context, ErrorHandler api, ApplicationFeedbackRequest submitter) {
        this.context = context;
        this.api = api;
        this.submitter = submitter;
    }

    @Override
    public void attachView(FeedbackView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public final void submit(String applicationId) {
        if (view != null) view.hideKeyboard();
        Map<String, String> params = new HashMap<>();
        params.put("application_id", applicationId);
        submitter.requestFeedback(params, new ApplicationFeedbackRequest.ApplicationFeedbackCallback() {
            @Override
            public void onError(VolleyError error) {
                if (view != null) view.onSessionExpired();
                // The error dialog is shown through ErrorHandler even when no view is attached,
                // and Retry resends the captured applicationId via retrySubmit.
                getApi().showErrorWithAction(error,
                        "Retry",
                        (dialog, which) -> {
                            retry(applicationId, dialog, which);
                        },
                        "Cancel");
            }

            @Override
            public void onSuccess(ApplicationFeedbackResponse response) {
                if (view != null) view.onSessionExpired();
                // A null response does nothing beyond the onSessionExpired call above.
                if (response != null && response.success) {
                    List<String> strengths = new ArrayList<>();
                    // These empty defaults mean showFeedback receives empty lists, not null, when
                    // the feedback or either list is missing.
                    List<String> gaps = new ArrayList<>();
                    if (response.feedback != null) {
                        if (response.feedback.strengths != null) strengths = response.feedback.strengths;
                        if (response.feedback.gaps != null) gaps = response.feedback.gaps;
                    }
                    if (view != null) view.showFeedback(strengths, gaps);
                } else if (response != null) {
                    // A true result means ErrorHandler has dealt with the response, so no message
                    // is shown.
                    if (!getApi().handleCommonError(response)) {
                        if (view != null) {
                            String errorMessage = getApi().getErrorMessage(response);
                            view.showMessage("Error: " + errorMessage);
                        }
                    }
                }
            }

            public final void retry(String applicationId, DialogInterface dialog, int which) {
                retrySubmit(applicationId);
            }
        });
    }

    private void retrySubmit(String applicationId) {
        submit(applicationId);
    }

    @Override
    public void submitFeedback(String applicationId) {
        submit(applicationId);
    }

    private ErrorHandler getApi() {
        return api;
    }
}
