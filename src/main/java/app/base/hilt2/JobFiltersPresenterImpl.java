/*
 * Presents the job filter screen. It holds the user's city and category selections, the remote,
 * part-time, internship, experience and salary filters, and a matching-preferences mode, and it
 * drives a JobFilterView that may be attached or detached at any time. onArgumentsReceived must
 * run first, because it creates or restores the JobFilterModel that most other methods
 * dereference. Each filter change rebuilds a path-style URL from a string resource plus segments
 * such as /city-a,b and /salary-x, fetches categories, cities or the full filter set through the
 * injected requesters, and writes the results back into the model's lists. While matching
 * preferences is on, several edits are refused with a warning, and the stored preferences are
 * fetched instead.
 */
package app.base.hilt2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.lists.models.filters.CategoriesFilterModel;
import com.zalvinix.app.lists.models.filters.CitiesFilterModel;
import com.zalvinix.app.lists.models.filters.JobFilterModel;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.jobFilters.GetCategoriesResponse;
import com.zalvinix.app.response.jobFilters.GetCitiesResponse;
import com.zalvinix.app.response.jobFilters.LoadFiltersResponse;
import com.zalvinix.app.response.preferences.GetPreferencesResponse;
import com.zalvinix.app.utils.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.android.volley.VolleyError;

import app.api.filters.CategoriesRequester;
import app.api.filters.CitiesRequester;
import app.api.filters.FilterSubmitRequester;
import app.api.filters.FiltersLoader;
import app.base.MvpView;
import app.common.ErrorHandler;
import app.common.FormValidator;
import app.preferences.PreferencesService;
import app.util2.AppConstants;
import app.util2.WebUtils;
import app.util3.AppUtils;

public class JobFiltersPresenterImpl implements JobFilterPresenter {

    /**
     * HTML label taken from the arguments bundle; loadExperienceOptions puts a stylesheet link in
     * front of it. It stays empty until a bundle supplies the key.
     */
    private String preferencesLabel = "";

    /**
     * Mirrors the model's personalized flag when arguments arrive. onPreferenceToggled sets it,
     * and both onResetClicked and applyPreferences clear it when the server's preference type is
     * not a job type.
     */
    private boolean matchingPreferences = false;
    /**
     * These three flags are filled only by applyPreferences from the server's stored preferences.
     * They put a checkbox back when a toggle is refused, and setFilterEnabled passes them to the
     * view.
     */
    private boolean remoteJobs;
    private boolean partTimeJobs;
    private boolean includeInternships;
    /**
     * These are the working selections, and they are copied into filterModel only by
     * syncModelFromSelections. Being final and changed only in place, any list handed out by a
     * getter keeps reflecting later edits.
     */
    private final ArrayList<String> selectedCities = new ArrayList<>();
    private final ArrayList<String> selectedCategories = new ArrayList<>();

    private final Context context;
    /**
     * May be null between detachView and attachView. Every use is guarded, and callbacks read it
     * again when they run, because a request can finish after the view is gone.
     */
    private JobFilterView view;
    private final ErrorHandler responseHandler;
    private final CitiesRequester citiesRepository;
    private final CategoriesRequester categoriesRepository;
    private final FiltersLoader filtersRepository;
    /**
     * Holds either "apply" or "reset". navigateToJobs reads it to decide whether to clear the
     * selections before building its bundle.
     */
    private String pendingAction = "apply";
    private final PreferencesService preferencesRepository;
    private final FilterSubmitRequester preferencesUpdater;
    /**
     * Public and never assigned here. fetchPreferences dereferences it, so it must be set before
     * preferences are fetched.
     */
    public AppUtils queryBuilder;
    /**
     * Loaded from the experience_array resource. onSuggestionSelected uses the suggestion position
     * as an index into this list.
     */
    private ArrayList<String> experienceOptions;
    /**
     * Preference names resolved from ids in applyPreferences. Both lists are null until
     * onArgumentsReceived creates them, and onFiltersDisabled reads their sizes.
     */
    private ArrayList<String> preferredCategories;
    private ArrayList<String> preferredCities;
    private JobFilterModel filterModel;
    private boolean showPreferencesCheckbox;
    /**
     * Filled by applyCategories with each category's name field as the key and its label field as
     * the value.
     */
    private HashMap<String, String> categoryIdToName;
    /**
     * The two lists are read at the same index: selectedSalaryIndex picks the label shown on a
     * chip and the value sent in the URL.
     */
    private final ArrayList<String> salaryLabels;
    private final ArrayList<String> salaryValues;
    /**
     * -1 means no salary chip is chosen. Any other value must be a valid index into salaryLabels
     * and salaryValues.
     */
    private int selectedSalaryIndex;
    /**
     * While false, onViewReady triggers the full filter fetch. onViewDestroyed sets it from the
     * caller, and onArgumentsReceived clears it again.
     */
    private boolean initialized;

    public JobFiltersPresenterImpl(Context context, ErrorHandler responseHandler, CitiesRequester citiesRepository, CategoriesRequester categoriesRepository, FiltersLoader filtersRepository, PreferencesService preferencesRepository, FilterSubmitRequester preferencesUpdater) {
        // Starts uninitialized with no salary chosen. filterModel, preferredCategories and
        // preferredCities stay null until onArgumentsReceived runs.
        initialized = false;
        selectedSalaryIndex = -1;
        categoryIdToName = new HashMap<>();
        salaryLabels = new ArrayList<>(Arrays.asList(FormValidator.lakhLabels));
        salaryValues = new ArrayList<>(Arrays.asList(FormValidator.lakhValues));
        this.context = context;

        // Helpers
        this.responseHandler = responseHandler;
        this.citiesRepository = citiesRepository;
        this.categoriesRepository = categoriesRepository;
        this.filtersRepository = filtersRepository;
        this.preferencesRepository = preferencesRepository;
        this.preferencesUpdater = preferencesUpdater;
    }

    /**
     * Replaces the contents of the model's selection lists rather than the lists themselves, so
     * the Parcelable bundled right after this call carries the current choices.
     */
    private void syncModelFromSelections() {
        filterModel.selectedCities.clear();
        filterModel.selectedCities.addAll(selectedCities);

        filterModel.selectedCategories.clear();
        filterModel.selectedCategories.addAll(selectedCategories);
    }

    /**
     * Rebuilds the city options from plain names, all unselected, then sorts them by
     * CitiesFilterModel's natural order. Any earlier selection state on the options is lost.
     */
    public void setCitiesFromList(ArrayList<String> cities) {
        filterModel.cities.clear();

        for (int i = 0; i < cities.size(); i++) {
            CitiesFilterModel cityFilter = new CitiesFilterModel();
            cityFilter.setCityName(cities.get(i));
            cityFilter.setSelected(false);
            filterModel.cities.add(cityFilter);
        }

        Collections.sort(filterModel.cities);
    }

    @Override
    public void onViewReady() {
        // Only the first ready view after arguments arrive triggers a fetch, unless
        // onViewDestroyed restored the flag as false.
        if (!initialized)
            fetchFilters();
    }

    @Override
    public void onViewDestroyed(boolean isInitialzied) {
        initialized = isInitialzied;
    }

    @Override
    public void attachView(JobFilterView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * Fetches the full filter set, narrowed by the model's selected cities and categories plus the
     * flag segments from appendFilterParams. For example, cities ["New Delhi", "A/B"] give base +
     * "/city-New%20Delhi,A%2FB".
     */
    private void fetchFilters() {
        MvpView baseView = view;
        if (baseView != null)
            baseView.showEmptyState();

        String fetchJobsFiltersUrl = context.getResources().getString(R.string.fetch_jobs_filters_url);

        ArrayList<String> selectedCities = filterModel.selectedCities;
        if (selectedCities != null && selectedCities.size() > 0) {
            String lastCity = "";
            StringBuilder selectedCitiesJoined = new StringBuilder();
            for (int i = 0; i < filterModel.selectedCities.size(); i++) {
                // Only spaces, slashes and ampersands are escaped. A comma is appended after every
                // city, and the trailing one is cut off below.
                lastCity = filterModel.selectedCities.get(i).replace(" ", "%20").replace("/", "%2F").replace("&", "%26");
                selectedCitiesJoined.append(lastCity);
                selectedCitiesJoined.append(",");
            }
            if (selectedCitiesJoined.toString().endsWith(",")) {
                fetchJobsFiltersUrl += "/city-" + selectedCitiesJoined.substring(0, selectedCitiesJoined.length() - 1);
            } else {
                fetchJobsFiltersUrl += "/city-" + selectedCitiesJoined;
            }
        }
        if (filterModel.selectedCategories != null && filterModel.selectedCategories.size() > 0) {
            String lastCategory;
            StringBuilder selectedCategoriesJoined = new StringBuilder();
            for (int i = 0; i < filterModel.selectedCategories.size(); i++) {
                // Category names are sent as the values cached in AppConstants.cachedValues, which
                // applyCategories fills when reuseCache is true. Names with no cached value are
                // skipped, and if none map, no /category- segment is added.
                lastCategory = AppConstants.cachedValues.get(filterModel.selectedCategories.get(i));
                if (lastCategory != null && !lastCategory.isEmpty()) {
                    lastCategory = lastCategory.replace(" ", "%20").replace("/", "%2F").replace("&", "%26");
                    selectedCategoriesJoined.append(lastCategory);
                    selectedCategoriesJoined.append(",");
                }
            }
            if (selectedCategoriesJoined.toString().endsWith(",")) {
                fetchJobsFiltersUrl += "/category-" + selectedCategoriesJoined.substring(0, selectedCategoriesJoined.length() - 1);
            } else if (selectedCategoriesJoined.length() > 0) {
                fetchJobsFiltersUrl += "/category-" + selectedCategoriesJoined;
            }
        }
        // The flag segments always follow the city and category segments, so the path order is
        // city, category, then the flags.
        fetchJobsFiltersUrl = appendFilterParams(fetchJobsFiltersUrl);

        // The callbacks run later. If the response is null, nothing is applied, but the view is
        // still updated.
        filtersRepository.loadFilters(fetchJobsFiltersUrl, new FiltersLoader.LoadFiltersCallback() {
            @Override
            public void onSuccess(LoadFiltersResponse fetchJobsFiltersResult) {
                if (fetchJobsFiltersResult != null)
                    handleFiltersResponse(fetchJobsFiltersResult);
                MvpView baseView = view;
                if (baseView != null)
                    baseView.showRetry();
            }

            @Override
            public void onError(VolleyError errorCode) {
                MvpView baseView = view;
                if (baseView != null)
                    baseView.showRetry();
                responseHandler.showError(errorCode);
            }
        });
    }

    /**
     * Clears the local selections and the model's flags, experience and salary. It leaves the
     * model's own selection lists, the option lists, selectedSalaryIndex and matchingPreferences
     * as they are.
     */
    private void resetFilterSelections() {
        selectedCategories.clear();
        selectedCities.clear();

        filterModel.setWorkFromHome(false);
        filterModel.setAllInternships(false);
        filterModel.setPartTime(false);
        filterModel.setPersonalized(false);
        filterModel.setAnnualSalary("");
        filterModel.setExperience("");
    }

    /**
     * The "matching_preference_job" key is added only for a personalized model, so readers must
     * treat its absence as false.
     */
    private Bundle buildFilterArguments() {
        Bundle args = new Bundle();
        if (filterModel.isPersonalized())
            args.putBoolean("matching_preference_job", true);
        args.putString("source", "filtersFragment");
        return args;
    }

    /**
     * Returns false only when preferences mode starts a preferences fetch, and then the caller is
     * told the chips need no refresh. Either way, it pushes the filter state to the view with
     * false, shows any stored experience and reloads the experience options.
     */
    @Override
    public boolean shouldRefreshChips(FlowLayout flowLayout) {
        boolean needRefreshChips = true;
        if (matchingPreferences) {
            fetchPreferences();
            needRefreshChips = false;
        }
        setFilterEnabled(false);

        String experienceString = filterModel.getExperience();
        if (!TextUtils.isEmpty(experienceString)) {
            JobFilterView baseView = view;
            if (baseView != null)
                baseView.showExperience(experienceString);
        }
        experienceOptions = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.experience_array)));
        JobFilterView baseView = view;
        if (baseView != null)
            baseView.refreshExperienceAdapter();

        // This runs only while no chip is chosen, so later calls keep the user's own index. If the
        // model's salary equals salaryValues[2], index 2 is stored, and the chip "At least " +
        // salaryLabels[2] is styled.
        if (selectedSalaryIndex < 0 && !TextUtils.isEmpty(filterModel.getAnnualSalary())) {
            // The model stores the salary value, not its label. A value that is not listed gives
            // -1, so no chip is styled.
            selectedSalaryIndex = salaryValues.indexOf(filterModel.getAnnualSalary());
            if (selectedSalaryIndex >= 0) {
                String salaryString = "At least " + salaryLabels.get(selectedSalaryIndex);
                baseView = view;
                if (baseView != null)
                    baseView.styleUnselectedChip(flowLayout, salaryString, selectedSalaryIndex);
            }
        }
        return needRefreshChips;
    }

    /**
     * The range check guards against an index left over from a different salary list size.
     */
    @Override
    public void onChipsRendered(FlowLayout flowChipsList) {
        if (selectedSalaryIndex >= 0 && selectedSalaryIndex < salaryLabels.size()) {
            String salaryString = "At least " + salaryLabels.get(selectedSalaryIndex);
            JobFilterView baseView = view;
            if (baseView != null)
                baseView.styleUnselectedChip(flowChipsList, salaryString, selectedSalaryIndex);
        }
    }

    /**
     * Only the experience is cleared. Selections and the other flags stay as they are.
     */
    @Override
    public void onLocationQueryChanged(String location) {
        filterModel.setExperience("");
    }

    /**
     * The text is compared against "Fresher". For any other item, the entry at the same position
     * in experienceOptions is cut at its first space, so an entry such as "5+ years" becomes "5+"
     * and then "5plus".
     */
    @Override
    public void onSuggestionSelected(String selectedItem, int position) {
        String experienceChip = selectedItem;
        String filterModelExperience = "Fresher";
        if (!experienceChip.equalsIgnoreCase("Fresher")) {
            // position must be a valid index into experienceOptions, or this throws.
            filterModelExperience = experienceOptions.get(position);
            int firstSpace = filterModelExperience.indexOf(" ");
            if (firstSpace != -1) {
                filterModelExperience = filterModelExperience.substring(0, firstSpace);
            }
            if (filterModelExperience.equalsIgnoreCase("5+"))
                filterModelExperience = "5plus";
        }

        if (view != null)
            view.showSearchText(experienceChip);

        filterModel.setExperience(filterModelExperience);
        // Both option lists are fetched again because appendFilterParams now adds the experience
        // segment to their URLs.
        fetchCategories();
        fetchCities();
    }

    /**
     * Commits the personalized flag and the salary to the model before leaving. Logged-in users
     * first have the preference flag submitted, and navigation follows only a successful response;
     * other users navigate straight away.
     */
    @Override
    public void onLocationCleared() {
        filterModel.setPersonalized(matchingPreferences);

        // When the index is in range but the stored value is empty, the model's previous salary is
        // kept. When no index is chosen, the salary is cleared.
        if (selectedSalaryIndex >= 0 && selectedSalaryIndex < salaryLabels.size()) {
            String salary = salaryValues.get(selectedSalaryIndex);
            if (!TextUtils.isEmpty(salary))
                filterModel.setAnnualSalary(salary);
        } else {
            filterModel.setAnnualSalary("");
        }

        pendingAction = "apply";
        if (MyApp.getInstance().hasLoginCookie()) {
            updatePreferenceVisibility();
        } else {
            navigateToJobs();
        }
    }

    /**
     * Each selection list is replaced by its preferred counterpart only when that preferred list
     * is non-empty, so an empty preference keeps the user's current choice.
     */
    @Override
    public void onFiltersDisabled() {
        if (preferredCategories.size() > 0) {
            selectedCategories.clear();
            selectedCategories.addAll(preferredCategories);
        }

        if (preferredCities.size() > 0) {
            selectedCities.clear();
            selectedCities.addAll(preferredCities);
        }

        if (view != null) {
            view.showCityLoader(preferredCategories.size() > 0);
            view.showCategoryLoader(preferredCities.size() > 0);
        }

    }

    /**
     * In preferences mode the view's checkbox is reset from the stored partTimeJobs value and a
     * warning is shown. Otherwise the model's part-time flag follows the box, and both option
     * lists are fetched again.
     */
    @Override
    public void onCategoryToggled(boolean isChecked) {
        if (matchingPreferences) {
            if (view != null) {
                view.setRemoteChecked(partTimeJobs);
                view.showUncheckPreferenceWarning();
            }
        } else {
            filterModel.setPartTime(isChecked);
            fetchCategories();
            fetchCities();
        }
    }

    /**
     * Categories are narrowed by the local selectedCities, escaped and comma-joined as in
     * fetchFilters. No category segment is added, so the result depends only on the cities and the
     * flags.
     */
    public void fetchCategories() {
        MvpView baseView = view;
        if (baseView != null)
            baseView.showEmptyState();

        String fetchJobsCategoriesUrl = context.getResources().getString(R.string.fetch_jobs_categories_url);

        if (selectedCities != null && selectedCities.size() > 0) {
            String lastCity = "";
            StringBuilder selectedCitiesJoined = new StringBuilder();
            for (int i = 0; i < selectedCities.size(); i++) {
                lastCity = selectedCities.get(i).replace(" ", "%20").replace("/", "%2F").replace("&", "%26");
                selectedCitiesJoined.append(lastCity);
                selectedCitiesJoined.append(",");
            }
            if (selectedCitiesJoined.toString().endsWith(",")) {
                fetchJobsCategoriesUrl += "/city-" + selectedCitiesJoined.substring(0, selectedCitiesJoined.length() - 1);
            } else {
                fetchJobsCategoriesUrl += "/city-" + selectedCitiesJoined;
            }
        }
        fetchJobsCategoriesUrl = appendFilterParams(fetchJobsCategoriesUrl);

        // handleCategoriesResponse passes false for reuseCache, so this path never updates
        // AppConstants.cachedValues.
        categoriesRepository.fetchCategories(fetchJobsCategoriesUrl, new CategoriesRequester.CategoriesCallback() {
            @Override
            public void onSuccess(GetCategoriesResponse response) {
                if (response != null)
                    handleCategoriesResponse(response);
                MvpView baseView = view;
                if (baseView != null)
                    baseView.showRetry();
            }

            @Override
            public void onError(VolleyError errorCode) {
                MvpView baseView = view;
                if (baseView != null)
                    baseView.showRetry();
                responseHandler.showError(errorCode);
            }
        });
    }

    /**
     * In preferences mode, with a view attached, it only shows a warning. Otherwise it removes a
     * city by index and fetches the categories again.
     */
    @Override
    public void onCategoryChipClicked(int position) {
        if (matchingPreferences) {
            if (view != null) {
                view.showUncheckPreferenceWarning();
                return;
            }
        }
        // This is remove(int), so position is an index, not a value, and it must lie in range.
        selectedCities.remove(position);
        if (view != null) {
            view.hideCategoryLoader();
            if (selectedCities.size() == 0)
                view.setSkillsVisible(false);
        }
        fetchCategories();
    }

    /**
     * Replaces the whole city selection and refetches only categories, since categories are the
     * list narrowed by cities.
     */
    @Override
    public void onCitySelectionUpdated(ArrayList<String> selectedItems) {
        selectedCities.clear();
        selectedCities.addAll(selectedItems);
        if (view != null)
            view.hideCategoryLoader();
        fetchCategories();
    }

    /**
     * Replaces the whole category selection and refetches only cities, since cities are the list
     * narrowed by categories.
     */
    @Override
    public void onCityFiltersSelected(ArrayList<String> selectedItems) {
        selectedCategories.clear();
        selectedCategories.addAll(selectedItems);
        if (view != null)
            view.hideCityLoader();
        fetchCities();
    }

    /**
     * Cities are narrowed by the selected category strings themselves, escaped and joined as
     * /category-a,b. fetchFilters, by contrast, looks them up in AppConstants.cachedValues.
     */
    public void fetchCities() {
        MvpView baseView = view;
        if (baseView != null)
            baseView.showEmptyState();

        String fetchJobsCitiesUrl = context.getResources().getString(R.string.fetch_jobs_cities_url);

        if (selectedCategories != null && selectedCategories.size() > 0) {
            String lastCategory = "";
            StringBuilder selectedCategoriesJoined = new StringBuilder();
            for (int i = 0; i < selectedCategories.size(); i++) {
                lastCategory = selectedCategories.get(i).replace(" ", "%20").replace("/", "%2F").replace("&", "%26");
                selectedCategoriesJoined.append(lastCategory);
                selectedCategoriesJoined.append(",");
            }
            if (selectedCategoriesJoined.toString().endsWith(",")) {
                fetchJobsCitiesUrl += "/category-" + selectedCategoriesJoined.substring(0, selectedCategoriesJoined.length() - 1);
            } else {
                fetchJobsCitiesUrl += "/category-" + selectedCategoriesJoined;
            }
        }
        fetchJobsCitiesUrl = appendFilterParams(fetchJobsCitiesUrl);

        citiesRepository.fetchCities(fetchJobsCitiesUrl, new CitiesRequester.CitiesCallback() {
            @Override
            public void onSuccess(GetCitiesResponse response) {
                if (response != null)
                    handleCitiesResponse(response);
                MvpView baseView = view;
                if (baseView != null)
                    baseView.showRetry();
            }

            @Override
            public void onError(VolleyError errorCode) {
                MvpView baseView = view;
                if (baseView != null)
                    baseView.showRetry();
                responseHandler.showError(errorCode);
            }
        });
    }

    /**
     * The same guard applies as in onCategoryChipClicked. Otherwise it removes a category by
     * index, hides the chips when none are left, and refetches cities.
     */
    @Override
    public void onCityChipClicked(int position) {
        if (matchingPreferences) {
            if (view != null) {
                view.showUncheckPreferenceWarning();
                return;
            }
        }
        selectedCategories.remove(position);

        if (view != null) {
            view.hideCityLoader();
            if (selectedCategories.size() == 0)
                view.setCityChipsVisible(false);
        }
        fetchCities();
    }

    @Override
    public ArrayList<String> getCityOptions() {
        // Returns the live list, so the caller sees later changes made by this presenter.
        return selectedCategories;
    }

    @Override
    public ArrayList<String> getSelectedCityChips() {
        return salaryLabels;
    }

    @Override
    public ArrayList<String> getCategoryOptions() {
        return selectedCities;
    }

    @Override
    public ArrayList<String> getExperienceOptions() {
        return experienceOptions;
    }

    /**
     * Toggles the salary chips. With none chosen, the tapped label becomes the choice. Tapping the
     * chosen one unstyles it and resets to -1. Tapping another label restyles the old one and the
     * new one: with 1 chosen and label 3 tapped, styleSelectedChip(label 1, 1) then
     * styleUnselectedChip("At least " + label 3, 3), and the index becomes 3.
     */
    @Override
    public void onChipRemoved(FlowLayout flowLayout, String chipText) {
        String salaryString = "At least " + chipText;
        if (selectedSalaryIndex < 0) {
            // Text that is not in salaryLabels gives -1, which leaves no chip chosen.
            selectedSalaryIndex = salaryLabels.indexOf(chipText);
            if (view != null)
                view.styleUnselectedChip(flowLayout, salaryString, selectedSalaryIndex);
        } else {
            int newIndex = salaryLabels.indexOf(chipText);
            if (newIndex == selectedSalaryIndex) {
                if (view != null)
                    view.styleSelectedChip(flowLayout, chipText, selectedSalaryIndex);
                selectedSalaryIndex = -1;
            } else {
                if (view != null)
                    view.styleSelectedChip(flowLayout, salaryLabels.get(selectedSalaryIndex), selectedSalaryIndex);
                if (view != null)
                    view.styleUnselectedChip(flowLayout, salaryString, newIndex);
                selectedSalaryIndex = newIndex;
            }
        }
    }

    @Override
    public void onChipsRefreshed() {
        // The counts are the current local selection sizes, not the model's lists.
        if (view != null)
            view.updateCounters(matchingPreferences, selectedCategories.size(), selectedCities.size());
    }

    @Override
    public void loadExperienceOptions() {
        // The preference row appears only for a logged-in user whose arguments enabled the
        // checkbox. In every other case it is hidden.
        if (MyApp.getInstance().hasLoginCookie() && showPreferencesCheckbox) {
            // The asset stylesheet link is placed before the label HTML, so the view loads it
            // along with the text.
            String cssUrl = "<link rel='stylesheet' type='text/css' href='file:///android_asset/marginsfix.css' />";
            String htmlContent = cssUrl + preferencesLabel;

            if (view != null) {
                view.loadHtmlContent(htmlContent);
                view.setPreferenceVisible(true);
            }
        } else {
            if (view != null)
                view.setPreferenceVisible(false);
        }
    }

    /**
     * Clears every selection, option list and salary choice, and leaves preferences mode. It then
     * fetches the full set again, and with all flags false and experience and salary empty, the
     * URL is just the base resource string.
     */
    @Override
    public void onResetClicked() {
        // Reset selections
        resetFilterSelections();
        selectedSalaryIndex = -1;

        filterModel.selectedCategories.clear();
        filterModel.selectedCities.clear();
        filterModel.categories.clear();
        filterModel.cities.clear();
        matchingPreferences = false;
        // Marks the next navigateToJobs to clear the selections again before building its bundle.
        pendingAction = "reset";

        fetchFilters();
    }

    /**
     * In preferences mode, with a view attached, it only warns. Otherwise the current selections
     * are copied into the model, which then goes to the dialog opened with the category filter
     * tag.
     */
    @Override
    public void onAllFiltersCleared() {
        if (matchingPreferences) {
            if (view != null) {
                view.showUncheckPreferenceWarning();
                return;
            }
        }
        Bundle bundle = new Bundle();

        syncModelFromSelections();

        bundle.putParcelable("jobFilterModel", filterModel);
        if (view != null)
            view.openFilterDialog(context.getResources().getString(R.string.nav_item_jobs_category_filter_tag), true, bundle);
    }

    /**
     * Same as onAllFiltersCleared, but the dialog is opened with the city filter tag.
     */
    @Override
    public void onClearAllClicked() {
        if (matchingPreferences) {
            if (view != null) {
                view.showUncheckPreferenceWarning();
                return;
            }
        }
        Bundle bundle = new Bundle();

        syncModelFromSelections();

        bundle.putParcelable("jobFilterModel", filterModel);
        if (view != null)
            view.openFilterDialog(context.getResources().getString(R.string.nav_item_job_city_filter_tag), true, bundle);
    }

    /**
     * In preferences mode the checkbox is reset from the stored includeInternships value and a
     * warning is shown. Otherwise the model flag follows the box, and both lists are refetched.
     */
    @Override
    public void onInternshipToggled(boolean isChecked) {
        if (matchingPreferences) {
            if (view != null) {
                view.setInternshipChecked(includeInternships);
                view.showUncheckPreferenceWarning();
            }
        } else {
            filterModel.setAllInternships(isChecked);
            fetchCategories();
            fetchCities();
        }
    }

    /**
     * In preferences mode the view's checkbox is reset from the stored remoteJobs value and a
     * warning is shown. Otherwise the model's remote flag follows the box, and both lists are
     * refetched.
     */
    @Override
    public void onRemoteToggled(boolean isChecked) {
        if (matchingPreferences) {
            if (view != null) {
                view.setLocationChecked(remoteJobs);
                view.showUncheckPreferenceWarning();
            }
        } else {
            filterModel.setWorkFromHome(isChecked);
            fetchCategories();
            fetchCities();
        }
    }

    @Override
    public void onArgumentsReceived(Bundle bundle) {
        // Every call starts over with a fresh model and empty preference lists. A model found in
        // the bundle then replaces the new one.
        initialized = false;
        preferredCategories = new ArrayList<>();
        preferredCities = new ArrayList<>();

        // Job filter model
        filterModel = new JobFilterModel();

        // Preferences Variables's
        String startWorkFromHomeLabel = "";
        String toIncludeInternshipLabel = "";
        String toEnablePartTimeJobs = "";

        // The options are loaded here as well, so onSuggestionSelected can index them before
        // shouldRefreshChips runs.
        experienceOptions = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.experience_array)));

        if (bundle != null && bundle.containsKey("jobFilterModel")) {
            if (bundle.getParcelable("jobFilterModel") != null) {
                // The restored model's selections are copied into the local lists. The null checks
                // mean a missing list keeps the previous local selection.
                filterModel = bundle.getParcelable("jobFilterModel");

                if (filterModel.selectedCities != null) {
                    this.selectedCities.clear();
                    this.selectedCities.addAll(filterModel.selectedCities);
                }
                if (filterModel.selectedCategories != null) {
                    this.selectedCategories.clear();
                    this.selectedCategories.addAll(filterModel.selectedCategories);
                }
            }
        }
        // Preferences mode follows the restored model, or stays false when the bundle carries no
        // model.
        matchingPreferences = filterModel.isPersonalized();

        if (bundle != null) {
            if (bundle.containsKey("toShowOpportunitiesAsPerMyPreferencesLabel")) {
                preferencesLabel = bundle.getString("toShowOpportunitiesAsPerMyPreferencesLabel");
            }

            if (bundle.containsKey("toShowOpportunitiesAsPerMyPreferencesCheckbox")) {
                showPreferencesCheckbox = bundle.getBoolean("toShowOpportunitiesAsPerMyPreferencesCheckbox");
            }

            if (bundle.containsKey("includeInternshipsAlsoLabelValue"))
                toIncludeInternshipLabel = bundle.getString("includeInternshipsAlsoLabelValue");

            if (bundle.containsKey("remoteJobsLabelValue"))
                startWorkFromHomeLabel = bundle.getString("remoteJobsLabelValue");

            if (bundle.containsKey("partTimeJobsLabelValue"))
                toEnablePartTimeJobs = bundle.getString("partTimeJobsLabelValue");
        }

        // The labels reach the view only if attachView ran before this call.
        if (view != null)
            view.showSelectedLocations(startWorkFromHomeLabel, toEnablePartTimeJobs, toIncludeInternshipLabel);
    }

    /**
     * Loads the user's saved preferences and sends the result to applyPreferences. The query
     * carries source=filters and an empty successFragment.
     */
    private void fetchPreferences() {
        MvpView baseView = view;
        if (baseView != null)
            baseView.showEmptyState();

        Map<String, String> params = new HashMap<>();
        params.put("source", "filters");
        params.put("successFragment", "");

        String fetchPreferencesUrl = context.getResources().getString(R.string.student_view_preferences_url);
        fetchPreferencesUrl += "?" + queryBuilder.buildQuery(params);

        preferencesRepository.fetchPreferences(fetchPreferencesUrl, new PreferencesService.PreferencesCallback() {
            @Override
            public void onSuccess(GetPreferencesResponse preferencesResult) {
                if (preferencesResult != null)
                    applyPreferences(preferencesResult);
                MvpView baseView = view;
                if (baseView != null)
                    baseView.showRetry();
            }

            @Override
            public void onError(VolleyError errorCode) {
                MvpView baseView = view;
                if (baseView != null)
                    baseView.showRetry();
                responseHandler.showError(errorCode);
            }
        });
    }

    /**
     * Sends the preference flag as the string "true" or "false". It navigates only when the
     * response succeeds and handleResponse accepts it. A failed response shows a dialog unless
     * handleCommonError has already dealt with it.
     */
    private void updatePreferenceVisibility() {
        Map<String, String> optionsMap = new HashMap<>();
        String toShowInternshipWorkFromHome = "to_show_internships_as_per_my_preferences";
        optionsMap.put(toShowInternshipWorkFromHome, String.valueOf(matchingPreferences));

        MvpView baseView = view;
        if (baseView != null)
            baseView.showEmptyState();

        preferencesUpdater.submitFilters(optionsMap, new FilterSubmitRequester.SubmitCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response != null) {
                    if (response.success) {
                        if (responseHandler.handleResponse(response))
                            navigateToJobs();
                    } else if (!responseHandler.handleCommonError(response)) {
                        String errorMessage = responseHandler.getErrorMessage(response);
                        if (view != null)
                            view.showErrorDialog(errorMessage);
                    }
                }
                MvpView baseView = view;
                if (baseView != null)
                    baseView.showRetry();
            }

            @Override
            public void onError(VolleyError errorCode) {
                MvpView baseView = view;
                if (baseView != null)
                    baseView.showRetry();
                responseHandler.showError(errorCode);
            }
        });
    }

    /**
     * Turning preferences on clears the selections and fetches the saved ones. The model's
     * personalized flag is written later, from matchingPreferences, in onLocationCleared. Turning
     * them off clears the selections and the flag, refreshes the counters and refetches both
     * lists.
     */
    @Override
    public void onPreferenceToggled(boolean isChecked) {
        matchingPreferences = isChecked;

        if (isChecked) {
            resetFilterSelections();
            fetchPreferences();
        } else {
            selectedCategories.clear();
            selectedCities.clear();
            filterModel.setPersonalized(false);
            onChipsRefreshed();

            fetchCities();
            fetchCategories();
        }
    }

    /**
     * Appends the segments in a fixed order: remote, internship, part-time, experience, salary.
     * For example, remote and part-time with experience "3" and salary "v" give url +
     * "/remote_job-true/part_time-true/experience-3/salary-v". An experience of "fresher" becomes
     * "/job_type-fresher_job" instead.
     */
    private String appendFilterParams(String url) {
        if (filterModel.isWorkFromHome())
            url += "/remote_job-true";
        if (filterModel.isAllInternships())
            url += "/include_internship-true";
        if (filterModel.isPartTime())
            url += "/part_time-true";

        if (!TextUtils.isEmpty(filterModel.getExperience())) {
            if (filterModel.getExperience().equalsIgnoreCase("fresher")) {
                url += "/job_type-fresher_job";
            } else {
                url += "/experience-" + filterModel.getExperience();
            }
        }
        if (!TextUtils.isEmpty(filterModel.getAnnualSalary()))
            url += "/salary-" + filterModel.getAnnualSalary();

        return url;
    }

    /**
     * When a reset is pending, the local lists are cleared before syncModelFromSelections, so the
     * bundled model carries an empty selection.
     */
    private void navigateToJobs() {
        if (pendingAction.equalsIgnoreCase("reset")) {
            resetFilterSelections();
        }

        Bundle bundle = buildFilterArguments();

        // if user has selected any filter for jobs then sync it to filterModel
        syncModelFromSelections();

        bundle.putParcelable("jobFilterModel", filterModel);
        if (view != null)
            view.openFilterDialog(context.getResources().getString(R.string.nav_item_jobs_tag), false, bundle);
    }

    /**
     * Preference lists and flags are applied only when the server's preference type matches one of
     * the two job types. Any other type drops preferences mode and clears the remote selection in
     * the view. Each selected id is turned into a name through the response's available map.
     */
    private void applyPreferences(GetPreferencesResponse preferencesResult) {
        if (preferencesResult.success) {
            if (responseHandler.handleResponse(preferencesResult)) {
                if (preferencesResult.searchFilters != null) {
                    String preferenceSelected = WebUtils.emptyIfNull(preferencesResult.searchFilters.matchingPreferenceType);

                    if (preferenceSelected.equalsIgnoreCase(AppConstants.jobEmploymentType)
                            || preferenceSelected.equalsIgnoreCase(AppConstants.jobWithInternshipEmploymentType)) {

                        // A missing category or location section leaves the matching preferred
                        // list unchanged instead of clearing it.
                        if (preferencesResult.searchFilters.category != null) {
                            preferredCategories.clear();

                            if (preferencesResult.searchFilters.category.selected != null && preferencesResult.searchFilters.category.available != null) {
                                if (preferencesResult.searchFilters.category.selected.size() > 0) {
                                    for (int i = 0; i < preferencesResult.searchFilters.category.selected.size(); i++) {
                                        String id = preferencesResult.searchFilters.category.selected.get(i);
                                        String name = preferencesResult.searchFilters.category.available.get(id);

                                        preferredCategories.add(name);
                                    }
                                }
                            }
                        }

                        if (preferencesResult.searchFilters.location != null) {
                            preferredCities.clear();

                            if (preferencesResult.searchFilters.location.selected != null && preferencesResult.searchFilters.location.available != null) {
                                if (preferencesResult.searchFilters.location.selected.size() > 0) {
                                    for (int i = 0; i < preferencesResult.searchFilters.location.selected.size(); i++) {
                                        String id = preferencesResult.searchFilters.location.selected.get(i);
                                        String name = preferencesResult.searchFilters.location.available.get(id);

                                        preferredCities.add(name);
                                    }
                                }
                            }
                        }

                        boolean wantWorkFromHome = preferencesResult.searchFilters.isWorkFromHome;
                        boolean partTimeJobsAllowed = preferencesResult.searchFilters.partTime;
                        boolean includeInternships = preferencesResult.searchFilters.toIncludeInternship;

                        this.remoteJobs = wantWorkFromHome;
                        this.partTimeJobs = partTimeJobsAllowed;
                        this.includeInternships = includeInternships;

                        // Only the counters are refreshed here. The selections themselves change
                        // in onFiltersDisabled.
                        onChipsRefreshed();
                    } else {
                        matchingPreferences = false;
                        filterModel.setPersonalized(false);
                        if (view != null)
                            view.clearRemoteSelection();
                        onChipsRefreshed();
                    }
                }
            }
        } else if (!responseHandler.handleCommonError(preferencesResult)) {
            String errorMessage = responseHandler.getErrorMessage(preferencesResult);
            if (view != null)
                view.showMessage("Error: " + errorMessage);
        }
    }

    /**
     * Cities are rebuilt first, then categories with reuseCache true, so AppConstants.cachedValues
     * gains the name-to-label pairs that fetchFilters later uses for category segments.
     */
    private void handleFiltersResponse(LoadFiltersResponse fetchJobsFiltersResult) {
        if (fetchJobsFiltersResult.success) {
            if (responseHandler.handleResponse(fetchJobsFiltersResult)) {
                ArrayList<String> cities = fetchJobsFiltersResult.cities;
                if (cities != null)
                    setCitiesFromList(cities);
                ArrayList<LoadFiltersResponse.CategoriesDTO> categories = fetchJobsFiltersResult.categories;
                if (categories != null)
                    applyCategories(categories, true);
            }
        } else {
            responseHandler.handleCommonError(fetchJobsFiltersResult);
        }
    }

    private void handleCategoriesResponse(GetCategoriesResponse getCategoriesResult) {
        if (getCategoriesResult.success) {
            if (responseHandler.handleResponse(getCategoriesResult)) {
                ArrayList<LoadFiltersResponse.CategoriesDTO> categoriesNew = getCategoriesResult.categoriesNew;
                if (categoriesNew != null)
                    applyCategories(categoriesNew, false);
            }
        } else {
            responseHandler.handleCommonError(getCategoriesResult);
        }
    }

    /**
     * On success, the city options are replaced with the returned names, and the view's category
     * loader is hidden.
     */
    private void handleCitiesResponse(GetCitiesResponse getCitiesResult) {
        if (getCitiesResult.success) {
            if (responseHandler.handleResponse(getCitiesResult)) {
                ArrayList<String> cities = getCitiesResult.cities;
                if (cities != null)
                    applyCities(cities);
            }
        } else {
            responseHandler.handleCommonError(getCitiesResult);
        }
    }

    /**
     * A null or empty list leaves the current categories and the cache untouched. Duplicate names
     * keep one map entry holding the last label, while the list still holds every entry. putAll
     * adds or overwrites entries but never removes old ones from the shared cache.
     */
    public void applyCategories(ArrayList<LoadFiltersResponse.CategoriesDTO> categories, boolean reuseCache) {
        if (categories != null && categories.size() > 0) {
            // Clear cache storage
            categoryIdToName.clear();

            // Clear the list
            filterModel.categories.clear();

            // Loop through the fetched categories and build the categoriesFilters list
            for (int i = 0; i < categories.size(); i++) {
                String categoryName = categories.get(i).name;
                String categorySortKey = categories.get(i).label;

                // Create a new CategoriesFilterModel object for each category
                CategoriesFilterModel categoryFilter = new CategoriesFilterModel();
                categoryFilter.setName(categoryName);
                categoryFilter.setSortKey(categorySortKey);
                categoryFilter.setSelected(false);

                // Add the category filter model to the list
                filterModel.categories.add(categoryFilter);

                // Store the category name and key in the cache map
                categoryIdToName.put(categoryName, categorySortKey);
            }

            // Optionally, store the entire cache in the app's shared cached variables
            if (reuseCache)
                AppConstants.cachedValues.putAll(categoryIdToName);
        }
    }

    /**
     * cities must be non-null. Apart from hiding the category loader at the end, it rebuilds the
     * sorted, unselected options in the same way as setCitiesFromList.
     */
    public void applyCities(ArrayList<String> cities) {
        filterModel.cities.clear();

        // Loop through the list of city names and store them appropriately
        for (int i = 0; i < cities.size(); i++) {
            // Create a new CitiesFilterModel to store city details
            CitiesFilterModel city = new CitiesFilterModel();

            // Set the city name and mark it as not selected
            city.setCityName(cities.get(i));
            city.setSelected(false);

            filterModel.cities.add(city);
        }
        Collections.sort(filterModel.cities);

        if (view != null)
            view.hideCategoryLoader();
    }

    @Override
    public void setFilterEnabled(boolean isCheck) {
        // The model and the three preference flags go to the view together, so the view can
        // restore every checkbox in one call.
        if (view != null)
            view.restoreFilterState(isCheck, filterModel, remoteJobs, partTimeJobs, includeInternships);
    }
}
