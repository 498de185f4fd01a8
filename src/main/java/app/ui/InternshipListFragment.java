/*
 * Shows a paged list of internship postings fetched as JSON, with removable filter chips above it
 * and a prompt with links when nothing matches. onCreate prepares the filter model, onViewCreated
 * binds views and the adapter, and onActivityCreated calls loadInternships, which builds a URL
 * from the arguments or the filter model and calls fetchPage. Every page response goes through
 * handleInternshipsResponse, which fills the shared internships list that the adapter reads. On
 * page 1 it also reads the server's filters back into the model and requests a native ad. Null
 * entries in the list are loading placeholders that fetchPage adds and the response or error
 * handler removes. Changing a filter rebuilds the screen by navigating to a new instance with a
 * bundle that carries the model.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.lists.models.filters.InternshipFilterModel;
import com.zalvinix.app.utils.wrappers.LinearLayoutManagerWrapper;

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

import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.model.Appointment;
import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.ImpressionTracker;
import app.util2.InternshipConstants;
import app.util2.LogHelper;
import app.util2.SnackbarUtils;
import app.util2.ToastUtils;
import app.util2.WebUtils;
import app.util3.AppUtils;
import app.util3.DialogHelper;
import app.util3.NetworkUtils;
import app.common.FormValidator;
import app.common.PreferencesHelper;
import app.common.ServerResponseHandler;
import app.common.JsonParser;
import app.adapters.ChipAdapter;
import app.adapters.InternshipCategoryAdapter;
import app.adapters.InternshipSearchAdapter;
import app.base.RequestQueueManager;
import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;
import category.CategoryItem;
import app.events.ConnectivityEvent;

/**
 * Fragment that owns the list state and every network callback for the search screen; navigate,
 * showShimmer, hideShimmer and setTitleAndToolbar come from the base class chain, and all requests
 * go through the shared RequestQueueManager queue.
 */
public class InternshipListFragment extends HiltFragmentBase {
    /**
     * Backing list handed by reference to InternshipSearchAdapter, so each add or remove here must
     * be followed by the matching notify call at the same index. Besides parsed postings it holds
     * null placeholders, a recommended-categories row, native-ad rows and an end-of-results row
     * whose code is "-1".
     */
    public List<Appointment> internships;
    public InternshipFilterModel filterModel;
    /**
     * Chip texts rebuilt from filterModel by updateAppliedFilters and shared with ChipAdapter; the
     * chip close handler matches these exact texts to decide which filter to clear.
     */
    public ArrayList<String> appliedFilterLabels;
    /**
     * currentUrl is the last page URL requested and is what retries refetch; nextPageUrl is the
     * server's next_page value, emptied by loadNextPage while that page is in flight; sourceName
     * comes from the "source" argument and decides whether the filter model survives.
     */
    public String currentUrl, listTitle = "", nextPageUrl = "", sourceName = "";
    /**
     * isIdle is false while a chip removal is being processed and blocks a second removal;
     * isPaginationLoading is true from loadNextPage until the next response arrives, and
     * onConnected uses it to retry a next-page load that failed while offline.
     */
    public boolean isLastPage = false, isPpoFilterAvailable, isPartTimeSearchAvailable,
            hasLoadedFirstPage = false, isIdle = true, isPaginationLoading = false,
            hasNoResultPrompt = false;
    public InternshipSearchAdapter internshipAdapter;
    public RecyclerView internshipListView, appliedFiltersRecycler,
            noInternshipRecycler;
    public ChipAdapter appliedFiltersAdapter;
    public LinearLayout internshipTitleContainer, countedFilterChip,
            uncountedFilterChip, contentLayout;
    public TextView internshipTitleText, filterCountText, noInternshipHeadingText;
    public RelativeLayout noInternshipLayout;
    public ShimmerFrameLayout shimmerLayout;
    public FormValidator stipendFormatter;
    public DialogHelper dialogHelper;
    public ServerResponseHandler responseHandler;
    public JsonParser jsonHelper;
    public Context context;
    public Activity activity;
    public ImpressionTracker impressionTracker;
    public boolean showPreferencesCheckbox = true;
    /**
     * Load types passed through fetchPage to the callbacks: initial shows the shimmer, previous
     * prepends with a placeholder at index 0, and next appends with a placeholder at the end.
     */
    public final int loadTypeInitial = 1, loadTypePrevious = 2, loadTypeNext = 3;
    /**
     * currentPage is the number of the top-most loaded page, which onPreviousPageRequested counts
     * down from; pendingRemovePosition is the adapter position last reported through
     * setPendingRemovePosition, -1 meaning none.
     */
    public int currentPage = 1, pendingRemovePosition = -1;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cleared so the first-page branch in handleInternshipsResponse runs again for a recreated
        // view.
        hasLoadedFirstPage = false;
        MainActivity.getActivity().updateBackNavigation(false);
        setTitleAndToolbar(context.getResources().getString(R.string.title_internships));
        // Hides the title row while listTitle is empty; it is filled from the response and shown
        // again there.
        if (TextUtils.isEmpty(listTitle)) {
            internshipTitleContainer.setVisibility(View.GONE);
        } else {
            internshipTitleContainer.setVisibility(View.VISIBLE);
            internshipTitleText.setText(listTitle);
        }
        // A model passed in the arguments replaces the one built or reset in onCreate, so filters
        // chosen on the filters screen or carried by a chip removal reach buildInternshipUrl.
        if (getArguments()!=null&&getArguments().containsKey("internshipFilterModel")) {
            filterModel=getArguments().getParcelable("internshipFilterModel");
        }

        // Both listeners are bound to this fragment's lifecycle, so results arrive only while it
        // is at least started; one removes the tapped row, the other removes rows by application
        // id.
        getParentFragmentManager().setFragmentResultListener("dataViaMinoVia", this, this::onEasyApplyResult);
        getParentFragmentManager().setFragmentResultListener("dataViaSelneLor", this, this::onSequentialApplyResult);
        // Starts the first request before the pagination listeners are attached; the response
        // arrives later on the main thread, after the lines below have run.
        loadInternships();

        internshipAdapter.setLoadingTop(false);
        internshipAdapter.setLoadingBottom(false);
        // The adapter calls these when the list reaches its top or bottom edge, driving
        // previous-page and next-page loading.
        internshipAdapter.setTopScrollListener(InternshipListFragment.this::onPreviousPageRequested);
        internshipAdapter.setBottomScrollListener(InternshipListFragment.this::onNextPageRequested);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached for all callbacks, which use these fields instead of requireContext; the cast
        // requires the host to be an Activity.
        this.context = context;
        this.activity=(Activity) context;
    }

    /**
     * Delivered on the main thread through EventBus while the fragment is started. The retry
     * happens only when connectivity returns, the list already has rows and a next-page load was
     * pending; at that point currentUrl already holds the next-page URL set by loadNextPage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnected(ConnectivityEvent connectivityEvent) {
        if (connectivityEvent.isConnected() && !internships.isEmpty()) {
            if (isPaginationLoading) {
                SnackbarUtils.showConnectionSnackbar(getView(), context, true);
                fetchPage(currentUrl, loadTypeNext);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged once each time the fragment instance is created, not on every resume.
        AnalyticsHelper.openPage("internship_search_page_visits", getActivity());

        // Fresh state for this instance; the list stays empty until the first response, which lets
        // loadInternships tell a first load from a view recreation.
        internships = new ArrayList<>();
        appliedFilterLabels = new ArrayList<>();
        isLastPage = false;
        nextPageUrl = "";
        listTitle = "";
        hasLoadedFirstPage = false;
        dialogHelper = new DialogHelper();
        stipendFormatter = new FormValidator();
        responseHandler = new ServerResponseHandler();
        jsonHelper = new JsonParser();
        filterModel = new InternshipFilterModel();
        // Reads the "source" argument; it stays "" when the key is absent.
        if (getArguments() != null && getArguments().size() > 0
                && getArguments().containsKey("source")) {
            sourceName = getArguments().getString("source");
        }
        // The filter state survives only when the screen is opened from the filters screen or from
        // this list itself; any other source, including null, starts from a reset model.
        if (sourceName != null) {
            if (!sourceName.equalsIgnoreCase("filtersFragment")
                    && !sourceName.equalsIgnoreCase("internshipListFragment")) {
                filterModel.reset();
            }
        } else {
            filterModel.reset();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_internships, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Global flag that is true only while this screen is resumed; invalidating the options
        // menu makes the host rebuild it with the new value.
        AppConstants.isReady = false;
        if (getActivity() != null) getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppConstants.isReady = true;
        if (getActivity() != null) getActivity().invalidateOptionsMenu();

        // The toolbar is reset on every resume and again on every page response, because other
        // screens may change it.
        setupToolbarBackground();
    }

    /**
     * Paints the host toolbar white and sets the host drawer's lock mode; it does nothing once the
     * fragment is detached.
     */
    private void setupToolbarBackground() {
        if (getActivity()!=null){
            final Toolbar toolbar= getActivity().findViewById(R.id.toolbar);
            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            MainActivity.getActivity().getDrawer().setDrawerLockMode(0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here and unregistration in onStop keep the connectivity subscription active
        // only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        // Sends the impressions collected by the adapter before the screen leaves view.
        impressionTracker.flushImpressions(context,true);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound first; the listeners and adapter below use the bound fields.
        bindViews(view);

        uncountedFilterChip.setOnClickListener(this::onUncountedChipClick);
        countedFilterChip.setOnClickListener(this::onCountedChipClick);
        // The tracker is created before the adapter because the adapter records impressions into
        // it, and onStop flushes it.
        impressionTracker = new ImpressionTracker();
        internshipListView.setLayoutManager(new LinearLayoutManagerWrapper(context));
        // The adapter receives the same internships list, plus callbacks for tapping a recommended
        // category and for reporting which row the user is applying to.
        internshipAdapter = new InternshipSearchAdapter(context, internships, internshipListView, activity,impressionTracker
                , this::addCategoryAndRefresh, this::setPendingRemovePosition);

        internshipListView.setAdapter(internshipAdapter);
        activity.invalidateOptionsMenu();
    }

    /**
     * Returns a new model with the same filter values, used by openFilters. The lists are copied
     * with addAll, so adding or removing entries on either side leaves the other unchanged; fields
     * not listed here keep their new-model defaults.
     */
    public final InternshipFilterModel copyFilterModel() {

        // Passing by value so that later changes to the original model do not affect this one

        InternshipFilterModel copyFilterModel = new InternshipFilterModel();
        copyFilterModel.selectedCategories.addAll(filterModel.selectedCategories);
        copyFilterModel.categories.addAll(filterModel.categories);
        copyFilterModel.otherSelections.addAll(filterModel.otherSelections);
        copyFilterModel.selectedCities.addAll(filterModel.selectedCities);
        copyFilterModel.workFromHome = filterModel.workFromHome;
        copyFilterModel.partTime = filterModel.partTime;
        copyFilterModel.withJobOffer = filterModel.withJobOffer;
        copyFilterModel.forWomen = filterModel.forWomen;
        copyFilterModel.matchingPreferences = filterModel.matchingPreferences;
        copyFilterModel.fastResponse = filterModel.fastResponse;
        copyFilterModel.earlyApplicant = filterModel.earlyApplicant;
        copyFilterModel.duration = filterModel.duration;
        copyFilterModel.startDate = filterModel.startDate;
        copyFilterModel.stipend = filterModel.stipend;
        copyFilterModel.searchKeyword = filterModel.searchKeyword;
        copyFilterModel.urgent = filterModel.urgent;

        return copyFilterModel;
    }

    /**
     * Appends one row of type "recommendedCategories" holding a CategoryItem for each array entry.
     * An entry missing either key throws and is skipped, while the other entries are kept; if
     * every entry fails, the row is still added with an empty list.
     */
    public final void addRecommendedCategories(JSONArray recommendedCategories) {
        Appointment internship = new Appointment();
        ArrayList<CategoryItem> categoryList = new ArrayList<>();

        for (int i = 0; i < recommendedCategories.length(); i++) {
            try {
                JSONObject jsonObject = recommendedCategories.getJSONObject(i);
                String mapped_category_label = jsonObject.getString("mapped_category_label");
                String mapped_category_name = jsonObject.getString("mapped_category_name");

                CategoryItem categoryPair = new CategoryItem();
                categoryPair.setLabel(mapped_category_label);
                categoryPair.setName(mapped_category_name);

                //we append the Object to the List
                categoryList.add(categoryPair);
            } catch (JSONException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        }
        internship.setSlots(categoryList);
        internship.setServiceType("recommendedCategories");
        internships.add(internship);
        internshipAdapter.notifyItemInserted(internships.size() - 1);
    }

    /**
     * Reads server display options into fragment fields and static InternshipConstants values used
     * by the filters screen and by buildInternshipUrl. Every read is guarded by hasKey, so absent
     * keys leave the old values in place; the only exception is the job-offer URL value, which is
     * cleared.
     */
    public void parseFilterOptions(JSONObject resultObject) {
        try {

            // Can only turn matching preferences on; a false or missing value leaves the current
            // setting alone.
            if (jsonHelper.hasKey(resultObject
                    , InternshipConstants.matchingPreferenceKey)
                    && jsonHelper.getBoolean(resultObject
                    , InternshipConstants.matchingPreferenceKey)) {
                filterModel.matchingPreferences = jsonHelper.getBoolean(resultObject
                        , InternshipConstants.matchingPreferenceKey);
            }

            if (jsonHelper.hasKey(resultObject, "to_show_ppo_filter")) {
                isPpoFilterAvailable = jsonHelper.getBoolean(resultObject, "to_show_ppo_filter");
            }
            // A label that is empty or the literal text "null" is ignored, keeping the previous
            // label.
            if (jsonHelper.hasKey(resultObject, "ppo_filter_label")
                    && !jsonHelper.getString(resultObject, "ppo_filter_label").isEmpty()
                    && !jsonHelper.getString(resultObject, "ppo_filter_label").equalsIgnoreCase("null")) {
                InternshipConstants.blankValue = jsonHelper.getString(resultObject, "ppo_filter_label");
            }

            if (jsonHelper.hasKey(resultObject, "ppo_filter_url_value")
                    && !jsonHelper.getString(resultObject, "ppo_filter_url_value").isEmpty()
                    && !jsonHelper.getString(resultObject, "ppo_filter_url_value").equalsIgnoreCase("null")) {
                // Cleared when absent so buildInternshipUrl leaves out the job-offer path segment
                // instead of reusing a stale value.
                InternshipConstants.emptyFilter = jsonHelper.getString(resultObject, "ppo_filter_url_value");
            } else {
                InternshipConstants.emptyFilter = "";
            }

            if (jsonHelper.hasKey(resultObject, "work_from_home_label")
                    && !jsonHelper.getString(resultObject, "work_from_home_label").isEmpty()
                    && !jsonHelper.getString(resultObject, "work_from_home_label").equalsIgnoreCase("null")) {
                InternshipConstants.workFromHomeLabel = jsonHelper.getString(resultObject, "work_from_home_label");
            }

            if (jsonHelper.hasKey(resultObject, "to_show_part_time_checkbox")) {
                isPartTimeSearchAvailable = jsonHelper.getBoolean(resultObject, "to_show_part_time_checkbox");
            }

            if (jsonHelper.hasKey(resultObject, "part_time_label")
                    && !jsonHelper.getString(resultObject, "part_time_label").isEmpty()
                    && !jsonHelper.getString(resultObject, "part_time_label").equalsIgnoreCase("null")) {
                InternshipConstants.partTimeLabel = jsonHelper.getString(resultObject, "part_time_label");
            }

        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Called on page 1 with the query object, and overwrites the filter model with the filters the
     * server actually applied. Preference matching switches off work from home and part time and
     * leaves categories and cities untouched; otherwise both lists are rebuilt from the response.
     * Any listed runtime exception stops parsing midway and is only logged.
     */
    public final void parseResultFilters(JSONObject resultFilters) {
        try {

            String matchingPreferenceLabel = jsonHelper.getString(resultFilters, "matching_preference_label");

            // An empty label is replaced with a fixed placeholder text rather than being left
            // empty.
            if (matchingPreferenceLabel.length() > 0) {
                filterModel.searchKeyword = matchingPreferenceLabel;
            } else {
                filterModel.searchKeyword = "DEFAULT TEXT";
            }

            // Controls whether the filters screen offers the preferences checkbox; openFilters
            // passes it on.
            showPreferencesCheckbox = jsonHelper.getBoolean(resultFilters, "matching_preference_checkbox");
            filterModel.matchingPreferences = jsonHelper.getBoolean(resultFilters, "matching_preference");

            if (filterModel.matchingPreferences) {
                filterModel.workFromHome = false;
                filterModel.partTime = false;
            } else {
                filterModel.workFromHome = jsonHelper.getBoolean(resultFilters, "workFromHome");
                filterModel.partTime = jsonHelper.getBoolean(resultFilters, "part_time");

                JSONObject categoriesNameAndLabel = jsonHelper.getJsonObject(resultFilters, "categories_name_and_label");
                if (categoriesNameAndLabel.length() > 0) {
                    // Keys and the key-to-label map both come from the object's string form; the
                    // loop reads the map value for each key in order, so selectedCategories ends
                    // up holding labels, not URL names. The loop bound is the object's length,
                    // which equals the key count.
                    ArrayList<String> jsonKeyList = jsonHelper.getKeys(String.valueOf(categoriesNameAndLabel));
                    //here we call Helper method to get HashMap containing url label as key and the corresponding label as value
                    HashMap<String, String> jsonKeyLabelValue = jsonHelper.toMap(String.valueOf(categoriesNameAndLabel));

                    //remove category
                    filterModel.selectedCategories.clear();

                    for (int i = 0; i < categoriesNameAndLabel.length(); i++) {
                        filterModel.selectedCategories.add(jsonKeyLabelValue.get(jsonKeyList.get(i)));
                    }
                }

                JSONArray locationArray = jsonHelper.getJsonArray(resultFilters, "locations_name");
                // Cities are cleared even when the array is empty, so a response with no locations
                // removes any previous city filter.
                filterModel.selectedCities.clear();
                if (locationArray.length() > 0) {
                    for (int i = 0; i < locationArray.length(); i++) {
                        filterModel.selectedCities.add(jsonHelper.getStringAt(locationArray, i));
                    }
                }
            }

            filterModel.forWomen = jsonHelper.getBoolean(resultFilters, "is_women_filter_checked");
            filterModel.withJobOffer = jsonHelper.getBoolean(resultFilters, "to_show_ppo_checkbox");
            filterModel.fastResponse = jsonHelper.getBoolean(resultFilters, "fast_response");
            filterModel.earlyApplicant = jsonHelper.getBoolean(resultFilters, "early_applicant");
            // Tooltip texts kept in static fields, where other screens can read them.
            InternshipConstants.fastResponseDescription =jsonHelper.getString(resultFilters,"fast_response_tooltip_text");
            InternshipConstants.earlyApplicantDescription=jsonHelper.getString(resultFilters,"early_applicant_tooltip_text");

            String startDate = jsonHelper.getString(resultFilters, "start_date");
            // Only a non-empty date, a positive duration or a positive stipend overwrites the
            // model, so a zero or empty value from the server keeps the current one.
            if (startDate.length() > 0) {
                filterModel.startDate = startDate;
            }
            int duration = jsonHelper.getInt(resultFilters, "duration");
            if (duration > 0) {
                filterModel.duration = duration;
            }
            int stipend = jsonHelper.getInt(resultFilters, "stipend");
            if (stipend > 0) {
                // Stored as a display label; buildInternshipUrl turns it back into a number with
                // getAmountValue.
                filterModel.stipend = stipendFormatter.getAmountLabel(stipend);
            }

            // Chips are rebuilt from the updated model before the display options are read;
            // parseFilterOptions may still switch matching preferences on after the chips exist.
            updateAppliedFilters();
            parseFilterOptions(resultFilters);
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    public final void bindViews(View rootView) {
        internshipListView = rootView.findViewById(R.id.recyclerView_internship_list);
        internshipTitleText = rootView.findViewById(R.id.txt_internship_title);
        noInternshipLayout = rootView.findViewById(R.id.rlyt_no_internship_found);
        internshipTitleContainer = rootView.findViewById(R.id.llyt_internship_title_container);
        appliedFiltersRecycler = rootView.findViewById(R.id.recyclerView_applied_filters);
        countedFilterChip = rootView.findViewById(R.id.llyt_filter_chip_counted);
        filterCountText = rootView.findViewById(R.id.txt_filter_count);
        uncountedFilterChip = rootView.findViewById(R.id.llyt_filter_chip_uncounted);
        noInternshipRecycler = rootView.findViewById(R.id.recyclerView_no_internship);
        noInternshipHeadingText = rootView.findViewById(R.id.txt_no_internship_heading);
        contentLayout = rootView.findViewById(R.id.llyt_internship_fragment);
        shimmerLayout = rootView.findViewById(R.id.shimmer_lyt);
    }

    /**
     * Both chip variants open the same filters screen.
     */
    public final void onUncountedChipClick(View v) {
        openFilters();
    }

    public final void onCountedChipClick(View v) {
        openFilters();
    }

    /**
     * Shows the counted chip with the number of labels, for example 3 labels display "3", and
     * builds a new horizontal ChipAdapter over the shared label list each time it is called.
     */
    public final void showAppliedFilters() {
        int filtersCount = appliedFilterLabels.size();
        countedFilterChip.setVisibility(View.VISIBLE);
        filterCountText.setText(String.valueOf(filtersCount));
        uncountedFilterChip.setVisibility(View.GONE);
        appliedFiltersRecycler.setVisibility(View.VISIBLE);

        appliedFiltersAdapter = new ChipAdapter(appliedFilterLabels, activity,"internshipListFragment",new ChipAdapter.ChipListener() {
            @Override
            public void onCloseClick(View view, int position) {
                try {
                    // Allows one removal at a time; isIdle is set back to true by the page
                    // response or error handlers and by keepPreferencesFilter.
                    if (isIdle) {
                        isIdle = false;
                        String label = appliedFilterLabels.get(position);

                        // The chip is removed before the model is changed, and the label is then
                        // matched by its text. Cities and categories are checked first, so an
                        // exact city or category name wins over the substring tests that follow,
                        // which match the "Duration ≤", "Date ≥" and "Minimum" texts built by
                        // updateAppliedFilters.
                        appliedFilterLabels.remove(position);
                        appliedFiltersAdapter.notifyItemRemoved(position);

                        // The preferences chip is cleared through a server request;
                        // onPreferencesResponse reopens the list when that request succeeds.
                        if (label.equalsIgnoreCase("As per preferences")) {
                            filterModel.matchingPreferences = false;
                            fetchInternshipsWithPreferences();
                        } else {
                            if (filterModel.selectedCities.contains(label)) {
                                filterModel.selectedCities.remove(label);
                            } else if (filterModel.selectedCategories.contains(label)) {
                                filterModel.selectedCategories.remove(label);
                            } else if (label.contains("Duration")) {
                                filterModel.duration = 0;
                            } else if (label.contains("Date")) {
                                filterModel.startDate = "";
                            } else if (label.contains("Minimum")) {
                                filterModel.stipend = "";
                            } else if (label.equalsIgnoreCase("For women")) {
                                filterModel.forWomen = false;
                            } else if (label.equalsIgnoreCase("Part time allowed")) {
                                filterModel.partTime = false;
                            } else if (label.equalsIgnoreCase("With job offer")) {
                                filterModel.withJobOffer = false;
                            } else if (label.equalsIgnoreCase("Work from home")) {
                                filterModel.workFromHome = false;
                            } else if (label.equalsIgnoreCase("Fast Response")) {
                                filterModel.fastResponse = false;
                            } else if (label.equalsIgnoreCase("Early Applicant")) {
                                filterModel.earlyApplicant = false;
                            }

                            // The source "internshipListFragment" stops the new instance from
                            // resetting the model, so buildInternshipUrl rebuilds the URL from the
                            // model without the removed filter.
                            Bundle bundle = new Bundle();
                            bundle.putString("source","internshipListFragment");
                            bundle.putParcelable("internshipFilterModel", filterModel);

                            navigate(context.getResources().getString(R.string.nav_item_internships_tag),
                                    activity, false, bundle);
                        }
                    }
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
            }

            @Override
            public void onTextClick(View view, int position) {

            }
        });

        // Horizontal layout so the chips scroll sideways in a single row.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        appliedFiltersRecycler.setLayoutManager(layoutManager);
        appliedFiltersRecycler.setAdapter(appliedFiltersAdapter);
    }

    /**
     * Processes one page for the given load type. It first clears the loading state set up by
     * fetchPage, then handles redirects, records paging data, inserts rows at the top or the end,
     * shows the no-result prompt or end-of-results row, and on page 1 syncs filters and requests
     * an ad. isIdle is set back to true on every path except the early returns taken after a
     * redirect.
     */
    public final void handleInternshipsResponse( String response, int loadingType) {
        setupToolbarBackground();
        isPaginationLoading = false;

        // Drops the null placeholder that fetchPage inserted at index 0 for a previous-page load.
        if (loadingType == loadTypePrevious) {
            internships.remove(0);
            internshipAdapter.notifyItemRemoved(0);
            internshipAdapter.setLoadingTop(false);
        }

        if (loadingType == loadTypeInitial) {
            internshipAdapter.setLoadingTop(false);
            // Hides the shimmer shown by fetchPage for the initial load.
            hideShimmer(contentLayout, shimmerLayout, activity);
        }

        if (loadingType == loadTypeNext) {
            internshipAdapter.setLoadingBottom(false);
        }

        try {
            JSONObject resultObject = jsonHelper.parseObject(response);

            // When the error handler reports it handled the response, isIdle is reset before the
            // method returns.
            if (jsonHelper.getBoolean(resultObject, "success")) {
                // The title is taken before handleSuccessCode and the checks below, so it is
                // updated even when the handler reports that no query ran.
                listTitle = jsonHelper.getString(resultObject, "internshipsTitle");
                boolean isQueryExecuted = responseHandler.handleSuccessCode(resultObject);

                // When the server asks for reconfirmation, url_referral names what needs
                // confirming: both, only personal details, or only preferences. The screen changes
                // only when fragmentToStart is non-empty; otherwise processing continues below.
                if (jsonHelper.getBoolean(resultObject, "to_reconfirm_preferences")||jsonHelper.getBoolean(resultObject,
                        "to_reconfirm_personal_details")) {
                    String fragmentToStart = WebUtils.emptyIfNull(jsonHelper.getString(resultObject, "fragmentToStart"));
                    Bundle bundle = new Bundle();
                    bundle.putString("source",context.getResources().getString(R.string.nav_item_internships_tag));
                    if (jsonHelper.getBoolean(resultObject, "to_reconfirm_preferences")&&jsonHelper.getBoolean(resultObject,
                            "to_reconfirm_personal_details")) {
                        bundle.putString("url_referral","reconfirm_personal_details_and_preferences");
                    } else if(jsonHelper.getBoolean(resultObject,
                            "to_reconfirm_personal_details")) {
                        bundle.putString("url_referral","reconfirm_personal_details");
                    }else if(jsonHelper.getBoolean(resultObject, "to_reconfirm_preferences")){
                        bundle.putString("url_referral","reconfirm_preferences");
                    }
                    if (!fragmentToStart.isEmpty()) {
                        navigate(fragmentToStart, activity, false, bundle);
                        return;
                    }
                }
                // A missing flag counts as complete; only an explicit false sends the user to the
                // preference screen, with the previous screen as the place to return to
                // afterwards.
                if (!jsonHelper.getBooleanOrDefault(resultObject, "is_user_preferences_complete", true)) {
                    AppConstants.isAnalyticsEnabled = false;
                    Bundle bundle = new Bundle();
                    bundle.putString("source", AppConstants.preferenceSource);
                    bundle.putString("successFragment", context.getResources()
                            .getString(R.string.nav_item_previousFragment_tag));
                    navigate(context.getResources().getString(R.string.nav_item_preference_tag), activity, true, bundle);
                } else if (isQueryExecuted) {
                    JSONObject query = jsonHelper.getJsonObject(resultObject, "query");
                    JSONObject results_metadata = jsonHelper.getJsonObject(resultObject, "results_metadata");

                    // Unlike the helper calls, this read throws JSONException when the key is
                    // absent, which skips the rest of the page and is only logged.
                    filterModel.urgent = query.getBoolean("is_big_brand");
                    int pageNumber = jsonHelper.getInt(query, "pageNumber");

                    //Set The page Number according to Where it lies.
                    if (loadingType != loadTypeNext) {
                        currentPage = pageNumber;
                    }

                    // A fresh search resets the stored detail-page referrer, then sets it to
                    // internshipUrl when present, and records the search type.
                    if (pageNumber == 1) {
                        PreferencesHelper.remove(context.getResources().getString(R.string.detailPageReferrer));
                        String internshipUrl = jsonHelper.getString(resultObject, "internshipUrl");
                        if (!internshipUrl.isEmpty()) {

                            //set the preference so that next detail page will set the referrer
                            PreferencesHelper.putString(context.getResources().getString(R.string.detailPageReferrer), internshipUrl);
                        }

                        PreferencesHelper.putString(context.getResources().getString(R.string.searchPageType), "internship");
                    }

                    JSONObject internshipsMetaObject = null;
                    // The postings are read only when internships_meta is an object mapping each
                    // id to its JSON text; otherwise the object stays null and the ids below add
                    // no rows. get throws JSONException when the key is absent.
                    if (resultObject.get("internships_meta") instanceof JSONObject) {
                        internshipsMetaObject = jsonHelper.getJsonObject(resultObject, "internships_meta");
                    } else if (resultObject.get("internships_meta") instanceof JSONArray) {
                        // an array here carries no internship metadata
                    }

                    JSONArray internshipIds = jsonHelper.getJsonArray(resultObject, "internship_ids");

                    // next_page is not taken from previous-page responses, so forward paging
                    // continues from the bottom of the list, not from the page just prepended.
                    isLastPage = jsonHelper.getBoolean(results_metadata, "isLastPage");
                    if (loadingType != loadTypePrevious) {
                        nextPageUrl = jsonHelper.getString(results_metadata, "next_page");
                    }
                    // Only next-page loads reach here; after the trailing placeholder is removed,
                    // the new size equals its old index, which is why that index is passed to
                    // notifyItemRemoved.
                    if ((loadingType != loadTypePrevious && loadingType != loadTypeInitial)) {
                        if (internships.size() > 0) {

                            //first remove empty progress bar to append new data and then add progress bar again at the end
                            internships.remove(internships.size() - 1);
                            internshipAdapter.notifyItemRemoved(internships.size());
                        }
                    }

                    // An ad template in the query adds an ad row at the end, before this page's
                    // postings are appended.
                    JSONObject nativeAdBlock = jsonHelper.getJsonObject(query,"search_native_ad");
                    if (nativeAdBlock != null) {
                        String htmlContent = jsonHelper.getString(nativeAdBlock
                                , "second_native_ad_template_app");

                        if (!TextUtils.isEmpty(htmlContent)){
                            Appointment appObject = new Appointment();
                            appObject.setPriority(htmlContent);
                            appObject.setServiceType("nativeAdListTopFirst");
                            internships.add(appObject);
                            internshipAdapter.notifyItemInserted(internships.size() - 1);
                        }
                    }

                    // A non-empty id list shows the list and hides the no-result layout, even if
                    // the postings themselves cannot be read.
                    if (internshipIds != null && internshipIds.length() > 0) {
                        internshipListView.setVisibility(View.VISIBLE);
                        noInternshipLayout.setVisibility(View.GONE);
                        if (null != internshipsMetaObject) {
                            // Inserting at index 0 while walking the ids backwards keeps the
                            // server order. Example: for ids [a, b, c] it inserts c, then b, then
                            // a, giving a, b, c ahead of the rows already loaded.
                            if (loadingType == loadTypePrevious) {
                                int size = internshipIds.length();
                                //appending previous page internships and update current page
                                for (int i = (size - 1); i >= 0; i--) {
                                    JSONObject internshipJson = jsonHelper.parseObject(jsonHelper.getString(internshipsMetaObject, jsonHelper.getStringAt(internshipIds, i)));
                                    // Each row records the URL and page number it came from.
                                    Appointment mInternship = parseInternship(currentUrl, pageNumber, internshipJson);
                                    internships.add(0, mInternship);
                                }
                                try {
                                    internshipAdapter.notifyItemRangeInserted(0, size);
                                } catch (IndexOutOfBoundsException e) {
                                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                                }
                            } else {
                                // The old size is taken before appending so the range notification
                                // starts at the first new row.
                                int size = internships.size();

                                for (int i = 0; i < internshipIds.length(); i++) {
                                    JSONObject internshipJson = jsonHelper.parseObject(jsonHelper.getString(internshipsMetaObject, jsonHelper.getStringAt(internshipIds, i)));
                                    Appointment mInternship = parseInternship(currentUrl, pageNumber, internshipJson);
                                    internships.add(mInternship);
                                }

                                try {
                                    internshipAdapter.notifyItemRangeInserted(size, internshipIds.length());
                                } catch (IndexOutOfBoundsException e) {
                                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                                }

                                // Recommended categories follow the postings, and only on initial
                                // and next-page loads.
                                if (query.has("recommended_categories")) {
                                    JSONArray recommendedCategories = jsonHelper.getJsonArray(query, "recommended_categories");
                                    if (recommendedCategories.length() > 0)
                                        addRecommendedCategories(recommendedCategories);
                                }
                            }
                        }
                    } else {
                        // The prompt appears only when nothing is loaded at all; an empty later
                        // page leaves the existing list on screen. hasNoResultPrompt later stops
                        // the native-ad request.
                        if (internships.size() == 0) {
                            JSONObject noResultPrompt = jsonHelper.getJsonObject(query, "noResultPromptData");
                            if (noResultPrompt!=null) hasNoResultPrompt=true;
                            String categoryHeading = jsonHelper.getString(noResultPrompt,"heading");
                            noInternshipHeadingText.setText(WebUtils.emptyIfNull(categoryHeading));
                            JSONArray links = jsonHelper.getJsonArray(noResultPrompt, "links");
                            InternshipCategoryAdapter categoryAdapter = new InternshipCategoryAdapter(links);

                            // Each link in the prompt opens this screen for the link's path
                            // through onLinkClicked.
                            categoryAdapter.setCategoryListener(InternshipListFragment.this::onLinkClicked);

                            LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(activity,
                                    RecyclerView.VERTICAL, false);
                            noInternshipRecycler.setLayoutManager(categoryLayoutManager);
                            noInternshipRecycler.setAdapter(categoryAdapter);

                            internshipListView.setVisibility(View.INVISIBLE);
                            noInternshipLayout.setVisibility(View.VISIBLE);
                            categoryAdapter.notifyItemRangeInserted(0, links.length());
                        }
                    }

                    // On the last page an end-of-results row with code "-1" carries the server's
                    // message in its priority field, but only if the server asks for it.
                    if (!isLastPage) {
                        internshipAdapter.setLoadingBottom(false);
                    } else {
                        boolean toShowEndOfResultMessage = jsonHelper.getBoolean(query, "to_show_end_of_result_message");
                        String endOfResultMessage = jsonHelper.getString(query, "end_of_result_message");
                        if (toShowEndOfResultMessage) {
                            Appointment endOfResultObject = new Appointment();
                            endOfResultObject.setCode("-1");
                            endOfResultObject.setPriority(endOfResultMessage);
                            internships.add(endOfResultObject);
                            internshipAdapter.notifyItemInserted(internships.size() - 1);
                        }
                    }

                    // applied filters are shown only on when user is on page 1
                    if (pageNumber == 1) {
                        parseResultFilters(query);
                    }

                    //if value of listTitle is "Internships", set listTitle to default showing All Internships text
                    if ("Internships".equalsIgnoreCase(listTitle.trim()))
                        listTitle = "Showing all internships";

                    if (TextUtils.isEmpty(listTitle)) {
                        internshipTitleContainer.setVisibility(View.GONE);
                    } else {
                        internshipTitleContainer.setVisibility(View.VISIBLE);
                        internshipTitleText.setText(listTitle);
                    }

                    // Marks the first page as handled, either on page 1 or on the first
                    // previous-page response after a recreation; the ad request uses the ad base
                    // URL with the same filter path and is skipped when a no-result prompt was
                    // shown.
                    if (pageNumber == 1 ||
                            (loadingType == loadTypePrevious && !hasLoadedFirstPage)) {
                        hasLoadedFirstPage = true;
                        if (pageNumber == 1 && !hasNoResultPrompt) {
                            String nativeUrl = buildInternshipUrl(true);
                            fetchNativeAd(nativeUrl);
                        }
                    }

                } else if (loadingType != loadTypeInitial) {
                    if (loadingType == loadTypeNext && internships.size() > 0) {
                        internships.remove(internships.size() - 1);
                        internshipAdapter.notifyItemRemoved(internships.size());
                    }
                } else {
                    hideShimmer(contentLayout, shimmerLayout, activity);
                }
            } else if (responseHandler.handleErrorCode(resultObject)) {
                isIdle = true;
                return;
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException | JSONException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

        isIdle = true;
    }

    /**
     * Adapts the Volley success callback, which gives only the body, to the response handler's
     * argument order.
     */
    public final void onPageResponse(int loadingType, String response) {
        handleInternshipsResponse(response, loadingType);
    }

    /**
     * Retries with currentUrl, which is the next-page URL for a next-page load and the
     * counted-down URL for a previous-page load.
     */
    public final void onRetryClicked(int loadingType, DialogInterface dialog, int which) {
        fetchPage(currentUrl, loadingType);
    }

    /**
     * Drops the placeholder row for non-initial loads: the top one for previous loads, the
     * trailing one for next loads. Retry refetches currentUrl with the failed load type.
     */
    public final void onPageError(int loadingType, VolleyError error) {
        if (loadingType != loadTypeInitial) {
            if (internships.size() > 0) {
                int index = loadingType == loadTypePrevious ? 0 : internships.size() - 1;
                internships.remove(index);
                internshipAdapter.notifyItemRemoved(index);
            }
        } else {
            hideShimmer(contentLayout, shimmerLayout, activity);
        }

        // The error dialog offers Retry with the same load type; Cancel leaves the list as it is.
        ErrorDialogHelper.showErrorWithAction(activity, error, "Retry",
                (dialog, which) -> onRetryClicked(loadingType, dialog, which), "Cancel");
        isIdle = true;
    }

    /**
     * Requests one page and sets up its loading state first. When offline with rows already on
     * screen, it only shows a snackbar and returns without a placeholder; loadNextPage still sets
     * isPaginationLoading afterwards, which lets onConnected retry later. When the list is empty
     * it sends the request even offline.
     */
    public final void fetchPage(final String pageUrl, final int loadingType) {
        LogHelper.logVerbose(AppConstants.logsKey,"Url: " + pageUrl +"  "+loadingType);
        if (!NetworkUtils.isNetworkAvailable(context)&& !internships.isEmpty()){
            SnackbarUtils.showConnectionSnackbar(getView(),context, false);
            return;
        }
        try {
            if (loadingType == loadTypeInitial) {
                internshipAdapter.setLoadingTop(true);
                try {
                    showShimmer(contentLayout, shimmerLayout, activity);
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
            } else if (loadingType == loadTypePrevious) {
                internshipAdapter.setLoadingTop(true);
                // Null rows mark the loading position; the response and error handlers remove them
                // from the same end.
                internships.add(0, null);

                internshipAdapter.notifyItemInserted(0);
            } else if (loadingType == loadTypeNext) {
                internshipAdapter.setLoadingBottom(true);
                internships.add(null);
                internshipAdapter.notifyItemInserted(internships.size() - 1);
            }
        } catch (NullPointerException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            // Stops before queuing the request if the views or adapter are not ready.
            return;
        }
        try {
            ApiRequest request = new ApiRequest(Request.Method.GET, pageUrl, null,
                    response -> InternshipListFragment.this.onPageResponse(loadingType, response),
                    (VolleyError error) -> InternshipListFragment.this.onPageError(loadingType,
                            error));
            // Caching is off so every page request returns current data.
            request.setShouldCache(false);
            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
        } catch (NullPointerException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Opens this screen again for the linked path; without a "source" argument the new instance
     * resets its filters and buildInternshipUrl appends the link path to the search URL.
     */
    public final void onLinkClicked(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("internshipURL", url);

        navigate(context.getResources().getString(R.string.nav_item_internships_tag),
                activity, false, bundle);
    }

    /**
     * Handles the request that turns off preference matching. On success it clears categories,
     * cities, work from home and part time, then reopens the list with the model;
     * matchingPreferences was already set false by the chip handler. Errors that handleErrorCode
     * does not consume restore the preferences chip and show a dialog.
     */
    public final void onPreferencesResponse(String response) {
        try {
            JSONObject resultsObject = jsonHelper.parseObject(response);
            if (jsonHelper.getBoolean(resultsObject, "success")) {
                if (responseHandler.handleSuccessCode(resultsObject)) {
                    hideShimmer(contentLayout, shimmerLayout, activity);
                    ToastUtils.showToast(context, "Preferences filter removed", Toast.LENGTH_SHORT);

                    clearFilters();

                    Bundle bundle = new Bundle();
                    bundle.putString("source","internshipListFragment");
                    bundle.putParcelable("internshipFilterModel", filterModel);

                    navigate(context.getResources().getString(R.string.nav_item_internships_tag),
                            activity, false, bundle);
                }
            } else if (!responseHandler.handleErrorCode(resultsObject)) {
                keepPreferencesFilter();
                String errorMessage = responseHandler.getErrorMessage(resultsObject);
                dialogHelper.showDialog(context, "Error", errorMessage,
                        R.drawable.icon_error, "OK", null, "", null);
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey,e.getMessage());
        }
    }

    /**
     * A network failure also puts the preferences filter back, so the chip matches the list still
     * on screen.
     */
    public final void onPreferencesError(VolleyError error) {
        keepPreferencesFilter();
        ErrorDialogHelper.showError(activity, error);
    }

    /** The preferences filter could not be removed: it stays applied and the list is idle again. */
    private void keepPreferencesFilter() {
        hideShimmer(contentLayout, shimmerLayout, activity);
        filterModel.matchingPreferences = true;
        updateAppliedFilters();
        isIdle = true;
    }

    /**
     * Runs after an easy apply: removes the row the user applied to and lowers the count at the
     * start of the title. Example: "12 Internships" becomes "11 Internships"; a title whose first
     * word is not a number fails to parse, stays at 0 and is left unchanged. More rows are
     * requested when fewer than 4 remain or the removed row was within 4 of the end, such as
     * position 17 with 20 rows.
     */
    public final void onEasyApplyResult(String requestKey, Bundle bundle) {
        int pos = pendingRemovePosition;
        if (pos >= 0) {
            //remove job
            internships.remove(pos);
            internshipAdapter.notifyItemRemoved(pendingRemovePosition);

            //update count
            int jobIndex = listTitle.indexOf(' ');
            if (jobIndex >= 0) {
                String count = listTitle.substring(0, jobIndex);
                String internshipWord = listTitle.substring(listTitle.indexOf(' ') + 1);

                int jobCount = 0;
                try {
                    jobCount = Integer.parseInt(count);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (jobCount > 0) {
                    listTitle = (--jobCount) + " " + internshipWord;
                    internshipTitleText.setText(listTitle);
                }
            }

            //load next page
            if (internshipAdapter.getItemCount() < 4
                    || internshipAdapter.getItemCount() - pendingRemovePosition < 4) {
                loadNextPage();
            }
        }
    }

    public final void onSequentialApplyResult(String requestKey, Bundle bundle) {
        // Removes every row whose getCancelled (the posting id) matches one of the returned
        // application ids, ignoring case.
        if (bundle.containsKey("employmentType") && bundle.getString("employmentType").equalsIgnoreCase("internship")) {
            ArrayList<String> applicationIdToRemove = bundle.getStringArrayList("applicationsToRemove");
            if (applicationIdToRemove != null && !applicationIdToRemove.isEmpty()) {
                // Walks backwards so removing a row does not shift the rows still to be checked;
                // placeholders are skipped, and each row is removed at most once.
                for (int i = internships.size() - 1; i >= 0; i--) {
                    Appointment internship = internships.get(i);
                    if (internship == null) continue;
                    for (String applicationId : applicationIdToRemove) {
                        if (applicationId.equalsIgnoreCase(internship.getCancelled())) {
                            //remove applied job
                            internships.remove(i);
                            internshipAdapter.notifyItemRemoved(i);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the page above the top-most one by swapping the URL's last path segment for "page-N".
     * Example: currentUrl ending "/page-3" with currentPage 3 becomes a URL ending "/page-2".
     * Nothing happens on page 1.
     */
    public final void onPreviousPageRequested() {
        if (currentPage == 1) return;
        if (currentPage > 1) {
            String urlSplit[] = currentUrl.split("/");
            String lastPart = urlSplit[urlSplit.length - 1];
            currentUrl = currentUrl.replace(lastPart, "");
            currentUrl += "page-" + (currentPage - 1);
            // The retry counter is cleared so loadInternships does not later resume from the last
            // failed URL.
            AppConstants.retryCount = 0;
            fetchPage(currentUrl, loadTypePrevious);
        }
    }

    public final void onNextPageRequested() {
        loadNextPage();
    }

    /**
     * Adds the tapped category label to the model and reopens the list, so the URL and chips
     * include it.
     */
    public final void addCategoryAndRefresh(int position, String catLabel){
        if (filterModel.selectedCategories!=null){
            filterModel.selectedCategories.add(catLabel);
        }
        Bundle bundle = new Bundle();
        bundle.putString("source","internshipListFragment");
        bundle.putParcelable("internshipFilterModel", filterModel);
        navigate(context.getResources().getString(R.string.nav_item_internships_tag),
                activity, false, bundle);
    }

    /**
     * Records which row the adapter reported; onEasyApplyResult removes the row at this position
     * when the apply result arrives.
     */
    public final void setPendingRemovePosition(int position){
        pendingRemovePosition=position;
    }

    /**
     * After preference matching is turned off for a keyword search, loads currentUrl as an initial
     * page; fetchPage shows the shimmer again and the response hides it. Unhandled errors show a
     * dialog.
     */
    public final void onKeywordPreferencesResponse(String response) {
        try {
            JSONObject resultsObject = jsonHelper.parseObject(response);

            if (jsonHelper.getBoolean(resultsObject, "success")) {
                if (responseHandler.handleSuccessCode(resultsObject)) {
                    fetchPage(currentUrl, loadTypeInitial);
                }
            } else if (!responseHandler.handleErrorCode(resultsObject)) {
                String errorMessage = responseHandler.getErrorMessage(resultsObject);
                dialogHelper.showDialog(activity, "Error", errorMessage, R.drawable.icon_error,
                        "OK", null, "", null);
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            // A parsing failure hides the shimmer left over from fetchPreferencesForKeywords,
            // because no page request follows.
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            hideShimmer(contentLayout, shimmerLayout, activity);
        }
    }

    public final void onKeywordPreferencesError(VolleyError error) {
        hideShimmer(contentLayout, shimmerLayout, activity);
        ErrorDialogHelper.showError(activity, error);
    }

    /**
     * Posts the flag that turns off preference-based listing and shows the shimmer while waiting;
     * onPreferencesResponse or onPreferencesError handles the outcome.
     */
    public final void fetchInternshipsWithPreferences() {
        Map<String, String> params = new HashMap<>();
        params.put("to_show_internships_as_per_my_preferences", "false");

        showShimmer(contentLayout, shimmerLayout, activity);

        String url = context.getResources().getString(R.string.internships_to_show_with_preferences);

        ApiRequest request = new ApiRequest(Request.Method.POST, url, params,
                this::onPreferencesResponse,
                this::onPreferencesError
        );

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    /**
     * Ad failures are silent, leaving the list without the ad row.
     */
    public static void onIgnoredError(VolleyError error){}

    /**
     * Requests the native ad for the current filters; a failure while building or queuing the
     * request is only logged.
     */
    public final void fetchNativeAd(String currentUrl){
        try {
            ApiRequest request = new ApiRequest(Request.Method.GET, currentUrl, null,
                    this::handleMarketingAd, InternshipListFragment::onIgnoredError

            );
            request.setShouldCache(false);
            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
        } catch (Exception e){
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Inserts a marketing ad row at index 0 when the response has HTML, storing the HTML in its
     * priority field and the ad type as its reference, and logs an "<type>_view" event. The
     * adapter is told through its scroll-state hook rather than a notify call. A positive content
     * id then triggers a counter request whose result is ignored.
     */
    public final void handleMarketingAd(String response) {
        JSONObject resultObject = jsonHelper.parseObject(response);
        if (jsonHelper.getBoolean(resultObject, "success")) {
            // Stops when the success handler reports the response as handled elsewhere.
            if (!responseHandler.handleSuccessCode(resultObject))return;

            int cmsContentId = jsonHelper.getInt(resultObject, "cms_app_content_id");
            String adType=jsonHelper.getString(resultObject, "ad_type");
            String htmlContent = jsonHelper.getString(resultObject, "marketing_first_container_html");

            if (!htmlContent.isEmpty()) {
                Appointment appObject = new Appointment();
                appObject.setServiceType("nativeAdListTopFirst");
                appObject.setPriority(htmlContent);

                if (!adType.isEmpty()) {
                    AnalyticsHelper.logEvent(activity, adType+"_view");
                    appObject.setReference(adType);
                }

                internships.add(0, appObject);
                internshipAdapter.onScrollStateChanged(internshipListView,0);
            }

            if (cmsContentId > 0) {
                // The counter URL is the base URL plus "/" and the content id.
                String updateCounterUrl = context.getResources().getString(R.string.update_ad_counter_url) +
                        "/" + cmsContentId;
                ApiRequest request = new ApiRequest(Request.Method.GET, updateCounterUrl, null,
                        InternshipListFragment::onAdCounterUpdated, InternshipListFragment::onAdCounterError
                );
                RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
            }
        }
    }

    public static void onAdCounterUpdated(String response) {}//response ignored
    public static void onAdCounterError(VolleyError error) {}//error ignored

    /**
     * Requests the next page only when one exists. nextPageUrl is emptied before the request so
     * repeated bottom-scroll callbacks do not fetch the same page twice; handleInternshipsResponse
     * fills it again from next_page.
     */
    public final void loadNextPage() {
        if (!isLastPage && !nextPageUrl.isEmpty()) {
            currentUrl = nextPageUrl;
            nextPageUrl = "";
            fetchPage(currentUrl, loadTypeNext);
            isPaginationLoading = true;
        }
    }

    /**
     * Opens the filters screen with the availability flags and a copy of the model, so edits there
     * leave this list's model unchanged until the filters screen sends it back.
     */
    public final void openFilters() {
        Bundle bundle = new Bundle();
        bundle.putString("source", "internshipListFragment");
        bundle.putBoolean("isInternshipPartTimeSearchAvailable", isPartTimeSearchAvailable);
        bundle.putBoolean("isPpoFilterAvailable", isPpoFilterAvailable);
        bundle.putBoolean("toShowPreferencesCheckbox", showPreferencesCheckbox);
        bundle.putParcelable("internshipFilterModel", copyFilterModel());
        navigate(context.getResources().getString(R.string.nav_item_filters_tag), activity, true, bundle);
    }

    public final String buildInternshipUrl(boolean useNativeAd) {
        // The ad request uses a different base URL but the same path segments as the list request.
        String internshipUrl = context.getResources().getString(R.string.internship_search_url);
        if (useNativeAd) internshipUrl = context.getResources().getString(R.string.native_ad_url);
        // Arguments decide the URL only when the source is null or neither the filters screen nor
        // this list. An internshipURL argument, plus an optional sort, wins; otherwise non-empty
        // keywords reset the model and give "/keywords-" with spaces, slashes and ampersands
        // percent-encoded; otherwise only the base URL is returned.
        if (getArguments() != null && getArguments().size() > 0) {
            // arguments are only used when the list was not opened from the filters or from itself
            if (sourceName == null || !sourceName.equalsIgnoreCase("filtersFragment")
                    && !sourceName.equalsIgnoreCase("internshipListFragment")) {
                if (getArguments().containsKey("internshipURL")) {
                    internshipUrl += ("/" + getArguments().getString("internshipURL"));

                    if (getArguments().containsKey("internshipSort")) {
                        internshipUrl += ("/" + getArguments().getString("internshipSort"));
                    }
                    return internshipUrl;
                }
                if (getArguments().containsKey(InternshipConstants.keywordsKey)) {
                    String keywords = getArguments().getString(InternshipConstants.keywordsKey);
                    if (keywords != null && !keywords.isEmpty()) {
                        filterModel.reset();

                        keywords = keywords.replace(" ", "%20");
                        keywords = keywords.replace("/", "%2F");
                        keywords = keywords.replace("&", "%26");

                        internshipUrl += ("/keywords-" + keywords);
                        return internshipUrl;
                    }
                }
                return internshipUrl;
            }
        }

        // Otherwise the path is built from the model in a fixed order. Preference matching
        // replaces the city, category, work-from-home and part-time segments. Example: cities "New
        // Delhi" and "Pune" with work from home and a 3-month duration give base +
        // "/city-New%20Delhi,Pune/work_from_home-true/duration-3".
        if (filterModel.matchingPreferences)
            internshipUrl += "/matching-preferences";
        else {
            if (!filterModel.selectedCities.isEmpty()) {
                StringBuilder cityNames = new StringBuilder();

                for (int i = 0; i < filterModel.selectedCities.size(); ++i) {
                    String cityUrlName = filterModel.selectedCities.get(i);
                    cityUrlName =cityUrlName.replace(" ", "%20");
                    cityUrlName =cityUrlName.replace("/", "%2F");
                    cityUrlName =cityUrlName.replace("&", "%26");
                    cityNames.append(cityUrlName)
                            .append(",");
                }
                // The trailing comma left by the loop is removed before the list is joined to
                // "/city-".
                internshipUrl += ("/city-" +
                        (cityNames.toString().endsWith(",") ? new StringBuilder(
                                cityNames.substring(0,
                                        cityNames.length() - 1)) : cityNames));
            }

            if (!filterModel.selectedCategories.isEmpty()) {
                StringBuilder category = new StringBuilder();
                for (int i = 0; i < filterModel.selectedCategories.size(); i++) {
                    String name = filterModel.selectedCategories.get(i);
                    // Each category label is looked up in AppConstants.pendingValues to get its
                    // URL value; labels with no value are skipped.
                    String catValue = AppConstants.pendingValues.get(name);

                    if (catValue!=null&&!catValue.isEmpty()) {
                        catValue = catValue.replace(" ", "%20");
                        catValue = catValue.replace("/", "%2F");
                        catValue = catValue.replace("&", "%26");
                        category.append(catValue).append(",");
                    }
                }
                internshipUrl += ("/category-" +
                        (category.toString().endsWith(",") ?
                                new StringBuilder(
                                category.substring(
                                        0, category.length()
                                                - 1)) : category));
            }

            if (filterModel.workFromHome) {
                internshipUrl += "/work_from_home-true";
            }

            if (filterModel.partTime) {
                internshipUrl += "/part_time-true";
            }
        }

        if (filterModel.urgent) {
            internshipUrl += "/bigbrand-1";
        }

        if (!filterModel.startDate.isEmpty()) {
            // The start date is sent with its dashes removed.
            internshipUrl += ("/start_date-" + filterModel.startDate.replace("-", ""));
        }

        if (filterModel.duration > 0) {
            internshipUrl += ("/duration-" + filterModel.duration);
        }

        // Turns the stored stipend label back into a number; only a positive amount adds a
        // segment.
        int stipend = stipendFormatter.getAmountValue(filterModel.stipend);

        if (stipend > 0) {
            internshipUrl += ("/stipend-" + stipend);
        }

        if (filterModel.forWomen) {
            internshipUrl += "/segment-internship_for_women";
        }

        if (filterModel.withJobOffer) {
            // The job-offer segment is the server-provided value kept by parseFilterOptions, and
            // is left out when that value is empty.
            if (!InternshipConstants.emptyFilter.isEmpty()) {
                internshipUrl += ("/" + InternshipConstants.emptyFilter);
            }
        }

        if (filterModel.fastResponse) {
            internshipUrl += "/fast_response-true";
        }

        if (filterModel.earlyApplicant) {
            internshipUrl += "/early_applicant-25";
        }

        return internshipUrl;
    }

    /**
     * Builds the URL and starts the first load only while the list is empty; a recreated view with
     * rows still held only rebuilds the chips. With to_maintain_pagination set and a nonzero retry
     * count, it resumes from AppConstants.lastError and clears the counter.
     */
    public final void loadInternships() {
        if (internships.isEmpty()) {
            currentUrl = buildInternshipUrl(false);

            if (getArguments() != null && getArguments().containsKey("to_maintain_pagination")) {
                if (getArguments().getBoolean("to_maintain_pagination")
                        && AppConstants.retryCount != 0) {
                    if (AppConstants.lastError != null) {
                        currentUrl = AppConstants.lastError;
                        AppConstants.retryCount = 0;
                    }
                }
            }

            // Keyword searches by a logged-in user first turn off preference matching, then load
            // the page from the response handler.
            if (currentUrl.contains("/keywords-")&& MyApp.getInstance().hasLoginCookie()) {
                filterModel.reset();
                fetchPreferencesForKeywords();
            } else {
                fetchPage(currentUrl, loadTypeInitial);
            }
        } else {
            updateAppliedFilters();
        }
    }

    /**
     * Clears only categories, cities, work from home and part time; date, duration, stipend and
     * the other flags are kept.
     */
    public final void clearFilters() {
        filterModel.selectedCategories.clear();
        filterModel.selectedCities.clear();
        filterModel.workFromHome = false;
        filterModel.partTime = false;
    }

    /**
     * Sends the same request as fetchInternshipsWithPreferences but routes the result to the
     * keyword callbacks, which reload the current URL instead of reopening the screen.
     */
    public final void fetchPreferencesForKeywords() {
        Map<String, String> params = new HashMap<>();
        params.put("to_show_internships_as_per_my_preferences", "false");

        showShimmer(contentLayout, shimmerLayout, activity);

        String url = context.getResources().getString(R.string.internships_to_show_with_preferences);

        ApiRequest request = new ApiRequest(
                Request.Method.POST, url, params,
                this::onKeywordPreferencesResponse,
                this::onKeywordPreferencesError
        );

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    /**
     * Rebuilds the chip texts from the model in a fixed order. Preference matching replaces the
     * category, city, part-time and work-from-home chips. The texts must match the checks in the
     * chip close handler, for example a duration of 6 shows "Duration ≤ 6 months". With no labels
     * only the plain filter chip is shown.
     */
    public final void updateAppliedFilters() {
        appliedFilterLabels.clear();

        if (filterModel.matchingPreferences) {
            appliedFilterLabels.add("As per preferences");
        } else {
            if (filterModel.selectedCategories.size() > 0)
                appliedFilterLabels.addAll(filterModel.selectedCategories);

            if (filterModel.selectedCities.size() > 0)
                appliedFilterLabels.addAll(filterModel.selectedCities);

            if (filterModel.partTime)
                appliedFilterLabels.add("Part time allowed");

            if (filterModel.workFromHome)
                appliedFilterLabels.add("Work from home");
        }

        if (!TextUtils.isEmpty(filterModel.startDate))
            appliedFilterLabels.add("Date \u2265 " +
                    new AppUtils().formatDate(filterModel.startDate));

        if (filterModel.duration > 0)
            appliedFilterLabels.add("Duration \u2264 " +
                    filterModel.duration + " months");

        if (filterModel.withJobOffer)
            appliedFilterLabels.add("With job offer");

        if (filterModel.forWomen)
            appliedFilterLabels.add("For women");

        if (!TextUtils.isEmpty(filterModel.stipend))
            appliedFilterLabels.add("Minimum "
                    + filterModel.stipend + "/month");

        if (filterModel.fastResponse) {
            appliedFilterLabels.add("Fast Response");
        }
        if (filterModel.earlyApplicant) {
            appliedFilterLabels.add("Early Applicant");
        }

        if (appliedFilterLabels.size() > 0) {
            showAppliedFilters();
        } else {
            uncountedFilterChip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps one posting's JSON onto an Appointment through its setters, together with the page
     * number and the URL of the request that returned it. Any exception is logged and the partly
     * filled object is still returned, so a bad posting appears with whatever fields were set
     * before the failure.
     */
    public final Appointment parseInternship(String internshipUrl, int pageNumber, JSONObject internshipJSONObject) {
        Appointment internship = new Appointment();
        try {
            internship.setTimezone(jsonHelper.getString(internshipJSONObject, "profile_name"));
            internship.setExpiryDate(jsonHelper.getString(internshipJSONObject, "company_name"));
            internship.setCustomerEmail(jsonHelper.getString(internshipJSONObject, "company_url"));
            internship.setVerifiedFlag(jsonHelper.getBoolean(internshipJSONObject, "work_from_home"));
            internship.setInternalMemo(jsonHelper.getString(internshipJSONObject, "start_date"));
            internship.setFeedbackText(jsonHelper.getString(internshipJSONObject, "duration"));
            internship.setPriority(jsonHelper.getString(internshipJSONObject, "expiring_in"));
            // Read directly from the stipend object, so a missing salary key throws and ends
            // parsing for this posting.
            internship.setProvider(jsonHelper.getJsonObject(internshipJSONObject, "stipend").getString("salary"));
            internship.setVenue(jsonHelper.getString(internshipJSONObject, "posted_by_label"));
            internship.setAddress(jsonHelper.getString(internshipJSONObject, "posted_by_label_type"));
            internship.setUrgent(jsonHelper.getBoolean(internshipJSONObject, "is_premium_internship"));
            internship.setConfirmed(jsonHelper.getBoolean(internshipJSONObject, "eligible_for_easy_apply"));
            internship.setNotes(jsonHelper.getString(internshipJSONObject, "office_days"));
            internship.setPaid(jsonHelper.getBoolean(internshipJSONObject, "is_external"));
            internship.setLocationName(jsonHelper.getString(internshipJSONObject, "external_link"));

            ArrayList<String> labelInCard = new ArrayList<>();
            JSONArray labels = jsonHelper.getJsonArray(internshipJSONObject, "labels_app_in_card");
            for (int i = 0; i < labels.length(); i++) {
                labelInCard.add(labels.getString(i));
            }
            internship.setTags(labelInCard);

            JSONObject applicationStatusMessage = jsonHelper.getJsonObject(internshipJSONObject, "application_status_message");
            String statusMessage = jsonHelper.getString(applicationStatusMessage, "message");
            boolean toShowStatusMessage = jsonHelper.getBoolean(applicationStatusMessage, "to_show");
            internship.setCustomerPhone(statusMessage);
            internship.setCancelled(toShowStatusMessage);

            String stipendTooltip = jsonHelper.getJsonObject(internshipJSONObject, "stipend").getString("tooltip");
            // A tooltip of the literal text "null" is stored as an empty string.
            internship.setCancellationPolicy(stipendTooltip.equals("null")?"":stipendTooltip);
            internship.setReminded(jsonHelper.getBoolean(internshipJSONObject, "is_start_date_flexible"));
            internship.setInternalNote(jsonHelper.getString(internshipJSONObject, "application_deadline"));
            internship.setFeedback(jsonHelper.getString(internshipJSONObject, "url"));
            internship.setCancelReason(jsonHelper.getString(internshipJSONObject, "company_logo"));
            internship.setArchived(jsonHelper.getBoolean(internshipJSONObject, "to_show_extra_label"));
            internship.setCancelledBy(jsonHelper.getString(internshipJSONObject, "extra_label_value"));
            internship.setFollowUp(jsonHelper.getBoolean(internshipJSONObject, "is_ppo"));
            internship.setBillingPlan(jsonHelper.getString(internshipJSONObject, "ppo_label_value"));
            internship.setItems(jsonHelper.getJsonArray(internshipJSONObject, "labels"));
            internship.setRecurring(jsonHelper.getBoolean(internshipJSONObject, "to_show_card_message"));
            internship.setCustomerName(jsonHelper.getString(internshipJSONObject, "message"));
            internship.setDurationMinutes(pageNumber);
            internship.setTimeSlot(internshipUrl);


            JSONArray locationArray = jsonHelper.getJsonArray(internshipJSONObject, "location_names");
            String[] locationNames;

            // A missing location array becomes a single "N/A" entry, so there is always at least
            // one location.
            if (locationArray != null) {
                locationNames = new String[locationArray.length()];
                for (int i = 0, count = locationArray.length(); i < count; i++) {
                    locationNames[i] = locationArray.get(i).toString();
                }
            } else {
                locationNames = new String[1];
                locationNames[0] = "N/A";
            }
            internship.setPhotos(locationNames);
            // The posting id is stored as the service type; an id of "-1" also gets code "-1", the
            // same code as the end-of-results row.
            internship.setServiceType(internshipJSONObject.getString("id"));

            if (internshipJSONObject.getString("id").equalsIgnoreCase("-1")) {
                internship.setCode("-1");
            }
            return internship;
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());

        }
        return internship;
    }
}
