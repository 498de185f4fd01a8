/*
 * Drives a screen that lists work-sample details. initialize reads the source and internshipUrl
 * arguments, sets the title and starts the fetch, and the fetch callback stores each detail in the
 * id-keyed details map before handing it to the view. Delete and edit look a detail up in that map
 * by id, so they depend on a completed fetch. saveChanges sends the view's form data through the
 * updater, and the loaded flag blocks a second save while one is pending. The view can be detached
 * at any time, so every view call is null-checked first.
 */
package app.calmeno;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zalvinix.app.R;
import com.zalvinix.app.response.lanlaTix.DeleteLanlaTixAdditionalDetailsResponse;
import com.zalvinix.app.response.lanlaTix.GetLanlaTixAdditionalDetailsResponse;
import com.zalvinix.app.response.lanlaTix.UpdateLanlaTixAdditionalDetailsResponse;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.additionaldetails.AddAdditionalDetailsFragment;
import app.base.MvpPresenter;
import app.common.ErrorHandler;
import app.util2.AppConstants;
import app.util2.WebUtils;
import app.branevik.WorkSampleAdditionalDetailsLoader;
import app.branevik.WorkSampleAdditionalDetailsUpdater;
import app.branevik.WorkSampleDeleteDetailsLoader;

import com.android.volley.VolleyError;

public class WorkSamplesPresenter implements MvpPresenter<WorkSamplesView> {
    public final Context context;
    public final ErrorHandler session;
    public final WorkSampleAdditionalDetailsLoader apiClient;
    public final WorkSampleDeleteDetailsLoader deleteRequester;
    public final WorkSampleAdditionalDetailsUpdater updater;

    /**
     * Empty unless the arguments supply "source"; it decides title visibility and is passed on to
     * the edit screen.
     */
    public String source;
    public String internshipUrl;
    /**
     * False only while a save request is pending; saveChanges returns early while it is false.
     */
    public boolean loaded;
    /**
     * Reset to false by initialize and handed to showSuccess after a save.
     */
    public boolean updated;

    public WorkSamplesView view;

    /**
     * Descriptions keyed by their id as text, in the order the server returned them; refilled on
     * each accepted fetch and read by delete and edit.
     */
    public final LinkedHashMap<String, String> details = new LinkedHashMap<String, String>();

    public WorkSamplesPresenter(Context context, ErrorHandler session, WorkSampleAdditionalDetailsLoader apiClient, WorkSampleDeleteDetailsLoader deleteRequester, WorkSampleAdditionalDetailsUpdater updater) {
        this.context = context;
        this.session = session;
        this.apiClient = apiClient;
        this.deleteRequester = deleteRequester;
        this.updater = updater;
    }

    /**
     * Shows the title only when source equals AppConstants.resumeScreenKey, ignoring case. The
     * text defaults to the string resource and a "title" argument overrides it. Relies on source
     * being non-null, which initialize sets just before calling this.
     */
    private void applyTitleAndSource(Bundle args) {
        String title = context.getResources().getString(R.string.title_work_samples_additional_details);

        if (args != null && args.containsKey("title")) {
            title = args.getString("title");
        }

        WorkSamplesView currentView = theView();
        if (source.equalsIgnoreCase(AppConstants.resumeScreenKey)) {
            if (currentView != null) {
                currentView.setTitleVisible(true);
            }
        } else if (currentView != null) {
            currentView.setTitleVisible(false);
        }

        if (currentView != null) {
            currentView.setTitle(title);
        }
    }

    public void attachView(WorkSamplesView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * Must run before the other actions: it resets the flags, sets source to empty so the title
     * check has a value to compare, and starts the first fetch. A null args becomes an empty
     * bundle, so the title falls back to the resource.
     */
    public void initialize(Bundle args) {
        loaded = true;
        updated = false;
        source = "";

        if (args != null) {
            if (args.containsKey("source")) {
                source = args.getString("source");
            }
            if (args.containsKey("internshipUrl")) {
                internshipUrl = args.getString("internshipUrl");
            }
        } else {
            args = new Bundle();
        }

        applyTitleAndSource(args);
        fetchWorkSamples();
    }

    /**
     * Does nothing while a save is pending, or when the view is absent or not in edit mode.
     * Otherwise it reads the form, clears loaded and sends the form; both callbacks set loaded
     * back and call showRetry, so another save is possible after either outcome.
     */
    public void saveChanges() {
        if (!loaded) {
            return;
        }
        WorkSamplesView currentView = theView();
        if (currentView == null || !currentView.isEditMode()) {
            return;
        }
        Map<String, String> form = currentView.getFormData();

        currentView.showEmptyState();
        loaded = false;

        updater.load(form, new WorkSampleAdditionalDetailsUpdater.Callback() {
            @Override
            public void onError(VolleyError error) {
                loaded = true;
                WorkSamplesView view = theView();
                if (view != null) {
                    view.showRetry();
                }
                theSession().showError(error);
            }

            @Override
            public void onSuccess(UpdateLanlaTixAdditionalDetailsResponse response) {
                loaded = true;
                WorkSamplesView view = theView();
                if (view != null) {
                    view.showRetry();
                }
                // A failed response goes to the shared error handler; the success message, or ""
                // when it is null, is shown only if the session handler also accepts the response.
                if (!response.success) {
                    WebUtils.handleError(theSession(), theView(), response);
                    return;
                }
                if (!theSession().handleResponse(response)) {
                    return;
                }
                if (theView() != null) {
                    theView().showSuccess(WebUtils.emptyIfNull(response.successMsg), isUpdated());
                }
            }
        });
    }

    /**
     * Handles the list fetch. Every outcome except a response rejected by handleResponse ends with
     * onSessionExpired on the view; a successful response first calls showProgress(0) and then
     * fills the list.
     */
    private class ApiCallback implements WorkSampleAdditionalDetailsLoader.Callback {
        @Override
        public void onError(VolleyError error) {
            if (theView() != null) {
                theView().onSessionExpired();
            }
            theSession().showError(error);
        }

        @Override
        public void onSuccess(GetLanlaTixAdditionalDetailsResponse response) {
            if (!response.success) {
                WebUtils.handleError(theSession(), theView(), response);
                if (theView() != null) {
                    theView().onSessionExpired();
                }
                return;
            }

            if (theView() != null) {
                theView().showProgress(0);
            }
            if (theSession().handleResponse(response)) {
                populateResponse(response);
                if (theView() != null) {
                    theView().onSessionExpired();
                }
            }
        }
    }

    /**
     * Handles a delete: onSessionExpired runs first on every outcome, then a successful, accepted
     * response shows a confirmation and opens a new WorkSamplesFragment in place of this screen.
     */
    private class DeleteCallback implements WorkSampleDeleteDetailsLoader.Callback {
        @Override
        public void onError(VolleyError error) {
            if (theView() != null) {
                theView().onSessionExpired();
            }
            theSession().showError(error);
        }

        @Override
        public void onSuccess(DeleteLanlaTixAdditionalDetailsResponse response) {
            if (theView() != null) {
                theView().onSessionExpired();
            }
            if (!response.success) {
                WebUtils.handleError(theSession(), theView(), response);
                return;
            }

            if (!theSession().handleResponse(response)) {
                return;
            }

            if (theView() != null) {
                theView().showMessage("Successfully Deleted");
                theView().openScreen(new WorkSamplesFragment(), getContext().getResources().getString(R.string.nav_item_work_sample_additional_details_tag), false, null, false);
            }
        }
    }

    /**
     * Hides the keyboard, then starts the asynchronous fetch that ApiCallback completes.
     */
    private void fetchWorkSamples() {
        if (theView() != null) {
            theView().hideKeyboard();
        }
        apiClient.load(new ApiCallback());
    }

    /**
     * Clears and rebuilds details from the response, then pushes it to the view. Example: entries
     * with ids 4 and 9 and descriptions "Portfolio" and "Blog" give {"4":"Portfolio","9":"Blog"}
     * in that order; a repeated id keeps its first position but takes the later description.
     */
    public final void populateResponse(GetLanlaTixAdditionalDetailsResponse response) {
        WorkSamplesView currentView = theView();
        if (currentView != null) {
            currentView.showInfo(response.lanlaTix);
        }

        details.clear();
        for (int i = 0; i < response.additionalDetails.size(); i++) {
            String new_id = "" + response.additionalDetails.get(i).id;
            String detail = response.additionalDetails.get(i).description;
            details.put(new_id, detail);
        }

        if (currentView != null) {
            currentView.showDetails(details);
        }

        // The header message's header is used as the link and its proTip as the link label; the
        // link is visible only when the header is non-empty, with null treated as empty.
        String link = WebUtils.emptyIfNull(response.internshipDetailHeaderMessage.header);
        String link_name = WebUtils.emptyIfNull(response.internshipDetailHeaderMessage.proTip);

        if (!link.isEmpty()) {
            if (currentView != null) {
                currentView.showLink(View.VISIBLE, link, link_name);
            }
        } else {
            if (currentView != null) {
                currentView.showLink(View.GONE, link, link_name);
            }
        }
    }

    /**
     * Builds the delete payload from the stored description; an id missing from details sends a
     * null detail.
     */
    public void onDeleteClicked(String id) {
        String s_detail = details.get(id);
        Map<String, String> deletableDetails = new HashMap<>();
        deletableDetails.put("id", id);
        deletableDetails.put("detail", s_detail);
        sendDelete(deletableDetails);
    }

    public final void sendDelete(Map<String, String> deletableDetails) {
        if (theView() != null) {
            theView().hideKeyboard();
        }
        deleteRequester.load(deletableDetails, new DeleteCallback());
    }

    /**
     * Opens the add-details screen in update mode, carrying the id, its stored description and the
     * current internshipUrl and source.
     */
    public void openEditScreen(String id) {
        String detail = details.get(id);
        Bundle detailBundle = new Bundle();
        detailBundle.putString("id", id);
        detailBundle.putString("detail", detail);
        detailBundle.putString("internshipUrl", internshipUrl);
        detailBundle.putString("source", source);
        detailBundle.putBoolean("isUpdateMode", true);
        if (theView() != null) {
            theView().openScreen(new AddAdditionalDetailsFragment(), context.getResources().getString(R.string.nav_item_add_additional_work_details_tag), true, detailBundle, false);
        }
    }

    private ErrorHandler theSession() {
        return session;
    }

    /**
     * The callbacks read the view through this at callback time, so they see null after
     * detachView.
     */
    private WorkSamplesView theView() {
        return view;
    }

    private Context getContext() {
        return context;
    }

    private boolean isUpdated() {
        return this.updated;
    }
}
