/*
 * Drives the work samples screen: it loads saved links, reads the navigation arguments, submits
 * the validated form and routes the results back to the view. Requests go through loadClient and
 * saveClient with callbacks. Every UI call checks view for null, because detachView can clear it
 * while a request is pending. handleArguments must run before onSubmit or navigateAfterSave, since
 * it enables submission and sets source and arguments.
 */
package app.lanlaTix;

import android.content.Context;
import android.os.Bundle;

import com.zalvinix.app.R;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.lanlaTix.GetWorkSampleResponse;

import java.util.HashMap;
import java.util.Map;

import app.branevik.WorkSampleLoader;
import api.WorkSampleSaver;
import app.common.ErrorHandler;
import com.android.volley.VolleyError;
import app.util2.AppConstants;

public class WorkSamplesPresenterImpl implements WorkSamplesPresenter {

    /**
     * Maintains reference to the {@link WorkSamplesView} instance to proxy
     * the View layer events to the Presenter using the reference.
     */
    public WorkSamplesView view;
    public final WorkSampleSaver saveClient;
    public final WorkSampleLoader loadClient;
    public final ErrorHandler responseHandler;
    public final Context context;
    /**
     * Kept from handleArguments and forwarded unchanged to the next screen after a successful
     * save. It is an empty Bundle when none was given.
     */
    public Bundle arguments;
    public String source;
    /**
     * False until handleArguments runs, then cleared while a save request is outstanding. Only
     * save callbacks that find a view attached set it back.
     */
    public boolean canSubmit;

    public WorkSamplesPresenterImpl(Context context, WorkSampleLoader loadClient,
                                    WorkSampleSaver saveClient, ErrorHandler responseHandler) {
        this.context = context;
        this.loadClient = loadClient;
        this.responseHandler = responseHandler;
        this.saveClient = saveClient;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void loadWorkSamples() {
        if (view != null) view.showLoading();

        // The load request is sent with an empty parameter map.
        HashMap<String, String> formData = new HashMap<>();
        // call api
        loadClient.load(formData, new WorkSampleLoader.Callback() {

            @Override
            public void onSuccess(GetWorkSampleResponse response) {
                if (view != null) view.hideLoading();

                // A null response only hides the loader.
                if (response != null) processWorkSamplesResponse(response);
            }

            @Override
            public void onError(VolleyError error) {
                if (view != null) view.hideLoading();
                responseHandler.showError(error);
            }
        });
    }

    @Override
    public void handleArguments(Bundle arguments) {
        String title = context.getResources().getString(R.string.title_work_samples_details);
        // The defaults are an empty source, the title_work_samples_details title and submission
        // allowed. The argument keys source and title override the first two.
        source = "";
        canSubmit = true;
        if (arguments != null) {
            this.arguments = arguments;
            if (arguments.containsKey("source")) source = arguments.getString("source");
            if (arguments.containsKey("title")) title = arguments.getString("title");
        } else this.arguments = new Bundle();
        // Setup runs in this order: back navigation flag, initViews (which also fetches
        // bottomNav), title, then the save button listener.
        if (view != null) {
            view.setSourceFlag(source);
            view.initViews();
            view.setTitle2(title);
            view.setupSaveButton();
        }
    }

    @Override
    public void onSubmit() {
        if (!canSubmit) {
            return;
        }
        // With no view attached, validation is skipped and an empty map is sent.
        Map<String, String> data = new HashMap<>();
        if (view != null) {
            if (!view.validateInputs()) return;
            else data = view.getFormData();
        }
        sendWorkSamples(data);
    }

    public final void sendWorkSamples(Map<String, String> data) {
        if (view != null) view.showSavingProgress();

        saveClient.save(data, new WorkSampleSaver.Callback() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (view != null) {
                    view.hideSavingProgress();
                    // Reset only when a view is attached, so a save that finishes after detachView
                    // leaves submission blocked for this presenter.
                    canSubmit = true;
                }
                if (response != null) processSaveResponse(response);
            }

            @Override
            public void onError(VolleyError error) {
                if (view != null) {
                    view.hideSavingProgress();
                    canSubmit = true;
                }
                responseHandler.showError(error);
            }
        });

        // Set after the request is dispatched; every later tap returns early in onSubmit until a
        // callback resets it.
        canSubmit = false;
    }

    public final void processSaveResponse(BaseResponse response) {
        if (response.success) {
            if (responseHandler.handleResponse(response)) {
                String msg = response.successMsg;
                // A null or empty server message falls back to "Successfully Added".
                if (msg == null) {
                    msg = "";
                }
                if (msg.isEmpty()) {
                    msg = "Successfully Added";
                }
                if (view != null) {
                    view.showSaveSuccess(msg);
                    // navigateAfterSave uses view directly, so it is only called inside this
                    // non-null branch.
                    navigateAfterSave();
                }
            }
        } else {
            if (view != null) view.hideSavingProgress();
            // handleCommonError gets the first chance. Only when it returns false is the
            // getErrorMessage text shown, prefixed with "Error: ".
            if (!responseHandler.handleCommonError(response)) {
                String message = responseHandler.getErrorMessage(response);
                if (view != null) view.showMessage("Error: " + message);
            }
        }
    }

    public final void processWorkSamplesResponse(GetWorkSampleResponse response) {
        // A response whose success flag is false is ignored; onSuccess has already hidden the
        // loader.
        if (response.success) {
            if (responseHandler.handleResponse(response)) {
                if (view != null && response.lanlaTix != null)
                    view.populateWorkSamples(response.lanlaTix);
            } else {
                if (view != null) view.hideLoading();
                responseHandler.handleCommonError(response);
            }
        }
    }

    public final void navigateAfterSave() {
        // A resume-screen source, compared ignoring case, reports success back. Any other source
        // opens the screen tagged nav_item_additional_work_details_tag, adds it to the back stack
        // and passes along the original arguments.
        if (source.equalsIgnoreCase(AppConstants.resumeScreenKey)) view.onRescheduleSuccess();
        else
            view.applyJob(context.getResources().getString(R.string.nav_item_additional_work_details_tag),
                    true, arguments);
    }

    /**
     * Called by the view to set a reference of the {@link WorkSamplesView}
     * to be used to perform UI actions later.
     *
     * @param view {@link WorkSamplesView} the view associated with the presenter.
     */
    @Override
    public void attachView(WorkSamplesView view) {
        this.view = view;
    }
}
