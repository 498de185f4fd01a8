/*
 * Form logic for adding or updating a career objective. initialize keeps the first non-null
 * arguments Bundle it receives, pushes the id and text from it to the view and sets the title.
 * submit validates through the view, collects the view's params plus the id, and posts them
 * through CareerObjectiveRequester to the add or update URL chosen by updateMode. canSubmit blocks
 * duplicate requests, and after a successful save, saved keeps it false across later initialize
 * calls.
 */
package meldador;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalvinix.app.R;
import com.zalvinix.app.response.meldaDor.AddOrUpdateMeldaDorResponse;

import app.meldador.CareerObjectiveRequester;
import app.common.ErrorHandler;
import com.android.volley.VolleyError;
import app.util2.WebUtils;

import java.util.HashMap;
import java.util.Map;

public class CareerObjectivePresenterImpl implements CareerObjectivePresenter {

    private final Context context;
    private final ErrorHandler errorHandler;
    private final CareerObjectiveRequester repository;
    /**
     * Holds the first non-null Bundle passed to initialize; later Bundles are ignored.
     */
    private Bundle arguments = null;
    /**
     * Stays "" when no id key is present and is sent as career_objective_id.
     */
    private String careerObjectiveId = "";
    private String detail = "";
    private boolean updateMode;
    private boolean canSubmit;
    private boolean saved;
    private CareerObjectiveView view;

    public CareerObjectivePresenterImpl(final Context context,
                               final ErrorHandler errorHandler,
                               final CareerObjectiveRequester repository) {
        this.context = context;
        this.errorHandler = errorHandler;
        this.repository = repository;
    }

    @Override
    public void attachView(final CareerObjectiveView view) {
        this.view = view;
    }

    private void loadArguments() {
        if (arguments != null) {
            if (arguments.containsKey("id"))
                careerObjectiveId = arguments.getString("id");
            if (arguments.containsKey("detail"))
                detail = (arguments.getString("detail") != null) ?
                        arguments.getString("detail") : "";
            if (arguments.containsKey("isUpdateMode"))
                updateMode = arguments.getBoolean("isUpdateMode");
        }
        if (view != null) {
            view.showDetail(careerObjectiveId, detail);
        }
    }

    private void showTitle() {
        if (view != null) {
            if (updateMode) {
                view.setTitle4(context.getResources().getString(R.string.title_update_additional_work_details));
            } else {
                view.setTitle4(context.getResources().getString(R.string.title_add_additional_work_details));
            }
        }
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void initialize(Bundle arguments) {
        // Reset first, so updateMode is true only when the stored Bundle says so.
        updateMode = false;
        if (this.arguments == null) {
            this.arguments = arguments;
        }
        // A form that has already saved cannot submit again, even after the view is recreated.
        canSubmit = !saved;
        loadArguments();
        showTitle();
    }

    /**
     * Falls back to the view's default text when the server message is empty after
     * WebUtils.emptyIfNull; in update mode that default is "Successfully Updated".
     */
    private void handleSaveResponse(AddOrUpdateMeldaDorResponse response) {
        if (response != null) {
            String message = WebUtils.emptyIfNull(response.getSuccessMessage());
            if (TextUtils.isEmpty(message)) {
                if (view != null) {
                    message = view.getSuccessMessage(updateMode);
                }
            }
            if (view != null) {
                view.showMessage(message);
                view.onSaved();
            }
        }
    }

    @Override
    public void submit() {
        if (!canSubmit) return;
        // Requires an attached view with valid input; both failures leave canSubmit true.
        if (view == null || !view.isInputValid()) return;
        canSubmit = false;
        Map<String, String> params = new HashMap<>();
        if (view != null) {
            // The empty map created above is replaced by the view's own map, and the id is added
            // to it.
            params = view.getParams();
            params.put("career_objective_id", careerObjectiveId);
            view.hideKeyboard3();
            view.showEmptyState();
        }
        String url = context.getResources().getString(R.string.student_add_career_objective_url);
        // For example, with isUpdateMode true in the Bundle, the request goes to the update URL
        // instead of the add URL.
        if (updateMode) {
            url = context.getResources().getString(R.string.student_update_career_objective_url);
        }
        repository.addOrUpdateCareerObjective(url,params, new CareerObjectiveRequester.CareerObjectiveCallback() {
            @Override
            public void onSuccess(AddOrUpdateMeldaDorResponse addOrUpdateCareerObjectiveResponse) {
                // If the view is detached when the response arrives, nothing runs and canSubmit
                // stays false until initialize runs again.
                if (view!=null) {
                    view.showRetry();
                    if (addOrUpdateCareerObjectiveResponse.isSuccess()) {
                        if (errorHandler.handleResponse(addOrUpdateCareerObjectiveResponse)) {
                            // After a save, canSubmit stays false and this form cannot submit
                            // again. If handleResponse returns false, submits are allowed again.
                            canSubmit = false;
                            saved = true;
                            handleSaveResponse(addOrUpdateCareerObjectiveResponse);
                        } else {
                            canSubmit = true;
                        }
                    } else {
                        // A non-success response is passed to WebUtils.handleError, and submission
                        // is re-enabled.
                        WebUtils.handleError(errorHandler,view,addOrUpdateCareerObjectiveResponse);
                        canSubmit = true;
                    }
                }
            }

            @Override
            public void onError(VolleyError t) {
                if (view!= null) {
                    // Shows the VolleyError's string form after an "Error: " prefix.
                    view.showMessage("Error: "+t);
                    view.showRetry();
                    canSubmit = true;
                }

            }
        });
    }
}
