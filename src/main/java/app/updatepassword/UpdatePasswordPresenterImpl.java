/*
 * Drives the password screen: start checks for a login cookie and then fetches initial data that
 * decides whether the old-password field is shown, and updatePassword posts the form with a fresh
 * CSRF token. Results arrive through callbacks that may fire after detachView, so the view is
 * null-checked before UI calls. oldPasswordRequired is true until an accepted initial response
 * says otherwise, and isRequestInFlight blocks repeat submissions until a callback clears it.
 */
package app.updatepassword;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.response.updatePassword.UpdatePasswordInitialResponse;
import com.zalvinix.app.response.updatePassword.UpdatePasswordResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.account.password.PasswordInitialContract;
import app.account.password.PasswordUpdateContract;

import com.android.volley.VolleyError;

import app.util2.WebUtils;

import app.common.ErrorHandler;
import app.common.PreferencesHelper;

public class UpdatePasswordPresenterImpl implements UpdatePasswordPresenter {

    // Destroy basically sets its view reference to null
    public UpdatePasswordView view;

    public final Context context;

    public final PasswordInitialContract initialDataService;

    public final PasswordUpdateContract updateService;

    public final ErrorHandler responseHelper;

    /**
     * Stays true when the initial load fails or its response is rejected, so validation then
     * demands the old password.
     */
    public boolean oldPasswordRequired = true;

    // Flag to indicate ongoing network request
    public boolean isRequestInFlight = false;

    public UpdatePasswordPresenterImpl(Context context,
                                ErrorHandler responseHelper,
                                PasswordInitialContract initialData,
                                PasswordUpdateContract passwordUpdate) {
        this.context = context;
        this.responseHelper = responseHelper;
        this.initialDataService = initialData;
        this.updateService = passwordUpdate;
    }

    @Override
    public void attachView(UpdatePasswordView freshView) {
        view = freshView;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void updatePassword(String oldPassword, String newPassword, String retypePassword) {
        // Drops a repeat submit while one is pending; the flag is set just before load and cleared
        // in both callbacks, so a load that never calls back leaves it set.
        if (isRequestInFlight) return;

        // Set view to wait for server response
        if (view != null) view.showEmptyState();

        // Generate a random UUID for CSRF Token & add it to preferences
        String csrfToken = UUID.randomUUID().toString();
        // A new token is stored for each submit under the csrf_cookie string key and also sent as
        // csrf_test_name in the same request.
        PreferencesHelper.putString(context.getResources().getString(R.string.csrf_cookie), csrfToken);

        // These keys are the form field names the update service receives.
        Map<String, String> updateMap = new HashMap<>();
        updateMap.put("old_password", oldPassword);
        updateMap.put("password", newPassword);
        updateMap.put("retype_password", retypePassword);
        updateMap.put("csrf_test_name", csrfToken);

        isRequestInFlight = true;
        updateService.load(updateMap, new PasswordUpdateContract.PasswordUpdateCallback() {
            @Override
            public void notifyError(VolleyError error) {
                isRequestInFlight = false;

                if (view != null) view.showRetry();

                responseHelper.showError(error);
            }

            @Override
            public void deliverResponse(UpdatePasswordResponse response) {
                isRequestInFlight = false;

                // A success response that arrives after detachView is not handled at all, so no
                // navigation or message follows.
                if (view != null) {
                    view.showRetry();
                    handleUpdateResponse(response);
                }
            }
        });
    }

    @Override
    public boolean isOldPasswordRequired() {
        return oldPasswordRequired;
    }

    @Override
    public void start() {
        // With no login cookie and an attached view it redirects to the login tag and stops; with
        // no view attached it falls through and loads data.
        if (!MyApp.getInstance().hasLoginCookie()) {
            // Redirect to login page
            if (view != null) {
                view.applyJob(context.getResources().getString(R.string.nav_item_login_tag), false, null);
                return;
            }
        }

        // Enable request for initial data for this screen
        requestInitialData();
    }

    public final void requestInitialData() {
        if (view != null) view.showEmptyState();
        initialDataService.load(new PasswordInitialContract.PasswordInitialCallback() {
            @Override
            public void notifyError(VolleyError error) {
                if (view != null) view.showRetry();

                responseHelper.showError(error);
            }

            @Override
            public void deliverResponse(UpdatePasswordInitialResponse response) {
                if (view != null) view.showRetry();

                // Handled even after detach, so oldPasswordRequired is still updated for a later
                // view.
                handleInitialResponse(response);
            }
        });
    }

    public final void handleInitialResponse(UpdatePasswordInitialResponse response) {
        // Example: success with showOldPassword false sets the flag false and hides secondLayout
        // with GONE; a failure not handled as a common error shows the server message in a dialog.
        if (response.success) {
            // API returned successfully
            if (responseHelper.handleResponse(response)) {
                oldPasswordRequired = response.showOldPassword;

                if (view != null) {
                    if (!oldPasswordRequired) {
                        // Remove old password field and display default update form
                        view.setFormVisibility(View.GONE);
                    } else {
                        view.setFormVisibility(View.VISIBLE);
                    }
                }
            }

        } else if (!responseHelper.handleCommonError(response)) {
            if (view != null) {
                String message = responseHelper.getErrorMessage(response);

                view.showError(message);
            }
        }
    }

    public final void handleUpdateResponse(UpdatePasswordResponse response) {
        if (response.success) {
            // API returned successfully
            if (responseHelper.handleResponse(response)) {

                // emptyIfNull keeps the value non-null for the isEmpty check, and an empty value
                // falls back to the dashboard tag.
                String successFragment = WebUtils.emptyIfNull(response.successFragment);
                // Order: hide the keyboard, toast any success message, then switch screens with
                // applyJob.
                view.navigateBack();

                // If success fragment is empty, navigate to dashboard
                if (TextUtils.isEmpty(successFragment)) {
                    successFragment = context.getResources().getString(R.string.nav_item_dashboard_tag);
                }

                String message = WebUtils.emptyIfNull(response.successMsg12);

                if (!TextUtils.isEmpty(message)) {
                    view.showMessage(message);
                }

                view.applyJob(successFragment, false, null);
            }

        } else if (!responseHelper.handleCommonError(response)) {
            if (view != null) {
                String message = responseHelper.getErrorMessage(response);

                view.showError(message);
            }
        }
    }
}
