/*
 * Drives the position of responsibility form. initialize reads the title, description, id and
 * update flag from the fragment arguments and pushes them to the attached view. submitForm
 * validates through the view, sends the fields to PorDetailsService and reports the reply. Every
 * view call is guarded by a null check, so results that arrive after detachView are dropped. The
 * readyToSubmit flag gates submission and is cleared only after a successful, handled reply.
 */
package app.experience.por;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalvinix.app.R;
import com.zalvinix.app.response.otherExperiencesPoRDetails.GetPorDetailsResponse;

import java.util.HashMap;
import java.util.Map;

import app.por.api.PorDetailsService;
import app.common.ErrorHandler;
import com.android.volley.VolleyError;
import app.util2.WebUtils;

/**
 * Implementation of PorPresenter.
 *
 */
public class PorPresenterImpl implements PorPresenter {

    public final Context context;
    public final ErrorHandler repository;
    public final PorDetailsService apiService;

    public PorView view;

    /**
     * Chooses the update URL over the add URL and picks the success text; it stays false unless
     * the arguments say otherwise.
     */
    public boolean isUpdateMode;
    public String description = "";
    /**
     * Stays empty unless the arguments carry an id, and is sent as is in the request.
     */
    public String id = "";

    public Bundle arguments;

    public boolean readyToSubmit;

    public PorPresenterImpl(Context context, ErrorHandler repository, PorDetailsService apiService) {
        this.context = context;
        this.repository = repository;
        this.apiService = apiService;
    }

    @Override
    public void attachView(PorView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void initialize(Bundle arguments) {
        // The first non-null bundle wins: initialize(A) followed by initialize(B) keeps A, while a
        // null first call leaves room for a later bundle.
        if (this.arguments == null) {
            this.arguments = arguments;
        }
        readyToSubmit = true;

        applyTitle();
        restoreFromBundle();
    }

    private void restoreFromBundle() {
        // Keys missing from the bundle leave the earlier values in place, which start as empty
        // strings and false.
        if (arguments == null) return;

        if (arguments.containsKey("description")) {
            description = arguments.getString("description");
        }
        if (arguments.containsKey("id")) {
            id = arguments.getString("id");
        }
        if (arguments.containsKey("isUpdateMode")) {
            isUpdateMode = arguments.getBoolean("isUpdateMode");
        }

        if (view != null) {
            view.setDescriptionText(description);
        }
    }

    private void applyTitle() {
        String title = context.getResources().getString(R.string.title_other_experience_por_details);
        if (arguments != null && arguments.containsKey("title")) {
            title = arguments.getString("title");
        }
        if (view != null) {
            view.setTitle6(title);
            view.updateMainActivity(true);
        }
    }

    @Override
    public void submitForm() {
        if (!readyToSubmit) {
            return;
        }

        if (view == null || !view.validateInput()) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        if (view != null) {
            params = view.buildRequestParams();
            params.put("id", id);
            view.showEmptyState();
        }

        String url = context.getResources().getString(R.string.student_add_other_work_experience_url);
        // Example: with isUpdateMode true, the request goes to
        // student_update_other_work_experience_url; otherwise it goes to the add URL.
        if (isUpdateMode) {
            url = context.getResources().getString(R.string.student_update_other_work_experience_url);
        }

        apiService.requestPorDetails(url, params, new PorDetailsService.PorDetailsCallback() {
            @Override
            public void onError(VolleyError apiError) {
                if (view != null) {
                    view.showMessage("Error: " + apiError);
                    view.showRetry();
                    // The flag is re-enabled only while a view is attached; a reply that arrives
                    // after detach leaves it as it was.
                    readyToSubmit = true;
                }
            }

            @Override
            public void onSuccess(GetPorDetailsResponse response) {
                if (view != null) {
                    view.showRetry();
                    if (response.success) {
                        // readyToSubmit goes false only when the reply is marked as success and
                        // the error handler accepts it, so later taps are ignored; a success reply
                        // that the handler rejects leaves the flag unchanged.
                        if (repository.handleResponse(response)) {
                            readyToSubmit = false;
                            processResponse(response);
                        }
                    } else {
                        WebUtils.handleError(repository, view, response);
                        readyToSubmit = true;
                    }
                }
            }
        });
    }

    public final void processResponse(GetPorDetailsResponse response) {
        if (response != null) {
            // A null or empty server message falls back to the view's text; for example,
            // isUpdateMode true gives Successfully Updated.
            String msg = WebUtils.emptyIfNull(response.successMsg);
            if (TextUtils.isEmpty(msg) && view != null) {
                msg = view.getSuccessMessage(isUpdateMode);
            }

            if (view != null) {
                view.showMessage(msg);
                view.onSaveComplete();
            }
        }
    }

}
