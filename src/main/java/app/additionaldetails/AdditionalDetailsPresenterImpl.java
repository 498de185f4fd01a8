/*
 * Drives the add-or-update form. It reads the detail id, text and mode from the fragment
 * arguments, fills the view and title, and on submit validates through the view, posts the form to
 * the add or update URL and reacts to the callback. The canSubmit flag is shared between submit
 * and the callback and blocks repeat submissions after a handled success. Each view call is
 * guarded by a null check because the view can detach while a request is pending.
 */
package app.additionaldetails;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalvinix.app.R;
import com.zalvinix.app.response.addOrUpdateDetails.GetAddOrUpdateAdditionalDetailsResponse;

import java.util.HashMap;
import java.util.Map;

import additionaldetails.AdditionalDetailsApi;

import app.common.ErrorHandler;

import app.util2.WebUtils;

import com.android.volley.VolleyError;

public class AdditionalDetailsPresenterImpl implements AdditionalDetailsPresenter {


    public final AdditionalDetailsApi apiService;
    public Bundle savedState = null;
    public AdditionalDetailsView view;
    public final ErrorHandler dataManager;
    public final Context context;
    public boolean isUpdateMode;
    public String detailText = "";
    public String detailId = "";
    public boolean canSubmit;

    public AdditionalDetailsPresenterImpl(
            Context context,
            ErrorHandler dataManager,
            AdditionalDetailsApi apiService) {
        this.context = context;
        this.dataManager = dataManager;
        this.apiService = apiService;
    }

    @Override
    public void start(Bundle savedStateArg) {
        isUpdateMode = false;
        if (savedState == null)
            savedState = savedStateArg;
        canSubmit = true;
        // readArguments must come before updateTitle, which picks the title from the mode that
        // readArguments sets.
        readArguments();
        updateTitle();
    }

    @Override
    public void submit() {
        if (!canSubmit) return;
        if (view == null || !view.validateInput()) return;
        Map<String, String> formMap = new HashMap<>();

        if (view != null) {
            formMap = view.getFormData();
            // The id stays empty unless the arguments supplied one under the key id.
            formMap.put("additional_detail_id", detailId);

            view.hideKeyboard2();
            view.showEmptyState();
        }

        String url2 = context.getResources().getString(R.string.student_additional_details_add_url);
        if (isUpdateMode)
            url2 = context.getResources().getString(R.string.student_additional_details_update_url);

        apiService.submitDetails(url2, formMap, new AdditionalDetailsApi.AdditionalDetailsCallback() {
            @Override
            public void onSuccess(GetAddOrUpdateAdditionalDetailsResponse response) {
                if (view == null) return;
                view.showRetry();

                // A request only counts as done when success2 is set and the error handler accepts
                // the response; then canSubmit turns false and further taps do nothing.
                if (response.success2) {
                    if (dataManager.handleResponse(response)) {
                        canSubmit = false;
                        showResponseMessage(response);
                    }
                } else {
                    WebUtils.handleError(dataManager, view, response);
                    canSubmit = true;
                }

            }

            @Override
            public void onError(VolleyError error) {
                if (view == null) return;
                view.showMessage("Error: " + error);
                view.showRetry();

                // Network errors re-enable submission so the user can try again.
                canSubmit = true;
            }
        });
    }

    public final void showResponseMessage(GetAddOrUpdateAdditionalDetailsResponse model) {
        if (model != null) {
            String message = WebUtils.emptyIfNull(model.successMessage);
            // Falls back to the view's fixed text; for example, an update with an empty server
            // message shows Successfully Updated.
            if (TextUtils.isEmpty(message)) message = view != null ? view.getSuccessMessage(isUpdateMode) : "";


            if (view != null) {
                view.showMessage(message);
                view.closeScreen();
            }
        }
    }


    @Override
    public void attachView(AdditionalDetailsView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    private void updateTitle() {
        if (view != null) {
            if (isUpdateMode)
                view.setTitle3(context.getResources().getString(R.string.title_update_additional_work_details));
            else
                view.setTitle3(context.getResources().getString(R.string.title_add_additional_work_details));
        }
    }

    public final void readArguments() {
        if (savedState != null) {
            if (savedState.containsKey("id")) {
                detailId = savedState.getString("id");
            }
            if (savedState.containsKey("detail")) {
                detailText = savedState.getString("detail") != null ? savedState.getString("detail") : "";
            }
            if (savedState.containsKey("isUpdateMode")) {
                isUpdateMode = savedState.getBoolean("isUpdateMode");
            }
        }

        // The values are pushed to the view even when no arguments exist, which leaves empty text
        // in add mode.
        if (view != null) {
            view.showDetails(detailId, detailText);
        }
    }
}
