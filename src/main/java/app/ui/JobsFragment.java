/*
 * Shows a paged, filterable list of job and internship cards fetched from the server, plus
 * removable filter chips, an optional native-ad row and inline separator or end-of-results rows.
 * After the lifecycle callbacks set up the views and the filter model, loadInitialJobs picks a
 * start URL, loadJobs queues a GET tagged with a load mode, and handleJobsResponse parses the
 * reply into jobList, which the JobSearchAdapter displays directly. Paging state lives in
 * currentUrl, nextPageUrl, currentPage and isLastPage. Filter state lives in filterModel and is
 * turned into URL path segments by buildSearchUrl and appendFilterPath. The views must be bound
 * and the adapter created in onViewCreated before onActivityCreated starts the first load, because
 * loadJobs and the response handler call straight into the adapter.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.lists.models.filters.JobFilterModel;
import com.zalvinix.app.utils.wrappers.LinearLayoutManagerWrapper;

import app.model.InternshipListing;
import app.adapters.ChipAdapter;
import app.adapters.JobSearchAdapter;
import app.base.RequestQueueManager;
import category.CategoryItem;
import app.common.JsonParser;
import app.common.PreferencesHelper;
import app.common.ServerResponseHandler;
import app.events.ConnectivityEvent;
import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;
import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.ImpressionTracker;
import app.util2.LogHelper;
import app.util2.SnackbarUtils;
import app.util2.ToastUtils;
import app.util2.WebUtils;
import app.util3.DialogHelper;
import app.util3.NetworkUtils;
import app.util3.UiHelper;

import com.android.volley.VolleyError;
import com.android.volley.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JobsFragment extends HiltFragmentBaseAlt {

    /**
     * Set to true only in the branch where a response has no job ids but carries a
     * no_result_job_message. Once it is true, the last-page branch stops appending a second end
     * message.
     */
    public boolean hasNoResultMessage = false;
    /**
     * Cleared in onCreate and onActivityCreated and set just before applyFilterPreferences runs.
     * It lets a previous-page response copy the server's query into the filter model once, while
     * page-1 responses do so every time.
     */
    public boolean filterPreferencesApplied = false;
    /**
     * Gate for chip close clicks. A close click clears it and applies its filter change only while
     * it is true. handleJobsResponse, onJobsError and the preference-removal failure paths set it
     * back to true.
     */
    public boolean isReadyForRequest = true;
    /**
     * True while a next-page request is pending or was blocked by lost connectivity. onConnected
     * uses it to reissue the next-page load once the network returns.
     */
    public boolean isLoadingNextPage = false;
    /**
     * Limits each first-page load to one separator or end-message row. loadJobs clears it for
     * LOAD_FIRST_PAGE, and addNoResultMessage callers set it.
     */
    public boolean separatorAdded = false;
    /**
     * Comes from the isToShowFiltersUi argument. When it is true, updateFilterChips hides the
     * uncounted chip and builds no chip list.
     */
    public boolean isToShowFiltersUi = false;
    /**
     * These three values are load modes, not page numbers. loadJobs receives one and passes it
     * through to onJobsResponse and onJobsError, which pick their placeholder and shimmer handling
     * by it.
     */
    public final int LOAD_FIRST_PAGE = 1;
    public final int LOAD_PREVIOUS_PAGE = 2;
    public final int LOAD_NEXT_PAGE = 3;
    /**
     * Server page number of the topmost loaded page. It is taken from the response for first-page
     * and previous-page loads but not for next-page loads, so loadPreviousPage always steps back
     * from the top of the list.
     */
    public int currentPage = 1;
    public int filterCount = 0;
    /**
     * Filled by applyFilterPreferences from matching_preference_job_label, or set to "DEFAULT
     * TEXT" when that label is empty. It is passed to the filters screen by buildFilterArguments.
     */
    public String preferenceLabel = "";
    /**
     * These defaults are replaced by applyRemoteFilterLabels with server labels. remoteJobsLabel
     * and partTimeLabel are both the chip text and the string a chip close click is matched
     * against, so both uses always see the same value.
     */
    public String includeInternshipsLabel = "Include internships also";
    public String remoteJobsLabel = "Remote jobs";
    public String partTimeLabel = "Part time";
    /**
     * URL of the most recent job request. Retry and reconnect reload it, and loadPreviousPage
     * rewrites its last path segment to get the page above.
     */
    public String currentUrl;
    /**
     * next_page from results_metadata. loadNextPage empties it once used, so repeated prefetch
     * callbacks cannot request the same page twice before the next response arrives.
     */
    public String nextPageUrl;
    public String jobsTitle;
    public RecyclerView jobRecyclerView;
    public RecyclerView appliedFiltersRecyclerView;
    public ChipAdapter chipAdapter;
    public Context context;
    public Activity activity;
    public TextView jobTitleText;
    public TextView filterCountText;
    public RelativeLayout noJobFoundLayout;
    public WebView noJobResultWebView;
    public LinearLayout jobTitleContainer;
    public LinearLayout countedFilterChip;
    public LinearLayout uncountedFilterChip;
    public LinearLayout jobFragmentLayout;
    public ShimmerFrameLayout shimmerLayout;
    public boolean isLastPage;
    /**
     * Mutable filter state that every search URL is built from. It is restored from the
     * jobFilterModel argument in onActivityCreated, or created empty.
     */
    public JobFilterModel filterModel;
    public ServerResponseHandler responseHandler;
    public UiHelper uiHelper;
    public DialogHelper dialogHelper;
    public JsonParser jsonParser;
    public ImpressionTracker impressionTracker;
    public JobSearchAdapter jobListAdapter;
    /**
     * Backing list shared with jobListAdapter. Besides parsed listings it holds synthetic rows
     * identified by id (native ad, recommended categories, separator, end message) and null
     * entries used as loading placeholders.
     */
    public List<InternshipListing> jobList;
    /**
     * Both flags are copied from the server's query object in applyFilterPreferences. Only
     * showPreferenceCheckbox is forwarded to the filters screen.
     */
    public boolean showPreferenceCheckbox;
    public boolean enableDateFilters;

    public JobsFragment() {
    }

    /**
     * Gives the host toolbar a white background and unlocks the navigation drawer. It does nothing
     * when the fragment has no host activity. It runs on resume and at the start of every jobs
     * response.
     */
    private void setupToolbarBackground() {
        if (getHostActivity() != null) {
            final Toolbar toolbar = getHostActivity().findViewById(R.id.toolbar);
            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            MainActivity mainActivity = MainActivity.getActivity();
            mainActivity.getDrawer().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    /**
     * Requests the native-ad payload with caching turned off and routes the reply to
     * onNativeAdResponse. An exception while building or queuing the request is only logged, so
     * the list still loads without an ad.
     */
    private void loadNativeAd(String url) {
        try {
            final JobsFragment fragment = this;

            final ApiRequest apiRequest = new ApiRequest(Request.Method.GET, url, null, response -> fragment.onNativeAdResponse(response), error -> onNativeAdError(error));
            apiRequest.setShouldCache(false);
            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(apiRequest);
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Must run before onViewCreated attaches the chip click listeners and before any load touches
     * these views.
     */
    private void bindViews(View view) {
        this.jobTitleText = view.findViewById(R.id.txt_job_title);
        this.noJobFoundLayout = view.findViewById(R.id.rlyt_no_job_found);
        this.jobTitleContainer = view.findViewById(R.id.llyt_job_title_container);
        this.appliedFiltersRecyclerView = view.findViewById(R.id.recyclerView_applied_filters);
        this.countedFilterChip = view.findViewById(R.id.llyt_filter_chip_counted);
        this.filterCountText = view.findViewById(R.id.txt_filter_count);
        this.uncountedFilterChip = view.findViewById(R.id.llyt_filter_chip_uncounted);
        this.jobFragmentLayout = view.findViewById(R.id.llyt_job_fragment);
        this.shimmerLayout = view.findViewById(R.id.shimmer_lyt);
    }

    /**
     * The adapter is given the same list object it displays, so the close handler below edits that
     * list in place and then calls notifyDataSetChanged. The counted chip replaces the uncounted
     * one whenever at least one filter is shown.
     */
    private void showAppliedFilters(final ArrayList<String> appliedFilters) {
        filterCount = appliedFilters.size();
        countedFilterChip.setVisibility(View.VISIBLE);
        filterCountText.setText(String.valueOf(filterCount));
        uncountedFilterChip.setVisibility(View.GONE);
        appliedFiltersRecyclerView.setVisibility(View.VISIBLE);

        chipAdapter = new ChipAdapter(appliedFilters, activity, "jobListFragment", new ChipAdapter.ChipListener() {
            @Override
            public void onTextClick(View view, int position) {
            }

            // The close handler removes the chip, clears the matching part of filterModel and
            // reloads from the first page. While a request is in flight (isReadyForRequest false)
            // the click changes nothing except the count refresh at the end.
            @Override
            public void onCloseClick(View view, int position) {

                if (isReadyForRequest) {
                    isReadyForRequest = false;
                    // The label is read before it is removed, so the code still knows which filter
                    // the closed chip stood for.
                    final String filter = appliedFilters.get(position);
                    appliedFilters.remove(position);

                    chipAdapter.notifyDataSetChanged();
                    // The preferences chip is not rebuilt locally. removePreferencesFilter asks
                    // the server to turn the preference off, and onPreferencesFilterRemoved then
                    // does the reload.
                    if (filter.equalsIgnoreCase("As per preferences")) {
                        filterModel.setPersonalized(false);
                        removePreferencesFilter();
                    } else {
                        // Matching is checked in order: cities, then categories, then the current
                        // remote and part-time labels, the internships text, and substring tests
                        // for salary and experience. A label that is both a city and a category
                        // name is removed from cities only. A label matching none of these still
                        // triggers the reload.
                        if (filterModel.selectedCities.contains(filter)) {
                            filterModel.selectedCities.remove(filter);
                        } else if (filterModel.selectedCategories.contains(filter)) {
                            filterModel.selectedCategories.remove(filter);
                        } else if (filter.equalsIgnoreCase(remoteJobsLabel)) {
                            filterModel.setWorkFromHome(false);
                        } else if (filter.equalsIgnoreCase(partTimeLabel)) {
                            filterModel.setPartTime(false);
                        } else if (filter.equalsIgnoreCase("Also include internships matching filters")) {
                            filterModel.setAllInternships(false);
                        } else if (filter.contains("lakhs/year")) {
                            filterModel.setAnnualSalary("");
                        } else if (filter.contains("Experience")) {
                            filterModel.setExperience("");
                        }
                        // The true first argument rebuilds the URL from filterModel alone and
                        // ignores fragment arguments. The list is cleared first so the first-page
                        // results replace the old rows instead of being added to them.
                        final String url = buildSearchUrl(true, false);
                        jobList.clear();
                        loadJobs(url, LOAD_FIRST_PAGE);
                    }
                }

                // Check if the filters list is empty and update the UI accordingly
                if (appliedFilters.size() == 0) {
                    // Example: with three chips, closing one leaves two, so the counted chip stays
                    // visible and shows "2". Closing the last one brings back the uncounted chip.
                    filterCount = 0;
                    countedFilterChip.setVisibility(View.GONE);
                    appliedFiltersRecyclerView.setVisibility(View.GONE);
                    uncountedFilterChip.setVisibility(View.VISIBLE);
                } else {
                    filterCount = appliedFilters.size();
                    countedFilterChip.setVisibility(View.VISIBLE);
                    filterCountText.setText(String.valueOf(filterCount));
                    uncountedFilterChip.setVisibility(View.GONE);
                }
            }
        });
        // The applied filters scroll horizontally in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        appliedFiltersRecyclerView.setLayoutManager(layoutManager);
        appliedFiltersRecyclerView.setAdapter(chipAdapter);
    }

    /**
     * This and the counted-chip handler open the same filters screen, each passing a fresh
     * snapshot of the current filter state.
     */
    private void onUncountedChipClick(View view) {
        navigate(context.getResources().getString(R.string.nav_item_filters_jobs_tag), activity, true, buildFilterArguments());
    }

    private void onCountedChipClick(View view) {
        navigate(context.getResources().getString(R.string.nav_item_filters_jobs_tag), activity, true, buildFilterArguments());
    }

    /**
     * Called by the adapter when a suggested category is picked. The category is added to
     * filterModel before the first page is reloaded.
     */
    private void onSuggestionSelected(int position, String value) {
        filterModel.selectedCategories.add(value);
        // The URL is rebuilt from fragment arguments only when arguments exist, carry keywords and
        // carry no jobURL. For example, a keyword search stays on its "/keywords-…" path with the
        // new category appended, while a jobURL-based screen switches to a URL built from the
        // filter model.
        final boolean fromModel = getArguments() == null || getArguments().containsKey("jobURL") || !getArguments().containsKey("keywords");
        final String url = buildSearchUrl(fromModel, false);
        jobList.clear();
        loadJobs(url, LOAD_FIRST_PAGE);
    }

    /**
     * The native ad is shown only when the reply passes both the success flag and
     * handleSuccessCode.
     */
    private void onNativeAdResponse(String response) {
        JSONObject jsonObject = jsonParser.parseObject(response);

        if (jsonParser.getBoolean(jsonObject, "success")) {
            if (responseHandler.handleSuccessCode(jsonObject)) {
                final int cms_app_content_id = jsonParser.getInt(jsonObject, "cms_app_content_id");
                final String adType = jsonParser.getString(jsonObject, "ad_type");
                final String nativeContent = jsonParser.getString(jsonObject, "marketing_first_container_html");

                // A non-empty HTML block becomes a synthetic row with id "nativeAdListTopFirst" at
                // index 0, and the adapter is told through onPositionChanged.
                if (!nativeContent.isEmpty()) {
                    final InternshipListing internshipListing = new InternshipListing();
                    internshipListing.setId("nativeAdListTopFirst");
                    internshipListing.setHtml(nativeContent);
                    jobList.add(0, internshipListing);
                    jobListAdapter.onPositionChanged(jobRecyclerView, 0);

                    // The ad type is logged as "<type>_view" and stored on the row.
                    if (!adType.isEmpty()) {
                        AnalyticsHelper.logEvent(activity, adType + "_view");
                        internshipListing.setAdType(adType);
                    }

                }

                // A positive content id fires a GET to the ad counter URL with the id appended as
                // the last path segment. Its callbacks are empty, so the reply is ignored.
                if (cms_app_content_id > 0) {
                    final String url = context.getResources().getString(R.string.update_ad_counter_url) + "/" + cms_app_content_id;
                    final ApiRequest apiRequest = new ApiRequest(Request.Method.GET, url, null, counterResponse -> onAdCounterResponse(counterResponse), error -> onAdCounterError(error));
                    RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(apiRequest);
                }


            }
        }
    }

    /**
     * Chooses how the list starts. If jobList is empty, a URL is built from arguments and a load
     * begins. If jobList already has rows, as when the view is recreated for the same fragment
     * instance, only the chips are rebuilt and nothing is fetched.
     */
    private void loadInitialJobs() {

        if (jobList.isEmpty()) {
            currentUrl = buildSearchUrl(false, false);

            // With to_maintain_pagination set, a nonzero AppConstants.errorCode and a stored
            // AppConstants.lastMessage, that stored value is used as the URL. errorCode is then
            // reset to 0 so the reuse happens once.
            if (getArguments() != null && getArguments().containsKey("to_maintain_pagination") && getArguments().getBoolean("to_maintain_pagination") &&
                    AppConstants.errorCode != 0 && AppConstants.lastMessage != null) {
                currentUrl = AppConstants.lastMessage;
                AppConstants.errorCode = 0;
            }

            // For a keyword search by a logged-in user, preference filters are cleared locally and
            // the server preference is turned off first. onPreferenceInternshipsLoaded then loads
            // currentUrl.
            if (currentUrl.contains("/keywords-") && MyApp.getInstance().hasLoginCookie()) {
                clearPreferenceFilters();
                loadPreferenceInternships();
            } else {
                loadJobs(currentUrl, LOAD_FIRST_PAGE);
            }

        } else {
            updateFilterChips();

        }
    }

    /**
     * Posts to_show_internships_as_per_my_preferences=false to the preference endpoint while the
     * shimmer is shown. This is the same request removePreferencesFilter sends, but the reply goes
     * to onPreferenceInternshipsLoaded.
     */
    private void loadPreferenceInternships() {
        final Map<String, String> params = new HashMap<>();
        params.put("to_show_internships_as_per_my_preferences", "false");
        final String url = context.getResources().getString(R.string.internships_to_show_with_preferences);
        showShimmer(jobFragmentLayout, shimmerLayout, activity);

        final JobsFragment fragment = this;
        final ApiRequest apiRequest = new ApiRequest(Request.Method.POST, url, params, response -> fragment.onPreferenceInternshipsLoaded(response), error -> fragment.onPreferenceInternshipsError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(apiRequest);
    }

    /**
     * Rebuilds the chip labels from filterModel. A personalized model shows only "As per
     * preferences" in place of categories, cities and flags, but salary and experience chips are
     * still added after it.
     */
    private void updateFilterChips() {

        if (isToShowFiltersUi) {
            uncountedFilterChip.setVisibility(View.GONE);
        } else {
            uncountedFilterChip.setVisibility(View.VISIBLE);
            final ArrayList<String> appliedFilter = new ArrayList<>();
            if (filterModel.isPersonalized()) {
                appliedFilter.add("As per preferences");
            } else {
                if (filterModel.selectedCategories.size() > 0) {
                    appliedFilter.addAll(filterModel.selectedCategories);
                }
                if (filterModel.selectedCities.size() > 0) {
                    appliedFilter.addAll(filterModel.selectedCities);
                }

                if (filterModel.isWorkFromHome()) {
                    appliedFilter.add(remoteJobsLabel);
                }
                if (filterModel.isPartTime()) {
                    appliedFilter.add(partTimeLabel);
                }
                if (filterModel.isAllInternships()) {
                    appliedFilter.add("Also include internships matching filters");
                }
            }

            // Example: salary "4" gives the chip "Minimum ₹ 4 lakhs/year".
            if (!TextUtils.isEmpty(filterModel.getAnnualSalary())) {
                appliedFilter.add("Minimum ₹ " + filterModel.getAnnualSalary() + " lakhs/year");
            }
            // Examples: "fresher" or "Fresher" gives "Experience - fresher" or "Experience -
            // Fresher"; "1" gives "Experience - 1 year"; "5plus" gives "Experience - 5+ years";
            // "3" gives "Experience - 3 years".
            if (!WebUtils.emptyIfNull(filterModel.getExperience()).trim().isEmpty()) {
                if (filterModel.getExperience().equalsIgnoreCase("fresher")) {
                    appliedFilter.add("Experience - " + filterModel.getExperience());
                } else if (filterModel.getExperience().equalsIgnoreCase("1")) {
                    appliedFilter.add("Experience - " + filterModel.getExperience() + " year");
                } else if (filterModel.getExperience().equalsIgnoreCase("5plus")) {
                    appliedFilter.add("Experience - 5+ years");
                } else {
                    appliedFilter.add("Experience - " + filterModel.getExperience() + " years");
                }

            }
            // With no chip labels, only the uncounted chip stays visible and the chip list is left
            // as it was.
            if (appliedFilter.size() > 0) {
                showAppliedFilters(appliedFilter);
            } else {
                uncountedFilterChip.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Turns the recommended_categories array into one synthetic row with id
     * "recommendedCategories", appended at the end of jobList. An entry missing either mapped
     * field is logged and skipped, and the rest are still kept.
     */
    private void parseRecommendedCategories(JSONArray jsonArray) {
        final InternshipListing internshipListing = new InternshipListing();
        final ArrayList<CategoryItem> categoryItemArrayList = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                final JSONObject category = jsonArray.getJSONObject(i);
                final String category_label = category.getString("mapped_category_label");
                final String category_name = category.getString("mapped_category_name");

                final CategoryItem categoryItem = new CategoryItem();
                categoryItem.setLabel(category_label);
                categoryItem.setName(category_name);
                categoryItemArrayList.add(categoryItem);

            } catch (JSONException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        }

        internshipListing.setRecommendedCategories(categoryItemArrayList);
        internshipListing.setId("recommendedCategories");
        jobList.add(internshipListing);
    }

    /**
     * Copies the server's echo of the active query into filterModel and the label fields, then
     * refreshes the chips. Only NullPointerException, IllegalArgumentException,
     * IllegalStateException and ClassCastException are caught. When one of them is thrown, the
     * fields already updated keep their new values.
     */
    private void applyFilterPreferences(JSONObject query) {
        try {
            String jobLabel = jsonParser.getString(query, "matching_preference_job_label");

            // An empty server label falls back to "DEFAULT TEXT".
            if (jobLabel.length() > 0) {
                preferenceLabel = jobLabel;
            } else {
                preferenceLabel = "DEFAULT TEXT";
            }

            enableDateFilters = jsonParser.getBoolean(query, "toEnableDateFiltersOnSelectingMatchingPreferences");
            showPreferenceCheckbox = jsonParser.getBoolean(query, "matching_preference_job_checkbox");
            // A salary of "0" means no minimum and is stored as empty, so buildSearchUrl adds no
            // "/salary-" segment.
            filterModel.setAnnualSalary(jsonParser.getString(query, "salary"));
            if (filterModel.getAnnualSalary().equalsIgnoreCase("0")) {
                filterModel.setAnnualSalary("");
            }

            // "0" clears experience. "fresher" in any letter case becomes "Fresher", which
            // buildSearchUrl maps to "/job_type-fresher_job" instead of an "/experience-" segment.
            String experience = jsonParser.getString(query, "experience");
            if (!experience.equalsIgnoreCase("0")) {
                if (experience.equalsIgnoreCase("fresher")) {
                    experience = "Fresher";
                }
                filterModel.setExperience(experience);
            } else {
                filterModel.setExperience("");
            }

            // For a preference-matching query only the personalized flag is set. The other three
            // flags are cleared, salary and experience are kept, and the category and city lists
            // are left unchanged.
            if (jsonParser.getBoolean(query, "matching_preference_job")) {
                setFilterValues(true, false, false, false, filterModel.getAnnualSalary(), filterModel.getExperience());
            } else {
                setFilterValues(false, jsonParser.getBoolean(query, "remote_job"), jsonParser.getBoolean(query, "part_time"), jsonParser.getBoolean(query, "job_internship_checked"), filterModel.getAnnualSalary(), filterModel.getExperience());
                // Categories are replaced by the values of categories_name_and_label, read in the
                // order getKeys returns the keys. The loop runs for the object's length, so it
                // reads one value per key.
                JSONObject JSONCategoryLabelsName = jsonParser.getObject(query, "categories_name_and_label");

                if (JSONCategoryLabelsName.length() > 0) {
                    ArrayList<String> objectKeys = jsonParser.getKeys(String.valueOf(JSONCategoryLabelsName));
                    HashMap<String, String> objectValues = jsonParser.getKeyValueMap(String.valueOf(JSONCategoryLabelsName));

                    filterModel.selectedCategories.clear();
                    for (int i=0;i<JSONCategoryLabelsName.length();i++) {
                        filterModel.selectedCategories.add(objectValues.get(objectKeys.get(i)));
                    }

                }
                // Cities are cleared even when locations_name is empty. The city list then matches
                // the server query exactly.
                JSONArray JSONLocationLabels = jsonParser.getArray(query, "locations_name");

                //resetting city list to filter page
                filterModel.selectedCities.clear();
                if (JSONLocationLabels.length() > 0) {
                    for (int i = 0; i < JSONLocationLabels.length(); i++) {
                        filterModel.selectedCities.add(jsonParser.getStringAt(JSONLocationLabels, i));
                    }
                }
            }

            // Labels are updated before the chips are rebuilt, so the new remote and part-time
            // labels are used as chip text.
            applyRemoteFilterLabels(query);
            updateFilterChips();

        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Builds a new JobFilterModel filled with this fragment's selections, option lists, flags,
     * salary, experience and bigBrand. The filters screen works on this copy rather than on
     * filterModel itself.
     */
    public final JobFilterModel copyFilterModel() {
        final JobFilterModel filterdata = new JobFilterModel();
        filterdata.selectedCities.addAll(filterModel.selectedCities);
        filterdata.selectedCategories.addAll(filterModel.selectedCategories);
        filterdata.categories.addAll(filterModel.categories);
        filterdata.cities.addAll(filterModel.cities);

        filterdata.setWorkFromHome(filterModel.isWorkFromHome());
        filterdata.setAllInternships(filterModel.isAllInternships());
        filterdata.setPersonalized(filterModel.isPersonalized());
        filterdata.setPartTime(filterModel.isPartTime());

        filterdata.setExperience(filterModel.getExperience());
        filterdata.setAnnualSalary(filterModel.getAnnualSalary());

        filterdata.bigBrand = filterModel.bigBrand;

        return filterdata;
    }

    /**
     * The keys here are what the filters screen reads. The model goes in as a Parcelable, and
     * onActivityCreated reads it back under the same "jobFilterModel" key.
     */
    public final Bundle buildFilterArguments() {
        Bundle arg = new Bundle();
        arg.putString("toShowOpportunitiesAsPerMyPreferencesLabel", preferenceLabel);
        arg.putBoolean("toShowOpportunitiesAsPerMyPreferencesCheckbox", showPreferenceCheckbox);
        arg.putString("includeInternshipsAlsoLabelValue", includeInternshipsLabel);
        arg.putString("remoteJobsLabelValue", remoteJobsLabel);
        arg.putString("partTimeJobsLabelValue", partTimeLabel);
        arg.putParcelable("jobFilterModel", copyFilterModel());
        return arg;
    }

    /**
     * Builds one card from a listing object, branching on employment_type against
     * AppConstants.jobEmploymentType and internshipEmploymentType. Any other type returns a
     * listing with only id and employment type set. Any exception stops parsing where it happened,
     * and the partly filled listing is still returned.
     */
    public final InternshipListing parseJobCard(String jobSearchUrl, int pageNumber, JSONObject jsonObject) {
        final InternshipListing internshipListing = new InternshipListing();

        try {
            internshipListing.setId(jsonParser.getString(jsonObject, "id"));
            internshipListing.setEmploymentType(jsonParser.getString(jsonObject, "employment_type"));

            String employmentType = internshipListing.getEmploymentType();
            if (employmentType.equals(AppConstants.jobEmploymentType)) {
                internshipListing.setJobTitle(jsonParser.getString(jsonObject, "job_title"));
                internshipListing.setCompanyName(jsonParser.getString(jsonObject, "company_name"));
                internshipListing.setCompanyUrl(jsonParser.getString(jsonObject, "company_url"));
                internshipListing.setWorkFromHome(jsonParser.getBoolean(jsonObject, "work_from_home"));
                internshipListing.setType(jsonParser.getString(jsonObject, "type"));
                internshipListing.setExpiringIn(jsonParser.getString(jsonObject, "expiring_in"));
                // Salary text and its tooltip both come from the nested "salary" object. A missing
                // object throws, and parsing of the card stops there.
                internshipListing.setSalary(jsonParser.getObject(jsonObject, "salary").getString("salary"));
                internshipListing.setPostedByLabel(jsonParser.getString(jsonObject, "posted_by_label"));
                internshipListing.setPostedByLabelType(jsonParser.getString(jsonObject, "posted_by_label_type"));
                internshipListing.setPremium(jsonParser.getBoolean(jsonObject, "is_premium"));
                internshipListing.setEligibleForEasyApply(jsonParser.getBoolean(jsonObject, "eligible_for_easy_apply"));

                final JSONObject experienceJSON = jsonParser.getObject(jsonObject, "job_experience");
                final String experienceText = jsonParser.getString(experienceJSON, "experience_text_mobile");
                internshipListing.setExperienceText(experienceText);

                // Each entry of labels_app_in_card is copied in order into a new list.
                ArrayList<String> labels_app_in_card_list = new ArrayList<>();
                JSONArray labels_app_in_card = jsonParser.getArray(jsonObject, "labels_app_in_card");
                for (int i = 0; i < labels_app_in_card.length(); i++) {
                    String labels_app_in_card_label = labels_app_in_card.getString(i);
                    labels_app_in_card_list.add(labels_app_in_card_label);
                }
                internshipListing.setLabelsAppInCard(labels_app_in_card_list);

                final JSONObject applicationStatusMessageObject = jsonParser.getObject(jsonObject, "application_status_message");
                final String applicationStatusMessage = jsonParser.getString(applicationStatusMessageObject, "message");
                final boolean toShowApplicationStatus = jsonParser.getBoolean(applicationStatusMessageObject, "to_show");

                internshipListing.setApplicationStatusMessage(applicationStatusMessage);
                internshipListing.setApplicationStatusVisible(toShowApplicationStatus);

                // A tooltip holding the literal text "null" is stored as an empty string.
                String salaryTooltipString = jsonParser.getObject(jsonObject, "salary").getString("tooltip");
                if (salaryTooltipString.equals("null")){
                    salaryTooltipString = "";
                }
                internshipListing.setSalaryTooltip(salaryTooltipString);

                internshipListing.setApplicationDeadline(jsonParser.getString(jsonObject, "application_deadline"));
                internshipListing.setUrl(jsonParser.getString(jsonObject, "url"));
                internshipListing.setCompanyLogo(jsonParser.getString(jsonObject, "company_logo"));
                internshipListing.setToShowExtraLabel(jsonParser.getBoolean(jsonObject, "to_show_extra_label"));
                internshipListing.setExtraLabelValue(jsonParser.getString(jsonObject, "extra_label_value"));
                internshipListing.setPpo(jsonParser.getBoolean(jsonObject, "is_ppo"));
                internshipListing.setPpoLabelValue(jsonParser.getString(jsonObject, "ppo_label_value"));
                internshipListing.setLabels(jsonParser.getArray(jsonObject, "labels"));
                internshipListing.setToShowCardMessage(jsonParser.getBoolean(jsonObject, "to_show_card_message"));
                internshipListing.setMessage(jsonParser.getString(jsonObject, "message"));
                // pageNumber here is the server page taken from the response, not a load mode. It
                // is stored with the source URL on each card.
                internshipListing.setPosition(pageNumber);
                internshipListing.setSourceUrl(jobSearchUrl);

                // Without a location_names array the card shows the single location "N/A".
                final JSONArray locationName = jsonParser.getArray(jsonObject, "location_names");
                if (locationName != null) {
                    String[] s = new String[locationName.length()];
                    for (int i = 0, size = locationName.length(); i < size; i++) {
                        s[i] = locationName.get(i).toString();
                    }
                    internshipListing.setLocationNames(s);
                } else {
                    internshipListing.setLocationNames(new String[]{"N/A"});
                }

                // A listing whose raw id is "-1" in any case also gets display id "-1".
                if (jsonObject.getString("id").equalsIgnoreCase("-1")) {
                    internshipListing.setDisplayId("-1");
                }
            } else if (employmentType.equals(AppConstants.internshipEmploymentType)) {
                internshipListing.setProfileName(jsonParser.getString(jsonObject, "profile_name"));
                internshipListing.setCompanyName(jsonParser.getString(jsonObject, "company_name"));
                internshipListing.setCompanyUrl(jsonParser.getString(jsonObject, "company_url"));
                internshipListing.setWorkFromHome(jsonParser.getBoolean(jsonObject, "work_from_home"));
                internshipListing.setStartDate(jsonParser.getString(jsonObject, "start_date"));
                internshipListing.setDuration(jsonParser.getString(jsonObject, "duration"));
                internshipListing.setExpiringIn(jsonParser.getString(jsonObject, "expiring_in"));
                internshipListing.setStipend(jsonParser.getObject(jsonObject, "stipend").getString("salary"));
                internshipListing.setToShowCardMessage(jsonParser.getBoolean(jsonObject, "to_show_card_message"));
                internshipListing.setMessage(jsonParser.getString(jsonObject, "message"));
                internshipListing.setPostedByLabel(jsonParser.getString(jsonObject, "posted_by_label"));
                internshipListing.setPostedByLabelType(jsonParser.getString(jsonObject, "posted_by_label_type"));
                internshipListing.setPremiumInternship(jsonParser.getBoolean(jsonObject, "is_premium_internship"));
                internshipListing.setEligibleForEasyApply(jsonParser.getBoolean(jsonObject, "eligible_for_easy_apply"));

                // Same literal "null" tooltip handling as for jobs, read from the nested "stipend"
                // object.
                String salaryTooltipString = jsonParser.getObject(jsonObject, "stipend").getString("tooltip");
                if (salaryTooltipString.equals("null")){
                    salaryTooltipString = "";
                }
                internshipListing.setSalaryTooltip(salaryTooltipString);

                internshipListing.setStartDateFlexible(jsonParser.getBoolean(jsonObject, "is_start_date_flexible"));
                internshipListing.setApplicationDeadline(jsonParser.getString(jsonObject, "application_deadline"));
                internshipListing.setUrl(jsonParser.getString(jsonObject, "url"));
                internshipListing.setCompanyLogo(jsonParser.getString(jsonObject, "company_logo"));
                internshipListing.setInternshipType(jsonParser.getString(jsonObject, "internship_type"));
                internshipListing.setToShowExtraLabel(jsonParser.getBoolean(jsonObject, "to_show_extra_label"));
                internshipListing.setExtraLabelValue(jsonParser.getString(jsonObject, "extra_label_value"));
                internshipListing.setPpo(jsonParser.getBoolean(jsonObject, "is_ppo"));
                internshipListing.setPpoLabelValue(jsonParser.getString(jsonObject, "ppo_label_value"));
                internshipListing.setLabels(jsonParser.getArray(jsonObject, "labels"));
                // These use the internship-specific setters, unlike the job branch, which uses
                // setPosition and setSourceUrl.
                internshipListing.setInternshipPosition(pageNumber);
                internshipListing.setInternshipKey(jobSearchUrl);

                final JSONArray locationName = jsonParser.getArray(jsonObject, "location_names");
                if (locationName != null) {
                    String[] s = new String[locationName.length()];
                    for (int i = 0, size = locationName.length(); i < size; i++) {
                        s[i] = locationName.get(i).toString();
                    }
                    internshipListing.setLocationNames(s);
                } else {
                    internshipListing.setLocationNames(new String[]{"N/A"});
                }

                if (jsonObject.getString("id").equalsIgnoreCase("-1")) {
                    internshipListing.setDisplayId("-1");
                }


            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

        return internshipListing;
    }

    /**
     * Starts a job request in one of three load modes. Each mode puts up its own loading
     * indicator, which handleJobsResponse or onJobsError must take down. The mode is captured in
     * the callbacks so the reply can be handled the same way.
     */
    public final void loadJobs(final String url, final int pageNumber) {

        LogHelper.logVerbose(AppConstants.logsKey, "Url: " + url + "  " + pageNumber);

        // When offline with rows already shown, only a snackbar appears and no request is sent.
        // For a next-page load isLoadingNextPage is set, so onConnected retries later. With an
        // empty list the request is sent anyway.
        if (!NetworkUtils.isNetworkAvailable(context) && !jobList.isEmpty()) {
            SnackbarUtils.showConnectionSnackbar(getView(), context, false);
            if (pageNumber == LOAD_NEXT_PAGE) {
                isLoadingNextPage = true;
            }
            return;
        }

        // A first page shows the shimmer and clears separatorAdded, so this result set may get its
        // own separator.
        if (pageNumber == LOAD_FIRST_PAGE) {
            separatorAdded = false;
            jobListAdapter.setLoadingMore(true);
            showShimmer(jobFragmentLayout, shimmerLayout, activity);
        } else if (pageNumber == LOAD_PREVIOUS_PAGE) {
            jobListAdapter.setLoadingMore(true);
            jobList.add(0, null);
            jobListAdapter.notifyItemInserted(0);
        } else if (pageNumber == LOAD_NEXT_PAGE) {
            jobListAdapter.setPrefetchRequested(true);
            jobList.add(null);
            jobListAdapter.notifyItemInserted(jobList.size() - 1);
            isLoadingNextPage = true;
        }

        final JobsFragment fragment = this;
        // Caching is turned off, so paging and filter changes always fetch fresh data.
        final ApiRequest apiRequest = new ApiRequest(Request.Method.GET, url, null, response -> fragment.onJobsResponse(pageNumber, response), error -> fragment.onJobsError(pageNumber, error));
        apiRequest.setShouldCache(false);
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(apiRequest);
    }

    /**
     * Appends the filter path segments in a fixed order: city, category, remote, part time,
     * internships, big brand. Only space, slash and ampersand are percent-encoded. Example: cities
     * ["New Delhi","Pune"] with remote on gives base + "/city-New%20Delhi,Pune/remote_job-true".
     */
    public final String appendFilterPath(String jobSearchUrl) {
        boolean remote_job = filterModel.isWorkFromHome();
        boolean part_time = filterModel.isPartTime();
        boolean include_internship = filterModel.isAllInternships();

        String url = jobSearchUrl;

        final ArrayList<String> cityToSend = filterModel.selectedCities;
        final ArrayList<String> categoriesToSend = filterModel.selectedCategories;

        // The city segment is built on jobSearchUrl rather than url. This is the same here because
        // city is the first segment added.
        if (cityToSend != null && !cityToSend.isEmpty()) {
            final StringBuilder cities = new StringBuilder();
            for (int i = 0; i < cityToSend.size(); i++) {
                String cityName = cityToSend.get(i).replace(" ", "%20").replace("/", "%2F").replace("&", "%26");
                cities.append(cityName).append(",");
            }
            String preparedCityString = cities.toString();
            // The trailing comma left by the loop is trimmed, for example "Pune,Mumbai," becomes
            // "Pune,Mumbai".
            if (preparedCityString.endsWith(",")) {
                preparedCityString = cities.substring(0, cities.length() - 1);
            }

            url = jobSearchUrl + "/city-" + preparedCityString;
        }

        // Category labels are mapped through AppConstants.cachedValues to the names used in the
        // URL. Labels with no non-empty mapping are left out. If none map, "/category-" is still
        // appended with an empty value.
        if (categoriesToSend != null && !categoriesToSend.isEmpty()) {
            final StringBuilder categories = new StringBuilder();
            for (int i = 0; i < categoriesToSend.size(); i++) {
                final String categoryName = AppConstants.cachedValues.get(categoriesToSend.get(i));
                if (categoryName != null && !categoryName.isEmpty()) {
                    categories.append(categoryName.replace(" ", "%20").replace("/", "%2F").replace("&", "%26")).append(",");
                }
            }
            String preparedCategoryString = categories.toString();
            if (preparedCategoryString.endsWith(",")) {
                preparedCategoryString = categories.substring(0, categories.length() - 1);
            }

            url = url + "/category-" + preparedCategoryString;
        }


        // Flags add fixed segments only when set. A cleared flag adds nothing, so the server sees
        // no remote, part-time or internships filter.
        if (remote_job) {
            url = url + "/remote_job-true";
        }

        if (part_time) {
            url = url + "/part_time-true";
        }

        if (include_internship) {
            url = url + "/include_internship-true";
        }

        if (filterModel.bigBrand) {
            url = url + "/bigbrand-1";
        }

        return url;
    }

    /**
     * Handles a jobs reply for any load mode. It first removes that mode's loading indicator, then
     * either navigates away (reconfirmation or incomplete preferences) or merges the listings into
     * jobList. On page 1 it also syncs filters from the server query and requests the native ad.
     * isReadyForRequest is restored at the end, including after a caught parse error.
     */
    public final void handleJobsResponse(String response, int pageNumber) {
        setupToolbarBackground();
        isLoadingNextPage = false;
        String jobSearchUrl;

        // Removes the previous-page placeholder before new rows are inserted at index 0, so the
        // inserts line up with the adapter notifications.
        if (pageNumber == LOAD_PREVIOUS_PAGE) {
            jobList.remove(0);
            jobListAdapter.notifyItemRemoved(0);
            jobListAdapter.setLoadingMore(false);

        }

        // On a first-page reply the shimmer is hidden before parsing. It is therefore gone even
        // when the reply is rejected.
        if (pageNumber == LOAD_FIRST_PAGE) {
            jobListAdapter.setLoadingMore(false);
            hideShimmer(jobFragmentLayout, shimmerLayout, activity);
        }

        // The next-page placeholder row is removed further down, and only when the reply is
        // accepted or rejected by handleSuccessCode. A parse exception before that point leaves it
        // in place.
        if (pageNumber == LOAD_NEXT_PAGE) {
            jobListAdapter.setPrefetchRequested(false);
        }




        try {
            final JSONObject jsonObject = jsonParser.parseObject(response);
            if (jsonParser.getBoolean(jsonObject, "success")) {

                // The title is read before the success code is checked, so it also updates the
                // header when the reply is not accepted.
                jobsTitle = jsonParser.getString(jsonObject, "internshipsTitle");

                final boolean success = responseHandler.handleSuccessCode(jsonObject);
                // When either reconfirm flag is set and fragmentToStart is non-empty, the screen
                // named there is opened with a url_referral saying which details need
                // reconfirming, and the reply is not processed further. An empty fragmentToStart
                // falls through to normal handling.
                if (jsonParser.getBoolean(jsonObject, "to_reconfirm_preferences") || jsonParser.getBoolean(jsonObject, "to_reconfirm_personal_details")) {
                    final String url = WebUtils.emptyIfNull(jsonParser.getString(jsonObject, "fragmentToStart"));
                    final Bundle bundle = new Bundle();
                    bundle.putString("source", context.getResources().getString(R.string.nav_item_jobs_tag));

                    if (jsonParser.getBoolean(jsonObject, "to_reconfirm_preferences") && jsonParser.getBoolean(jsonObject, "to_reconfirm_personal_details")) {
                        bundle.putString("url_referral", "reconfirm_personal_details_and_preferences");
                    } else if (jsonParser.getBoolean(jsonObject, "to_reconfirm_personal_details")) {
                        bundle.putString("url_referral", "reconfirm_personal_details");
                    } else if (jsonParser.getBoolean(jsonObject, "to_reconfirm_preferences")) {
                        bundle.putString("url_referral", "reconfirm_preferences");
                    }

                    if (!url.isEmpty()) {
                        navigate(url, activity, false, bundle);
                        return;
                    }
                }

                // A missing is_user_preferences_complete counts as complete. When it is false, the
                // analytics flag is turned off and the preference screen opens, with
                // successFragment set to return to the previous screen.
                if (!jsonParser.getBooleanOrDefault(jsonObject, "is_user_preferences_complete", true)) {
                    AppConstants.isAnalyticsEnabled = false;
                    final Bundle bundle = new Bundle();
                    bundle.putString("source", AppConstants.preferenceIncompleteKey);
                    bundle.putString("successFragment", context.getResources().getString(R.string.nav_item_previousFragment_tag));
                    navigate(context.getResources().getString(R.string.nav_item_preference_tag), activity, true, bundle);

                } else if (success) {
                    JSONObject queryParamsObject= jsonParser.getObject(jsonObject,"query");
                    final JSONObject resultsMetadataJSON = jsonParser.getObject(jsonObject, "results_metadata");
                    // is_big_brand is read with JSONObject.getBoolean, so a missing key throws a
                    // JSONException. That skips the rest of this branch and ends in the catch at
                    // the bottom.
                    filterModel.bigBrand=queryParamsObject.getBoolean("is_big_brand");

                    {
                        // Every card parsed from this reply is tagged with the URL that was
                        // requested.
                        jobSearchUrl = currentUrl;

                        // Example: a list opened at page 3 loads page 4 as a next page, and
                        // currentPage stays 3. A later previous-page load then asks for page 2.
                        int jobSearchPage = jsonParser.getInt(queryParamsObject, "pageNumber");
                        if (pageNumber != LOAD_NEXT_PAGE) {
                            currentPage = jobSearchPage;
                        }

                        // A page-1 reply replaces the stored detail-page referrer with
                        // internshipUrl, or removes it if internshipUrl is empty. It also records
                        // the search page type as "job".
                        if (jobSearchPage == 1) {
                            PreferencesHelper.removeKeyIgnoreCase(context.getResources().getString(R.string.detailPageReferrer));
                            final String detailPageReferrer = jsonParser.getString(jsonObject, "internshipUrl");
                            if (!detailPageReferrer.isEmpty()) {
                                PreferencesHelper.putString(context.getResources().getString(R.string.detailPageReferrer), detailPageReferrer);
                            }
                            PreferencesHelper.putString(context.getResources().getString(R.string.searchPageType), "job");
                        }
                        // internships_meta maps listing ids to listing objects. When it comes as
                        // an array it stays null, and no cards are inserted even though the list
                        // is made visible.
                        JSONObject internships_meta = null;
                        if ((jsonObject.get("internships_meta") instanceof JSONObject)) {
                            internships_meta = jsonParser.getObject(jsonObject, "internships_meta");
                        } else if ((jsonObject.get("internships_meta") instanceof JSONArray)) {

                        }
                        JSONArray job_ids = jsonParser.getArray(jsonObject, "internship_ids");
                        JSONArray fresher_job_ids = jsonParser.getArray(jsonObject, "fresher_jobs_ids");
                        JSONArray ppo_ids = jsonParser.getArray(jsonObject, "internships_with_ppo_ids");


                        final int sizeBeforeAdding;

                        // Previous-page replies leave nextPageUrl alone, so forward paging
                        // continues from the bottom of the list.
                        isLastPage = jsonParser.getBoolean(resultsMetadataJSON, "isLastPage");
                        if (pageNumber != LOAD_PREVIOUS_PAGE) {
                            nextPageUrl = jsonParser.getString(resultsMetadataJSON, "next_page");
                        }

                        // Removes the next-page placeholder. Example: with 21 rows the placeholder
                        // at index 20 is removed, leaving 20 rows, and index 20 is reported as
                        // removed.
                        if (pageNumber != LOAD_PREVIOUS_PAGE && pageNumber != LOAD_FIRST_PAGE) {
                            if (jobList.size() > 0) {
                                jobList.remove(jobList.size() - 1);
                                jobListAdapter.notifyItemRemoved(jobList.size());
                            }
                        }

                        // A non-empty internship_ids array counts as a result set. When fresher or
                        // PPO ids are also present, only those two lists are turned into cards.
                        if (job_ids != null && job_ids.length() > 0) {
                            final boolean toShowSeparatorText = jsonParser.getBoolean(queryParamsObject, "to_show_ppo_seperator_text");
                            jobRecyclerView.setVisibility(View.VISIBLE);
                            noJobFoundLayout.setVisibility(View.GONE);

                            if (internships_meta != null) {

                                // Previous-page rows are inserted at index 0 in reverse order so
                                // they appear in reply order. Fresher jobs go in after the
                                // separator, so the top ends up as fresher jobs, separator, PPO
                                // listings, then the earlier rows. Example: PPO [a,b] and fresher
                                // [c] give [c, separator, a, b, …].
                                if (pageNumber == LOAD_PREVIOUS_PAGE) {

                                    if (ppo_ids.length() > 0 || fresher_job_ids.length() > 0) {

                                        int internshipsWithPpoLength = ppo_ids.length();
                                        if (internshipsWithPpoLength > 0) {
                                            JSONObject ppoInternshipObject;
                                            InternshipListing ppoInternship;
                                            for (int i = ppo_ids.length() - 1; i >= 0; i--) {
                                                ppoInternshipObject = jsonParser.parseObject(jsonParser.getString(internships_meta, jsonParser.getStringAt(ppo_ids, i)));
                                                ppoInternship = parseJobCard(jobSearchUrl, jobSearchPage, ppoInternshipObject);
                                                jobList.add(0, ppoInternship);
                                            }
                                            jobListAdapter.notifyItemRangeInserted(0, internshipsWithPpoLength);
                                        }

                                        if (toShowSeparatorText && !separatorAdded) {
                                            separatorAdded = true;
                                            addNoResultMessage(queryParamsObject, true, true);
                                        }

                                        // The range notifications are sent per batch because each
                                        // batch is inserted at index 0 separately.
                                        int fresherJobLength = fresher_job_ids.length();
                                        if (fresherJobLength > 0) {
                                            JSONObject fresherJobObject;
                                            for (int i = fresher_job_ids.length() - 1; i >= 0; i--) {
                                                fresherJobObject = jsonParser.parseObject(jsonParser.getString(internships_meta, jsonParser.getStringAt(fresher_job_ids, i)));
                                                final InternshipListing fresherJobListing = parseJobCard(jobSearchUrl, jobSearchPage, fresherJobObject);
                                                jobList.add(0, fresherJobListing);
                                            }
                                            jobListAdapter.notifyItemRangeInserted(0, fresherJobLength);
                                        }

                                    } else {
                                        // With no fresher or PPO ids, the ordinary ids are
                                        // inserted at the top in reply order.
                                        JSONObject internshipObject;
                                        InternshipListing internshipListing;
                                        int currentBatchSize = job_ids.length();
                                        for (int i = currentBatchSize - 1; i >= 0; i--) {

                                            internshipObject = jsonParser.parseObject(jsonParser.getString(internships_meta, jsonParser.getStringAt(job_ids, i)));
                                            internshipListing = parseJobCard(jobSearchUrl, jobSearchPage, internshipObject);
                                            jobList.add(0, internshipListing);
                                        }
                                        jobListAdapter.notifyItemRangeInserted(0, currentBatchSize);
                                    }
                                } else {
                                    // Forward loads append in reply order: fresher jobs, then at
                                    // most one separator, then PPO listings. Listings whose meta
                                    // object is missing or empty are left out.
                                    sizeBeforeAdding = jobList.size();
                                    if (fresher_job_ids.length() > 0 || ppo_ids.length() > 0) {
                                        if (fresher_job_ids.length() > 0) {
                                            JSONObject fresherJobObject;
                                            for (int i = 0; i < fresher_job_ids.length(); i++) {
                                                fresherJobObject = jsonParser.parseObject(jsonParser.getString(internships_meta, jsonParser.getStringAt(fresher_job_ids, i)));

                                                if (fresherJobObject != null && fresherJobObject.length() > 0) {
                                                    final InternshipListing fresherJobListing = parseJobCard(jobSearchUrl, jobSearchPage, fresherJobObject);
                                                    jobList.add(fresherJobListing);
                                                }
                                            }
                                            jobListAdapter.notifyItemRangeInserted(sizeBeforeAdding, fresher_job_ids.length());
                                        }

                                        // prepend false puts the separator after the fresher jobs
                                        // just appended.
                                        if (toShowSeparatorText && !separatorAdded) {
                                            separatorAdded = true;
                                            addNoResultMessage(queryParamsObject, true, false);
                                        }

                                        // ppoStart is taken after any separator, so the range
                                        // notification starts at the first PPO row.
                                        if (ppo_ids.length() > 0) {
                                            final int ppoStart = jobList.size();
                                            JSONObject ppoInternship;
                                            for (int i = 0; i < ppo_ids.length(); i++) {
                                                ppoInternship = jsonParser.parseObject(jsonParser.getString(internships_meta, jsonParser.getStringAt(ppo_ids, i)));
                                                if (ppoInternship != null && ppoInternship.length() > 0) {
                                                    final InternshipListing ppoInternshipListing = parseJobCard(jobSearchUrl, jobSearchPage, ppoInternship);
                                                    jobList.add(ppoInternshipListing);
                                                }
                                            }
                                            jobListAdapter.notifyItemRangeInserted(ppoStart, ppo_ids.length());
                                        }
                                    } else {
                                        JSONObject internshipObject;
                                        InternshipListing internshipListing;
                                        for (int i = 0; i < job_ids.length(); i++) {
                                            internshipObject = jsonParser.parseObject(jsonParser.getString(internships_meta, jsonParser.getStringAt(job_ids, i)));
                                            if (internshipObject != null && internshipObject.length() > 0) {
                                                internshipListing = parseJobCard(jobSearchUrl, jobSearchPage, internshipObject);
                                                jobList.add(internshipListing);
                                            }
                                        }
                                        jobListAdapter.notifyItemRangeInserted(sizeBeforeAdding, job_ids.length());

                                    }
                                    // Recommended categories become one row after this page's
                                    // cards. Previous-page loads do not add it.
                                    if (queryParamsObject.has("recommended_categories")) {
                                        final JSONArray categories_array = jsonParser.getArray(queryParamsObject, "recommended_categories");
                                        if (categories_array.length() > 0) {
                                            parseRecommendedCategories(categories_array);
                                        }
                                    }
                                }
                            }
                        } else if (jsonParser.getObject(queryParamsObject, "no_result_job_message").length() > 0) {
                            hasNoResultMessage = true;
                            if (!separatorAdded) {
                                addNoResultMessage(queryParamsObject, false, false);
                            }
                        } else if (jobList.size() == 0) {
                            final String noJobFoundMessage;
                            if (jsonParser.getBoolean(queryParamsObject, "to_show_no_result_message")) {
                                noJobFoundMessage = jsonParser.getString(queryParamsObject, "no_result_message");
                            } else {
                                noJobFoundMessage = "No jobs Found";
                            }

                            noJobResultWebView.loadDataWithBaseURL(null, noJobFoundMessage, "text/html", "utf-8", null);
                            jobRecyclerView.setVisibility(View.INVISIBLE);
                            noJobFoundLayout.setVisibility(View.VISIBLE);
                        }

                        // More pages remain, so the prefetch flag is cleared and the adapter may
                        // ask for the next page. On the last page an end message is appended once,
                        // unless a no-result message or separator already covers it.
                        if (!isLastPage) {
                            jobListAdapter.setPrefetchRequested(false);
                        } else {
                            if (!hasNoResultMessage && !separatorAdded) {
                                addNoResultMessage(queryParamsObject, false, false);
                            }
                        }


                        // The server title "Internships", in any case and with surrounding spaces,
                        // is shown as "Showing all jobs".
                        if ("Internships".equalsIgnoreCase(jobsTitle.trim())) {
                            jobsTitle = "Showing all jobs";
                        }

                        if (!TextUtils.isEmpty(jobsTitle)) {
                            jobTitleContainer.setVisibility(View.VISIBLE);
                            jobTitleText.setText(jobsTitle);
                        } else {
                            jobTitleContainer.setVisibility(View.GONE);
                        }

                        // && binds tighter than ||, so this reads page 1, or a previous-page load
                        // whose preferences were not yet applied. Page-1 replies always resync the
                        // filter model and chips. The native ad is requested only for page 1,
                        // using the native-ad base URL with the current filters.
                        if (jobSearchPage == 1 || pageNumber == LOAD_PREVIOUS_PAGE && filterPreferencesApplied == false) {
                            filterPreferencesApplied = true;
                            applyFilterPreferences(queryParamsObject);
                            if (jobSearchPage == 1) {
                                loadNativeAd(buildSearchUrl(false, true));
                            }
                        }
                    }

                } else {
                    // Reached when handleSuccessCode did not confirm the response. For next pages
                    // the last row is removed; for the first page the shimmer is hidden.
                    if (pageNumber == LOAD_NEXT_PAGE) {
                        jobList.remove(jobList.size() - 1);
                        jobListAdapter.notifyItemRemoved(jobList.size());
                    } else if (pageNumber == LOAD_FIRST_PAGE) {
                        hideShimmer(jobFragmentLayout, shimmerLayout, activity);
                    }
                }


                // Runs for any first-page reply whose success flag is true, whether or not
                // handleSuccessCode accepted it.
                if (pageNumber == LOAD_FIRST_PAGE) {
                    jobListAdapter.loadNativeAds();
                    impressionTracker.sendImpressions(context);
                }

            } else {
                // A reply with success false goes to handleErrorCode. Whatever it returns, the
                // request gate is reopened.
                if (responseHandler.handleErrorCode(jsonObject)) {
                    isReadyForRequest = true;
                    return;
                }
            }

        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException | JSONException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

        // Reached after normal handling and after a caught parse exception. The two early
        // navigation returns above skip it.
        isReadyForRequest = true;
    }

    /**
     * Empty callbacks: the ad counter reply and error are not used.
     */
    public static void onAdCounterResponse(String response) {
    }

    public static void onAdCounterError(VolleyError error) {
    }

    /**
     * Adapter between the ApiRequest callback order and handleJobsResponse.
     */
    public final void onJobsResponse(int pageNumber, String response) {
        handleJobsResponse(response, pageNumber);
    }

    /**
     * Retry reloads currentUrl in the load mode that failed.
     */
    public final void onRetryClicked(int pageNumber, DialogInterface dialog, int which) {
        // For next and previous loads currentUrl was already moved to the failed page, so retrying
        // requests that same page again.
        loadJobs(currentUrl, pageNumber);
    }

    /**
     * Takes down the loading indicator of the failed mode, then offers a retry dialog.
     */
    public final void onJobsError(int pageNumber, VolleyError error) {
        // Previous-page loads drop the placeholder at index 0; next-page loads drop the last row.
        if (pageNumber == LOAD_PREVIOUS_PAGE) {
            jobList.remove(0);
            jobListAdapter.notifyItemRemoved(0);
        } else if (pageNumber != LOAD_FIRST_PAGE) {
            jobList.remove(jobList.size() - 1);
            jobListAdapter.notifyItemRemoved(jobList.size());
        } else {
            hideShimmer(jobFragmentLayout, shimmerLayout, activity);
        }

        final JobsFragment fragment = this;
        // "Retry" calls loadJobs again with currentUrl and the same mode. "Cancel" has no handler.
        ErrorDialogHelper.showErrorWithAction(activity, error, "Retry", (dialog, which) -> fragment.onRetryClicked(pageNumber, dialog, which), "Cancel");

        isReadyForRequest = true;
    }

    public static void onNativeAdError(VolleyError error) {

    }

    /**
     * On an accepted reply, category and city selections and the flags are cleared, salary and
     * experience are kept, and the first page is reloaded from filterModel. handleJobsResponse
     * later reopens the request gate.
     */
    public final void onPreferencesFilterRemoved(String response) {
        final JSONObject jsonObject = jsonParser.parseObject(response);

        if (jsonParser.getBoolean(jsonObject, "success")) {
            if (responseHandler.handleSuccessCode(jsonObject)) {
                ToastUtils.showToast(context, "Preferences filter removed", Toast.LENGTH_SHORT);
                clearPreferenceFilters();
                final String url = buildSearchUrl(true, false);
                jobList.clear();
                loadJobs(url, LOAD_FIRST_PAGE);
            }
        } else if (!responseHandler.handleErrorCode(jsonObject)) {
            hideShimmer(jobFragmentLayout, shimmerLayout, activity);
            isReadyForRequest = true;
            final String errorMessage = responseHandler.getErrorMessage(jsonObject);
            dialogHelper.showDialog(activity, "Error", errorMessage, R.drawable.icon_error, "OK", null, "", null);
        }
    }

    /**
     * Network failure: the shimmer is hidden and the chip gate reopened so the user can try again.
     */
    public final void onPreferencesFilterRemoveError(VolleyError error) {
        hideShimmer(jobFragmentLayout, shimmerLayout, activity);
        isReadyForRequest = true;
        ErrorDialogHelper.showError(activity, error);
    }

    /**
     * Loads the page just above the topmost loaded one by rewriting the last path segment of
     * currentUrl. Example: ".../page-3" with currentPage 3 becomes ".../page-2".
     */
    public final void loadPreviousPage() {
        if (currentPage == 1) {
            return;
        }

        if (currentPage > 1) {
            // The last segment is cut out with String.replace, which removes every occurrence of
            // that text, and then "page-<n>" is appended.
            final String[] url_splitted = currentUrl.split("/");
            final String url_page = url_splitted[url_splitted.length - 1];
            final String url = currentUrl.replace(url_page, "");
            currentUrl = url + "page-" + (currentPage - 1);
            // Clears AppConstants.errorCode, which loadInitialJobs checks before reusing
            // AppConstants.lastMessage as a start URL.
            AppConstants.errorCode = 0;
            loadJobs(currentUrl, LOAD_PREVIOUS_PAGE);
        }
    }

    /**
     * Nothing is loaded on the last page or while the next URL is empty, which it is from when a
     * request starts until its reply sets it again.
     */
    public final void loadNextPage() {
        if (isLastPage || nextPageUrl.isEmpty()) {
            return;
        }

        // nextPageUrl is emptied after being copied, so further prefetch callbacks are ignored
        // until the reply supplies a new next_page.
        currentUrl = nextPageUrl;
        nextPageUrl = "";
        loadJobs(currentUrl, LOAD_NEXT_PAGE);
    }

    /**
     * Adapter callback for the filters row in the list. It opens the same screen, with the same
     * snapshot, as the chips.
     */
    public final void openFiltersScreen() {
        navigate(context.getResources().getString(R.string.nav_item_filters_jobs_tag), activity, true, buildFilterArguments());
    }

    /**
     * Reply to the preference-off POST sent from loadInitialJobs. When accepted, it loads
     * currentUrl as a first page. The shimmer is hidden at the end on every path, including the
     * caught exceptions.
     */
    public final void onPreferenceInternshipsLoaded(String response) {
        try {
            final JSONObject jsonObject = jsonParser.parseObject(response);

            if (jsonParser.getBoolean(jsonObject, "success")) {
                if (responseHandler.handleSuccessCode(jsonObject)) {
                    // currentUrl is the keyword URL chosen in loadInitialJobs.
                    loadJobs(currentUrl, LOAD_FIRST_PAGE);
                }
            } else {
                if (!responseHandler.handleErrorCode(jsonObject)) {
                    final String errorMessage = responseHandler.getErrorMessage(jsonObject);
                    dialogHelper.showDialog(activity, "Error", errorMessage, R.drawable.icon_error, "OK", null, "", null);
                }
            }

            hideShimmer(jobFragmentLayout, shimmerLayout, activity);
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            hideShimmer(jobFragmentLayout, shimmerLayout, activity);
        }
    }

    /**
     * Network failure of the preference-off request: the shimmer is hidden and a standard error
     * dialog is shown.
     */
    public final void onPreferenceInternshipsError(VolleyError error) {
        hideShimmer(jobFragmentLayout, shimmerLayout, activity);
        ErrorDialogHelper.showError(activity, error);
    }

    /**
     * Sends the same preference-off POST as loadPreferenceInternships, but the reply goes to
     * onPreferencesFilterRemoved, which clears the filters and reloads.
     */
    public final void removePreferencesFilter() {
        final Map<String, String> params = new HashMap<>();
        params.put("to_show_internships_as_per_my_preferences", "false");

        showShimmer(jobFragmentLayout, shimmerLayout, activity);

        final String url = context.getResources().getString(R.string.internships_to_show_with_preferences);
        final JobsFragment fragment = this;
        final ApiRequest apiRequest = new ApiRequest(Request.Method.POST, url, params, response -> fragment.onPreferencesFilterRemoved(response), error -> fragment.onPreferencesFilterRemoveError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(apiRequest);

    }


    /**
     * Builds the search URL from the job or native-ad base. Fragment arguments are used unless
     * isFromChip is set, salary and experience segments are added last, and an empty or absent
     * argument bundle gives the bare base URL. Example from the model: city Pune, salary "3",
     * experience "Fresher" gives base + "/city-Pune/salary-3/job_type-fresher_job", and experience
     * "2" would give "/experience-2".
     */
    public final String buildSearchUrl(boolean isFromChip, boolean isForNativeAd) {
        String jobSearchUrl = context.getResources().getString(R.string.job_search_url);

        if (isForNativeAd) {
            jobSearchUrl = context.getResources().getString(R.string.native_ad_jobs_url);
        }
        String preparedUrl = jobSearchUrl;
        // Argument-driven path: a jobURL argument is appended as given, plus jobSort if present.
        // Otherwise the URL is personalized, or keywords plus the filter path.
        if (!isFromChip) {
            if ((getArguments() != null && getArguments().size() > 0)) {
                if (getArguments().containsKey("jobURL")) {
                    final String url = getArguments().getString("jobURL");
                    preparedUrl = preparedUrl + "/" + url;
                    if (getArguments().containsKey("jobSort")) {
                        preparedUrl = preparedUrl + "/" + getArguments().getString("jobSort");
                    }
                } else {
                    if (filterModel.isPersonalized()) {
                        preparedUrl = preparedUrl + "/matching_preference-true";
                    } else {


                        String keywords = "";
                        if (getArguments().containsKey("keywords")) {
                            keywords = getArguments().getString("keywords");
                        }

                        // Keywords are encoded the same way as the filter values: space, slash and
                        // ampersand only.
                        if (keywords != null && !keywords.isEmpty()) {
                            // Clears the flags and also salary and experience before the filter
                            // path is built. Keyword URLs built from arguments therefore get no
                            // "/salary-" or experience segment, but keep category and city
                            // segments.
                            setFilterValues(false, false, false, false, "", "");
                            preparedUrl = preparedUrl + "/keywords-" + keywords.replace(" ", "%20").replace("/", "%2F").replace("&", "%26");
                        }
                        preparedUrl = appendFilterPath(preparedUrl);
                    }
                }
            }
        } else {
            //Recalculate url
            if (filterModel.isPersonalized()) {
                // Chip path: personalized gives only "/matching_preference-true". Otherwise the
                // full filter path from filterModel is used.
                preparedUrl = preparedUrl + "/matching_preference-true";
            } else {
                preparedUrl = appendFilterPath(preparedUrl);
            }
        }


        // Added for every path, including jobURL and personalized URLs, whenever filterModel still
        // holds a value.
        if (!TextUtils.isEmpty(filterModel.getAnnualSalary())) {
            preparedUrl = preparedUrl + "/salary-" + filterModel.getAnnualSalary();
        }

        if (!TextUtils.isEmpty(filterModel.getExperience())) {
            if (filterModel.getExperience().equalsIgnoreCase("Fresher")) {
                preparedUrl = preparedUrl + "/job_type-fresher_job";
            } else {
                preparedUrl = preparedUrl + "/experience-" + filterModel.getExperience();
            }
        }
        return preparedUrl;
    }

    /**
     * Clears category and city selections and all four flags, but passes the current salary and
     * experience back in so they are kept.
     */
    public final void clearPreferenceFilters() {
        filterModel.selectedCategories.clear();
        filterModel.selectedCities.clear();
        setFilterValues(false, false, false, false, filterModel.getAnnualSalary(), filterModel.getExperience());
    }

    /**
     * Restores filter state from arguments before loadInitialJobs builds the first URL. The
     * adapter's paging listeners are set afterwards: top load-more calls loadPreviousPage and
     * prefetch calls loadNextPage.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        filterPreferencesApplied = false;
        MainActivity.getActivity().updateBackNavigation(false);
        setTitleAndToolbar(context.getResources().getString(R.string.title_jobs));

        // A model in the arguments, such as one returned by the filters screen, replaces this
        // fragment's filter state.
        if (getArguments() != null && getArguments().containsKey("jobFilterModel")) {
            filterModel = getArguments().getParcelable("jobFilterModel");
        }
        if (filterModel == null) {
            filterModel = new JobFilterModel();
        }

        // The matching_preference_job argument forces personalized mode, which makes
        // buildSearchUrl use "/matching_preference-true".
        if (getArguments() != null && getArguments().containsKey("matching_preference_job") && getArguments().getBoolean("matching_preference_job")) {
            filterModel.setPersonalized(true);
        }

        // Read before loadInitialJobs so updateFilterChips sees the value when the list already
        // has rows.
        if (getArguments() != null && getArguments().containsKey("isToShowFiltersUi")) {
            isToShowFiltersUi = getArguments().getBoolean("isToShowFiltersUi");
        }

        // jobsTitle survives view recreation with the fragment, so a rebuilt view shows the last
        // header without waiting for a reply.
        if (TextUtils.isEmpty(jobsTitle)) {
            jobTitleContainer.setVisibility(View.GONE);
        } else {
            jobTitleContainer.setVisibility(View.VISIBLE);
            jobTitleText.setText(jobsTitle);
        }

        loadInitialJobs();

        jobListAdapter.setLoadingMore(false);
        jobListAdapter.setPrefetchRequested(false);
        final JobsFragment fragment = this;
        jobListAdapter.setLoadMoreListener(() -> fragment.loadPreviousPage());
        jobListAdapter.setPrefetchListener(() -> fragment.loadNextPage());
    }

    /**
     * The context is cast to Activity, so the fragment requires an Activity host. A different
     * Context type would throw ClassCastException here.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        this.context = context;
    }

    /**
     * Delivered on the main thread, only while the fragment is registered between onStart and
     * onStop. When connectivity returns and a next-page load was pending or blocked, currentUrl is
     * requested again in next-page mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnected(ConnectivityEvent event) {
        if (event.isConnected()) {
            if (!jobList.isEmpty() && isLoadingNextPage) {
                SnackbarUtils.showConnectionSnackbar(getView(), context, true);
                loadJobs(currentUrl, LOAD_NEXT_PAGE);
            }
        }
    }

    /**
     * jobList and the helpers are created once per fragment instance, so they outlive view
     * recreation. This is why loadInitialJobs checks whether the list is empty.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.jobList = new ArrayList<>();
        this.isLastPage = false;
        this.nextPageUrl = "";
        this.jobsTitle = "";
        this.filterPreferencesApplied = false;
        this.uiHelper = new UiHelper();
        this.dialogHelper = new DialogHelper();
        this.jsonParser = new JsonParser();
        this.responseHandler = new ServerResponseHandler();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_jobs, container, false);
    }

    /**
     * Clears the global AppConstants.isReady flag, which onResume sets again, and asks the host to
     * rebuild its options menu.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppConstants.isReady = false;

        if (getHostActivity() != null) {
            getHostActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppConstants.isReady = true;

        if (getHostActivity() != null) {
            getHostActivity().invalidateOptionsMenu();
        }

        setupToolbarBackground();
    }

    /**
     * Registration here matches the unregister in onStop, so connectivity events arrive only while
     * the fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Unregisters before flushing pending impressions so no reconnect-triggered load starts while
     * the fragment is stopping.
     */
    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        impressionTracker.flushImpressions(context, true);
        super.onStop();
    }

    /**
     * Binds views, wires the chip clicks, prepares the no-result WebView and creates the adapter
     * over jobList. A new ImpressionTracker is created for each view. The adapter's two callbacks
     * lead to onSuggestionSelected and openFiltersScreen.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);

        final JobsFragment fragment = this;
        uncountedFilterChip.setOnClickListener(view1 -> fragment.onUncountedChipClick(view1));
        countedFilterChip.setOnClickListener(view1 -> fragment.onCountedChipClick(view1));

        noJobResultWebView = view.findViewById(R.id.webView_no_job_result);
        uiHelper.loadWebViewPageWithTracker(noJobResultWebView, activity, this, "", false);

        this.jobRecyclerView = view.findViewById(R.id.recyclerView_job_list);
        jobRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(context));
        impressionTracker = new ImpressionTracker();
        jobListAdapter = new JobSearchAdapter(context, jobList, jobRecyclerView, activity, impressionTracker, (i, s) -> fragment.onSuggestionSelected(i, s), () -> fragment.openFiltersScreen());

        jobRecyclerView.setAdapter(jobListAdapter);
        activity.invalidateOptionsMenu();
    }

    /**
     * Builds a separator or end-message row from no_result_job_message and either puts it at the
     * top or appends it. Nothing is added when both heading and content are empty.
     */
    public final void addNoResultMessage(JSONObject queryParamsObject, boolean isSeparator, boolean prepend) {
        final JSONObject noResultMessageObject = jsonParser.getObject(queryParamsObject, "no_result_job_message");
        final String heading = jsonParser.getString(noResultMessageObject, "heading");
        final String content = jsonParser.getString(noResultMessageObject, "content");

        // Only the non-empty parts are set on the row.
        if (!content.isEmpty() || !heading.isEmpty()) {
            final InternshipListing internshipListing = new InternshipListing();

            internshipListing.setSeparator(true);

            // Separator rows get id "separatorText" and the separator flag. End rows get
            // "endJobsMessage". Both are marked as separators.
            if (isSeparator) {
                internshipListing.setId("separatorText");
                internshipListing.setSeparatorFlag(true);
            } else {
                internshipListing.setId("endJobsMessage");
            }

            if (!heading.isEmpty()) {
                internshipListing.setHeading(heading);
            }

            if (!content.isEmpty()) {
                internshipListing.setContent(content);
            }

            // The click start and end positions are passed to the row unchanged.
            final int clickStartPosition = jsonParser.getInt(noResultMessageObject, "click_start_position");
            final int clickEndPosition = jsonParser.getInt(noResultMessageObject, "click_end_position");

            internshipListing.setClickStartPosition(clickStartPosition);
            internshipListing.setClickEndPosition(clickEndPosition);


            // prepend is used for previous-page loads, where rows grow from the top.
            if (prepend) {
                jobList.add(0, internshipListing);
                jobListAdapter.notifyItemInserted(0);
            } else {
                jobList.add(internshipListing);
                jobListAdapter.notifyItemInserted(jobList.size() - 1);
            }
        }
    }

    /**
     * Each label is replaced only when its key is present, non-empty and not the literal "null",
     * so a missing key keeps the earlier or default text.
     */
    public void applyRemoteFilterLabels(JSONObject jsonObject) {
        if (jsonParser.hasKey(jsonObject, "remote_job_level") && !jsonParser.getString(jsonObject, "remote_job_level").isEmpty() && !jsonParser.getString(jsonObject, "remote_job_level").equalsIgnoreCase("null")) {
            remoteJobsLabel = jsonParser.getString(jsonObject, "remote_job_level");
        }

        if (jsonParser.hasKey(jsonObject,"part_time_label") && !jsonParser.getString(jsonObject,"part_time_label").isEmpty() && !jsonParser.getString(jsonObject,"part_time_label").equalsIgnoreCase("null")) {
            partTimeLabel = jsonParser.getString(jsonObject,"part_time_label");
        }
        if (jsonParser.hasKey(jsonObject,"job_include_internships_level") && !jsonParser.getString(jsonObject,"job_include_internships_level").isEmpty() && !jsonParser.getString(jsonObject,"job_include_internships_level").equalsIgnoreCase("null")) {
            includeInternshipsLabel = jsonParser.getString(jsonObject,"job_include_internships_level");
        }
    }

    /**
     * Overwrites all six filter values at once. Callers that should keep salary or experience pass
     * the model's current values back in.
     */
    public final void setFilterValues(boolean matchingPreferenceFlag, boolean isRemoteJobSelected, boolean partTimeJobSelected, boolean includeInternshipsSelected, String minSalarySelected, String experienceLevelSelected) {
        filterModel.setPersonalized(matchingPreferenceFlag);
        filterModel.setWorkFromHome(isRemoteJobSelected);
        filterModel.setPartTime(partTimeJobSelected);
        filterModel.setAllInternships(includeInternshipsSelected);
        filterModel.setAnnualSalary(minSalarySelected);
        filterModel.setExperience(experienceLevelSelected);
    }
}
