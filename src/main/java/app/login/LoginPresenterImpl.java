/*
 * Handles login for the login screen and decides where the app goes afterwards. loadArguments
 * records source, target URL and type in static fields, and navigates at once if a login cookie
 * already exists. checkLoginState either starts push registration or opens the next screen. login
 * posts the credentials, and onLoginResponse runs the post-login setup before navigateAfterLogin
 * picks the destination. loginInProgress is shared across these calls, and the view may be null at
 * any time.
 */
package app.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.response.login.LoginRequestResponse;

import com.moengage.core.analytics.MoEAnalyticsHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import app.common.ErrorHandler;
import app.common.PreferencesHelper;
import app.common.PushRegistrar;
import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.MainScreenController;
import app.util3.PlayServicesChecker;
import login.LoginApi;
import com.android.volley.VolleyError;

public class LoginPresenterImpl  implements LoginPresenter {

    /**
     * These three are static, so the values from the latest loadArguments call are shared by every
     * instance and stay until overwritten.
     */
    public static String source = "";
    public static String targetUrl = AppConstants.dashboardKey;
    public static String type = "";

    public final Context context;
    public final LoginApi repository;
    public final ErrorHandler session;
    /**
     * Not set by the constructor; it stays null until LoginPresenterMembers.setProfileStore
     * assigns it.
     */
    @Inject public PlayServicesChecker profileStore;

    public LoginView view;
    /**
     * Set at the end of checkLoginState so that repeat calls return early; loadArguments and both
     * login callbacks clear it.
     */
    public boolean loginInProgress;

    public LoginPresenterImpl(Context context, LoginApi repository, ErrorHandler session) {
        this.context=context;
        this.repository = repository;
        this.session=session;
    }

    @Override
    public void attachView(LoginView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }
    @Override
    public void loadArguments(Bundle extras) {
        if (extras != null) {

            // Absent keys leave source and type from earlier screens in place. targetUrl always
            // gets a value: internshipUrl if present, else url, else "dashboard". Null extras
            // leave all three unchanged.
            if (extras.containsKey("source")) {
                source = extras.getString("source");
            }
            if (extras.containsKey("internshipUrl")) {
                targetUrl = extras.getString("internshipUrl");
            } else if (extras.containsKey("url")) {
                targetUrl = extras.getString("url");
            } else {
                targetUrl = "dashboard";
            }
            if (extras.containsKey("type")) {
                type = extras.getString("type");
            }

        }
        // Runs after the extras are read, so it navigates with this screen's target, source and
        // type.
        if(MyApp.getInstance().hasLoginCookie()) {
            // Passing false skips resetLoginState, since no login has just happened.
            navigateAfterLogin(false);
        }
        // Cleared here so the first checkLoginState after new arguments runs its body.
        loginInProgress = false;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public void checkLoginState() {
        if (loginInProgress) {
            return;
        }
        if (!MyApp.getInstance().hasLoginCookie()) {
            try {
                final String regId = profileStore.getRegistrationId(context);

                // With no stored registration id, FCM registration starts with the login source
                // and toStartNewActivity false. With an id already stored, the view goes straight
                // to openNextScreen.
                if (regId.isEmpty()) {
                    if(view!=null){
                        view.showLoading();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("source", AppConstants.loginKey);
                    bundle.putBoolean("toStartNewActivity", false);
                    new PushRegistrar(context, bundle).registerFcm();
                } else {
                    if (view != null) {
                        view.openNextScreen();
                    }
                }
            } catch (Exception e) {
                // Any failure in the lookup or registration is only logged.
                LogHelper.logDebug(AppConstants.stackTraceLogKey,e.getMessage());
            }
        } else {
            if (view != null) {
                view.hideLoading();
                // Already logged in: the loader is hidden and a dialog is shown whose button
                // routes to the static onDialogClick.
                view.showDialog("Already Logged In", "You are already logged in", LoginPresenterImpl::onDialogClick);
            }
        }
        // Reached on every path past the first check, including the catch, so checkLoginState does
        // its work at most once until loginInProgress is cleared.
        loginInProgress = true;
    }
    public static void onDialogClick(DialogInterface dialog, int which) {
        // Ignores which button was pressed and always dispatches the same callback.
        MainActivity.dispatchCallback("callback");
    }
    @Override
    public void login(String email, String password) {

        final Map<String, String> map = new HashMap<>();
        // Runs before the registration id is read below, so the gcm_key sent is whatever
        // clearPreferencesExcept keeps.
        PreferencesHelper.clearPreferencesExcept(context);
        if(view!=null){
            view.showLoading();
        }

        map.put("email", email);
        map.put("password", password);
        // Sent as a fixed value on every login request.
        map.put("encryptionStatus", "failed");
        try {
            // A missing resource or a null is logged and ignored, so the login still proceeds.
            PreferencesHelper.removeKeyIgnoreCase(context.getResources().getString(R.string.rsaPubKeyStringName));
        } catch (Resources.NotFoundException | NullPointerException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey,e.getMessage());
        }
        LogHelper.logVerbose(AppConstants.fcmMessageLogKey,PreferencesHelper.getString2(context.getResources().getString(R.string.preferences_gcm_regId)));
        map.put("gcm_key", PreferencesHelper.getString2(context.getResources().getString(R.string.preferences_gcm_regId)));
        // Both callbacks hide the loader and then clear loginInProgress, so the next
        // checkLoginState runs again.
        repository.login(map, new LoginApi.LoginCallback() {
            @Override
            public void onError(VolleyError error) {
                if (view != null) {
                    view.hideLoading();
                }
                session.showError(error);
                loginInProgress=false;
            }

            @Override
            public void onSuccess(LoginRequestResponse body) {
                if (view != null) {
                    view.hideLoading();
                }
                onLoginResponse(body);
                loginInProgress=false;
            }
        });

    }

    public final void onLoginResponse(LoginRequestResponse response) {
        // Post-login work runs only when the response succeeds and session.handleResponse accepts
        // it: analytics email, login event, nav header, socket service, notification fetch, then
        // navigation.
        if (response.success) {
            if (session.handleResponse(response)) {
                MoEAnalyticsHelper.INSTANCE.setEmailId(context,response.email);
                AnalyticsHelper.logEvent(context,"login_success");
                MainActivity.getActivity().updateNavHeader();
                MainActivity.getActivity().startSocketService();
                new MainScreenController().fetchPersonalNotificationData(true);
                navigateAfterLogin(true);
            }
        } else if (!session.handleCommonError(response)) {
            String error = response.errorThrown;
            if (error != null) {
                if (view != null) {
                    view.showDialog("Error", error, null);
                }
            }
        }
    }
    /**
     * Chooses the destination in a fixed order: a pending token first, then the homepage for an
     * empty or "dashboard" target, then the resume tag carrying the target in a bundle.
     */
    public final void navigateAfterLogin( boolean afterLogin) {
        if( afterLogin==true) {

            if (view != null) {
                view.resetLoginState();
            }
        }
        // A non-empty pending token wins and is cleared with the cached bundle after use, so it
        // fires once. The cached bundle is passed on only when it is non-null and non-empty;
        // otherwise an empty bundle is sent.
        if (!AppConstants.pendingToken.equalsIgnoreCase("") && (!AppConstants.pendingToken.isEmpty())) {
            Bundle bundle = new Bundle();
            if(AppConstants.cachedBundle!=null && !AppConstants.cachedBundle.isEmpty())
                bundle = AppConstants.cachedBundle;

            if (view != null) {
                view.applyJob(AppConstants.pendingToken, false, bundle);
            }
            AppConstants.pendingToken = "";
            AppConstants.cachedBundle = null;
        } else if (targetUrl.isEmpty() || targetUrl.equals("dashboard")) {
            if (view != null) {
                view.applyJob(context.getResources().getString(R.string.nav_item_homepage_tag), false, null);
            }
        } else {
            // For example, source "jobList" with targetUrl "u" gives internshipUrl "u", source
            // "jobList", url "u" and the stored type. Any other source gets only internshipUrl and
            // source.
            Bundle b = new Bundle();
            b.putString("internshipUrl",targetUrl);
            b.putString("source",source);
            if(source.equalsIgnoreCase("jobList")) {
                b.putString("url", targetUrl);
                b.putString("type", type);
            }
            else if(source.equalsIgnoreCase("internshipList")) {
                b.putString("url", targetUrl);
                b.putString("type", type);
            }
            if (view != null) {
                view.applyJob(context.getResources().getString(R.string.nav_item_resume_tag), false, b);
            }
        }
    }
}
