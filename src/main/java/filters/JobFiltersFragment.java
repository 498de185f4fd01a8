/*
 * Builds a job search filter screen where cities and categories show as removable chips, with
 * remote, part-time and internship switches, a minimum-experience dropdown and one annual salary
 * chip, all stored in a JobFilterModel that Apply passes on in a Bundle. Each city, category or
 * switch change sends GET requests whose path segments encode the current choices, and the replies
 * refill the model's city or category catalogue. Checking the preference box fills a read-only
 * state from saved server preferences, and edits are then refused with a toast. onCreate,
 * onViewCreated, onActivityCreated and onResume must run in that order.
 */
package filters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.lists.models.filters.CategoriesFilterModel;
import com.zalvinix.app.lists.models.filters.CitiesFilterModel;
import com.zalvinix.app.lists.models.filters.JobFilterModel;
import com.zalvinix.app.utils.FlowLayout;

import app.adapters.ChipAdapter;

import app.ui.MainContentFragment;

import app.filter.CategoryFilterFragment;

import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;

import androidx.core.content.ContextCompat;

import app.util3.AppUtils;
import app.util3.DialogHelper;
import app.util3.ViewHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.base.RequestQueueManager;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;

import support.FilterConstants;
import app.common.JsonParser;
import app.common.ServerResponseHandler;

/**
 * The fragment is its own click listener: onClick switches on the view id of every control
 * registered in bindViews and onActivityCreated.
 */
@Deprecated
public class JobFiltersFragment extends MainContentFragment implements View.OnClickListener {

    /**
     * Static, so one value is shared by every instance of this fragment; assigned in onAttach and
     * read by network error handlers, chip adapters, navigation and onDetach.
     */
    @SuppressLint("StaticFieldLeak")
    public static Activity activity;

    /**
     * Created in onCreate and used by onSavePreferenceResponse to show a dialog when the server
     * rejects the save and handleErrorCode does not deal with it.
     */
    public static DialogHelper dialogHelper;

    /**
     * The same object as activity, assigned in onAttach; used for resources, string arrays,
     * colours, drawables and toasts.
     */
    public Context context2;

    public ViewHelper uiHelper;

    /**
     * Read from the toShowOpportunitiesAsPerMyPreferencesCheckbox argument; together with a login
     * cookie it decides whether the preference row is shown.
     */
    public boolean showPreferenceOption;

    /**
     * Set true in onDestroyView and false in onCreate; onActivityCreated skips the first
     * fetchJobFilters call when it is true.
     */
    public boolean viewDestroyed;

    /**
     * A fresh model from onCreate, replaced in onActivityCreated by the jobFilterModel argument
     * when one is present; holds the switch flags, experience and salary values, selected names
     * and the city and category catalogues.
     */
    public JobFilterModel filterModel;

    /**
     * Its handleSuccessCode result gates every success branch below; handleErrorCode is called on
     * failed replies.
     */
    public ServerResponseHandler responseChecker;

    public JsonParser jsonParser;

    /**
     * Builds the query string appended to the preferences URL in fetchPreferenceFilters.
     */
    public AppUtils queryBuilder;

    /**
     * Renders preferenceString as HTML beside the preference checkbox.
     */
    public WebView preferenceWebView;

    public CheckBox preferenceCheckBox;

    /**
     * The three switch CheckBoxes show filterModel flags while filters are editable and the
     * preferred* flags while preferences are checked, as set by syncCheckboxes.
     */
    public CheckBox remoteSwitch;

    public CheckBox partTimeSwitch;

    public CheckBox includeInternshipsSwitch;

    public Button applyButton;

    public Button resetButton;

    public RecyclerView cityRecycler;

    /**
     * Backed by selectedCityNames itself, so changing that list and calling notifyDataSetChanged
     * is how the city chips are redrawn.
     */
    public ChipAdapter cityAdapter;

    public RecyclerView categoryRecycler;

    /**
     * Backed by selectedCategoryNames, in the same way cityAdapter is backed by selectedCityNames.
     */
    public ChipAdapter categoryAdapter;

    public ScrollView scrollView;

    /**
     * The toolbar shadow taken from MainActivity in onActivityCreated and hidden again in onStop.
     */
    public View footerView;

    public TextView cityAddMoreLabel;

    public TextView categoryAddMoreLabel;

    public LinearLayout preferenceContainer;

    public LinearLayout remoteFilterContainer;

    public LinearLayout includeInternshipsContainer;

    public LinearLayout partTimeContainer;

    public TextView cityLabel;

    public TextView categoryLabel;

    public TextView remoteFilterText;

    public TextView partTimeFilterText;

    public TextView includeInternshipsFilterText;

    /**
     * Shows the chosen experience text inside selectedExperienceContainer, which is visible only
     * while an experience is set.
     */
    public TextView chosenExperienceLabel;

    public AutoCompleteTextView experienceDropdown;

    public LinearLayout selectedExperienceContainer;

    public LinearLayout experienceButtonContainer;

    /**
     * openJobsWithFilters clears all filters first when this equals "reset", ignoring case; Reset
     * sets it to "reset" and Apply sets it back to "apply" before saving or navigating.
     */
    public String actionType = "apply";

    /**
     * Start as null, become empty arrays in onCreate, and are replaced by the cities and
     * categories arrays of the combined filters reply.
     */
    public JSONArray citiesResponse = null;

    public JSONArray categoriesResponse = null;

    /**
     * Display names decoded from the saved preferences in onPreferenceFiltersLoaded; setFlicking
     * copies them into the selected lists while preferences are checked.
     */
    public ArrayList<String> preferredCategories;

    public ArrayList<String> preferredCities;

    /**
     * Saved-preference switch values; syncCheckboxes(true) shows them, and onClick restores them
     * when a switch is tapped in preference mode.
     */
    public boolean preferredRemote;

    public boolean preferredPartTime;

    public boolean preferredIncludeInternships;

    /**
     * HTML from the toShowOpportunitiesAsPerMyPreferencesLabel argument, loaded after a stylesheet
     * link into preferenceWebView.
     */
    public String preferenceString = "";

    /**
     * The central state flag: when true, chips, switches and pickers refuse edits, and Reset stays
     * enabled.
     */
    public boolean preferenceChecked = false;

    /**
     * Final because the chip adapters hold these exact list objects; code clears and refills them
     * instead of assigning new lists.
     */
    public final ArrayList<String> selectedCityNames = new ArrayList<>();

    public final ArrayList<String> selectedCategoryNames = new ArrayList<>();

    /**
     * True when the incoming model's toString equals that of a fresh default JobFilterModel;
     * openJobsWithFilters then pops every fragment before navigating to the jobs screen.
     */
    public boolean equalModel;

    /**
     * Maps category label to name from the last loadCategoryFilters call; with reloadFlag it is
     * merged into AppConstants.categoryNameMap, which fetchJobFilters uses to turn selected labels
     * into names.
     */
    public HashMap<String, String> categoryMap = new HashMap<>();

    /**
     * Built from the experience_array resource; onExperienceSelected reads it by the dropdown
     * position, which matches because the dropdown adapter is built from this same list.
     */
    public ArrayList<String> experienceOptions;

    /**
     * labels and apis are parallel: chip i shows labels[i] and Apply stores apis[i] as the salary.
     * For example, with selectedPosition 2, chip 2 reads "At least " plus labels[2] and Apply
     * sends apis[2].
     */
    public final ArrayList<String> labels = new ArrayList<>(Arrays.asList(FilterConstants.annualSalaryLabels));

    public final ArrayList<String> apis = new ArrayList<>(Arrays.asList(FilterConstants.annualSalaryValues));

    /**
     * Its children are inflated in labels order by renderSalaryChips, so getChildAt(i) is the chip
     * for labels[i].
     */
    public FlowLayout salaryChips;

    /**
     * Index into labels and apis of the highlighted salary chip, or -1 for none; it reaches the
     * model only when Apply is pressed.
     */
    public int selectedPosition = -1;

    /**
     * Handles the reply to refreshJobsByCategory: on success with an accepted code, the cities
     * array replaces filterModel.cities through updateCityList. Runtime parse errors are logged
     * and swallowed, so a reply that fails before updateCityList leaves the previous city list as
     * it was.
     */
    private void onCitiesResponse(String response) {
        try {
            JSONObject obj = jsonParser.parseObject(response);
            if (jsonParser.getBoolean(obj, "success")) {
                if (responseChecker.handleSuccessCode(obj)) {
                    JSONArray cities = jsonParser.getArray(obj, "cities");
                    updateCityList(cities);
                }
            } else {
                responseChecker.handleErrorCode(obj);
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException exception) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
        }
    }

    // Filters stay editable only while "as per my preferences" is unchecked.
    private void toggleEnabledState() {
        // setFlicking takes the opposite flag, since true means editable. The checkbox is then
        // forced to match preferenceChecked because the syncCheckboxes(false) call inside
        // setFlicking sets it from filterModel.isPersonalized(), which can differ.
        setFlicking(!preferenceChecked);
        preferenceCheckBox.setChecked(preferenceChecked);
    }

    /**
     * With z true, restores full opacity, shows each chip row only when it has names, and shows
     * the model's switch values. With z false, fades the controls, shows preferred switch values
     * and replaces each selected list with its preferred list. When a preferred list is empty, the
     * selected list is only hidden and not cleared.
     */
    private void setFlicking(boolean z) {
        resetButton.setEnabled(z);
        if (z) {
            partTimeContainer.setAlpha(1f);
            categoryLabel.setAlpha(1f);
            cityLabel.setAlpha(1f);
            categoryAddMoreLabel.setAlpha(1f);
            cityAddMoreLabel.setAlpha(1f);
            remoteFilterContainer.setAlpha(1f);
            includeInternshipsContainer.setAlpha(1f);
            // Chip rows start hidden in the setup methods; this is where a row reappears after the
            // user returns from a picker with names, since onResume reaches here through
            // toggleEnabledState.
            categoryRecycler.setVisibility(selectedCategoryNames.size() > 0 ? View.VISIBLE : View.GONE);
            cityRecycler.setVisibility(selectedCityNames.size() > 0 ? View.VISIBLE : View.GONE);
            categoryRecycler.setAlpha(1f);
            cityRecycler.setAlpha(1f);
            syncCheckboxes(false);
        } else {
            syncCheckboxes(true);
            categoryLabel.setAlpha(0.3f);
            cityLabel.setAlpha(0.3f);
            categoryAddMoreLabel.setAlpha(0.5f);
            cityAddMoreLabel.setAlpha(0.5f);
            remoteFilterContainer.setAlpha(0.5f);
            includeInternshipsContainer.setAlpha(0.5f);
            partTimeContainer.setAlpha(0.5f);
            if (preferredCategories.size() > 0) {
                selectedCategoryNames.clear();
                selectedCategoryNames.addAll(preferredCategories);
                categoryAdapter.notifyDataSetChanged();
                categoryRecycler.setVisibility(View.VISIBLE);
                categoryRecycler.setAlpha(0.5f);
            } else {
                categoryRecycler.setVisibility(View.GONE);
            }
            if (preferredCities.size() > 0) {
                selectedCityNames.clear();
                selectedCityNames.addAll(preferredCities);
                cityAdapter.notifyDataSetChanged();
                cityRecycler.setVisibility(View.VISIBLE);
                cityRecycler.setAlpha(0.5f);
            } else {
                cityRecycler.setVisibility(View.GONE);
            }
        }
        // In preference mode z is false, so Reset would be disabled just above; this re-enables it
        // so the read-only preference filters can still be reset.
        if (preferenceChecked) {
            resetButton.setEnabled(true);
        }
    }

    /**
     * Handles the reply to fetchJobFilters: the cities go into filterModel.cities, and the
     * categories rebuild filterModel.categories with reloadFlag true, so their label-to-name pairs
     * also enter AppConstants.categoryNameMap. An open CategoryFilterFragment, if it has an
     * adapter, is notified so it redraws. hideError runs before the branch and again when parsing
     * throws.
     */
    private void onPreferenceFiltersResponse(String response) {
        try {
            JSONObject obj = jsonParser.parseObject(response);
            boolean success = jsonParser.getBoolean(obj, "success");
            hideError();
            if (success) {
                if (responseChecker.handleSuccessCode(obj)) {
                    citiesResponse = jsonParser.getArray(obj, "cities");
                    setCityList(citiesResponse);
                    categoriesResponse = jsonParser.getArray(obj, "categories");
                    loadCategoryFilters(categoriesResponse, true);
                    if (CategoryFilterFragment.filterAdapter != null) {
                        CategoryFilterFragment.filterAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                responseChecker.handleErrorCode(obj);
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException exception) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
            hideError();
        }
    }

    /**
     * Appends segments in a fixed order: remote, internships, part-time, experience, salary. For
     * example, remote true and experience "fresher" turn url into url +
     * "/remote_job-true/job_type-fresher_job". A null or empty experience or salary adds nothing,
     * since TextUtils.isEmpty covers both. Other experience values are appended as given, for
     * example "/experience-3".
     */
    private String appendFilterParams(String url) {
        if (filterModel.isWorkFromHome()) {
            url = url + "/remote_job-true";
        }
        if (filterModel.isAllInternships()) {
            url = url + "/include_internship-true";
        }
        if (filterModel.isPartTime()) {
            url = url + "/part_time-true";
        }
        if (!TextUtils.isEmpty(filterModel.getExperience())) {
            if (filterModel.getExperience().equalsIgnoreCase("fresher")) {
                url = url + "/job_type-fresher_job";
            } else {
                url = url + "/experience-" + filterModel.getExperience();
            }
        }
        if (!TextUtils.isEmpty(filterModel.getAnnualSalary())) {
            url = url + "/salary-" + filterModel.getAnnualSalary();
        }
        return url;
    }

    /**
     * Must run before onActivityCreated, which uses every field set here. The close icon on the
     * chosen experience is a local view, so its click listener can only be set here.
     */
    private void bindViews(View view) {
        scrollView = view.findViewById(com.zalvinix.app.R.id.scrollView);
        preferenceContainer = view.findViewById(com.zalvinix.app.R.id.llyt_show_with_preference_container);
        preferenceCheckBox = view.findViewById(com.zalvinix.app.R.id.chk_student_preference);
        cityLabel = view.findViewById(com.zalvinix.app.R.id.txt_city);
        categoryLabel = view.findViewById(com.zalvinix.app.R.id.txt_category);
        preferenceWebView = view.findViewById(com.zalvinix.app.R.id.webView_student_preference);
        cityRecycler = view.findViewById(com.zalvinix.app.R.id.recyclerView_city_filter);
        categoryRecycler = view.findViewById(com.zalvinix.app.R.id.recyclerView_category_filter);
        applyButton = view.findViewById(com.zalvinix.app.R.id.btn_apply_filters);
        resetButton = view.findViewById(com.zalvinix.app.R.id.btn_reset_filters);
        categoryAddMoreLabel = view.findViewById(com.zalvinix.app.R.id.txt_category_add_more);
        cityAddMoreLabel = view.findViewById(com.zalvinix.app.R.id.txt_city_add_more);
        remoteSwitch = view.findViewById(com.zalvinix.app.R.id.switch_remote_jobs);
        partTimeSwitch = view.findViewById(com.zalvinix.app.R.id.switch_part_time_jobs);
        includeInternshipsSwitch = view.findViewById(com.zalvinix.app.R.id.switch_include_internships);
        remoteFilterText = view.findViewById(com.zalvinix.app.R.id.txt_remote_filter);
        partTimeFilterText = view.findViewById(com.zalvinix.app.R.id.txt_part_time_filter);
        includeInternshipsFilterText = view.findViewById(com.zalvinix.app.R.id.txt_include_internships_filter);
        remoteFilterContainer = view.findViewById(com.zalvinix.app.R.id.llyt_container_remote_filter);
        includeInternshipsContainer = view.findViewById(com.zalvinix.app.R.id.llyt_container_include_internships_filter);
        experienceDropdown = view.findViewById(com.zalvinix.app.R.id.dropdown_experience);
        chosenExperienceLabel = view.findViewById(com.zalvinix.app.R.id.txt_chosen_experience);
        selectedExperienceContainer = view.findViewById(com.zalvinix.app.R.id.llyt_show_selected_experience);
        experienceButtonContainer = view.findViewById(com.zalvinix.app.R.id.llyt_minimum_experience_filter_btn);
        partTimeContainer = view.findViewById(com.zalvinix.app.R.id.llyt_container_part_time_filter);
        salaryChips = view.findViewById(com.zalvinix.app.R.id.flyt_annual_salary);
        ImageView cancelChosenButton = view.findViewById(com.zalvinix.app.R.id.img_chosen_experience_close_button);
        categoryAddMoreLabel.setOnClickListener(this);
        cityAddMoreLabel.setOnClickListener(this);
        cancelChosenButton.setOnClickListener(this);
    }

    /**
     * Chip close taps remove a category and re-query the city list; text taps do nothing. The row
     * starts hidden until setFlicking shows it for a non-empty list.
     */
    private void setupCategoryRecycler() {
        categoryRecycler.setVisibility(View.GONE);
        categoryAdapter = new ChipAdapter(selectedCategoryNames, activity, "filtersFragment", new ChipAdapter.ChipListener() {
            @Override
            public void onCloseClick(View view, int position) {
                // In preference mode the chips show saved preferences, so removal is refused and
                // only a toast is shown.
                if (preferenceChecked) {
                    showUncheckPreferenceToast();
                } else {
                    // An out-of-range position throws inside the try and is only logged; the empty
                    // check and refresh below still run.
                    try {
                        selectedCategoryNames.remove(position);
                        categoryAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                    }
                    if (selectedCategoryNames.size() == 0) {
                        categoryRecycler.setVisibility(View.GONE);
                    }
                    // The category selection decides which cities are offered, so
                    // refreshJobsByCategory requests the cities URL with the remaining categories.
                    refreshJobsByCategory();
                }
            }

            @Override
            public void onTextClick(View view, int position) {
            }
        });
        // A horizontal, non-reversed LinearLayoutManager lays the chips out in one scrolling row.
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        categoryRecycler.setLayoutManager(manager);
        categoryRecycler.setAdapter(categoryAdapter);
    }

    /**
     * Mirror of setupCategoryRecycler for cities: removing a city chip re-queries the category
     * list.
     */
    private void setupCityRecycler() {
        cityRecycler.setVisibility(View.GONE);
        cityAdapter = new ChipAdapter(selectedCityNames, activity, "filtersFragment", new ChipAdapter.ChipListener() {
            @Override
            public void onCloseClick(View view, int position) {
                if (preferenceChecked) {
                    showUncheckPreferenceToast();
                } else {
                    try {
                        selectedCityNames.remove(position);
                        cityAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                    }
                    if (selectedCityNames.size() == 0) {
                        cityRecycler.setVisibility(View.GONE);
                    }
                    // The city selection decides which categories are offered, so
                    // refreshJobsByCity requests the categories URL with the remaining cities.
                    refreshJobsByCity();
                }
            }

            @Override
            public void onTextClick(View view, int position) {
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        cityRecycler.setLayoutManager(manager);
        cityRecycler.setAdapter(cityAdapter);
    }

    /**
     * Receives the city picker's result through the "cityFilterFragment" listener. The bundle must
     * carry selectedCityFilters, because addAll of a null list throws. The chip row's visibility
     * is updated later by setFlicking on resume.
     */
    private void onCityFilterResult(String requestKey, Bundle result) {
        selectedCityNames.clear();
        selectedCityNames.addAll(result.getStringArrayList("selectedCityFilters"));
        cityAdapter.notifyDataSetChanged();
        refreshJobsByCity();
    }

    /**
     * Receives the category picker's result through the "categoryFilterFragment" listener;
     * selectedCategoryFilters must be present for the same reason as in onCityFilterResult.
     */
    private void onCategoryFilterResult(String requestKey, Bundle result) {
        selectedCategoryNames.clear();
        selectedCategoryNames.addAll(result.getStringArrayList("selectedCategoryFilters"));
        categoryAdapter.notifyDataSetChanged();
        refreshJobsByCategory();
    }

    /**
     * The dropdown text is shown as chosen, but the stored value comes from experienceOptions at
     * that position: text before the first space, with "5+" renamed "5plus". An entry such as "3
     * years" is stored as "3". When the dropdown text is "Fresher", ignoring case, "Fresher" is
     * stored unchanged. Both catalogues are then re-fetched, since experience is part of every
     * request path.
     */
    private void onExperienceSelected(AdapterView parent, View view, int position, long id) {
        String selectedMin = experienceDropdown.getText().toString();
        selectedExperienceContainer.setVisibility(View.VISIBLE);
        String annualSalary = "Fresher";
        if (!selectedMin.equalsIgnoreCase("Fresher")) {
            annualSalary = experienceOptions.get(position);
            int annualSalaryIndex = annualSalary.indexOf(" ");
            if (annualSalaryIndex != -1) {
                annualSalary = annualSalary.substring(0, annualSalaryIndex);
            }
            if (annualSalary.equalsIgnoreCase("5+")) {
                annualSalary = "5plus";
            }
        }
        filterModel.setExperience(annualSalary);
        chosenExperienceLabel.setText(selectedMin);
        experienceDropdown.clearFocus();
        refreshJobsByCity();
        refreshJobsByCategory();
    }

    /**
     * Resets chip selectedPosition to the outlined look with its bare label and no cross icon. Its
     * right margin is 12dp, while styleChipSelected uses 0dp beside its visible cross. Positions
     * of -1 or past the end of labels return without change.
     */
    private void styleChipUnselected(FlowLayout flowLayout, String s, int selectedPosition) {
        if (selectedPosition == -1 || selectedPosition >= labels.size()) return;
        View chipView = flowLayout.getChildAt(selectedPosition);
        TextView chipText = chipView.findViewById(com.zalvinix.app.R.id.txt_filter);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(
                AppUtils.dpToPx(12),
                AppUtils.dpToPx(6),
                AppUtils.dpToPx(12),
                AppUtils.dpToPx(6));
        chipText.setLayoutParams(layoutParams);
        chipText.setTextColor(context2.getResources().getColor(com.zalvinix.app.R.color.b_600));
        chipText.setText(s);
        chipView.findViewById(com.zalvinix.app.R.id.llyt_filter_chip)
                .setBackground(ContextCompat.getDrawable(context2, com.zalvinix.app.R.drawable.bg_blue_border_32px));
        chipView.findViewById(com.zalvinix.app.R.id.img_cross).setVisibility(View.GONE);
    }

    /**
     * Builds the combined filters URL from filterModel.selectedCities and selectedCategories, not
     * from the chip lists. Only space, slash and ampersand are escaped, and names are joined by
     * commas: ["New York", "A/B"] gives "/city-New%20York,A%2FB". Category labels are first looked
     * up in AppConstants.categoryNameMap, and labels without a non-empty entry are skipped. If
     * every label is skipped, "/category-" is still appended with an empty list.
     */
    private void fetchJobFilters() {
        showError();
        String url = context2.getResources().getString(com.zalvinix.app.R.string.fetch_jobs_filters_url);
        if (filterModel.selectedCities != null && filterModel.selectedCities.size() > 0) {
            StringBuilder cityParams = new StringBuilder();
            for (int i = 0; i < filterModel.selectedCities.size(); i++) {
                String cityName = filterModel.selectedCities.get(i)
                        .replace(" ", "%20")
                        .replace("/", "%2F")
                        .replace("&", "%26");
                cityParams.append(cityName).append(",");
            }
            // The check guards an empty builder; otherwise it drops the comma added after the last
            // name.
            if (cityParams.toString().endsWith(",")) {
                cityParams = new StringBuilder(cityParams.substring(0, cityParams.length() - 1));
            }
            url = url + "/city-" + cityParams;
        }
        if (filterModel.selectedCategories != null && filterModel.selectedCategories.size() > 0) {
            StringBuilder categoryParams = new StringBuilder();
            for (int i = 0; i < filterModel.selectedCategories.size(); i++) {
                String categoryId = AppConstants.categoryNameMap.get(filterModel.selectedCategories.get(i));
                if (categoryId != null && !categoryId.isEmpty()) {
                    String categoryName = categoryId
                            .replace(" ", "%20")
                            .replace("/", "%2F")
                            .replace("&", "%26");
                    categoryParams.append(categoryName).append(",");
                }
            }
            if (categoryParams.toString().endsWith(",")) {
                categoryParams = new StringBuilder(categoryParams.substring(0, categoryParams.length() - 1));
            }
            url = url + "/category-" + categoryParams;
        }
        String finalUrl = appendFilterParams(url);
        ApiRequest request = new ApiRequest(
                Request.Method.GET,
                finalUrl,
                null,
                response -> onFilterCategoriesResponse(response),
                error -> onFilterCategoriesError(error));
        // Queued requests tagged "filterRequests" are cancelled before this one is added under the
        // same tag, so an older combined reply cannot overwrite a newer one.
        RequestQueueManager.getInstance(MyApp.getInstance()).cancelPendingRequests("filterRequests");
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request, "filterRequests");
    }

    /**
     * Requests the saved preferences with source=filters and an empty successFragment in the query
     * string. The reply goes to onPreferenceFiltersLoaded, and hideError runs after it.
     */
    private void fetchPreferenceFilters() {
        showError();
        Map<String, String> params = new HashMap<>();
        params.put("source", "filters");
        params.put("successFragment", "");
        String url = context2.getResources().getString(com.zalvinix.app.R.string.student_view_preferences_url) +
                "?" +
                queryBuilder.buildQuery(params);
        ApiRequest request = new ApiRequest(
                Request.Method.GET,
                url,
                null,
                response -> onPreferencesResponse(response),
                error -> onPreferencesError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    /**
     * POSTs the checkbox state as "true" or "false". Only a successful reply accepted by
     * handleSuccessCode continues to openJobsWithFilters, so for logged-in users navigation waits
     * for the server.
     */
    private void saveStudentPreference() {
        Map<String, String> params = new HashMap<>();
        String preferenceValue = String.valueOf(preferenceChecked);
        params.put("to_show_internships_as_per_my_preferences", preferenceValue);
        showError();
        String url = context2.getResources().getString(com.zalvinix.app.R.string.internships_to_show_with_preferences);
        ApiRequest request = new ApiRequest(
                Request.Method.POST,
                url,
                params,
                response -> onSavePreferenceResponse(response),
                error -> onSavePreferenceError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    /**
     * getBundle runs after clearFilters so a reset also drops the matching_preference_job flag.
     * The chip lists are copied into the model before it is put into the bundle, so the jobs
     * screen gets the current selection.
     */
    private void openJobsWithFilters() {
        if (actionType.equalsIgnoreCase("reset")) {
            clearFilters();
        }
        Bundle bundle = getBundle();
        applySelectionsToFilterModel();
        bundle.putParcelable("jobFilterModel", filterModel);
        if (equalModel) {
            MainContentFragment.popAllFragments(requireActivity());
        }
        navigate(context2.getResources().getString(com.zalvinix.app.R.string.nav_item_jobs_tag), activity, false, bundle);
    }

    /**
     * If the saved matching type is neither the job type nor the job-with-internship type,
     * preferences do not apply: the flag and model are turned off and the row is hidden. Otherwise
     * the selected ids are resolved through each "available" object. For selected ["12"] and
     * available {"12": "Marketing"}, preferredCategories becomes ["Marketing"]. Switch preferences
     * are copied as well, and toggleEnabledState shows it all.
     */
    private void onPreferenceFiltersLoaded(String response) {
        try {
            JSONObject obj = jsonParser.parseObject(response);
            boolean success = jsonParser.getBoolean(obj, "success");
            if (success) {
                if (responseChecker.handleSuccessCode(obj)) {
                    JSONObject searchFilters = jsonParser.getObject(obj, "search_filters");
                    String matchingType = jsonParser.getString(searchFilters, "matching_preference_type");
                    if (!matchingType.equalsIgnoreCase(AppConstants.jobEmploymentType) && !matchingType.equalsIgnoreCase(AppConstants.jobWithInternshipEmploymentType)) {
                        preferenceChecked = false;
                        filterModel.setPersonalized(false);
                        preferenceCheckBox.setChecked(false);
                        preferenceContainer.setVisibility(View.GONE);
                        categoryAdapter.notifyDataSetChanged();
                        cityAdapter.notifyDataSetChanged();
                        toggleEnabledState();
                    } else {
                        JSONObject categoryData = jsonParser.getObject(searchFilters, "category");
                        JSONObject locationData = jsonParser.getObject(searchFilters, "location");
                        JSONArray categoryIds = jsonParser.getArray(categoryData, "selected");
                        preferredCategories.clear();
                        if (categoryIds.length() > 0) {
                            JSONObject availableCategories = jsonParser.getObject(categoryData, "available");
                            for (int i = 0; i < categoryIds.length(); i++) {
                                String categoryId = jsonParser.getStringAt(categoryIds, i);
                                String categoryName = jsonParser.getString(availableCategories, categoryId);
                                preferredCategories.add(categoryName);
                            }
                        }
                        JSONArray cityIds = jsonParser.getArray(locationData, "selected");
                        preferredCities.clear();
                        if (cityIds.length() > 0) {
                            JSONObject availableCities = jsonParser.getObject(locationData, "available");
                            for (int i = 0; i < cityIds.length(); i++) {
                                String cityId = jsonParser.getStringAt(cityIds, i);
                                String cityName = jsonParser.getString(availableCities, cityId);
                                preferredCities.add(cityName);
                            }
                        }
                        boolean workFromHome = jsonParser.getBoolean(searchFilters, "is_work_from_home_checked");
                        preferredPartTime = jsonParser.getBoolean(searchFilters, "part_time");
                        preferredIncludeInternships = jsonParser.getBoolean(searchFilters, "to_include_internship");
                        preferredRemote = workFromHome;
                        toggleEnabledState();
                    }
                }
            } else if (!responseChecker.handleErrorCode(obj)) {
                String errorMessage = responseChecker.getErrorMessage(obj);
                ToastUtils.showToast(context2, "Error: " + errorMessage, Toast.LENGTH_LONG);
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException exception) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
        }
    }

    /**
     * Resets the chip lists and every model flag and value, but not filterModel.selectedCities or
     * selectedCategories, selectedPosition or the experience views; the Reset branch of onClick
     * clears those separately.
     */
    private void clearFilters() {
        selectedCategoryNames.clear();
        selectedCityNames.clear();
        filterModel.setWorkFromHome(false);
        filterModel.setAllInternships(false);
        filterModel.setPartTime(false);
        filterModel.setPersonalized(false);
        filterModel.setAnnualSalary("");
        filterModel.setExperience("");
    }

    /**
     * Refused in preference mode. Otherwise, the current chips are written into the model first so
     * the picker opens with them; its choice returns through the "categoryFilterFragment" result
     * listener.
     */
    private void openCategoryFilter() {
        if (preferenceChecked) {
            showUncheckPreferenceToast();
        } else {
            Bundle bundle = new Bundle();
            applySelectionsToFilterModel();
            bundle.putParcelable("jobFilterModel", filterModel);
            navigate(
                    context2.getResources().getString(com.zalvinix.app.R.string.nav_item_jobs_category_filter_tag),
                    activity,
                    true,
                    bundle);
        }
    }

    /**
     * Same as openCategoryFilter for cities, with the result returning through
     * "cityFilterFragment".
     */
    private void openCityFilter() {
        if (preferenceChecked) {
            showUncheckPreferenceToast();
        } else {
            Bundle bundle = new Bundle();
            applySelectionsToFilterModel();
            bundle.putParcelable("jobFilterModel", filterModel);
            navigate(
                    context2.getResources().getString(com.zalvinix.app.R.string.nav_item_job_city_filter_tag),
                    activity,
                    true,
                    bundle);
        }
    }

    /**
     * Returns false in preference mode so onResume skips toggleEnabledState; the preference reply
     * calls it instead once it arrives. Stored experience values are turned back into display
     * text: "fresher" as is, "1" as "1 year", "5plus" from the year_5_plus string, and others with
     * " years", so "3" shows as "3 years".
     */
    private boolean restoreFilterState() {
        boolean shouldShowPreferences = true;
        if (preferenceChecked) {
            fetchPreferenceFilters();
            shouldShowPreferences = false;
        }
        syncCheckboxes(false);
        String annualSalary = filterModel.getExperience();
        if (!TextUtils.isEmpty(annualSalary)) {
            if (annualSalary.equalsIgnoreCase("fresher")) {
                experienceDropdown.setText(annualSalary);
                chosenExperienceLabel.setText(annualSalary);
            } else if (annualSalary.equalsIgnoreCase("1")) {
                String displayValue = annualSalary + " year";
                experienceDropdown.setText(displayValue);
                chosenExperienceLabel.setText(displayValue);
            } else if (annualSalary.equalsIgnoreCase("5plus")) {
                experienceDropdown.setText(getString(com.zalvinix.app.R.string.year_5_plus));
                chosenExperienceLabel.setText(getString(com.zalvinix.app.R.string.year_5_plus));
            } else {
                String displayValue = annualSalary + " years";
                experienceDropdown.setText(displayValue);
                chosenExperienceLabel.setText(displayValue);
            }
            selectedExperienceContainer.setVisibility(View.VISIBLE);
        }
        experienceOptions = new ArrayList<>(Arrays.asList(context2.getResources().getStringArray(com.zalvinix.app.R.array.experience_array)));
        ArrayAdapter adapter = new ArrayAdapter(context2, com.zalvinix.app.R.layout.dropdown_menu_popup_item, experienceOptions);
        experienceDropdown.setAdapter(adapter);
        // Restores the salary chip from the model only when no chip is highlighted yet. An apis
        // index of -1, meaning the model's value is not in the list, leaves selectedPosition at -1
        // and highlights nothing.
        if (selectedPosition < 0 && !TextUtils.isEmpty(filterModel.getAnnualSalary())) {
            int selectedIndex = apis.indexOf(filterModel.getAnnualSalary());
            selectedPosition = selectedIndex;
            if (selectedIndex >= 0) {
                int clickedIndex = selectedIndex;
                String clickedSalary = "At least " + labels.get(selectedIndex);
                styleChipSelected(salaryChips, clickedSalary, clickedIndex);
            }
        }
        return shouldShowPreferences;
    }

    /**
     * Gives chip selectedPosition the filled look, white text, the "At least" label passed in and
     * a visible cross icon; out-of-range positions are ignored.
     */
    private void styleChipSelected(FlowLayout flowLayout, String s, int selectedPosition) {
        if (selectedPosition == -1 || selectedPosition >= labels.size()) return;
        View chipView = flowLayout.getChildAt(selectedPosition);
        TextView chipText = chipView.findViewById(com.zalvinix.app.R.id.txt_filter);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(
                AppUtils.dpToPx(12),
                AppUtils.dpToPx(6),
                AppUtils.dpToPx(0),
                AppUtils.dpToPx(6));
        chipText.setLayoutParams(layoutParams);
        chipText.setTextColor(context2.getResources().getColor(com.zalvinix.app.R.color.white));
        chipText.setText(s);
        chipView.findViewById(com.zalvinix.app.R.id.llyt_filter_chip)
                .setBackground(ContextCompat.getDrawable(context2, com.zalvinix.app.R.drawable.bg_blue_border_b600_background_32px));
        chipView.findViewById(com.zalvinix.app.R.id.img_cross).setVisibility(View.VISIBLE);
    }

    private void showUncheckPreferenceToast() {
        ToastUtils.showToast(context2, "Please uncheck 'As per my preferences' first to apply or remove this filter", Toast.LENGTH_SHORT);
    }

    /**
     * Replaces the model's selected lists with the chip lists; both model lists must be non-null.
     */
    private void applySelectionsToFilterModel() {
        filterModel.selectedCities.clear();
        filterModel.selectedCities.addAll(selectedCityNames);
        filterModel.selectedCategories.clear();
        filterModel.selectedCategories.addAll(selectedCategoryNames);
    }

    /**
     * Re-inflates every chip on each onResume, so the child order matches labels, and then
     * re-applies the current highlight. Each click handler captures its label text, and
     * onSalaryChipClicked finds its index with indexOf, so duplicate labels would resolve to the
     * first one.
     */
    private void renderSalaryChips() {
        salaryChips.removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            View chipView = LayoutInflater.from(getActivity())
                    .inflate(com.zalvinix.app.R.layout.item_monthly_stipend_chip, null);
            LinearLayout filterChipContainer = chipView.findViewById(com.zalvinix.app.R.id.llyt_filter_chip);
            TextView filterChipText = chipView.findViewById(com.zalvinix.app.R.id.txt_filter);
            String filterLabel = labels.get(i);
            filterChipText.setText(filterLabel);
            filterChipContainer.setOnClickListener(v -> onSalaryChipClicked(filterLabel, v));
            salaryChips.addView(chipView);
        }
        if (selectedPosition >= 0 && selectedPosition < labels.size()) {
            int index = selectedPosition;
            String selectedText = "At least " + labels.get(index);
            styleChipSelected(salaryChips, selectedText, index);
        }
    }

    /**
     * Handles the reply to refreshJobsByCity: categories_new rebuilds filterModel.categories with
     * reloadFlag false, so the global name map is left unchanged.
     */
    private void parseNewCategories(String response) {
        try {
            JSONObject obj = jsonParser.parseObject(response);
            boolean success = jsonParser.getBoolean(obj, "success");
            if (success) {
                if (responseChecker.handleSuccessCode(obj)) {
                    JSONArray categories = jsonParser.getArray(obj, "categories_new");
                    loadCategoryFilters(categories, false);
                }
            } else {
                responseChecker.handleErrorCode(obj);
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException exception) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
        }
    }

    /**
     * matching_preference_job is added only when the model is personalized; source is set in every
     * case.
     */
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        if (filterModel.isPersonalized()) {
            bundle.putBoolean("matching_preference_job", true);
        }
        bundle.putString("source", "filtersFragment");
        return bundle;
    }

    // Tapping the selected chip deselects it; tapping another moves the selection.
    private void onSalaryChipClicked(String label, View view1) {
        String prefix = "At least ";
        String fullLabel = prefix + label;
        // With nothing selected, the tapped chip becomes the selection.
        if (selectedPosition < 0) {
            selectedPosition = labels.indexOf(label);
            styleChipSelected(salaryChips, fullLabel, selectedPosition);
        } else {
            int newPosition = labels.indexOf(label);
            // Example: with chip 1 selected, tapping chip 3 restyles chip 1 with its bare label
            // and chip 3 with "At least " plus its label, and selectedPosition becomes 3. Tapping
            // chip 3 again clears it back to -1.
            if (newPosition == selectedPosition) {
                styleChipUnselected(salaryChips, label, selectedPosition);
                selectedPosition = -1;
            } else {
                String oldLabel = labels.get(selectedPosition);
                styleChipUnselected(salaryChips, oldLabel, selectedPosition);
                styleChipSelected(salaryChips, fullLabel, newPosition);
                selectedPosition = newPosition;
            }
        }
    }

    /**
     * Any exception from parsing is printed, and hideError runs whether parsing succeeds or fails.
     */
    private void onNewCategoriesResponse(String response) {
        try {
            parseNewCategories(response);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        hideError();
    }

    /**
     * Each network error handler calls hideError before ErrorDialogHelper shows the Volley error.
     */
    private void onNewCategoriesError(VolleyError errorObject) {
        hideError();
        ErrorDialogHelper.showError(activity, errorObject);
    }

    private void onFilterCitiesResponse(String response) {
        try {
            onCitiesResponse(response);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        hideError();
    }

    private void onFilterCitiesError(VolleyError errorObject) {
        hideError();
        ErrorDialogHelper.showError(activity, errorObject);
    }

    /**
     * No hideError on success here because onPreferenceFiltersResponse calls it itself; the catch
     * covers exceptions that escape it.
     */
    private void onFilterCategoriesResponse(String response) {
        try {
            onPreferenceFiltersResponse(response);
        } catch (Exception exception) {
            exception.printStackTrace();
            hideError();
        }
    }

    private void onFilterCategoriesError(VolleyError errorObject) {
        hideError();
        ErrorDialogHelper.showError(activity, errorObject);
    }

    private void onPreferencesResponse(String response) {
        onPreferenceFiltersLoaded(response);
        hideError();
    }

    private void onPreferencesError(VolleyError errorObject) {
        hideError();
        ErrorDialogHelper.showError(activity, errorObject);
    }

    /**
     * On success, navigation happens only if handleSuccessCode accepts the reply. A rejected save
     * that handleErrorCode does not handle shows an error dialog with an OK button.
     */
    private void onSavePreferenceResponse(String response) {
        try {
            JSONObject obj = jsonParser.parseObject(response);
            boolean success = jsonParser.getBoolean(obj, "success");
            if (success) {
                if (responseChecker.handleSuccessCode(obj)) {
                    openJobsWithFilters();
                }
            } else if (!responseChecker.handleErrorCode(obj)) {
                String errorMessage = responseChecker.getErrorMessage(obj);
                DialogHelper helper = dialogHelper;
                Activity activity = JobFiltersFragment.activity;
                String empty = "";
                helper.showDialog(activity, "Error", errorMessage, com.zalvinix.app.R.drawable.icon_error, "OK", null, empty, null);
            }
            hideError();
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException exception) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
        }
    }

    private void onSavePreferenceError(VolleyError errorObject) {
        hideError();
        ErrorDialogHelper.showError(activity, errorObject);
    }

    /**
     * Uses the live chip list, not the model, and requests the categories URL, whose reply
     * replaces the category catalogue. It is not tagged, so when a switch fires both refreshes,
     * the two replies are handled in whatever order they arrive.
     */
    public void refreshJobsByCity() {
        showError();
        String url = activity.getResources().getString(com.zalvinix.app.R.string.fetch_jobs_categories_url);
        if (selectedCityNames != null && selectedCityNames.size() > 0) {
            StringBuilder cityParams = new StringBuilder();
            for (int i = 0; i < selectedCityNames.size(); i++) {
                String cityName = selectedCityNames.get(i)
                        .replace(" ", "%20")
                        .replace("/", "%2F")
                        .replace("&", "%26");
                cityParams.append(cityName).append(",");
            }
            if (cityParams.toString().endsWith(",")) {
                cityParams = new StringBuilder(cityParams.substring(0, cityParams.length() - 1));
            }
            url = url + "/city-" + cityParams;
        }
        String finalUrl = appendFilterParams(url);
        ApiRequest request = new ApiRequest(
                Request.Method.GET,
                finalUrl,
                null,
                response -> onNewCategoriesResponse(response),
                error -> onNewCategoriesError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    /**
     * Requests the cities URL with the selected category display names escaped as they stand,
     * while fetchJobFilters maps labels through categoryNameMap instead.
     */
    public void refreshJobsByCategory() {
        showError();
        String url = activity.getResources().getString(com.zalvinix.app.R.string.fetch_jobs_cities_url);
        if (selectedCategoryNames != null && selectedCategoryNames.size() > 0) {
            StringBuilder categoryParams = new StringBuilder();
            for (int i = 0; i < selectedCategoryNames.size(); i++) {
                String categoryName = selectedCategoryNames.get(i)
                        .replace(" ", "%20")
                        .replace("/", "%2F")
                        .replace("&", "%26");
                categoryParams.append(categoryName).append(",");
            }
            if (categoryParams.toString().endsWith(",")) {
                categoryParams = new StringBuilder(categoryParams.substring(0, categoryParams.length() - 1));
            }
            url = url + "/category-" + categoryParams;
        }
        String finalUrl = appendFilterParams(url);
        ApiRequest request = new ApiRequest(
                Request.Method.GET,
                finalUrl,
                null,
                response -> onFilterCitiesResponse(response),
                error -> onFilterCitiesError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    /**
     * A null or empty array leaves the map and the catalogue unchanged. Each entry's label becomes
     * the shown name and its name the sort key, unselected. The local filterModel hides the field,
     * hence this.filterModel. With duplicate labels, both are listed but the map keeps the last
     * name.
     */
    public void loadCategoryFilters(JSONArray array, boolean reloadFlag) {
        if (array != null && array.length() > 0) {
            categoryMap.clear();
            filterModel.categories.clear();
            for (int i = 0; i < array.length(); i++) {
                JsonParser parser = new JsonParser();
                JSONObject category = parser.getObjectAt(array, i);
                String label = parser.getString(category, "label");
                String name = parser.getString(category, "name");
                CategoriesFilterModel filterModel = new CategoriesFilterModel();
                filterModel.setName(label);
                filterModel.setSortKey(name);
                filterModel.setSelected(false);
                this.filterModel.categories.add(filterModel);
                categoryMap.put(label, name);
            }
            if (reloadFlag) {
                AppConstants.categoryNameMap.putAll(categoryMap);
            }
        }
    }

    /**
     * true shows the saved preference values; false shows the model's values and also sets the
     * preference checkbox from isPersonalized.
     */
    public final void syncCheckboxes(boolean b2) {
        if (b2) {
            remoteSwitch.setChecked(preferredRemote);
            partTimeSwitch.setChecked(preferredPartTime);
            includeInternshipsSwitch.setChecked(preferredIncludeInternships);
        } else {
            preferenceCheckBox.setChecked(filterModel.isPersonalized());
            remoteSwitch.setChecked(filterModel.isWorkFromHome());
            partTimeSwitch.setChecked(filterModel.isPartTime());
            includeInternshipsSwitch.setChecked(filterModel.isAllInternships());
        }
    }

    /**
     * Rebuilds filterModel.cities from a string array, sorted by CitiesFilterModel's own ordering,
     * then notifies cityAdapter. A null array leaves the list untouched, and a parse error midway
     * leaves it partly filled.
     */
    public void updateCityList(JSONArray array) {
        JsonParser parser = new JsonParser();
        if (array != null) {
            filterModel.cities.clear();
            try {
                for (int i = 0; i < array.length(); i++) {
                    CitiesFilterModel m = new CitiesFilterModel();
                    String name = parser.getStringAt(array, i);
                    m.setCityName(name);
                    m.setSelected(false);
                    filterModel.cities.add(m);
                }
                Collections.sort(filterModel.cities);
                try {
                    if (cityAdapter != null) {
                        cityAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
            } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException exception) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
            }
        }
    }

    /**
     * Same rebuild as updateCityList but without notifying cityAdapter; used when the combined
     * reply arrives.
     */
    public void setCityList(JSONArray array) {
        JsonParser parser = new JsonParser();
        if (array != null) {
            filterModel.cities.clear();
            try {
                for (int i = 0; i < array.length(); i++) {
                    CitiesFilterModel m = new CitiesFilterModel();
                    String name = parser.getStringAt(array, i);
                    m.setCityName(name);
                    m.setSelected(false);
                    filterModel.cities.add(m);
                }
                Collections.sort(filterModel.cities);
            } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException exception) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read here so onStop can hide it later.
        footerView = MainActivity.getActivity().getToolbarShadow();
        if (getArguments() != null &&
                getArguments().containsKey("jobFilterModel") &&
                getArguments().getParcelable("jobFilterModel") != null) {
            // The chip lists are filled from the incoming model before the adapters are created
            // below; they are cleared and refilled because the adapters keep these list objects.
            filterModel = (JobFilterModel) getArguments().getParcelable("jobFilterModel");
            if (filterModel.selectedCities != null) {
                selectedCityNames.clear();
                selectedCityNames.addAll(filterModel.selectedCities);
            }
            if (filterModel.selectedCategories != null) {
                selectedCategoryNames.clear();
                selectedCategoryNames.addAll(filterModel.selectedCategories);
            }
        }
        equalModel = filterModel.toString().equals(new JobFilterModel().toString());
        preferenceChecked = filterModel.isPersonalized();
        String includeInternshipLabel = "";
        String remoteJobsLabel = "";
        String partTimeLabel = "";
        if (getArguments() != null) {
            if (getArguments().containsKey("toShowOpportunitiesAsPerMyPreferencesLabel")) {
                preferenceString = getArguments().getString("toShowOpportunitiesAsPerMyPreferencesLabel");
            }
            if (getArguments().containsKey("toShowOpportunitiesAsPerMyPreferencesCheckbox")) {
                showPreferenceOption = getArguments().getBoolean("toShowOpportunitiesAsPerMyPreferencesCheckbox");
            }
            if (getArguments().containsKey("includeInternshipsAlsoLabelValue")) {
                includeInternshipLabel = getArguments().getString("includeInternshipsAlsoLabelValue");
            }
            if (getArguments().containsKey("remoteJobsLabelValue")) {
                remoteJobsLabel = getArguments().getString("remoteJobsLabelValue");
            }
            if (getArguments().containsKey("partTimeJobsLabelValue")) {
                partTimeLabel = getArguments().getString("partTimeJobsLabelValue");
            }
        }
        // Registered with this fragment as lifecycle owner, so picker results are delivered here
        // while the fragment is started.
        getParentFragmentManager().setFragmentResultListener("cityFilterFragment", this, (key, result) -> onCityFilterResult(key, result));
        getParentFragmentManager().setFragmentResultListener("categoryFilterFragment", this, (key, result) -> onCategoryFilterResult(key, result));
        String htmlPart = "";
        uiHelper.loadWebViewPageWithTracker(preferenceWebView, activity, this, htmlPart, false);
        // The preference row needs both a login cookie and the argument flag; otherwise it stays
        // hidden and the HTML is never loaded.
        if (MyApp.getInstance().hasLoginCookie() && showPreferenceOption) {
            String html = "<link rel='stylesheet' type='text/css' href='file:///android_asset/marginsfix.css' />" + preferenceString;
            preferenceWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            preferenceContainer.setVisibility(View.VISIBLE);
        } else {
            preferenceContainer.setVisibility(View.GONE);
        }
        // The same list and adapter are rebuilt again in restoreFilterState on every resume.
        experienceOptions = new ArrayList<>(Arrays.asList(context2.getResources().getStringArray(com.zalvinix.app.R.array.experience_array)));
        ArrayAdapter adapter = new ArrayAdapter(context2, com.zalvinix.app.R.layout.dropdown_menu_popup_item, experienceOptions);
        experienceDropdown.setAdapter(adapter);
        experienceButtonContainer.setOnClickListener(this);
        cityAddMoreLabel.setOnClickListener(this);
        preferenceCheckBox.setOnClickListener(this);
        remoteSwitch.setOnClickListener(this);
        partTimeSwitch.setOnClickListener(this);
        includeInternshipsSwitch.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        uiHelper.bindScrollListener(scrollView);
        MainActivity.getActivity().updateBackNavigation(true);
        setTitleAndToolbar(context2.getResources().getString(com.zalvinix.app.R.string.title_filters));
        remoteFilterText.setText(remoteJobsLabel);
        partTimeFilterText.setText(partTimeLabel);
        includeInternshipsFilterText.setText(includeInternshipLabel);
        setupCategoryRecycler();
        setupCityRecycler();
        // The first combined fetch is skipped if the view has already been destroyed.
        if (!viewDestroyed) {
            fetchJobFilters();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; both fields point to it.
        activity = (Activity) context;
        context2 = context;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.zalvinix.app.R.id.txt_category_add_more:
                openCategoryFilter();
                break;
            // Reset clears the selections, the salary highlight, the experience views and the
            // model's catalogues, and leaves preference mode. It then re-fetches with an empty
            // selection and calls onResume directly to redraw chips and control states.
            case com.zalvinix.app.R.id.btn_reset_filters:
                clearFilters();
                selectedPosition = -1;
                filterModel.selectedCategories.clear();
                filterModel.selectedCities.clear();
                filterModel.categories.clear();
                filterModel.cities.clear();
                preferenceChecked = false;
                selectedExperienceContainer.setVisibility(View.GONE);
                chosenExperienceLabel.setText("");
                experienceDropdown.setText("");
                actionType = "reset";
                fetchJobFilters();
                onResume();
                break;
            // Checking clears the editable filters and loads preferences, and the reply fills and
            // locks the screen. Unchecking empties the chips, clears personalization, unlocks the
            // controls and refreshes both catalogues.
            case com.zalvinix.app.R.id.chk_student_preference:
                preferenceChecked = preferenceCheckBox.isChecked();
                if (preferenceChecked) {
                    clearFilters();
                    fetchPreferenceFilters();
                } else {
                    selectedCategoryNames.clear();
                    selectedCityNames.clear();
                    filterModel.setPersonalized(false);
                    toggleEnabledState();
                    refreshJobsByCategory();
                    refreshJobsByCity();
                }
                break;
            // The highlighted chip's apis value becomes the salary; if that value is empty, the
            // model keeps its previous salary. Logged-in users save the preference flag first, and
            // others navigate at once.
            case com.zalvinix.app.R.id.btn_apply_filters:
                filterModel.setPersonalized(preferenceChecked);
                if (selectedPosition >= 0 && selectedPosition < labels.size()) {
                    String annualSalary = apis.get(selectedPosition);
                    if (!TextUtils.isEmpty(annualSalary)) {
                        filterModel.setAnnualSalary(annualSalary);
                    }
                } else {
                    filterModel.setAnnualSalary("");
                }
                actionType = "apply";
                if (MyApp.getInstance().hasLoginCookie()) {
                    saveStudentPreference();
                } else {
                    openJobsWithFilters();
                }
                break;
            // Clears the experience from the view and the model without refreshing either
            // catalogue.
            case com.zalvinix.app.R.id.img_chosen_experience_close_button:
                selectedExperienceContainer.setVisibility(View.GONE);
                chosenExperienceLabel.setText("");
                experienceDropdown.setText("");
                filterModel.setExperience("");
                break;
            case com.zalvinix.app.R.id.llyt_minimum_experience_filter_btn:
                experienceDropdown.performClick();
                break;
            case com.zalvinix.app.R.id.txt_city_add_more:
                openCityFilter();
                break;
            // In preference mode each switch tap is undone by restoring the saved value, and a
            // toast explains why. Otherwise the model flag changes and both catalogues are
            // re-fetched.
            case com.zalvinix.app.R.id.switch_remote_jobs:
                if (preferenceChecked) {
                    remoteSwitch.setChecked(preferredRemote);
                    showUncheckPreferenceToast();
                } else {
                    filterModel.setWorkFromHome(remoteSwitch.isChecked());
                    refreshJobsByCity();
                    refreshJobsByCategory();
                }
                break;
            case com.zalvinix.app.R.id.switch_part_time_jobs:
                if (preferenceChecked) {
                    partTimeSwitch.setChecked(preferredPartTime);
                    showUncheckPreferenceToast();
                } else {
                    filterModel.setPartTime(partTimeSwitch.isChecked());
                    refreshJobsByCity();
                    refreshJobsByCategory();
                }
                break;
            case com.zalvinix.app.R.id.switch_include_internships:
                if (preferenceChecked) {
                    includeInternshipsSwitch.setChecked(preferredIncludeInternships);
                    showUncheckPreferenceToast();
                } else {
                    filterModel.setAllInternships(includeInternshipsSwitch.isChecked());
                    refreshJobsByCity();
                    refreshJobsByCategory();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Helpers and a default model are created before any view exists; onActivityCreated may
        // replace the model with the argument.
        dialogHelper = new DialogHelper();
        responseChecker = new ServerResponseHandler();
        jsonParser = new JsonParser();
        uiHelper = new ViewHelper();
        queryBuilder = new AppUtils();
        filterModel = new JobFilterModel();
        citiesResponse = new JSONArray();
        categoriesResponse = new JSONArray();
        preferredCategories = new ArrayList<>();
        preferredCities = new ArrayList<>();
        viewDestroyed = false;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(
                com.zalvinix.app.R.layout.fragment_job_filters,
                container,
                false);
    }

    @Override
    public void onDestroyView() {
        // Checked in onActivityCreated before the first fetch.
        viewDestroyed = true;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The activity was stored in onAttach and is not cleared here, so the menu can still be
        // invalidated after the fragment detaches.
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
        uiHelper.hideKeyboard(activity);
        activity.invalidateOptionsMenu();
        // Chips must be inflated before restoreFilterState, which styles chips by child index and
        // would find no child otherwise.
        renderSalaryChips();
        boolean result = restoreFilterState();
        if (result) {
            toggleEnabledState();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // footerView was assigned in onActivityCreated, so onStop depends on that method having
        // run.
        footerView.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here happens before onActivityCreated wires listeners and adapters to these
        // views; selecting a dropdown item routes to onExperienceSelected.
        bindViews(view);
        experienceDropdown.setOnItemClickListener(
                (parent, view1, position, id) ->
                        onExperienceSelected(parent, view1, position, id)
        );
    }

}
