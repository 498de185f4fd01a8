/*
 * Backs the skill filter screen. initFromArguments resets state, reads three strings from the
 * bundle, loads skills from the local SkillRepository into the shared SessionLists, and asks the
 * view to show the list and focus the search field. addSkill posts the chosen skill through
 * SkillLevelContract, and a flag drops taps while a request is pending. The response goes through
 * ErrorHandler and ends in a message and, on success, a closed screen. Every view call is skipped
 * while no view is attached.
 */
package app.evdelia;

import android.content.Context;
import android.os.Bundle;

import com.zalvinix.app.R;
import com.zalvinix.app.response.skills.GetSkillLevelResponse;
import com.zalvinix.app.utils.sqLite.repositories.SkillRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.common.ErrorHandler;
import app.skills2.SkillLevelContract;
import app.util2.SessionLists;
import app.util2.WebUtils;

import com.android.volley.VolleyError;

public class SkillFilterPresenterImpl implements SkillFilterPresenter {
    public final Context context;
    public final SkillLevelContract apiClient;
    public final ErrorHandler responseValidator;
    /**
     * Read from the arguments and "" when a key is absent; passed to showSkills as source,
     * addSkillFrom and profile.
     */
    public String source, actualSource, internshipUrl;
    /**
     * Replaced by an empty map on every initFromArguments, so loadSkillsFromDb reads the
     * repository again each time.
     */
    public LinkedHashMap<String, String> skillMap;

    public SkillFilterView view;
    /**
     * Set when a request is sent and cleared in both callbacks; a tap made in between returns at
     * once.
     */
    public boolean addingInProgress;

    public SkillFilterPresenterImpl(Context appContext, SkillLevelContract apiClient, ErrorHandler responseValidator) {
        this.context = appContext;
        this.apiClient = apiClient;
        this.responseValidator = responseValidator;
    }

    @Override
    public void initFromArguments(Bundle savedInstanceState) {
        // The static SessionLists are reset here as well, so entries from an earlier screen are
        // not appended to; listEleven is left as it is.
        source = "";
        actualSource = "";
        internshipUrl = "";
        skillMap = new LinkedHashMap<>();
        SessionLists.listThirteen = new ArrayList<>();
        SessionLists.listTwelve = new ArrayList<>();
        SessionLists.mapThree = new HashMap<>();
        SessionLists.stringThree = "";

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("source")) {
                source = savedInstanceState.getString("source");
            }
            if (savedInstanceState.containsKey("actualSource")) {
                actualSource = savedInstanceState.getString("actualSource");
            }
            if (savedInstanceState.containsKey("internshipUrl")) {
                internshipUrl = savedInstanceState.getString("internshipUrl");
            }
        }
        // Loading comes first so the list is on screen before the search field takes focus.
        loadSkillsFromDb();
        if (view != null)
            view.focusSearch();
    }

    @Override
    public void attachView(SkillFilterView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void addSkill(final String skillSelected, String selectedId, final String source, final String addSkillFrom, final String profile) {
        // For example, two fast taps on a skill send one request: the second finds the flag
        // already set.
        if (addingInProgress)
            return;
        addingInProgress = true;
        Map<String, String> params = new HashMap<>();
        params.put("skill_name", skillSelected);
        params.put("student_skill_id", selectedId);
        // The screen's source is sent as add_skill_from, its actual source as source.
        params.put("add_skill_from", source);
        params.put("source", addSkillFrom);
        params.put("internshipUrl", profile);
        // showEmptyState marks the start of the request; each callback calls showRetry to end it.
        if (view != null) view.showEmptyState();
        String url = context.getResources().getString(R.string.student_add_skill_details_url);
        apiClient.load(url, params, new SkillLevelContract.SkillLevelCallback() {
            @Override
            public void onSuccess(GetSkillLevelResponse response) {
                if (view != null) view.showRetry();
                // A null response only clears the flag, and no message is shown.
                if (response != null) handleSkillLevelResponse(response);
                addingInProgress = false;
            }

            @Override
            public void onError(VolleyError apiError) {
                if (view != null) view.showRetry();
                responseValidator.showError(apiError);
                addingInProgress = false;
            }
        });
    }

    public final void handleSkillLevelResponse(GetSkillLevelResponse response) {
        // On failure, handleCommonError gets the first chance; only when it returns false and a
        // view is attached is "Error: " plus the handler's message shown.
        if (!response.success) {
            if (!responseValidator.handleCommonError(response)) {
                if (view != null) {
                    String error = responseValidator.getErrorMessage(response);
                    view.showMessage("Error: " + error);
                }
            }
            return;
        }
        // The success path is further gated by handleResponse. For example, a null successMsg
        // becomes "" through emptyIfNull, so "Successfully Added" is shown before the screen
        // closes.
        if (responseValidator.handleResponse(response)) {
            String success = WebUtils.emptyIfNull(response.successMsg);
            if (view != null) {
                if (success.isEmpty())
                    view.showMessage("Successfully Added");
                else
                    view.showMessage(success);
                if (view != null)
                    view.closeScreen();
            }
        }
    }

    public final void loadSkillsFromDb() {
        SkillRepository skillRepository = new SkillRepository(context);
        // Always true after initFromArguments, which has just set an empty map.
        if (skillMap.isEmpty())
            skillMap = skillRepository.getSkillMap();

        // Fills the name lookup that onSkillSelected uses. The two lists below receive the same
        // values in the map's iteration order.
        SessionLists.mapThree.putAll(skillMap);

        SessionLists.listTwelve.addAll(skillMap.values());
        SessionLists.listThirteen.addAll(skillMap.values());
        if (view != null)
            view.showSkills(source, actualSource, internshipUrl);
    }
}
