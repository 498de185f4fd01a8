/*
 * Loads, edits and saves a user's work-sample links (blog, GitHub, Google Play developer page,
 * Behance, other portfolio) and lists their additional details. At startup it reads the arguments,
 * sets the title and navigation, and fetches the saved data. The response fills the five inputs
 * and adds one row per detail, and each row's edit and delete icons carry the detail id as their
 * tag. Saving checks every filled link, posts all five values and on success opens the resume
 * screen, with canSubmit blocking a second save while one is queued. Deleting a detail asks for
 * confirmation, posts its id and text, and reloads this screen on success.
 */
package app.lanlatix;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import api.ApiErrorHandler;
import app.network3.ApiRequest;
import base.BaseFragment;
import helpers.CookieHelper;
import app.common.FormValidator;
import helpers.JsonHelper;
import helpers.ResponseHandler;
import app.base.RequestQueueManager;
import app.util3.DialogHelper;
import app.util3.ViewHelper;
import util.Constants;
import util.Logger;
import util.ToastHelper;

/**
 * Lifecycle order matters here. onAttach stores the activity and context, and onCreate builds the
 * helper objects. onViewCreated binds the views and enables saving, and onActivityCreated reads
 * the arguments and starts the fetch. So every helper and view exists before a network callback
 * can touch it.
 */
@Deprecated
public class WorkSampleDetailsFragment extends BaseFragment implements View.OnClickListener {
    public ViewHelper viewHelper;
    public FormValidator formValidator;
    public ScrollView scrollView;
    public TextInputLayout blogLinkLayout;
    public TextInputLayout githubLayout;
    public TextInputLayout playstoreLayout;
    public TextInputLayout behanceLayout;
    public TextInputLayout otherLinkLayout;
    public TextInputEditText blogLinkInput;
    public TextInputEditText behanceInput;
    public TextInputEditText githubInput;
    public TextInputEditText playstoreInput;
    public TextInputEditText otherLinkInput;
    public TextView blogError;
    public TextView githubError;
    public TextView playstoreError;
    public TextView behanceError;
    public TextView otherLinkError;
    public LinearLayout headerContainer;
    public LinearLayout additionalDetailsContainer;
    public TextView headerText;
    public TextView proTipText;
    public Button saveButton;
    public ConstraintLayout rootLayout;
    /**
     * Value of the "source" argument, or "" when the key is absent. It decides whether navigation
     * is shown and is passed on when a detail is edited.
     */
    public String source;
    public String internshipUrl;
    /**
     * True from onViewCreated, false once an update request is queued, and true again in
     * onUpdateResponse or onUpdateError.
     */
    public boolean canSubmit;
    /**
     * Only chooses between the two default success messages in handleUpdateResponse. It is set
     * false in onViewCreated and not changed elsewhere in this class.
     */
    public boolean isUpdateMode;
    public Activity activity;
    public Context context;
    /**
     * A separate BaseFragment instance, used only to call loadFragment.
     */
    public BaseFragment fragmentNavigator;
    /**
     * Reset to null in onCreate, then replaced in onActivityCreated by the fragment's arguments,
     * or by an empty Bundle when there are none. It is forwarded unchanged to the resume and
     * add-detail screens.
     */
    public Bundle args;
    public DialogHelper dialogHelper;
    public JsonHelper jsonHelper;
    public ResponseHandler responseHandler;
    /**
     * Maps each detail id to its description in server order. The row icons hold only the id in
     * their tag, so edit and delete look the text up here.
     */
    public final LinkedHashMap<String, String> additionalDetails = new LinkedHashMap<>();

    /**
     * Title precedence is the fallback literal, then the string resource, then a "title" argument.
     * A failure while reading keeps the last value assigned and logs the error. Needs source and
     * saveButton to be set already, which onActivityCreated and initViews ensure.
     */
    private void setupTitle() {
        String title = "Work Sample Details";
        try {
            title = context.getResources().getString(R.string.title_work_samples_additional_details);
            Bundle args = this.args;
            if (args != null && args.containsKey("title")) {
                title = this.args.getString("title");
            }
        } catch (Exception e) {
            Logger.error(Constants.LOG_TAG, e.getMessage());
        }
        // The primary source shows the bottom navigation. Any other source hides it and relabels
        // the save button "Next", though a successful fetch later sets this label again.
        if (source.equalsIgnoreCase(Constants.PRIMARY_SOURCE)) {
            MainActivity.getInstance().setNavigationVisible(true);
        } else {
            MainActivity.getInstance().setNavigationVisible(false);
            saveButton.setText(context.getResources().getString(R.string.next));
        }
        // A NullPointerException here is only logged, so onActivityCreated still goes on to fetch
        // data and set up the inputs.
        try {
            setToolbarTitle(title);
        } catch (NullPointerException e) {
            Logger.error(Constants.LOG_TAG, e.getMessage());
        }
    }

    /**
     * Checks every link field, shows an error under each invalid one and scrolls to the first invalid field.
     */
    private boolean validateLinks() {
        String blogLink = String.valueOf(blogLinkInput.getText());
        boolean empty = TextUtils.isEmpty(blogLink);
        boolean valid = false;
        TextInputEditText firstInvalid;
        boolean allValid;
        // By operator precedence this reads "not a URL, or has neither prefix".
        if (!empty && (!Patterns.WEB_URL.matcher(blogLink).matches()
                || !blogLink.startsWith("http://") && !blogLink.startsWith("https://"))) {
            firstInvalid = blogLinkInput;
            formValidator.showError(context, blogLinkLayout, firstInvalid, blogError,
                    "Enter valid URL starting with https:// or http://");
            allValid = false;
        } else {
            allValid = true;
            firstInvalid = null;
        }
        String githubLink = String.valueOf(githubInput.getText());
        if (!TextUtils.isEmpty(githubLink) && !githubLink.contains("https://github.com/")
                && !githubLink.contains("http://github.com/")
                && !githubLink.contains("https://www.github.com/") && !githubLink.contains("http://www.github.com/")) {
            if (firstInvalid == null) {
                firstInvalid = githubInput;
            }
            formValidator.showError(context, githubLayout, githubInput, githubError,
                    "Enter valid GitHub URL starting with https:// or http://");
            allValid = false;
        }
        String playstoreLink = String.valueOf(playstoreInput.getText());
        // Accepts a Play Store developer page in either the developer?id= or the dev?id= form,
        // over either scheme.
        if (!TextUtils.isEmpty(playstoreLink)
                && !playstoreLink.contains("https://play.google.com/store/apps/developer?id=")
                && !playstoreLink.contains("http://play.google.com/store/apps/developer?id=")
                && !playstoreLink.contains("https://play.google.com/store/apps/dev?id=")
                && !playstoreLink.contains("http://play.google.com/store/apps/dev?id=")) {
            if (firstInvalid == null) {
                firstInvalid = playstoreInput;
            }
            formValidator.showError(context, playstoreLayout, playstoreInput, playstoreError,
                    "Enter valid Playstore URL starting with https:// or http://");
            allValid = false;
        }
        String behanceLink = String.valueOf(behanceInput.getText());
        // Accepts behance.net or be.net, with or without www, over either scheme: eight accepted
        // prefixes.
        if (!TextUtils.isEmpty(behanceLink) && !behanceLink.contains("https://behance.net/")
                && !behanceLink.contains("http://behance.net/")
                && !behanceLink.contains("https://www.behance.net/") && !behanceLink.contains("http://www.behance.net/")
                && !behanceLink.contains("http://www.be.net/") && !behanceLink.contains("https://www.be.net/")
                && !behanceLink.contains("http://be.net/") && !behanceLink.contains("https://be.net/")) {
            if (firstInvalid == null) {
                firstInvalid = behanceInput;
            }
            formValidator.showError(context, behanceLayout, behanceInput, behanceError,
                    "Enter valid Behance URL starting with https:// or http://");
            allValid = false;
        }
        String otherLink = String.valueOf(otherLinkInput.getText());
        // This last check decides the result. If it fails, valid stays false; otherwise valid
        // takes allValid, so true comes back only when all five fields pass.
        if (!TextUtils.isEmpty(otherLink)
                && (!Patterns.WEB_URL.matcher(otherLink).matches()
                || !otherLink.startsWith("http://") && !otherLink.startsWith("https://"))) {
            if (firstInvalid == null) {
                firstInvalid = otherLinkInput;
            }
            formValidator.showError(context, otherLinkLayout, otherLinkInput, otherLinkError,
                    "Enter valid URL starting with https:// or http://");
        } else {
            valid = allValid;
        }
        // Scrolls once, to the earliest failing field. With bad GitHub and Behance links, for
        // example, it scrolls to GitHub.
        if (!valid && firstInvalid != null) {
            viewHelper.scrollToView(scrollView, firstInvalid);
        }
        return valid;
    }

    /**
     * Every field is sent, empty ones as "", under the server's keys: the Play Store link goes as
     * developer_account and the other link as portfolio. Each call first stores a fresh random
     * UUID in the cookie named by csrf_cookie. A missing resource name is only logged, and the
     * params are still returned.
     */
    private Map<String, String> buildParams() {
        String csrfToken = UUID.randomUUID().toString();
        try {
            CookieHelper.setCookie(context.getResources().getString(R.string.csrf_cookie), csrfToken);
        } catch (Resources.NotFoundException e) {
            Logger.error(Constants.LOG_TAG, e.getMessage());
        }
        Map<String, String> params = new HashMap<>();
        params.put("blog", String.valueOf(blogLinkInput.getText()));
        params.put("github", String.valueOf(githubInput.getText()));
        params.put("developer_account", String.valueOf(playstoreInput.getText()));
        params.put("behance", String.valueOf(behanceInput.getText()));
        params.put("portfolio", String.valueOf(otherLinkInput.getText()));
        return params;
    }

    /**
     * Registers each field with formValidator, then chains the keyboard's Next action from blog to
     * GitHub to Play Store to Behance to the other link. The other-link field gets no editor
     * listener here.
     */
    private void setupInputs() {
        formValidator.setupField(context, blogLinkLayout, blogLinkInput, blogError);
        formValidator.setupField(context, githubLayout, githubInput, githubError);
        formValidator.setupField(context, playstoreLayout, playstoreInput, playstoreError);
        formValidator.setupField(context, behanceLayout, behanceInput, behanceError);
        formValidator.setupField(context, otherLinkLayout, otherLinkInput, otherLinkError);
        blogLinkInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        blogLinkInput.setOnEditorActionListener((view, actionId, event) -> onBlogEditorAction(view, actionId, event));
        githubInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        githubInput.setOnEditorActionListener((view, actionId, event) -> onGithubEditorAction(view, actionId, event));
        playstoreInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        playstoreInput.setOnEditorActionListener(
                (view, actionId, event) -> onPlaystoreEditorAction(view, actionId, event));
        behanceInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        behanceInput.setOnEditorActionListener(
                (view, actionId, event) -> onBehanceEditorAction(view, actionId, event));
    }

    /**
     * Must run before setupTitle and setupInputs, which use these fields. The save button and the
     * "add more" text route through onClick, while the left chevron goes back and the right one
     * submits.
     */
    private void initViews(View view) {
        scrollView = (ScrollView) view.findViewById(R.id.scrollView);
        rootLayout = (ConstraintLayout) view.findViewById(R.id.clyt_root_layout);
        View shadowView = view.findViewById(R.id.view_shadow);
        blogLinkLayout = (TextInputLayout) view.findViewById(R.id.til_blog_link);
        githubLayout = (TextInputLayout) view.findViewById(R.id.til_github);
        playstoreLayout = (TextInputLayout) view.findViewById(R.id.til_playstore);
        behanceLayout = (TextInputLayout) view.findViewById(R.id.til_behance);
        otherLinkLayout = (TextInputLayout) view.findViewById(R.id.til_other_link);
        TextView addMoreText = (TextView) view.findViewById(R.id.txt_add_more);
        headerContainer = (LinearLayout) view.findViewById(R.id.llyt_header_container);
        additionalDetailsContainer = (LinearLayout) view.findViewById(R.id.llyt_filled_additional_details_container);
        headerText = (TextView) view.findViewById(R.id.txt_header);
        proTipText = (TextView) view.findViewById(R.id.txt_header_pro_tip);
        blogLinkInput = (TextInputEditText) view.findViewById(R.id.edt_blog_link);
        behanceInput = (TextInputEditText) view.findViewById(R.id.edt_behance_portfolio_content);
        githubInput = (TextInputEditText) view.findViewById(R.id.edt_github_link);
        playstoreInput = (TextInputEditText) view.findViewById(R.id.edt_playstore_link);
        otherLinkInput = (TextInputEditText) view.findViewById(R.id.edt_other_portfolio_link);
        blogError = (TextView) view.findViewById(R.id.txt_blog_error);
        githubError = (TextView) view.findViewById(R.id.txt_github_error);
        playstoreError = (TextView) view.findViewById(R.id.txt_playstore_error);
        behanceError = (TextView) view.findViewById(R.id.txt_behance_error);
        otherLinkError = (TextView) view.findViewById(R.id.txt_other_link_error);
        // Both the local and the field hold the save button, and the field is later relabelled by
        // setupTitle and the fetch response.
        Button button = saveButton = (Button) view.findViewById(R.id.btn_save_work_samples);
        viewHelper.setButtonColor(button, R.color.b_600);
        viewHelper.attachScrollShadow(scrollView, shadowView);
        saveButton.setOnClickListener(this);
        addMoreText.setOnClickListener(this);
        ((ImageView) view.findViewById(R.id.img_chevron_left))
                .setOnClickListener(clicked -> onBackClicked(clicked));
        ((ImageView) view.findViewById(R.id.img_chevron_right))
                .setOnClickListener(clicked -> onNextClicked(clicked));
    }

    /**
     * Returns true for every action id, so the editor consumes all of them. On Next it hides the
     * keyboard, moves focus to the Play Store field and shows the keyboard again.
     */
    private boolean onGithubEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            viewHelper.hideKeyboard(activity);
            githubInput.clearFocus();
            playstoreInput.requestFocus();
            viewHelper.showKeyboard(activity);
        }
        return true;
    }

    /**
     * Adds one row per map entry in insertion order. Both icons get the id as their tag and this
     * fragment as their click listener, so onClick can tell them apart by view id and find the
     * entry by tag.
     */
    private void addAdditionalDetailViews(LinkedHashMap<String, String> details) {
        for (String id : details.keySet()) {
            String description = details.get(id);
            View item = inflateDetailItem();
            TextView detailText = (TextView) item.findViewById(R.id.txt_work_additional_details);
            ImageView editButton = (ImageView) item.findViewById(R.id.img_edit_additional_detail_item);
            ImageView deleteButton = (ImageView) item.findViewById(R.id.img_delete_additional_detail_item);
            editButton.setTag(id);
            deleteButton.setTag(id);
            deleteButton.setOnClickListener(this);
            editButton.setOnClickListener(this);
            detailText.setText(description);
            additionalDetailsContainer.addView(item);
        }
    }

    /**
     * Same pattern as the GitHub handler: Next moves focus from the blog field to the GitHub
     * field, and every action is consumed.
     */
    private boolean onBlogEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            viewHelper.hideKeyboard(activity);
            blogLinkInput.clearFocus();
            githubInput.requestFocus();
            viewHelper.showKeyboard(activity);
        }
        return true;
    }

    /**
     * Goes through submitWorkSamples, so the canSubmit guard and link validation apply here as on
     * the save button.
     */
    private void onNextClicked(View view) {
        submitWorkSamples();
    }

    /**
     * Reloads this screen only when both "success" and checkResponse pass, so the list is rebuilt
     * from the server. When "success" is false, progress is dismissed and an alert appears only if
     * handleError did not already deal with the response. Parsing and type errors are logged.
     */
    public final void onDeleteResponse(String response) {
        try {
            JSONObject object = jsonHelper.parse(response);
            if (jsonHelper.getBoolean(object, "success")) {
                if (responseHandler.checkResponse(object)) {
                    dialogHelper.dismissProgress();
                    ToastHelper.show(context, "Successfully Deleted", 1);
                    reloadFragment();
                }
                return;
            }
            dialogHelper.dismissProgress();
            if (!responseHandler.handleError(object)) {
                String message = responseHandler.getErrorMessage(object);
                dialogHelper.showAlert(context, "Error", message, R.drawable.icon_error, "OK", null, "", null);
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            Logger.error(Constants.LOG_TAG, e.getMessage());
        }
    }

    /**
     * Dismisses the progress dialog before passing the network error to the shared handler.
     */
    public final void onDeleteError(VolleyError error) {
        dialogHelper.dismissProgress();
        ApiErrorHandler.handle(activity, error);
    }

    /**
     * view is the delete icon captured in onClick, and its tag is the id set in
     * addAdditionalDetailViews. For example, tag "42" sends id=42 plus the description stored
     * under "42".
     */
    public final void onDeleteConfirmed(View view, DialogInterface dialog, int which) {
        String id = view.getTag().toString();
        String detail = additionalDetails.get(id);
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("detail", detail);
        deleteAdditionalDetail(params);
    }

    /**
     * Re-enables saving after the response is handled, whatever its outcome.
     */
    public final void onUpdateResponse(String response) {
        dialogHelper.dismissProgress();
        handleUpdateResponse(response);
        canSubmit = true;
    }

    public final void onUpdateError(VolleyError error) {
        dialogHelper.dismissProgress();
        ApiErrorHandler.handle(activity, error);
        canSubmit = true;
    }

    /**
     * Shows progress first; the matching dismiss happens in onDeleteResponse or onDeleteError.
     */
    public final void deleteAdditionalDetail(Map<String, String> params) {
        dialogHelper.showProgress(context);
        String url = context.getResources().getString(R.string.student_additional_details_delete_url);
        ApiRequest request = new ApiRequest(1, url, params, response -> onDeleteResponse(response),
                error -> onDeleteError(error));
        RequestQueueManager.getInstance(MyApp.h()).add(request);
    }

    /**
     * Called from the save button and the right chevron.
     */
    public final void submitWorkSamples() {
        // Ignore taps while a save request is still in flight
        if (!canSubmit) {
            return;
        }
        if (!validateLinks()) {
            return;
        }
        Map<String, String> params = buildParams();
        try {
            dialogHelper.showProgress(context);
            String url = context.getResources().getString(R.string.student_work_samples_update_url);
            ApiRequest request = new ApiRequest(1, url, params, response -> onUpdateResponse(response),
                    error -> onUpdateError(error));
            RequestQueueManager.getInstance(MyApp.h()).add(request);
            // Set only after the request is queued. A missing URL resource dismisses progress and
            // leaves saving enabled, so the user can retry.
            canSubmit = false;
        } catch (Resources.NotFoundException e) {
            dialogHelper.dismissProgress();
            Logger.error(Constants.LOG_TAG, e.getMessage());
        }
    }

    /**
     * On success it uses the server's "successMsg", or when that is empty "Successfully Updated"
     * or "Successfully Added" by isUpdateMode, then opens the resume screen. On failure it toasts
     * "Error: " plus the server message unless handleError already handled the response.
     */
    public final void handleUpdateResponse(String response) {
        try {
            JSONObject object = jsonHelper.parse(response);
            if (jsonHelper.getBoolean(object, "success")) {
                if (responseHandler.checkResponse(object)) {
                    String message = jsonHelper.getString(object, "successMsg");
                    if (message.isEmpty()) {
                        if (isUpdateMode) {
                            message = "Successfully Updated";
                        } else {
                            message = "Successfully Added";
                        }
                    }
                    ToastHelper.show(context, message, 1);
                    openResume();
                }
                return;
            }
            if (!responseHandler.handleError(object)) {
                String message = responseHandler.getErrorMessage(object);
                ToastHelper.show(context, "Error: " + message, 1);
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            Logger.error(Constants.LOG_TAG, e.getMessage());
        }
    }

    /**
     * The root layout becomes visible only when "success" is true. Each input gets its saved link
     * as text and the server id as its tag.
     */
    public final void handleWorkSamplesResponse(String response) {
        try {
            JSONObject object = jsonHelper.parse(response);
            if (jsonHelper.getBoolean(object, "success")) {
                rootLayout.setVisibility(View.VISIBLE);
                if (responseHandler.checkResponse(object)) {
                    JSONObject lanlaTix = jsonHelper.getObject(object, "work_samples");
                    JSONObject blog = jsonHelper.getObject(lanlaTix, "blog");
                    JSONObject github = jsonHelper.getObject(lanlaTix, "github");
                    JSONObject developerAccount = jsonHelper.getObject(lanlaTix, "developer_account");
                    JSONObject behance = jsonHelper.getObject(lanlaTix, "behance");
                    JSONObject portfolio = jsonHelper.getObject(lanlaTix, "portfolio");
                    blogLinkInput.setText(jsonHelper.getString(blog, "link"));
                    blogLinkInput.setTag(jsonHelper.getString(blog, "id"));
                    githubInput.setText(jsonHelper.getString(github, "link"));
                    githubInput.setTag(jsonHelper.getString(github, "id"));
                    playstoreInput.setText(jsonHelper.getString(developerAccount, "link"));
                    playstoreInput.setTag(jsonHelper.getString(developerAccount, "id"));
                    behanceInput.setText(jsonHelper.getString(behance, "link"));
                    behanceInput.setTag(jsonHelper.getString(behance, "id"));
                    otherLinkInput.setText(jsonHelper.getString(portfolio, "link"));
                    otherLinkInput.setTag(jsonHelper.getString(portfolio, "id"));
                    JSONArray array = jsonHelper.getArray(object, "student_additional_details_data");
                    // Cleared before refilling so the map matches this response. With two entries
                    // sharing id "7", the map keeps one entry holding the later description.
                    additionalDetails.clear();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject detail = jsonHelper.getArrayObject(array, i);
                        String id = jsonHelper.getString(detail, "id");
                        String description = jsonHelper.getString(detail, "description");
                        additionalDetails.put(id, description);
                    }
                    addAdditionalDetailViews(additionalDetails);
                    // The button reads "Next" when at least one detail exists and "Skip" when
                    // there are none, replacing the label set in setupTitle.
                    if (additionalDetails.size() > 0) {
                        additionalDetailsContainer.setVisibility(View.VISIBLE);
                        saveButton.setText(context.getResources().getString(R.string.next));
                    } else {
                        additionalDetailsContainer.setVisibility(View.GONE);
                        saveButton.setText(context.getResources().getString(R.string.skip));
                    }
                    // The header block shows only when "header" is non-empty; the pro tip text is
                    // set alongside it even if empty.
                    JSONObject headerMessage = jsonHelper.getObject(object, "ralteZoHeaderMessage");
                    String header = jsonHelper.getString(headerMessage, "header");
                    String proTip = jsonHelper.getString(headerMessage, "pro_tip");
                    if (!header.isEmpty()) {
                        headerText.setText(header);
                        proTipText.setText(proTip);
                        headerContainer.setVisibility(View.VISIBLE);
                    } else {
                        headerContainer.setVisibility(View.GONE);
                    }
                }
            } else {
                responseHandler.handleError(object);
                dialogHelper.dismissProgress();
            }
        } catch (NullPointerException e) {
            Logger.error(Constants.LOG_TAG, e.getMessage());
            dialogHelper.showAlert(context, "Error", e.getMessage(), R.drawable.icon_error, "OK", null, "", null);
        } catch (Exception e) {
            Logger.error(Constants.LOG_TAG, e.getMessage());
        }
    }

    /**
     * Hides the keyboard before loading the resume screen with this fragment's arguments.
     */
    public final void openResume() {
        Bundle args = this.args;
        viewHelper.hideKeyboard(activity);
        fragmentNavigator.loadFragment(context.getResources().getString(R.string.nav_item_resume_tag), activity, true,
                args);
    }

    /**
     * Replaces the current screen with the one tagged for work-sample additional details, so the
     * data is fetched again. Failures are only logged.
     */
    public final void reloadFragment() {
        try {
            replaceFragment(context.getResources().getString(R.string.nav_item_work_sample_additional_details_tag),
                    activity, false);
        } catch (Exception e) {
            Logger.error(Constants.LOG_TAG, e.getMessage());
        }
    }

    /**
     * After this, args is never null and source is at least "". The order is setupTitle, then
     * fetchWorkSamples, then setupInputs.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        if (args == null) {
            args = getArguments();
        }
        source = "";
        Bundle arguments = getArguments();
        args = arguments;
        if (arguments != null) {
            if (arguments.containsKey("source")) {
                source = args.getString("source");
            }
            if (args.containsKey("internshipUrl")) {
                internshipUrl = args.getString("internshipUrl");
            }
        } else {
            args = new Bundle();
        }
        setupTitle();
        fetchWorkSamples();
        setupInputs();
    }

    /**
     * The cast means the host context must be an Activity, or a ClassCastException is thrown.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        this.context = context;
    }

    /**
     * Delete opens a confirmation dialog and acts only on its positive button. Edit builds a new
     * Bundle with the id, detail, internshipUrl, source and isUpdateMode=true. "Add more" forwards
     * args unchanged.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save_skip_details:
                fragmentNavigator.loadFragment(context.getResources().getString(R.string.nav_item_resume_tag),
                        activity, true, args);
                break;
            case R.id.btn_save_work_samples:
                submitWorkSamples();
                break;
            case R.id.img_delete_additional_detail_item:
                {
                    new AlertDialog.Builder(context).setTitle("Delete Additional Detail")
                            .setMessage("Do you really want to delete this detail?")
                            .setIcon(R.drawable.icon_delete)
                            .setPositiveButton(context.getString(R.string.ok),
                                    (dialog, which) -> onDeleteConfirmed(view, dialog, which))
                            .setNegativeButton(context.getString(R.string.cancel), null).show();
                    break;
                }
            case R.id.img_edit_additional_detail_item:
                {
                    Bundle bundle = new Bundle();
                    String id = view.getTag().toString();
                    bundle.putString("id", id);
                    bundle.putString("detail", additionalDetails.get(id));
                    bundle.putString("internshipUrl", internshipUrl);
                    bundle.putString("source", source);
                    bundle.putBoolean("isUpdateMode", true);
                    fragmentNavigator.loadFragment(context.getResources()
                            .getString(R.string.nav_item_add_additional_work_details_tag), activity, true,
                            bundle);
                    break;
                }
            case R.id.txt_add_more:
                fragmentNavigator.loadFragment(
                        context.getResources().getString(R.string.nav_item_add_additional_work_details_tag),
                        activity, true, args);
                break;
            default:
                break;
        }
    }

    /**
     * Resets args so onActivityCreated reads the current arguments, and creates fresh helpers for
     * each fragment instance.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        args = null;
        dialogHelper = new DialogHelper();
        viewHelper = new ViewHelper();
        jsonHelper = new JsonHelper();
        responseHandler = new ResponseHandler();
        fragmentNavigator = new BaseFragment();
        formValidator = new FormValidator();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_work_samples_additional_detail, group, false);
    }

    /**
     * Hides the action bar while this screen is shown; onStop shows it again.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) activity).getSupportActionBar().hide();
    }

    /**
     * Restores the action bar hidden in onResume.
     */
    @Override
    public void onStop() {
        super.onStop();
        ((AppCompatActivity) activity).getSupportActionBar().show();
    }

    /**
     * Binds the views, enables the first save and sets isUpdateMode so the default success text is
     * "Successfully Added".
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initViews(view);
        canSubmit = true;
        isUpdateMode = false;
    }

    /**
     * Inflates a detail row with no parent; addAdditionalDetailViews adds it to the container
     * afterwards.
     */
    @SuppressLint("InflateParams")
    public final View inflateDetailItem() {
        return ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.item_filled_additional_details_list, null, false);
    }

    /**
     * Creates a fresh ResponseHandler for each fetch and sends the request with no params. Both
     * callbacks dismiss the progress dialog shown here.
     */
    public final void fetchWorkSamples() {
        responseHandler = new ResponseHandler();
        String url = context.getResources()
                .getString(R.string.student_work_samples_and_additional_details);
        try {
            dialogHelper.showProgress(context);
            ApiRequest request = new ApiRequest(0, url, null, response -> onWorkSamplesResponse(response),
                    error -> onWorkSamplesError(error));
            RequestQueueManager.getInstance(MyApp.h()).add(request);
        } catch (Exception e) {
            Logger.error(Constants.LOG_TAG, e.getMessage());
        }
    }

    /**
     * On Next it moves focus from the Play Store field to the Behance field, and like the other
     * handlers it consumes every action.
     */
    public final boolean onPlaystoreEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            viewHelper.hideKeyboard(activity);
            playstoreInput.clearFocus();
            behanceInput.requestFocus();
            viewHelper.showKeyboard(activity);
        }
        return true;
    }

    /**
     * On Next it moves focus from the Behance field to the other-link field, the last in the
     * chain.
     */
    public final boolean onBehanceEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            viewHelper.hideKeyboard(activity);
            behanceInput.clearFocus();
            otherLinkInput.requestFocus();
            viewHelper.showKeyboard(activity);
        }
        return true;
    }

    /**
     * Dismisses progress after handling, so it also closes when the response fails or throws
     * inside the handler.
     */
    public final void onWorkSamplesResponse(String response) {
        handleWorkSamplesResponse(response);
        dialogHelper.dismissProgress();
    }

    /**
     * Dismisses progress and passes the Volley error to the shared handler.
     */
    public final void onWorkSamplesError(VolleyError error) {
        dialogHelper.dismissProgress();
        ApiErrorHandler.handle(activity, error);
    }

    /**
     * Delegates to BaseFragment's static back navigation using the attached activity.
     */
    public final void onBackClicked(View view) {
        BaseFragment.goBack(activity);
    }
}
