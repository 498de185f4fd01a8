/*
 * Shows a list of similar jobs or similar internships. An empty "searchPageType" argument selects
 * jobs, and any other value selects internships. loadArguments resets the state and shows the
 * header. It then either parses a JSON string passed in the arguments (loadFromJson and
 * parseInternship) or fetches over the network (fetchList, whose callback runs handleResponse and
 * mapInternship). Both paths fill the shared internships list and may append an end-of-results row
 * with item type "-1". Then they either hand the list to the attached view or, when there are no
 * ids and no such row, navigate to the full list through applyJob.
 */
package app.similar;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import app.api.internships.SimilarInternshipsLoader;
import app.common.ErrorHandler;
import app.common.JsonParser;
import app.common.ServerResponseHandler;
import app.jobdetail.JobDetailFragment;
import app.model.Internship;
import app.network3.ErrorDialogHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;
import app.util2.WebUtils;

import com.zalvinix.app.R;
import com.zalvinix.app.response.welneTro.SimilarInternshipsResponse;

import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for the similar internships and jobs screen.
 * Handles business logic for loading and displaying similar internships.
 */
public class SimilarInternshipsPresenter implements SimilarPresenter {
    /**
     * Used for string resources. On a fetch error it is also cast to Activity to show the error
     * dialog.
     */
    public final Context context;
    /**
     * Validates the typed network response in handleResponse; the JSON-string path uses
     * apiResponseHelper instead.
     */
    public final ErrorHandler responseValidator;
    public final SimilarInternshipsLoader apiClient;
    /**
     * Null while detached. Every view call is guarded, so async callbacks that finish after
     * detachView update nothing.
     */
    public SimilarView view;

    // Data storage
    public String similarInternshipsJson;
    /**
     * URL of the full list, passed back when navigating to that list; empty when the arguments
     * gave none.
     */
    public String listUrl;
    /**
     * Empty means the jobs screen and non-empty means internships. retry also treats "job" as
     * jobs.
     */
    public String pageType;
    public boolean loaded;
    /**
     * One-shot guard for openInternship; loadArguments re-arms it.
     */
    public boolean pendingNavigation;
    public boolean ready;
    /**
     * Result list shared by both loading paths. handleResponse clears it before filling, while
     * loadFromJson only appends.
     */
    public ArrayList<Internship> internships;

    // Helpers
    public JsonParser jsonParser;
    /**
     * Checks success and error codes for the JSON-string path in loadFromJson.
     */
    public ServerResponseHandler apiResponseHelper;
    /**
     * Last URL built by loadArguments for the network fetch.
     */
    public String requestUrl;

    /**
     * pageType and listUrl stay null until loadArguments runs. retry dereferences both, so
     * loadArguments must come first.
     */
    public SimilarInternshipsPresenter(Context context, ErrorHandler responseValidator, SimilarInternshipsLoader apiClient) {
        this.context = context;
        this.responseValidator = responseValidator;
        this.apiClient = apiClient;
        this.internships = new ArrayList<>();
        this.jsonParser = new JsonParser();
        this.apiResponseHelper = new ServerResponseHandler();
    }

    @Override
    public void attachView(SimilarView view) {
        // Attach before loadArguments, or the header is skipped and loadFromJson parses no items.
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * Load arguments from bundle and fetch similar internships
     */
    @Override
    public void loadArguments(Bundle arguments) {
        // Every load starts from a clean state, so a second call does not keep values or items
        // from the first.
        listUrl = "";
        pageType = "";
        loaded = false;

        similarInternshipsJson = null;
        pendingNavigation = true;
        ready = true;
        // A fresh list is used, so later loads never add to a list instance already handed to the
        // view.
        internships = new ArrayList<>();

        // With no arguments, pageType stays "", so the screen acts as the jobs screen and takes
        // the network path.
        if (arguments != null) {
            similarInternshipsJson = arguments.getString("welneTroData");
            pageType = arguments.getString("searchPageType", "");
            // An empty pageType selects the jobs screen, so the list URL is read from "jobURL";
            // otherwise it comes from "internshipURL".
            listUrl = arguments.getString(TextUtils.isEmpty(pageType) ? "jobURL" : "internshipURL", "");
        }

        if (view != null) {
            String title = TextUtils.isEmpty(pageType) ? "Similar jobs" : "Similar internships";
            // The same format string is filled with "jobs" or "internships" to match the title.
            String labelString = context.getResources().getString(R.string.apply_more_similar_internships_and_jobs,
                    TextUtils.isEmpty(pageType) ? "jobs" : "internships");
            String tag = TextUtils.isEmpty(pageType) ? "Similar Jobs" : "Similar Internships";
            view.showHeader(title, labelString, tag);
        }

        // No JSON was passed. The list was just reset to empty, so the network fetch runs.
        if (similarInternshipsJson == null || similarInternshipsJson.isEmpty()) {
            if (internships.isEmpty()) {
                // The URL is the resource base plus "/" plus AppConstants.selectedTab; a base of B
                // and a tab of T gives "B/T".
                requestUrl = context.getResources().getString(R.string.similar_internship_list_url) +
                        "/" + AppConstants.selectedTab;
                fetchList(requestUrl);
            } else {
                if (view != null) {
                    view.showInternships(internships, pageType);
                }
            }
        } else {
            // The flag is set only after loadFromJson returns, including when it logged and gave
            // up on bad JSON.
            if (!loaded) {
                loadFromJson(similarInternshipsJson);
                loaded = true;
            }
        }
    }

    /**
     * Open internship detail
     */
    @Override
    public void openInternship(String url, boolean closeTab, Bundle extras) {
        // Only the first call after loadArguments navigates, so repeated taps do not open the
        // detail screen twice.
        if (!pendingNavigation) return;

        // The guard is cleared before the view check, so a call made while detached still uses up
        // the single navigation.
        pendingNavigation = false;

        if (view != null) {
            // The jobs screen opens a JobDetailFragment with the url. The internships screen goes
            // through applyJob with the detail tag and only the extras; the url is not passed
            // there.
            if (TextUtils.isEmpty(pageType)) {
                view.showFragment(new JobDetailFragment(), url, true, extras, false);
            } else {
                String tag = context.getResources().getString(R.string.nav_item_internship_detail_tag);
                view.applyJob(tag, true, extras);
            }
        }
    }

    /**
     * Shows the given message on the view
     */
    @Override
    public void selectTitle(String title) {
        if (view != null) {
            view.showMessage(title);
        }
    }

    /**
     * Opens the full jobs or internships list, keeping its pagination
     */
    @Override
    public void retry() {
        // The flag asks the target list to keep its pagination.
        Bundle bundle = new Bundle();
        bundle.putBoolean("to_maintain_pagination", true);

        // An empty pageType (the jobs screen, as in loadArguments) or "job", in any case, opens
        // the jobs list. Any other value opens the internships list.
        if (pageType.isEmpty() || pageType.equalsIgnoreCase("job")) {
            // The URL key is added only when a list URL is known, so the destination gets no URL
            // key otherwise.
            if (!listUrl.isEmpty()) {
                bundle.putString("jobURL", listUrl);
            }
            if (view != null) {
                String tagName = context.getResources().getString(R.string.nav_item_jobs_tag);
                view.applyJob(tagName, false, bundle);
            }
        } else {
            if (!listUrl.isEmpty()) {
                bundle.putString("internshipURL", listUrl);
            }
            if (view != null) {
                String tagName = context.getResources().getString(R.string.nav_item_internships_tag);
                view.applyJob(tagName, false, bundle);
            }
        }
    }

    /**
     * Parse internship from JSON object
     */
    public final Internship parseInternship(JSONObject responseObject) {
        // Fields are read in order inside one try block. The first exception logs and returns the
        // partly filled object, so every field after the failing one keeps its default. For
        // example, a stipend without "salary" leaves url and id unset.
        Internship internship = new Internship();

        try {
            internship.setProfileName(jsonParser.getString(responseObject, "profile_name"));
            internship.setCompanyName(jsonParser.getString(responseObject, "company_name"));
            internship.setCompanyUrl(jsonParser.getString(responseObject, "company_url"));
            internship.setWorkFromHome(jsonParser.getBoolean(responseObject, "work_from_home"));
            internship.setStartDate(jsonParser.getString(responseObject, "start_date"));
            internship.setDuration(jsonParser.getString(responseObject, "duration"));
            // The stipend object is read here for the salary and again below for the tooltip.
            JSONObject stipendObject = jsonParser.getJSONObject(responseObject, "stipend");
            internship.setStipend(stipendObject.getString("salary"));
            internship.setPpo(jsonParser.getBoolean(responseObject, "is_ppo"));
            internship.setPpoLabelValue(jsonParser.getString(responseObject, "ppo_label_value"));
            internship.setLabels(jsonParser.getJSONArray(responseObject, "labels"));
            internship.setExpiringIn(jsonParser.getString(responseObject, "expiring_in"));
            internship.setPostedByLabel(jsonParser.getString(responseObject, "posted_by_label"));
            internship.setPostedByLabelType(jsonParser.getString(responseObject, "posted_by_label_type"));
            internship.setPremiumInternship(jsonParser.getBoolean(responseObject, "is_premium_internship"));
            internship.setEligibleForEasyApply(jsonParser.getBoolean(responseObject, "eligible_for_easy_apply"));

            ArrayList<String> data = new ArrayList<>();
            // Builds a plain string list from the JSON array of card labels, preserving its order.
            JSONArray dataArray = jsonParser.getJSONArray(responseObject, "labels_app_in_card");
            for (int j = 0; j < dataArray.length(); j++) {
                data.add(dataArray.getString(j));
            }
            internship.setLabelsAppInCard(data);

            JSONObject applicationObject = jsonParser.getJSONObject(responseObject, "application_status_message");
            String applicationMessage = jsonParser.getString(applicationObject, "message");
            boolean applicationSubMessage = jsonParser.getBoolean(applicationObject, "to_show");
            internship.setApplicationStatusMessage(applicationMessage);
            internship.setShowApplicationStatus(applicationSubMessage);

            JSONObject stipendTooltipObject = jsonParser.getJSONObject(responseObject, "stipend");
            String tooltip = stipendTooltipObject.getString("tooltip");
            // A JSON null tooltip comes back from org.json as the text "null", so it is mapped to
            // an empty string.
            tooltip = tooltip.equals("null") ? "" : tooltip;
            internship.setStipendTooltip(tooltip);

            internship.setStartDateFlexible(jsonParser.getBoolean(responseObject, "is_start_date_flexible"));
            internship.setApplicationDeadline(jsonParser.getString(responseObject, "application_deadline"));
            internship.setUrl(jsonParser.getString(responseObject, "url"));

            String image = jsonParser.getString(responseObject, "company_logo");
            internship.setCompanyLogo(image);

            internship.setPartTime(jsonParser.getBoolean(responseObject, "part_time"));
            internship.setInternshipType(jsonParser.getString(responseObject, "internship_type"));

            JSONArray jsonArray = jsonParser.getJSONArray(responseObject, "location_names");
            String[] arrlocation = null;
            // A missing location array becomes the single entry "N/A"; an empty array stays empty.
            if (jsonArray != null) {
                arrlocation = new String[jsonArray.length()];
                int count = jsonArray.length();
                for (int k = 0; k < count; k++) {
                    arrlocation[k] = jsonArray.get(k).toString();
                }
            } else {
                arrlocation = new String[]{"N/A"};
            }
            internship.setLocationNames(arrlocation);
            // An id of "-1" (case-insensitive compare) sets item type "-1", the same marker used
            // for end-of-results rows.
            internship.setId(responseObject.getString("id"));
            if (responseObject.getString("id").equalsIgnoreCase("-1")) {
                internship.setItemType("-1");
            }

        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

        return internship;
    }

    /**
     * Map SimilarInternshipsResponse.InternshipDTO to app's Internship model.
     * This mirrors the parsing logic from parseInternship but works with the new response structure.
     */
    public final Internship mapInternship(SimilarInternshipsResponse.InternshipDTO dto) {
        // The DTO has separate job and internship fields, and pageType picks which ones fill the
        // shared model fields. Jobs use title, experience and salary; internships use profileName,
        // stipend, duration, dates and flags. Any exception is logged and the partly mapped object
        // is returned.
        Internship internship = new Internship();

        try {
            // Map common fields
            internship.setCompanyName(WebUtils.emptyIfNull(dto.companyName));
            internship.setCompanyUrl(WebUtils.emptyIfNull(dto.companyUrl));
            internship.setExpiringIn(WebUtils.emptyIfNull(dto.expiringIn));
            internship.setApplicationDeadline(WebUtils.emptyIfNull(dto.applicationDeadline));
            internship.setUrl(WebUtils.emptyIfNull(dto.url));
            internship.setCompanyLogo(WebUtils.emptyIfNull(dto.companyLogo));
            internship.setPpo(dto.isPpo);
            internship.setPpoLabelValue(WebUtils.emptyIfNull(dto.ppoLabelValue));
            internship.setLabelsAppInCard(dto.labelsAppInCard);

            if (TextUtils.isEmpty(pageType)) {
                // Jobs-specific fields
                internship.setProfileName(WebUtils.emptyIfNull(dto.title));
                internship.setJobInfo(WebUtils.emptyIfNull(dto.experience));
                // A missing salary object yields an empty stipend and tooltip rather than failing
                // the whole mapping.
                internship.setStipend(dto.salary == null ? "" : WebUtils.emptyIfNull(dto.salary.salary));
                internship.setStipendTooltip(dto.salary == null ? "" : WebUtils.emptyIfNull(dto.salary.tooltip));
            } else {
                // Internship-specific fields
                internship.setProfileName(WebUtils.emptyIfNull(dto.profileName));
                // The tooltip is set before the salary here, unlike the jobs branch; both fall
                // back to empty when stipend is null.
                internship.setStipendTooltip(dto.stipend == null ? "" : WebUtils.emptyIfNull(dto.stipend.tooltip));
                internship.setStipend(dto.stipend == null ? "" : WebUtils.emptyIfNull(dto.stipend.salary));
                internship.setDuration(WebUtils.emptyIfNull(dto.duration));
                internship.setStartDate(WebUtils.emptyIfNull(dto.startDate));
                internship.setWorkFromHome(dto.workFromHome);
                internship.setStartDateFlexible(dto.isStartDateFlexible);
                internship.setPartTime(dto.partTime);
                internship.setInternshipType(WebUtils.emptyIfNull(dto.internshipType));
            }

            // Map location names (common to both)
            String[] arrlocation = null;
            // Same fallback as parseInternship: a null list gives {"N/A"} and an empty list gives
            // an empty array.
            if (dto.locationNames != null) {
                arrlocation = new String[dto.locationNames.size()];
                int count = dto.locationNames.size();
                for (int k = 0; k < count; k++) {
                    arrlocation[k] = dto.locationNames.get(k);
                }
            } else {
                arrlocation = new String[]{"N/A"};
            }
            internship.setLocationNames(arrlocation);

            // Map ID (common to both)
            internship.setId(String.valueOf(dto.internshipId));
            if (String.valueOf(dto.internshipId).equalsIgnoreCase("-1")) {
                internship.setItemType("-1");
            }

        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

        return internship;
    }

    /**
     * Fetch internship list from API
     */
    public final void fetchList(String url) {
        if (view != null) {
            // Hides the keyboard before the request starts.
            view.hideKeyboard();
        }

        // The request is asynchronous, so the callback sees whatever view is attached when it
        // completes, not when it was sent.
        apiClient.fetch(url, new SimilarInternshipsLoader.SimilarInternshipsCallback() {
            @Override
            public void onSuccess(SimilarInternshipsResponse body) {
                if (view != null) {
                    // view.onSessionExpired is invoked on both success and error, before the
                    // response or error is handled.
                    view.onSessionExpired();
                }
                handleResponse(body);
            }

            @Override
            public void onError(VolleyError error) {
                if (view != null) {
                    view.onSessionExpired();
                }
                // context is cast to Activity, so this presenter must be built with an Activity
                // context or a ClassCastException is thrown. Retry re-requests the same url with a
                // new callback. No dialog shows once the view is detached.
                if (view != null)
                    ErrorDialogHelper.showErrorWithAction((Activity) context, error, "Retry", (dialog, which) -> retry(url, dialog, which), "Cancel");
            }

            // The dialog and button index are ignored; the same url is simply fetched again with a
            // new callback.
            private void retry(String url, DialogInterface dialog, int which) {
                fetchList(url);
            }
        });
    }

    /**
     * Load similar internships from JSON string
     */
    public final void loadFromJson(String similarInternshipsJson) {
        // Parses the JSON string, checks "success" and the success code, and builds a meta object
        // keyed by id. It then parses one Internship per id, adds an optional end-of-results row,
        // and either shows the list or navigates to the full list. On failure it shows a toast
        // instead of a view message.
        try {
            JSONObject responseObject = jsonParser.parse(similarInternshipsJson);
            if (jsonParser.getBoolean(responseObject, "success")) {
                if (apiResponseHelper.handleSuccessCode(responseObject)) {
                    JSONObject internshipMetaObject = null;
                    // "internships_meta" may be an object keyed by id or an array aligned with
                    // "internship_ids". A missing key makes get throw, which the outer catch logs,
                    // so nothing is shown.
                    if (responseObject.get("internships_meta") instanceof JSONObject) {
                        internshipMetaObject = jsonParser.getJSONObject(responseObject, "internships_meta");
                    } else if (responseObject.get("internships_meta") instanceof JSONArray) {
                        JSONArray internshipMetaArray = jsonParser.getJSONArray(responseObject, "internships_meta");
                        JSONArray metaIds = jsonParser.getJSONArray(responseObject, "internship_ids");
                        if (internshipMetaArray.length() > 0 && metaIds != null) {
                            try {
                                // Pairs each id with the array entry at the same index: ids [11,
                                // 12] and entries [a, b] give {"11": a, "12": b}.
                                internshipMetaObject = internshipMetaArray.toJSONObject(metaIds);
                            } catch (JSONException e) {
                                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                            }
                        }
                    }
                    Internship internship;
                    JSONArray internshipIdsArray = jsonParser.getJSONArray(responseObject, "internship_ids");

                    // Items are parsed only while a view is attached; detached, the list gets at
                    // most the end-of-results row.
                    if (internshipIdsArray != null && internshipIdsArray.length() > 0 && internshipMetaObject != null && view != null) {
                        for (int i = 0; i < internshipIdsArray.length(); i++) {
                            // Each id is looked up as a string key. The value is round-tripped
                            // through toString into a fresh JSONObject. An id missing from the
                            // meta object throws, aborting the whole load before anything is
                            // shown.
                            internship = parseInternship(new JSONObject(internshipMetaObject.get(internshipIdsArray.get(i).toString()).toString()));
                            internships.add(internship);
                        }
                    }

                    // End-of-results settings come from the nested "query" object, not from the
                    // top level.
                    JSONObject queryObject = jsonParser.getJSONObject(responseObject, "query");
                    boolean toShowEndOfResultMessage = jsonParser.getBoolean(queryObject, "to_show_end_of_result_message");
                    String endOfResultMessage = jsonParser.getString(queryObject, "end_of_result_message");

                    if (toShowEndOfResultMessage) {
                        // The marker row goes after all parsed items, so it renders last.
                        internship = new Internship();
                        internship.setItemType("-1");
                        internship.setEndOfResultMessage(endOfResultMessage);
                        internships.add(internship);
                    }

                    // No results and no end-of-results message: go back to the internships list,
                    // or to the jobs list on the jobs screen (empty pageType)
                    if (!toShowEndOfResultMessage && (internshipIdsArray == null || internshipIdsArray.length() == 0)) {
                        // Only a missing navigation tag resource is caught here; it is logged and
                        // the method still returns without showing the list.
                        try {
                            Bundle bundle = new Bundle();
                            if (listUrl != null && !listUrl.isEmpty()) {
                                bundle.putString(TextUtils.isEmpty(pageType) ? "jobURL" : "internshipURL", listUrl);
                            }
                            if (view != null) {
                                String tagName = context.getResources().getString(TextUtils.isEmpty(pageType) ? R.string.nav_item_jobs_tag : R.string.nav_item_internships_tag);
                                view.applyJob(tagName, false, bundle);
                            }
                        } catch (Resources.NotFoundException e) {
                            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                        }
                        return;
                    }

                    // Reached only when there were ids or an end-of-results message.
                    if (view != null) {
                        view.showInternships(internships, pageType);
                    }
                }

            } else {
                // The toast appears only when handleErrorCode reports the error as unhandled.
                if (!apiResponseHelper.handleErrorCode(responseObject)) {
                    String message = apiResponseHelper.getErrorMessage(responseObject);
                    ToastUtils.showToast(context , "Error: " + message, Toast.LENGTH_LONG);
                }
            }

        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException |
                 JSONException e) {
            // Only these exception types are caught and logged; any other propagates to the
            // caller.
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Handle the API response
     */
    public final void handleResponse(SimilarInternshipsResponse response) {
        // Mirrors loadFromJson for the typed response. It clears the list, so a retried fetch does
        // not duplicate items. It maps each id through internshipsMeta, adds the optional marker
        // row, and navigates, shows the list, or shows an error message.
        if (response.success) {
            if (responseValidator.handleResponse(response)) {

                String id;
                internships.clear();
                // A null id list skips mapping; with no end-of-results message it leads to the
                // navigation branch below.
                if (response.internshipIds != null) {
                for (Integer idLocal : response.internshipIds) {
                    // Integer ids become string keys, so 42 looks up "42" in internshipsMeta.
                    id = idLocal + "";
                   Internship internship = mapInternship(response.internshipsMeta.get(id));
                   internships.add(internship);
                }
                }

                // Handle end of results message
                if (response.toShowEndOfResultMessage) {
                    // The marker carries only the item type and message; all other fields keep
                    // their defaults.
                    Internship endOfResultsItem = new Internship();
                    endOfResultsItem.setItemType("-1"); // Mark as end-of-results marker
                    endOfResultsItem.setEndOfResultMessage(response.endOfResultMessage);
                    internships.add(endOfResultsItem);
                }

                // No results and no end-of-results message: go back to the internships list, or to
                // the jobs list on the jobs screen (empty pageType)
                if (!response.toShowEndOfResultMessage && (response.internshipIds == null || response.internshipIds.size() == 0)) {
                    // Same navigation as in loadFromJson: the list URL is put under the key
                    // matching pageType when known.
                    Bundle bundle = new Bundle();
                    if (listUrl != null && !listUrl.isEmpty()) {
                        bundle.putString(TextUtils.isEmpty(pageType) ? "jobURL" : "internshipURL", listUrl);
                    }
                    if (view != null) {
                        String tagName = context.getResources().getString(TextUtils.isEmpty(pageType) ? R.string.nav_item_jobs_tag : R.string.nav_item_internships_tag);
                        view.applyJob(tagName, false, bundle);
                    }
                    return;
                }

                // Reached only when there were ids or an end-of-results message.
                if (view != null) {
                    view.showInternships(internships, pageType);

                }
            }

        } else {
            // Errors not handled by handleCommonError are shown through the view as "Error: " plus
            // the message, unlike the toast used by loadFromJson.
            if (!responseValidator.handleCommonError(response)) {
                if (view != null) {
                    String errorMessage = responseValidator.getErrorMessage(response);
                    view.showMessage("Error: " + errorMessage);
                }
            }
        }
    }
}
