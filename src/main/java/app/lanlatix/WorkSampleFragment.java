/*
 * Shows an editable form of five portfolio links (blog, GitHub, Play Store developer page, Behance
 * and one other link), loads the saved values from the server and posts edits back. The lifecycle
 * sets it up in order: onCreate builds the helpers, onAttach stores the context, onViewCreated
 * binds the views, and onActivityCreated reads the "source" argument, sets up the toolbar, starts
 * the GET fetch and wires the listeners. A successful fetch fills each field with its link and
 * stores the item id as the field's tag. The save button validates, posts the five texts, and
 * blocks further saves through readyToSave until a response or error arrives. A successful save
 * either pops the whole back stack, when opened from the resume screen, or moves on to the
 * additional work details screen.
 */
package app.lanlatix;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import com.android.volley.VolleyError;

import app.util2.AppConstants;
import app.util2.ToastUtils;
import app.util2.LogHelper;

import app.base.RequestQueueManager;

import app.util3.DialogHelper;
import app.util3.ViewHelper;

import app.common.PreferencesHelper;
import app.common.FormValidator;
import app.common.ServerResponseHandler;
import app.common.JsonParser;

import app.ui.MainContentFragment;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;

/**
 * All view, helper and state fields are public and set by the lifecycle methods, so none of them
 * can be used before onViewCreated and onActivityCreated have run.
 */
@Deprecated
public class WorkSampleFragment extends MainContentFragment implements View.OnClickListener {

    // UI elements
    public ScrollView scrollView;
    /**
     * Each layout is passed to FormValidator together with its input and its error TextView, both
     * to show an error and to clear it on typing.
     */
    public TextInputLayout blogLinkLayout;
    public TextInputLayout githubLayout;
    public TextInputLayout playstoreLayout;
    public TextInputLayout behanceLayout;
    public TextInputLayout otherLinkLayout;

    /**
     * After a successful fetch each input's tag holds the server id of that link, read from the
     * item's "id" key.
     */
    public TextInputEditText blogLinkInput;
    public TextInputEditText behanceInput;
    public TextInputEditText githubInput;
    public TextInputEditText playstoreInput;
    public TextInputEditText otherLinkInput;

    /**
     * Separate error labels that FormValidator fills next to the matching TextInputLayout.
     */
    public TextView blogErrorView;
    public TextView githubErrorView;
    public TextView playstoreErrorView;
    public TextView behanceErrorView;
    public TextView otherLinkErrorView;

    /**
     * The label stays as laid out when opened from the resume screen and becomes the "next" string
     * otherwise.
     */
    public Button saveButton;

    /**
     * The activity's toolbar shadow, fetched here so that onStop can hide it.
     */
    public View containerView;

    // Helpers
    public MainContentFragment navFragment;
    /**
     * Shared helper for scroll setup, scroll-to-field, keyboard show/hide and button colour.
     */
    public ViewHelper uiHelper;
    public FormValidator inputErrorHelper;
    public ServerResponseHandler responseValidator;
    public JsonParser jsonHelper;
    public DialogHelper dialogHelper;

    // other fields
    public Activity activity;
    /**
     * Set in onAttach and used for every resource lookup, dialog and toast, so the fragment must
     * be attached before any of those calls.
     */
    public Context context;
    /**
     * Empty unless the "source" argument is present; compared without case to
     * AppConstants.resumeScreenKey to choose back navigation, button label and post-save
     * navigation.
     */
    public String source;
    /**
     * isUpdate only picks the fallback success toast, and onViewCreated sets it to false, so the
     * fallback reads "Successfully Added". readyToSave is true while no save request is pending.
     */
    public boolean isUpdate, readyToSave;
    /**
     * Passed unchanged as the navigation arguments after a save, so it is replaced with an empty
     * Bundle when the fragment has none.
     */
    public Bundle arguments;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        containerView = MainActivity.getActivity().getToolbarShadow();

        // See if arguments exist.
        if (arguments == null) {
            arguments = getArguments();
        }

        source = "";
        arguments = getArguments();
        if (arguments != null) {

            if (arguments.containsKey("source"))
                source = arguments.getString("source");

        } else {
            arguments = new Bundle();
        }

        // setupToolbar must run after source is read, because it picks the back navigation and
        // button label from it; the fetch and listeners rely on the views bound in onViewCreated.
        uiHelper.setupScrollView(scrollView);
        setupToolbar();
        fetchWorkSamples();
        setupListeners();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException if the host context is not an Activity; activity is
        // needed for the keyboard helpers, error dialogs and navigation.
        activity = (Activity) context;
        this.context = context;
    }

    @Override
    public void onClick(View view) {

        // saveButton is the only view that registers this fragment as its click listener, so this
        // id check routes every save.
        if (view.getId() == R.id.btn_save_work_samples) {

            submitForm();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        arguments = null;
        dialogHelper = new DialogHelper();
        uiHelper = new ViewHelper();
        jsonHelper = new JsonParser();
        responseValidator = new ServerResponseHandler();
        navFragment = new MainContentFragment();
        inputErrorHelper = new FormValidator();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_work_samples, container, false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the shared toolbar shadow once this screen is no longer visible.
        containerView.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews(view);

        // Resetting readyToSave here lets a recreated view save again even if an earlier request
        // was left pending.
        readyToSave = true; // Enable to save values.
        isUpdate = false;
    }

    private boolean validateInputs() {

        TextInputEditText focusField = null;

        String error;
        boolean allValid = true;

        // Every invalid field shows its error; the first invalid one gets scrolled to.

        /*
            1. Validate Blog Link
         */
        String blogLinkStr = blogLinkInput.getText().toString();

        if (TextUtils.isEmpty(blogLinkStr) || Patterns.WEB_URL.matcher(blogLinkStr).matches() &&
                (blogLinkStr.startsWith("http://") || blogLinkStr.startsWith("https://"))) {
            // do nothing
        } else {
            focusField = blogLinkInput;
            error = "Enter valid URL starting with https:// or http://";
            inputErrorHelper.showError(context, blogLinkLayout, blogLinkInput, blogErrorView, error);
            allValid = false;
        }

        /*
             2. Validate GitHub link
         */
        String githubStr = githubInput.getText().toString();

        if (TextUtils.isEmpty(githubStr) || githubStr.contains("https://github.com/") || githubStr.contains("http://github.com/")
                || githubStr.contains("https://www.github.com/") || githubStr.contains("http://www.github.com/")) {
            // do nothing, continue to next validation

        } else {
            if (focusField == null) {
                focusField = githubInput;
            }
            error = "Enter valid GitHub URL starting with https:// or http://";

            inputErrorHelper.showError(context, githubLayout, githubInput, githubErrorView, error);
            allValid = false;
        }

        /*
            3. Validate Play store link
         */

        String playStoreContent = playstoreInput.getText().toString();

        if (TextUtils.isEmpty(playStoreContent) || playStoreContent.contains("https://play.google.com/store/apps/developer?id=") ||
                playStoreContent.contains("http://play.google.com/store/apps/developer?id=") ||
                playStoreContent.contains("https://play.google.com/store/apps/dev?id=") ||
                playStoreContent.contains("http://play.google.com/store/apps/dev?id=")) {
            // do nothing
        } else {
            if (focusField == null) {
                focusField = playstoreInput;
            }
            error = "Enter valid Playstore URL starting with https:// or http://";
            inputErrorHelper.showError(context, playstoreLayout, playstoreInput, playstoreErrorView, error);
            allValid = false;
        }

        /*
            4. Validate Behance link
         */
        String behanceStr = behanceInput.getText().toString();

        if (TextUtils.isEmpty(behanceStr) || behanceStr.contains("https://behance.net/") || behanceStr.contains("http://behance.net/") ||
                behanceStr.contains("https://www.behance.net/") || behanceStr.contains("http://www.behance.net/") ||
                behanceStr.contains("http://www.be.net/") || behanceStr.contains("https://www.be.net/") ||
                behanceStr.contains("http://be.net/") || behanceStr.contains("https://be.net/")) {
            // do nothing
        } else {
            if (focusField == null) {
                focusField = behanceInput;
            }
            error = "Enter valid Behance URL starting with https:// or http://";
            inputErrorHelper.showError(context, behanceLayout, behanceInput, behanceErrorView, error);
            allValid = false;
        }

        /*
            5. Validate Other portfolio link
         */
        String otherPortfolioStr = otherLinkInput.getText().toString();

        if (TextUtils.isEmpty(otherPortfolioStr) || Patterns.WEB_URL.matcher(otherPortfolioStr).matches() && (otherPortfolioStr.startsWith("http://") || otherPortfolioStr.startsWith("https://"))) {
            // do nothing
        } else {
            if (focusField == null) {
                focusField = otherLinkInput;
            }
            error = "Enter valid URL starting with https:// or http://";
            inputErrorHelper.showError(context, otherLinkLayout, otherLinkInput, otherLinkErrorView, error);
            allValid = false;
        }

        /*
            finally scroll the view to focus field
         */
        if (!allValid && focusField != null) {
            // Scrolls to the first invalid field in screen order. For example, if the GitHub and
            // Behance fields both fail, the view scrolls to GitHub.
            uiHelper.scrollToField(scrollView, focusField);
        }

        return allValid;
    }

    /**
     * Shows the progress dialog and queues a request with method code 0, which the comment marks
     * as GET, and no parameters. onFetchSuccess and onFetchError each dismiss that dialog.
     */
    private void fetchWorkSamples() {

        responseValidator = new ServerResponseHandler();

        String studentWorkSamplesUrl = context.getResources().getString(R.string.student_work_samples_url);
        try {
            //show Loading Dialog.
            dialogHelper.showProgress(context);

            // New GET Request.
            ApiRequest apiRequest = new ApiRequest(0, studentWorkSamplesUrl, null,
                    response -> onFetchSuccess(response), error -> onFetchError(error));
            //noinspection unchecked
            RequestQueueManager.getInstance(MyApp.getAppContext()).addToQueue(apiRequest);

        } catch (Exception e) {

            // A failure while building or queueing the request is only logged, and the form stays
            // empty.
            LogHelper.logError(AppConstants.LOG_TAG, e.getMessage());
        }
    }

    /**
     * Looks up every view by id from the inflated layout. It must run before any other method
     * touches these fields, since they are null until then.
     */
    private void bindViews(View view) {

        scrollView = view.findViewById(R.id.scrollView);

        blogLinkLayout = view.findViewById(R.id.til_blog_link);
        githubLayout = view.findViewById(R.id.til_github);
        playstoreLayout = view.findViewById(R.id.til_playstore);
        behanceLayout = view.findViewById(R.id.til_behance);
        otherLinkLayout = view.findViewById(R.id.til_other_link);

        blogLinkInput = view.findViewById(R.id.edt_blog_link);
        behanceInput = view.findViewById(R.id.edt_behance_portfolio_content);
        githubInput = view.findViewById(R.id.edt_github_link);
        playstoreInput = view.findViewById(R.id.edt_playstore_link);
        otherLinkInput = view.findViewById(R.id.edt_other_portfolio_link);

        blogErrorView = view.findViewById(R.id.txt_blog_error);
        githubErrorView = view.findViewById(R.id.txt_github_error);
        playstoreErrorView = view.findViewById(R.id.txt_playstore_error);
        behanceErrorView = view.findViewById(R.id.txt_behance_error);
        otherLinkErrorView = view.findViewById(R.id.txt_other_link_error);

        saveButton = view.findViewById(R.id.btn_save_work_samples);
        uiHelper.setButtonColor(saveButton, R.color.b_600);
        // Routes save taps to onClick, which starts submitForm.
        saveButton.setOnClickListener(this);
    }

    /**
     * On the keyboard's Next action, hides the keyboard, moves focus from the blog field to GitHub
     * and shows the keyboard again. Returning true marks every editor action as handled, including
     * actions other than Next.
     */
    private boolean onBlogEditorAction(TextView v, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            uiHelper.hideKeyboard(activity);

            blogLinkInput.clearFocus();
            githubInput.requestFocus();
            uiHelper.showKeyboard(activity);
        }
        return true;
    }

    /**
     * Same Next chaining, from the GitHub field to the Play Store field.
     */
    public final boolean onGithubEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            uiHelper.hideKeyboard(activity);
            githubInput.clearFocus();
            playstoreInput.requestFocus();
            uiHelper.showKeyboard(activity);
        }
        return true;
    }

    /**
     * Same Next chaining, from the Play Store field to the Behance field.
     */
    public final boolean onPlaystoreEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            uiHelper.hideKeyboard(activity);
            playstoreInput.clearFocus();
            behanceInput.requestFocus();
            uiHelper.showKeyboard(activity);
        }
        return true;
    }

    /**
     * Same Next chaining, from the Behance field to the last field, which has no listener of its
     * own and keeps its default action.
     */
    private boolean onPortfolioEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            uiHelper.hideKeyboard(activity);
            behanceInput.clearFocus();
            otherLinkInput.requestFocus();
            uiHelper.showKeyboard(activity);
        }
        return true;
    }

    /**
     * Saves a new random UUID under the preference key named by the csrf_cookie string before
     * building the form. The form keys match the keys read from the fetch response, and empty
     * fields are sent as empty strings.
     */
    private Map<String, String> buildRequestParams() {
        // Store a fresh CSRF token for the POST request
        String csrfToken = UUID.randomUUID().toString();
        try {
            PreferencesHelper.saveValue(context.getResources().getString(R.string.csrf_cookie), csrfToken);
        } catch (Resources.NotFoundException e) {

            // A missing resource only skips the token save; the form map is still built and
            // returned.
            LogHelper.logError(AppConstants.LOG_TAG, e.getMessage());
        }

        Map<String, String> fields = new HashMap<>();
        fields.put("blog", blogLinkInput.getText().toString());
        fields.put("github", githubInput.getText().toString());
        fields.put("developer_account", playstoreInput.getText().toString());
        fields.put("behance", behanceInput.getText().toString());
        fields.put("portfolio", otherLinkInput.getText().toString());

        return fields;
    }

    /**
     * Clears each field's error as the user edits it, so a message from validateInputs lasts only
     * until the next change.
     */
    private void setupListeners() {

        // Setup error validations
        inputErrorHelper.clearErrorOnInput(context, blogLinkLayout, blogLinkInput, blogErrorView);
        inputErrorHelper.clearErrorOnInput(context, githubLayout, githubInput, githubErrorView);
        inputErrorHelper.clearErrorOnInput(context, playstoreLayout, playstoreInput, playstoreErrorView);
        inputErrorHelper.clearErrorOnInput(context, behanceLayout, behanceInput, behanceErrorView);
        inputErrorHelper.clearErrorOnInput(context, otherLinkLayout, otherLinkInput, otherLinkErrorView);

        // Setup ime options for keyboard

        blogLinkInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // Each field except the last gets the Next action and a listener that moves focus to the
        // following field.
        blogLinkInput.setOnEditorActionListener((v, actionId, event) -> onBlogEditorAction(v, actionId, event));

        githubInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        githubInput.setOnEditorActionListener((v, actionId, event) -> onGithubEditorAction(v, actionId, event));

        playstoreInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        playstoreInput.setOnEditorActionListener((v, actionId, event) -> onPlaystoreEditorAction(v, actionId, event));

        behanceInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        behanceInput.setOnEditorActionListener((v, actionId, event) -> onPortfolioEditorAction(v, actionId, event));
    }

    /**
     * The header starts as a fixed default, is replaced by the title_work_samples_details string
     * and then by a "title" argument if present. An exception between these steps leaves the last
     * value that was set.
     */
    private void setupToolbar() {

        String toolbarHeader = "Work Sample Details";

        try {
            toolbarHeader = context.getResources().getString(R.string.title_work_samples_details);

            if (arguments != null && arguments.containsKey("title"))
                toolbarHeader = arguments.getString("title");

        } catch (Exception e) {

            LogHelper.logError(AppConstants.LOG_TAG, e.getMessage());
        }

        // Opened from the resume screen, back navigation is enabled and the button keeps its
        // label. Otherwise back navigation is disabled and the button reads "next", as part of a
        // step-by-step flow.
        if (source.equalsIgnoreCase(AppConstants.resumeScreenKey)) {
            MainActivity.getActivity().updateBackNavigation(true);
        } else {
            MainActivity.getActivity().updateBackNavigation(false);
            saveButton.setText(context.getResources().getString(R.string.next));
        }

        try {
            // A NullPointerException while setting the title is logged and the rest of the screen
            // still works.
            setTitleAndToolbar(toolbarHeader);
        } catch (NullPointerException e) {
            LogHelper.logError(AppConstants.LOG_TAG, e.getMessage());
        }

    }

    /**
     * Runs in order: guard, validate, build parameters, show progress, queue the POST, then clear
     * readyToSave. Each step depends on the one before it.
     */
    private void submitForm() {

        // Skip while a save request is in flight.
        if (!readyToSave)
            return;

        // first, Validate
        if (!validateInputs()) {
            // Field errors and the scroll have already been shown by validateInputs, so nothing is
            // sent.
            return;
        }

        // Built only after validation passes, so the token is stored only for a request that is
        // actually attempted.
        Map<String, String> fields = buildRequestParams();

        try {
            //show Loading Dialog.
            dialogHelper.showProgress(context);

            String workSamplesUpdateUrl = context.getResources().getString(R.string.student_work_samples_update_url);

            // New POST Request.
            ApiRequest updateRequest = new ApiRequest(1, workSamplesUpdateUrl,
                    fields, response -> onUpdateSuccess(response), error -> onUpdateError(error));

            // Finally add the Request to Global Request Queue.

            //noinspection unchecked
            RequestQueueManager.getInstance(MyApp.getAppContext()).addToQueue(updateRequest);

            // ReadyToSave will be enabled only on Success response or Error response
            readyToSave = false;
        } catch (Resources.NotFoundException e) {

            // Dismiss the dialog if the request was not created.

            dialogHelper.dismiss();
            // readyToSave is still true at this point, so the user can tap save again after this
            // failure.
            LogHelper.logError(AppConstants.LOG_TAG, e.getMessage());
        }
    }

    /**
     * Fills the form first and then dismisses the progress dialog. The error branch of
     * handleFetchResponse already dismissed it, so a second dismiss happens there.
     */
    public final void onFetchSuccess(String response) {
        handleFetchResponse(response);

        // Dismiss the progress dialog
        dialogHelper.dismiss();
    }

    /**
     * Dismisses the progress dialog first, then shows the shared error dialog for the Volley
     * failure.
     */
    public final void onFetchError(VolleyError error) {

        dialogHelper.dismiss();

        ErrorDialogHelper.showError(activity, error);
    }

    /**
     * Dismisses the dialog before handling the response, so any toast or navigation comes after
     * it. readyToSave is set again at the end, after the response is handled.
     */
    public final void onUpdateSuccess(String response) {

        // Dismiss the progress dialog
        dialogHelper.dismiss();

        handleUpdateResponse(response);

        // Flag set for updating values. Enable to update values again.
        readyToSave = true;
    }

    /**
     * Error path of the POST: dismiss, show the error dialog, and set readyToSave again so the
     * user can retry.
     */
    public final void onUpdateError(VolleyError error) {

        // Dismiss the progress dialog
        dialogHelper.dismiss();

        // show error dialog
        ErrorDialogHelper.showError(activity, error);

        // Flag set for updating values. Enable to update values again.
        readyToSave = true;

    }

    /**
     * Expects a body like {"success":true,"work_samples":{"blog":{"link":"...","id":"..."},...}}.
     * It fills a field only when both the "success" flag and isValidResponse agree. With success
     * true but an invalid status, the form is left empty and no message is shown.
     */
    private void handleFetchResponse(String response) {

        try {
            // Get the json root.

            JSONObject root = jsonHelper.parse(response);

            // Get success key from response
            boolean success = jsonHelper.getBoolean(root, "success");

            // is it a success response
            if (success) {

                // check success api status.
                boolean isSuccessResponse = responseValidator.isValidResponse(root);
                if (isSuccessResponse) {


                    // Work Samples
                    JSONObject lanlaTix = jsonHelper.getJsonObject(root, "work_samples");


                    JSONObject blog = jsonHelper.getJsonObject(lanlaTix, "blog");
                    JSONObject github = jsonHelper.getJsonObject(lanlaTix, "github");
                    JSONObject developer = jsonHelper.getJsonObject(lanlaTix, "developer_account");
                    JSONObject behance = jsonHelper.getJsonObject(lanlaTix, "behance");
                    JSONObject portfolio = jsonHelper.getJsonObject(lanlaTix, "portfolio");


                    // Blog
                    String blogUrl = jsonHelper.getString(blog, "link");

                    blogLinkInput.setText(blogUrl);
                    blogLinkInput.setTag(jsonHelper.getString(blog, "id"));


                    // Github
                    String githubUrl = jsonHelper.getString(github, "link");

                    githubInput.setText(githubUrl);
                    githubInput.setTag(jsonHelper.getString(github, "id"));

                    // PlayStore
                    String devUrl = jsonHelper.getString(developer, "link");

                    playstoreInput.setText(devUrl);
                    playstoreInput.setTag(jsonHelper.getString(developer, "id"));

                    // Behance
                    String behanceUrl = jsonHelper.getString(behance, "link");

                    behanceInput.setText(behanceUrl);
                    behanceInput.setTag(jsonHelper.getString(behance, "id"));

                    // Portfolio
                    String portfolioUrl = jsonHelper.getString(portfolio, "link");

                    otherLinkInput.setText(portfolioUrl);
                    otherLinkInput.setTag(jsonHelper.getString(portfolio, "id"));

                }

            } else {

                // handle error status from response
                responseValidator.handleError(root);

                // Dismisses the dialog here as well, after the server error has been handled.
                dialogHelper.dismiss();

            }

        } catch (NullPointerException e) {

            LogHelper.logError(AppConstants.LOG_TAG, e.getMessage());
            // A missing key or a parse failure shows an alert with the exception message; both
            // catch blocks do the same thing.
            dialogHelper.showAlert(context, "Error", e.getMessage(), R.drawable.icon_error, "OK", null, "", null);
        } catch (Exception e) {

            LogHelper.logError(AppConstants.LOG_TAG, e.getMessage());
            dialogHelper.showAlert(context, "Error", e.getMessage(), R.drawable.icon_error, "OK", null, "", null);
        }

    }

    /**
     * On success, shows the server's "successMsg", or a fixed text when it is empty, and then
     * navigates. On failure, shows a toast only when ServerResponseHandler did not handle the
     * error itself.
     */
    private void handleUpdateResponse(String response) {

        try {

            JSONObject root = jsonHelper.parse(response);

            boolean success = jsonHelper.getBoolean(root, "success");

            if (success) { // Success response

                boolean isSuccessResponse = responseValidator.isValidResponse(root);

                if (isSuccessResponse) {

                    String message = jsonHelper.getString(root, "successMsg");
                    if (message.isEmpty()) {
                        if (isUpdate) {
                            message = "Successfully Updated";
                        } else
                            message = "Successfully Added";
                    }

                    ToastUtils.show(context, message, Toast.LENGTH_LONG);

                    // navigate
                    navigateAfterSave();


                }

            } else { // error response

                if (!responseValidator.handleError(root)) {

                    // For example, if getErrorMessage returns "Invalid link", the toast reads
                    // "Error: Invalid link".
                    String message = "Error: " + responseValidator.getErrorMessage(root);
                    ToastUtils.show(context, message, Toast.LENGTH_LONG);
                }
            }

        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {

            // Only these runtime exceptions are caught; they are logged with no message to the
            // user, and the fragment stays on screen.
            LogHelper.logError(AppConstants.LOG_TAG, e.getMessage());
        }

    }

    /**
     * Hides the keyboard before leaving. Opened from the resume screen, it pops every fragment;
     * otherwise it moves to the screen tagged nav_item_additional_work_details_tag and passes this
     * fragment's arguments on.
     */
    private void navigateAfterSave() {

        Bundle navArgs = arguments;

        uiHelper.hideKeyboard(activity);

        if (source.equalsIgnoreCase(AppConstants.resumeScreenKey)) {
            MainContentFragment.popAllFragments(activity);
        } else {
            try {
                navFragment.navigate(context.getResources().getString(R.string.nav_item_additional_work_details_tag), activity, true, navArgs);
            } catch (Resources.NotFoundException e) {

                // A missing navigation tag resource is only logged, and the user stays on this
                // screen.
                LogHelper.logError(AppConstants.LOG_TAG, e.getMessage());
            }
        }
    }

}
