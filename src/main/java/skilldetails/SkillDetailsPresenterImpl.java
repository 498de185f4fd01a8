/*
 * Loads the student's skills through skillRepository, hands them to the attached view, and handles
 * edit and delete requests by list position. The skills field is the list the view's adapter
 * displays, so a successful delete removes the item from it before telling the view the position.
 * Every callback checks view for null, since detachView clears it. The shimmer shows only if
 * attachView ran before loadArguments. The source and internshipUrl read from the arguments are
 * carried into the edit and filter screens.
 */
package skilldetails;

import android.content.Context;
import android.os.Bundle;

import com.zalvinix.app.R;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.skills.GetSkillDetailsResponse;

import app.api.ActionRequest;
import app.base.BaseFragment;
import app.common.ErrorHandler;
import app.skills2.SkillDetailsContract;
import app.util2.WebUtils;
import skilllevel.SkillLevelDetailsFragment;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;

public class SkillDetailsPresenterImpl implements SkillDetailsPresenter {
    public final Context context;
    public final SkillDetailsContract skillRepository;
    public final ActionRequest deleteRepository;
    public final ErrorHandler errorHandler;
    public SkillDetailsView view;
    /**
     * Null until loadArguments runs. It is replaced on each load, and on success it is set to
     * response.studentSkillsData, which may be null.
     */
    public ArrayList<GetSkillDetailsResponse.StudentSkillsDataDTO> skills;
    /**
     * Default to empty strings in loadArguments; a key that is present with a null value leaves
     * null.
     */
    public String source;
    public String internshipUrl;

    public SkillDetailsPresenterImpl(Context context, SkillDetailsContract skillRepository, ActionRequest deleteRepository, ErrorHandler errorHandler) {
        this.context = context;
        this.skillRepository = skillRepository;
        this.deleteRepository = deleteRepository;
        this.errorHandler = errorHandler;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onEditSkill(int index) {
        Bundle extras;
        // A negative index, or one at or past the end of the list, does nothing.
        if (skills != null && index >= 0 && skills.size() > index) {
            // Null fields become empty strings, so the edit screen always gets non-null text.
            String skillId = WebUtils.emptyIfNull(skills.get(index).skillId);
            String skillName = WebUtils.emptyIfNull(skills.get(index).skillName);
            String skillLevel = WebUtils.emptyIfNull(skills.get(index).skillLevel);
            if (view != null) {
                BaseFragment fragment = new SkillLevelDetailsFragment();
                String title = context.getResources().getString(R.string.nav_item_skill_level_details_tag);
                // The bundle marks update mode and carries source and internshipUrl through to the
                // level screen.
                extras = buildEditArguments(skillId, skillName, skillLevel);
                view.openScreen(fragment, title, true, extras, false);
            }
        }
    }

    @Override
    public Bundle getSavedArguments() {
        Bundle arguments = new Bundle();
        arguments.putString("source", source);
        arguments.putString("internshipUrl", internshipUrl);
        return arguments;
    }

    @Override
    public void loadArguments(Bundle bundle) {
        // The skill list resets before loading, so an edit or delete made before the response
        // arrives finds an empty list and does nothing.
        skills = new ArrayList<>();
        // The request passes no parameters and does not read source or internshipUrl, so it can
        // start before they are parsed.
        loadSkills();
        source = "";
        internshipUrl = "";
        // A null or empty bundle leaves both values as empty strings.
        if (bundle != null && !bundle.isEmpty()) {
            if (bundle.containsKey("source")) {
                source = bundle.getString("source");
            }
            if (bundle.containsKey("internshipUrl")) {
                internshipUrl = bundle.getString("internshipUrl");
            }
        }

    }

    @Override
    public void deleteSkill(int index) {
        if (skills != null && index >= 0 && skills.size() > index) {
            HashMap<String, String> params = new HashMap<>();
            // Sends the raw skillId, without the empty-string substitution that onEditSkill uses.
            params.put("student_skill_id", skills.get(index).skillId);
            params.put("delete_from_application", "yes");

            sendDeleteRequest(params,index);
        }
    }


    public final void handleSkillsResponse(GetSkillDetailsResponse response) {
        // Clears the list first, so a failed response leaves no skills to edit or delete.
        skills = new ArrayList<>();
        if (response.success) {
            if (view != null) {
                // Reveals the root layout on any successful response, before errorHandler checks
                // the payload.
                view.showEmptyState2();
            }
            // errorHandler.handleResponse gates the payload; a false result leaves the list empty
            // and shows nothing more.
            if (errorHandler.handleResponse(response)) {
                skills = response.studentSkillsData;
                String title = "";
                String caption = "";
                if (response.internshipDetailHeader != null) {
                    title = WebUtils.emptyIfNull(response.internshipDetailHeader.header);
                    caption = WebUtils.emptyIfNull(response.internshipDetailHeader.proTip);
                }
                // A null studentSkillsData leaves the summary and the list untouched.
                if (view != null && skills != null) {
                    view.showSkillsSummary(skills.size(), title, caption);
                    view.showSkills(skills);
                }
            }
        } else {
            // An unhandled failure shows "Error: " followed by the handler's message; for example,
            // a message of "Timeout" becomes "Error: Timeout".
            boolean isHandled = errorHandler.handleCommonError(response);
            if (!isHandled) {
                if (view != null) {
                    String message = errorHandler.getErrorMessage(response);
                    view.showMessage("Error: " + message);
                }
            }
        }
    }

    public void loadSkills() {
        if (view != null) {
            // Shows the loading shimmer; onSessionExpired in both callbacks hides it.
            view.hideKeyboard();
        }
        skillRepository.load(null, new SkillDetailsContract.SkillDetailsCallback() {
            @Override
            public void onSuccess(GetSkillDetailsResponse response) {
                // A detached view skips both the shimmer and the response, so the list is not
                // updated.
                if (view != null) {
                    view.onSessionExpired();
                    if (response != null) {
                        handleSkillsResponse(response);
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (view != null) {
                    view.onSessionExpired();
                }
                // Runs even when the view is detached.
                errorHandler.showError(error);
            }
        });
    }

    @Override
    public void attachView(SkillDetailsView view) {
        this.view = view;
    }

    public Bundle buildEditArguments(String id, String name, String level) {
        Bundle arguments = new Bundle();
        arguments.putString("id", id);
        arguments.putString("skillName", name);
        arguments.putBoolean("isUpdateMode", true);
        arguments.putString("skillLevel", level);
        arguments.putString("source", source);
        arguments.putString("internshipUrl", internshipUrl);
        return arguments;
    }

    public final void sendDeleteRequest(HashMap<String, String> params,int index) {
        // Captured now because positions may shift before the response arrives; deleteSkill has
        // already checked the index's bounds.
        final GetSkillDetailsResponse.StudentSkillsDataDTO deletedSkill = skills.get(index);
        if (view != null) {
            // Puts the screen in its error state while the request is pending. Every branch below
            // calls showRetry to reverse it, except a success with no view and a success that
            // handleResponse rejects.
            view.showEmptyState();
        }

        deleteRepository.load(params, new ActionRequest.Callback() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response != null && response.success) {
                    if (errorHandler.handleResponse(response)) {
                        if (view != null) {
                            // Removes the item from the list shared with the adapter, then
                            // onSkillDeleted reports that position. Removing the last one switches
                            // the button to Skip.
                            // The item captured when the request was sent is looked up again.
                            int position = skills.indexOf(deletedSkill);
                            if (position >= 0) {
                                skills.remove(position);
                                if (skills.isEmpty()) {
                                    view.showSkipButton();
                                }
                            }
                            // Called whether or not the item was still in the list, so a missing
                            // item only clears the pending state and shows the success message.
                            view.showRetry();
                            if (position >= 0) {
                                view.onSkillDeleted(position);
                            }
                            view.showMessage("Successfully Deleted");
                        }
                    }
                } else {
                    if (view != null) {
                        view.showRetry();
                        if (response != null) {
                            // A null response only clears the pending state and shows no message.
                            WebUtils.handleError(errorHandler, view, response);
                        }
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (view != null) {
                    view.showRetry();
                }
                // Shows the network error even after the view is detached.
                errorHandler.showError(error);
            }
        });
    }
}
