/*
 * Submits a skill and its chosen level to the server and routes the user afterwards. loadArguments
 * resets the flags and copies skill id, name, level, sources, internship URL and modes from the
 * bundle; addSkill then posts them to the add or update endpoint through the requester, and the
 * callback feeds handleSkillLevelResponse, which shows a message and then hides loading or
 * navigates to the resume tab. The ready flag blocks submissions until loadArguments has run and
 * while a request is pending.
 */
package skilllevel;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.zalvinix.app.R;
import com.zalvinix.app.response.skills.GetSkillLevelResponse;

import java.util.HashMap;
import java.util.Map;

import app.common.ErrorHandler;
import app.skills2.SkillLevelContract;
import app.util2.AppConstants;
import app.util2.WebUtils;

import com.android.volley.VolleyError;

public class SkillLevelPresenter implements SkillLevelDetailsPresenter {
    public final ErrorHandler service;
    public SkillLevelDetailsView view;
    public final SkillLevelContract requester;
    public final Context context;
    public String skillName = "";
    public String skillId = "";
    public String skillLevel = "";
    public String source;
    public String actualSource;
    public String internshipUrl;
    public Bundle arguments;
    public boolean addToResume;
    public boolean updateMode;
    /**
     * False until loadArguments runs, so addSkill before that is ignored.
     */
    public boolean ready;

    public SkillLevelPresenter(Context context, SkillLevelContract requester, ErrorHandler service) {
        this.context = context;
        this.requester = requester;
        this.service = service;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void addSkill(String skillLevel) {
        if (!ready) return;
        // The checkbox state at submit time replaces the value read from the arguments.
        if(view!=null)
            addToResume = view.isAddToResumeChecked();
        Map<String, String> params = new HashMap<>();
        params.put("skill_name", skillName);
        params.put("skill_level", skillLevel);
        params.put("student_skill_id", skillId);
        // Sent as the text true or false.
        params.put("add_to_resume", String.valueOf(addToResume));
        params.put("add_skill_from", source);
        params.put("source", actualSource);
        params.put("internshipUrl", internshipUrl);
        if (view != null)
            view.showEmptyState();
        String requestEndPoint = context.getResources().getString(R.string.student_add_skill_details_url);
        if (updateMode)
            requestEndPoint = context.getResources().getString(R.string.student_update_skill_details_url);
        requester.load(requestEndPoint, params, new SkillLevelContract.SkillLevelCallback() {
            @Override
            public void onError(VolleyError error) {
                if(view!=null)
                    view.showRetry();
                // The error goes to service even if the view has detached; ready is restored so
                // the user can retry.
                service.showError(error);
                ready = true;
            }

            @Override
            public void onSuccess(GetSkillLevelResponse response) {
                if(view!=null)
                    view.showRetry();
                // A null response skips handling but still re-enables submission.
                if (response != null) {
                    handleSkillLevelResponse(response);
                }
                ready = true;
            }
        });
        // Cleared once the request is issued; each callback sets it back.
        ready = false;
    }

    @Override
    public void loadArguments(Bundle arguments) {
        // Flags and sources reset on every call, but skillId, skillName and skillLevel keep
        // earlier values when their keys are missing.
        addToResume = false;
        updateMode = false;
        ready = true;
        source = "";
        actualSource = "";
        internshipUrl = "";
        if (arguments == null) {
            // Without arguments a new empty bundle is used, so every key check below fails and the
            // update layout is hidden.
            arguments = new Bundle();
            this.arguments = arguments;
            if(view!=null)
                view.setUpdateVisible(false);
        } else if(view!=null) {
            this.arguments = arguments;
            // The add-to-resume checkbox shows only when source equals AppConstants.applicationKey
            // ignoring case.
            if (arguments.containsKey("source"))
                view.setAddToResumeVisible(arguments.getString("source")
                        .equalsIgnoreCase(AppConstants.applicationKey));
            else
                view.setAddToResumeVisible(false);
            view.setUpdateVisible(true);
        }
        if (arguments.containsKey("id"))
            skillId = arguments.getString("id");
        if (arguments.containsKey("skillName"))
            skillName = arguments.getString("skillName");
        if (arguments.containsKey("skillLevel"))
            skillLevel = arguments.getString("skillLevel");
        if (arguments.containsKey("source"))
            source = arguments.getString("source");
        if (arguments.containsKey("actualSource"))
            actualSource = arguments.getString("actualSource");
        if (arguments.containsKey("internshipUrl"))
            internshipUrl = arguments.getString("internshipUrl");
        if (arguments.containsKey("add_to_resume"))
            addToResume = arguments.getBoolean("add_to_resume");
        if (arguments.containsKey("isUpdateMode"))
            updateMode = arguments.getBoolean("isUpdateMode");
        // Pushes the loaded state to the view, which styles the matching button.
        if(view!=null)
            view.showSkillLevel(skillLevel, skillName, addToResume);
    }

    private void handleSkillLevelResponse(GetSkillLevelResponse response) {
        if (response.success) {
            // service.handleResponse returning false stops here with no message or navigation.
            if (service.handleResponse(response)) {
                String message = WebUtils.emptyIfNull(response.successMsg);
                if (view != null) {
                    // An empty or null successMsg falls back to the generic added or updated text.
                    if (message.isEmpty())
                        view.showSaveResult(updateMode);
                    else
                        view.showMessage(message);
                    // Routing by source: resume screen in update mode, or the application flow,
                    // just hides loading; resume screen in add mode may navigate; any other source
                    // hides loading.
                    if ((source.equalsIgnoreCase(AppConstants.resumeScreenKey) && updateMode) || source.equalsIgnoreCase(AppConstants.applicationKey))
                        view.hideLoading2();
                    else if (source.equalsIgnoreCase(AppConstants.resumeScreenKey) && !updateMode) {
                        // A non-empty actualSource replaces source in the stored arguments passed
                        // on to the resume tab.
                        if (!actualSource.isEmpty())
                            arguments.putString("source", actualSource);
                        String currentTabName = getCurrentTabName();
                        // Navigates to the resume tab only when the previous back-stack entry is
                        // neither the profile nor the resume tab; for example with three entries,
                        // the entry at index 1 is checked.
                        if (!currentTabName.equalsIgnoreCase(context.getResources().getString(R.string.nav_item_profile_tag)) &&
                                !currentTabName.equalsIgnoreCase(context.getResources().getString(R.string.nav_item_resume_tag)))
                            view.navigateTo(context.getResources().getString(R.string.nav_item_resume_tag), false, arguments);
                        else
                            view.hideLoading2();
                    } else if (view != null)
                        view.hideLoading2();
                }
            }
        } else {
            // Errors not handled by service.handleCommonError are shown through view.showMessage,
            // prefixed with "Error: ".
            if (!service.handleCommonError(response)) {
                if (view != null) {
                    String error = service.getErrorMessage(response);
                    this.view.showMessage("Error: " + error);
                }
            }
        }
    }

    public String getCurrentTabName() {
        // context must be a FragmentActivity. Returns the name of the entry just below the top of
        // the back stack; with one entry or none it reports the resume tag.
        int backStackCount = ((FragmentActivity) context).getSupportFragmentManager().getBackStackEntryCount();
        if (backStackCount > 1)
            return ((FragmentActivity) context).getSupportFragmentManager().getBackStackEntryAt(backStackCount - 2).getName();
        else
            return context.getResources().getString(R.string.nav_item_resume_tag);
    }

    @Override
    public void attachView(SkillLevelDetailsView view) {
        this.view = view;
    }
}
