/*
 * Builds the internship filter screen: city and category chips, work-from-home, part-time,
 * job-offer, women, fast-response and early-applicant checkboxes, a minimum-duration dropdown, a
 * start-date picker and monthly-stipend chips, all backed by one InternshipFilterModel. Lifecycle
 * callbacks bind views, read the incoming model from the arguments and ask the server for the city
 * and category lists; each filter change then refetches the list that depends on it, with the URL
 * built from the current selections and model flags. An "As per my preferences" checkbox locks
 * manual editing and fills the chips from the student's saved preferences. Apply optionally posts
 * that checkbox state and then navigates to the internships list with the synced model.
 */
package internship.filters;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.lists.models.filters.CategoriesFilterModel;
import com.zalvinix.app.lists.models.filters.CitiesFilterModel;
import com.zalvinix.app.lists.models.filters.InternshipFilterModel;
import com.zalvinix.app.utils.FlowLayout;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.util2.AppConstants;
import app.util2.InternshipConstants;
import app.util2.LogHelper;
import app.util2.SnackbarUtils;
import app.util2.ToastUtils;

import app.util3.AppUtils;
import app.util3.DialogHelper;
import app.util3.ViewHelper;

import app.common.FormValidator;
import app.common.JsonParser;
import app.common.ServerResponseHandler;

import app.ui.MainContentFragment;

import app.adapters.ChipAdapter;

import app.survey.GenericBottomSheet;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;

import app.base.RequestQueueManager;

/**
 * Lifecycle order matters here: onAttach stores the context, onCreate builds the helpers and a
 * default model, onViewCreated binds the views, and only then does onActivityCreated wire
 * listeners and start the first fetch.
 */
public class InternshipFilterFragment extends MainContentFragment implements View.OnClickListener {
    public Activity activity;
    public Context context;
    public DialogHelper dialogHelper;
    public ServerResponseHandler responseValidator;
    public JsonParser jsonParser;
    public ViewHelper uiHelper;
    public AppUtils urlHelper;
    public DatePickerDialog datePickerDialog;
    /**
     * WFH checkbox state taken from the saved preferences; it is restored whenever preferences
     * lock the filters.
     */
    public boolean wfhDefaultChecked;
    /**
     * Guards against a second dialog: it is set when the picker is shown and cleared when the
     * picker is dismissed.
     */
    public boolean datePickerOpen;
    public FormValidator filterHelper;
    public LinearLayout preferenceContainer, minDurationButton, startDateButton, selectedDateLayout, selectedDurationLayout;
    public RelativeLayout dateDurationContainer, partTimeFilterContainer, wfhFilterContainer, ppoFilterContainer, womenFilterContainer;
    public CheckBox partTimeCheckBox, wfhCheckBox, ppoCheckBox, womenCheckBox, fastResponseCheckBox, earlyApplicantCheckBox, studentPreferenceCheckBox;
    /**
     * Tokens read from the preferences response; setFiltersEnabled(false) copies them into the
     * selected lists.
     */
    public ArrayList<String> categoryPreferences, cityPreferences;
    /**
     * preferencesChecked is the lock flag: while true, chip removal, the add-more links and the
     * WFH and part-time boxes refuse edits.
     */
    public boolean ppoAvailable, partTimeSearchAvailable, preferencesCheckboxVisible, preferencesChecked = false;
    public ScrollView scrollView;
    public TextView cityText, categoryText, internshipTypeText, categoryAddMoreText, addMoreCityText, startDateText, chosenDateText, chosenDurationText,
            partTimeFilterText, wfhFilterText, ppoFilterText, womenFilterText;
    public RecyclerView cityRecycler, categoryRecycler;
    public Button applyButton, resetButton;
    public WebView preferenceWebView;
    public InternshipFilterModel filterModel;
    public final String startDateKey = "startDate";
    public ChipAdapter cityChipAdapter, categoryChipAdapter;
    public AutoCompleteTextView durationDropdown;
    /**
     * Either "apply" or "reset"; applyAndNavigate resets the model again when it is "reset".
     */
    public String pendingAction = "apply";
    /**
     * Index into stipendOptions and also into stipendFlowLayout's children, since
     * renderStipendChips adds one child per option in the same order; -1 means no stipend chosen.
     */
    public int selectedStipendIndex = -1;
    /**
     * Plain labels such as those shown on unselected chips; a selected chip shows the same label
     * with "Atleast " in front.
     */
    public final ArrayList<String> stipendOptions = new ArrayList<>(Arrays.asList(FormValidator.amountLabels));
    public FlowLayout stipendFlowLayout;
    /**
     * The same list instances are handed to the chip adapters, so they are only ever mutated in
     * place (clear, addAll, remove) and then the adapter is notified; reassigning them would
     * detach the adapters.
     */
    public final ArrayList<String> selectedCities = new ArrayList<>();
    public final ArrayList<String> selectedCategories = new ArrayList<>();
    /**
     * Category label to display name, rebuilt by parseCategories and used to seed
     * AppConstants.pendingValues.
     */
    public HashMap<String, String> categoryNameMap = new HashMap<>();
    public JSONArray cityJsonArray = null;
    public JSONArray categoryJsonArray = null;
    /**
     * Set in onDestroyView so onActivityCreated skips the network fetch when the view is already
     * gone.
     */
    public boolean viewDestroyed = false;
    public TextInputLayout durationInputLayout;
    /**
     * The activity's toolbar shadow view; onStop hides it when this screen stops.
     */
    public View mainLayout;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires MainActivity to be up, because the toolbar shadow is read from it.
        mainLayout = MainActivity.getActivity().getToolbarShadow();
        // Each argument is read only if present, so the field defaults from onCreate survive a
        // missing key.
        if (getArguments() != null){
            if(getArguments().containsKey("isInternshipPartTimeSearchAvailable")) {
                partTimeSearchAvailable = getArguments().getBoolean("isInternshipPartTimeSearchAvailable");
            }
            if(getArguments().containsKey("isPpoFilterAvailable")) {
                ppoAvailable = getArguments().getBoolean("isPpoFilterAvailable");
            }
            if(getArguments().containsKey("toShowPreferencesCheckbox")) {
                preferencesCheckboxVisible = getArguments().getBoolean("toShowPreferencesCheckbox");
            }
            // A non-null parcelled model replaces the default one from onCreate, and its
            // categories and selections are copied into the fragment's own map and chip lists.
            if (getArguments().containsKey("internshipFilterModel")) {
                if (getArguments().getParcelable("internshipFilterModel") != null) {
                    filterModel = getArguments().getParcelable("internshipFilterModel");
                    for (int idx = 0; idx < filterModel.categories.size(); idx++) {
                        CategoriesFilterModel category = filterModel.categories.get(idx);
                        categoryNameMap.put(category.getSortKey(), category.getName());
                    }
                    // clear then addAll keeps the list instance the chip adapters will be given
                    // later in this method.
                    if (filterModel.selectedCities != null) {
                        selectedCities.clear();
                        selectedCities.addAll(filterModel.selectedCities);
                    }
                    if (filterModel.selectedCategories != null) {
                        selectedCategories.clear();
                        selectedCategories.addAll(filterModel.selectedCategories);
                    }
                }
            }
        }
        // Shares the category names from the incoming model with the global pending-values map
        // before any network response arrives.
        AppConstants.pendingValues.putAll(categoryNameMap);
        // The incoming model decides whether the screen opens with preferences locked.
        preferencesChecked = filterModel.matchingPreferences;

        // The city and category picker screens report back through these keys; each result swaps
        // the chip list and refetches the other list.
        getParentFragmentManager().setFragmentResultListener("cityFilterFragment", this,
                this::onCityResultReceived);

        getParentFragmentManager().setFragmentResultListener("categoryFilterFragment", this,
                this::onCategoryResultReceived);

        uiHelper.loadWebViewPageWithTracker(preferenceWebView, activity, this, "", false);

        // The preferences box is shown only for a logged-in user when the caller asked for it; the
        // HTML from the model is prefixed with a stylesheet link from the app assets.
        if (MyApp.getInstance().hasLoginCookie() && preferencesCheckboxVisible) {
            String padding = "<link rel='stylesheet' type='text/css' href='file:///android_asset/marginsfix.css' />";
            String htmlData = padding + filterModel.preferencesHtml;
            preferenceWebView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
            preferenceContainer.setVisibility(View.VISIBLE);
        } else {
            preferenceContainer.setVisibility(View.GONE);
        }

        addMoreCityText.setOnClickListener(this);
        minDurationButton.setOnClickListener(this);
        wfhCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> this.onWfhChecked(compoundButton, isChecked));
        partTimeCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> this.onPartTimeChecked(compoundButton, isChecked));
        ppoCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> this.onPpoChecked(compoundButton, isChecked));
        womenCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> this.onWomenChecked(compoundButton, isChecked));
        fastResponseCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> this.onFastResponseChecked(compoundButton, isChecked));
        earlyApplicantCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> this.onEarlyApplicantChecked(compoundButton, isChecked));
        studentPreferenceCheckBox.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);

        // The dropdown adapter is set again in bindFilterValues on every resume.
        ArrayList<String> duration = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.duration_array_with_empty_option)));
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(context, R.layout.dropdown_menu_popup_item, duration);
        durationDropdown.setAdapter(arrayAdapter);

        uiHelper.bindScrollListener(scrollView);
        // Runs after the arguments are read so the PPO and part-time containers follow the
        // availability flags.
        updateFilterLabels();

        bindDateFilterClick();
        MainActivity.getActivity().updateBackNavigation(true);
        setTitleAndToolbar(context.getResources().getString(R.string.title_filters));
        // The chip adapters must exist before any fetch or close click notifies them.
        setupCategoryAdapter();
        setupCityAdapter();

        // One combined request fetches both cities and categories for the current selection.
        if(!viewDestroyed) {
            fetchFilters();
        }
    }

    /**
     * Replaces the city chips with the picker's result, which the bundle must carry, then
     * refetches categories narrowed by the new cities.
     */
    public void onCityResultReceived(String requestKey, Bundle bundles) {
        ArrayList<String> selectedCityFilters = bundles.getStringArrayList("selectedCityFilters");
        selectedCities.clear();
        selectedCities.addAll(selectedCityFilters);
        cityChipAdapter.notifyDataSetChanged();
        fetchCategories();
    }
    /**
     * Mirror of onCityResultReceived: new categories, then cities refetched for them.
     */
    public void onCategoryResultReceived(String requestKey, Bundle bundles) {
        ArrayList<String> selectedCategoryFilters = bundles.getStringArrayList("selectedCategoryFilters");
        selectedCategories.clear();
        selectedCategories.addAll(selectedCategoryFilters);
        categoryChipAdapter.notifyDataSetChanged();
        fetchCities();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_internship_filters, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here, before onActivityCreated, lets that method use every view field.
        bindViews(view);
        durationDropdown.setOnItemClickListener((adapterView, view1, position, id) -> onDurationItemSelected(adapterView, view1, position, id));
    }

    /**
     * Called again from setFiltersEnabled so the date container always ends with this listener.
     */
    private void bindDateFilterClick() {
        dateDurationContainer.setOnClickListener(v -> showDatePicker(v));
    }

    /**
     * Rebuilds every chip from stipendOptions on each resume, then reapplies the selection kept in
     * selectedStipendIndex, because removeAllViews drops the old styling.
     */
    private void renderStipendChips() {
        stipendFlowLayout.removeAllViews();
        for (int idx = 0; idx < stipendOptions.size(); idx++) {
            View chipView = LayoutInflater.from(getContext()).inflate(R.layout.item_monthly_stipend_chip, null);
            LinearLayout chipLayout = chipView.findViewById(R.id.llyt_filter_chip);
            TextView chipText = chipView.findViewById(R.id.txt_filter);
            String stipendLabel = stipendOptions.get(idx);
            chipText.setText(stipendLabel);
            chipLayout.setOnClickListener((view) -> this.onStipendChipClick(stipendLabel, view));
            stipendFlowLayout.addView(chipView);
        }
        // The bounds check keeps getChildAt from returning null for a stale index.
        if (selectedStipendIndex >= 0 && selectedStipendIndex < stipendOptions.size())
            selectStipendChip(stipendFlowLayout, "Atleast " + stipendOptions.get(selectedStipendIndex), selectedStipendIndex);
    }

    /**
     * Toggles single selection. Example with nothing chosen: tapping option 2 selects it and
     * stores 2; tapping option 2 again restores its plain label and stores -1; tapping option 0
     * while 2 is chosen unstyles 2, styles 0 and stores 0.
     */
    public void onStipendChipClick(String stipendLabel, View view) {
        String displayLabel = "Atleast " + stipendLabel;
        if (selectedStipendIndex < 0) {
            selectedStipendIndex = stipendOptions.indexOf(stipendLabel);
            selectStipendChip(stipendFlowLayout, displayLabel, selectedStipendIndex);
        } else {
            // Labels are matched by indexOf, so options must be distinct for the chip and the
            // index to agree.
            int newIdx = stipendOptions.indexOf(stipendLabel);
            if (newIdx == selectedStipendIndex) {
                unselectStipendChip(stipendFlowLayout, stipendLabel, selectedStipendIndex);
                selectedStipendIndex = -1;
            } else {
                unselectStipendChip(stipendFlowLayout, stipendOptions.get(selectedStipendIndex), selectedStipendIndex);
                selectStipendChip(stipendFlowLayout, displayLabel, newIdx);
                selectedStipendIndex = newIdx;
            }
        }
    }

    /**
     * Styles the chip at idx as chosen: white text, filled blue background, the cross icon shown
     * and a zero right margin next to that icon; label is the "Atleast " text.
     */
    private void selectStipendChip(FlowLayout layout, String label, int idx) {
        if (idx == -1 || idx >= stipendOptions.size()) return;
        View chipView = layout.getChildAt(idx);
        TextView chipText = chipView.findViewById(R.id.txt_filter);

        LinearLayout.LayoutParams chipParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        chipParams.setMargins(AppUtils.dpToPx(12), AppUtils.dpToPx(6), AppUtils.dpToPx(0), AppUtils.dpToPx(6));
        chipText.setLayoutParams(chipParams);

        chipText.setTextColor(context.getResources().getColor(R.color.white));
        chipText.setText(label);
        chipView.findViewById(R.id.llyt_filter_chip).setBackground(ContextCompat.getDrawable(context, R.drawable.bg_blue_border_b600_background_32px));
        chipView.findViewById(R.id.img_cross).setVisibility(View.VISIBLE);
    }

    /**
     * Reverses selectStipendChip: blue text, outline background, cross hidden and a 12dp right
     * margin; label should be the plain option text.
     */
    private void unselectStipendChip(FlowLayout layout, String label, int idx) {
        if (idx == -1 || idx >= stipendOptions.size()) return;
        View chipView = layout.getChildAt(idx);
        TextView chipText = chipView.findViewById(R.id.txt_filter);

        LinearLayout.LayoutParams chipParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        chipParams.setMargins(AppUtils.dpToPx(12), AppUtils.dpToPx(6), AppUtils.dpToPx(12), AppUtils.dpToPx(6));
        chipText.setLayoutParams(chipParams);

        chipText.setTextColor(context.getResources().getColor(R.color.b_600));
        chipText.setText(label);
        chipView.findViewById(R.id.llyt_filter_chip).setBackground(ContextCompat.getDrawable(context, R.drawable.bg_blue_border_32px));
        chipView.findViewById(R.id.img_cross).setVisibility(View.GONE);
    }

    /**
     * Shows the picked value as "N month" or "N months": "1" gives "1 month", "3" gives "3
     * months". The model itself is only updated when Apply is pressed.
     */
    private void onDurationItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        String selected = durationDropdown.getText().toString();
        selectedDurationLayout.setVisibility(View.VISIBLE);
        String suffix;
        if (selected.equalsIgnoreCase("1")) {
            suffix = selected + " month";
        } else {
            suffix = selected + " months";
        }
        chosenDurationText.setText(suffix);
    }

    /**
     * Besides finding views, registers this fragment as the click listener for the close buttons,
     * the add-more links and the four tooltip icons dispatched in onClick.
     */
    private void bindViews(View view) {
        scrollView = view.findViewById(R.id.scrollView);
        minDurationButton = view.findViewById(R.id.llyt_minimum_duration_filter_btn);
        preferenceContainer = view.findViewById(R.id.llyt_show_with_preference_container);
        startDateButton = view.findViewById(R.id.llyt_start_date_filter_btn);
        dateDurationContainer = view.findViewById(R.id.rlyt_date_duration_filter_container);
        partTimeCheckBox = view.findViewById(R.id.chk_part_time);
        wfhCheckBox = view.findViewById(R.id.chk_wfh);
        ppoCheckBox = view.findViewById(R.id.chk_ppo);
        womenCheckBox = view.findViewById(R.id.chk_women_internship);
        fastResponseCheckBox = view.findViewById(R.id.chk_fast_response);
        earlyApplicantCheckBox = view.findViewById(R.id.chk_early_applicant);
        studentPreferenceCheckBox = view.findViewById(R.id.chk_student_preference);
        durationDropdown = view.findViewById(R.id.dropdown_duration);
        startDateText = view.findViewById(R.id.txt_start_from_date_view);
        selectedDateLayout = view.findViewById(R.id.llyt_show_selected_date);
        selectedDurationLayout = view.findViewById(R.id.llyt_show_selected_duration);
        chosenDateText = view.findViewById(R.id.txt_chosen_date);
        chosenDurationText = view.findViewById(R.id.txt_chosen_duration);
        ImageView dateCloseBtn = view.findViewById(R.id.img_chosen_date_close_button);
        ImageView durationCloseBtn = view.findViewById(R.id.img_chosen_duration_close_button);
        cityText = view.findViewById(R.id.txt_city);
        categoryText = view.findViewById(R.id.txt_category);
        internshipTypeText = view.findViewById(R.id.txt_internship_type);
        preferenceWebView = view.findViewById(R.id.webView_student_preference);
        cityRecycler = view.findViewById(R.id.recyclerView_city_filter);
        categoryRecycler = view.findViewById(R.id.recyclerView_category_filter);
        ImageView ppoTooltip = view.findViewById(R.id.img_tooltip_ppo_filter);
        ImageView womenTooltip = view.findViewById(R.id.img_tooltip_women_filter);
        ImageView fastResponseTooltip = view.findViewById(R.id.img_tooltip_fast_response);
        ImageView earlyApplicantTooltip = view.findViewById(R.id.img_tooltip_early_applicant);
        partTimeFilterText = view.findViewById(R.id.txt_part_time_filter);
        wfhFilterText = view.findViewById(R.id.txt_wfh_filter);
        ppoFilterText = view.findViewById(R.id.txt_ppo_filter);
        womenFilterText = view.findViewById(R.id.txt_women_filter);
        partTimeFilterContainer = view.findViewById(R.id.rlyt_container_part_time_filter);
        wfhFilterContainer = view.findViewById(R.id.rlyt_container_wfh_filter);
        ppoFilterContainer = view.findViewById(R.id.rlyt_container_ppo_filter);
        womenFilterContainer = view.findViewById(R.id.rlyt_container_women_filter);
        applyButton = view.findViewById(R.id.btn_apply_filters);
        resetButton = view.findViewById(R.id.btn_reset_filters);
        categoryAddMoreText = view.findViewById(R.id.txt_category_add_more);
        addMoreCityText = view.findViewById(R.id.txt_city_add_more);
        stipendFlowLayout = view.findViewById(R.id.flowLayout_monthly_stipend);
        durationInputLayout = view.findViewById(R.id.tilDuration);

        categoryAddMoreText.setOnClickListener(this);
        addMoreCityText.setOnClickListener(this);
        dateCloseBtn.setOnClickListener(this);
        durationCloseBtn.setOnClickListener(this);
        ppoTooltip.setOnClickListener(this);
        womenTooltip.setOnClickListener(this);
        fastResponseTooltip.setOnClickListener(this);
        earlyApplicantTooltip.setOnClickListener(this);
    }

    /**
     * Horizontal chip row over selectedCategories; it starts hidden and setFiltersEnabled shows it
     * once there is something to show.
     */
    private void setupCategoryAdapter(){
        categoryRecycler.setVisibility(View.GONE);
        categoryChipAdapter = new ChipAdapter(selectedCategories, activity, "filtersFragment", new ChipAdapter.ChipListener() {
            @Override
            public void onCloseClick(View view, int position) {
                // Removing a chip while preferences are locked only shows the hint snackbar.
                if (preferencesChecked) {
                    showUncheckPreferenceSnackbar();
                    return;
                }
                selectedCategories.remove(position);
                categoryChipAdapter.notifyDataSetChanged();
                if (selectedCategories.size() == 0) {
                    categoryRecycler.setVisibility(View.GONE);
                }
                // After a category is removed, the city list is refetched for the remaining
                // categories.
                fetchCities();
            }
            @Override
            public void onTextClick(View view, int position) {
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        categoryRecycler.setLayoutManager(layoutManager);
        categoryRecycler.setAdapter(categoryChipAdapter);
    }

    /**
     * Same pattern as setupCategoryAdapter, over selectedCities; removing a city refetches
     * categories.
     */
    private void setupCityAdapter() {
        cityRecycler.setVisibility(View.GONE);
        cityChipAdapter = new ChipAdapter(selectedCities, activity, "filtersFragment", new ChipAdapter.ChipListener() {
            @Override
            public void onCloseClick(View view, int position) {
                if (preferencesChecked) {
                    showUncheckPreferenceSnackbar();
                    return;
                }
                selectedCities.remove(position);
                cityChipAdapter.notifyDataSetChanged();
                if (selectedCities.size() == 0) {
                    cityRecycler.setVisibility(View.GONE);
                }
                fetchCategories();
            }
            @Override
            public void onTextClick(View view, int position) {
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        cityRecycler.setLayoutManager(layoutManager);
        cityRecycler.setAdapter(cityChipAdapter);
    }


    /**
     * Pushes the model onto the views and returns whether togglePreferences may run now. When
     * preferences are locked it starts fetchStudentPreferences and returns false, because
     * applyPreferences calls togglePreferences itself once the saved preferences arrive.
     */
    public boolean bindFilterValues(){
        if (filterModel.startDate != null && filterModel.startDate.length() > 0) {
            selectedDateLayout.setVisibility(View.VISIBLE);
            String formattedDate = new AppUtils().formatDate(filterModel.startDate);
            chosenDateText.setText(formattedDate);
        }
        wfhCheckBox.setChecked(filterModel.workFromHome);
        womenCheckBox.setChecked(filterModel.forWomen);
        partTimeCheckBox.setChecked(filterModel.partTime);
        ppoCheckBox.setChecked(filterModel.withJobOffer);
        fastResponseCheckBox.setChecked(filterModel.fastResponse);
        earlyApplicantCheckBox.setChecked(filterModel.earlyApplicant);
        // These setChecked calls fire the checkbox listeners; the WFH and part-time handlers
        // ignore them since the box is not pressed.
        boolean canUncheckPreferences = true;
        if (preferencesChecked) {
            fetchStudentPreferences();
            canUncheckPreferences = false;
        }
        studentPreferenceCheckBox.setChecked(filterModel.matchingPreferences);

        // A duration of 0 means none and leaves the dropdown alone; for example 1 shows "1 month"
        // and 6 shows "6 months".
        String duration = String.valueOf(filterModel.duration);
        if (!TextUtils.isEmpty(duration) && Integer.parseInt(duration) != 0) {
            durationDropdown.setText(duration);
            selectedDurationLayout.setVisibility(View.VISIBLE);
            String durationLabel;
            if (duration.equalsIgnoreCase("1")) {
                durationLabel = duration + " month";
            } else {
                durationLabel = duration + " months";
            }
            chosenDurationText.setText(durationLabel);
        }

        ArrayList<String> duration_array = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.duration_array_with_empty_option)));
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(context, R.layout.dropdown_menu_popup_item, duration_array);
        durationDropdown.setAdapter(arrayAdapter);

        // Only restores the model's stipend when no chip is already selected, so a chip picked on
        // this screen is not overwritten on resume; an unknown label gives -1 and no chip.
        if (selectedStipendIndex < 0 && !TextUtils.isEmpty(filterModel.stipend)) {
            selectedStipendIndex = stipendOptions.indexOf(filterModel.stipend);
            if (selectedStipendIndex >= 0) {
                String stipendLabel = "Atleast " + filterModel.stipend;
                selectStipendChip(stipendFlowLayout, stipendLabel, selectedStipendIndex);
            }
        }
        return canUncheckPreferences;
    }

    /**
     * Sets the filter captions and hides the PPO and part-time rows when the caller did not allow
     * them, also clearing those model flags so buildFilterUrl adds no segment for them.
     */
    public void updateFilterLabels() {
        partTimeFilterText.setText(InternshipConstants.partTimeLabel);
        wfhFilterText.setText(InternshipConstants.workFromHomeLabel);
        ppoFilterText.setText(InternshipConstants.blankValue);
        womenFilterText.setText(InternshipConstants.womenInternshipsTitle);

        if(ppoAvailable) {
            ppoFilterContainer.setVisibility(View.VISIBLE);
        }
        else {
            ppoFilterContainer.setVisibility(View.GONE);
            filterModel.withJobOffer = false;
        }
        if(partTimeSearchAvailable) {
            partTimeFilterContainer.setVisibility(View.VISIBLE);
        }
        else {
            partTimeFilterContainer.setVisibility(View.GONE);
            filterModel.partTime = false;
        }
        womenFilterContainer.setVisibility(View.VISIBLE);
        wfhFilterContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on first display and again after Reset, which calls it directly to redraw from the
     * reset model.
     */
    @Override
    public void onResume() {
        super.onResume();
        uiHelper.hideKeyboard(activity);
        activity.invalidateOptionsMenu();
        renderStipendChips();

        // When preferences are locked, togglePreferences is left to the preferences response.
        if(bindFilterValues()){
            togglePreferences();
        }
    }

    /**
     * Hides the toolbar shadow shared with MainActivity while this screen is not visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        mainLayout.setVisibility(View.GONE);
    }

    /**
     * Single click dispatcher for the buttons, close icons, add-more links, the preferences box
     * and the tooltip icons registered in bindViews and onActivityCreated.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Clearing the date resets the model to an empty string, which buildFilterUrl ignores
            // and showStartDatePicker treats as "use today".
            case R.id.img_chosen_date_close_button:
                selectedDateLayout.setVisibility(View.GONE);
                chosenDateText.setText("");
                startDateText.setText(context.getResources().getString(R.string.choose_date));
                filterModel.startDate = "";
                break;
            case R.id.img_chosen_duration_close_button:
                selectedDurationLayout.setVisibility(View.GONE);
                chosenDurationText.setText("");
                durationDropdown.setText("");
                filterModel.duration = 0;
                break;
            // Copies the dropdown, stipend and preference state into the model, which until now
            // only the checkbox handlers and date listener had written.
            case R.id.btn_apply_filters:
                filterModel.matchingPreferences = preferencesChecked;

                // An empty dropdown keeps the model's existing duration.
                final String durationSelectedByUser = durationDropdown.getText().toString();
                if (!TextUtils.isEmpty(durationSelectedByUser)) {
                    filterModel.duration = Integer.parseInt(durationSelectedByUser);
                }

                // No selected chip clears the stipend, so a stipend deselected here is not sent.
                if (selectedStipendIndex >= 0 && selectedStipendIndex < stipendOptions.size()) {
                    String stipendValue = stipendOptions.get(selectedStipendIndex);
                    if (!TextUtils.isEmpty(stipendValue)) {
                        filterModel.stipend = stipendValue;
                    }
                } else {
                    filterModel.stipend = "";
                }

                // A logged-in user first stores the preferences flag on the server and
                // onSubmitResponse navigates on success; a guest navigates at once.
                pendingAction = "apply";
                if (MyApp.getInstance().hasLoginCookie()) {
                    sendPreferenceUpdate();
                } else {
                    applyAndNavigate();
                }
                break;
            // Clears the lock, stipend, chips, model and the date and duration views, then
            // refetches the unfiltered lists and reruns onResume to redraw everything from the
            // reset model.
            case R.id.btn_reset_filters:
                preferencesChecked = false;
                selectedStipendIndex = -1;
                selectedCategories.clear();
                selectedCities.clear();
                filterModel.reset();
                selectedDateLayout.setVisibility(View.GONE);
                chosenDateText.setText("");
                startDateText.setText(context.getResources().getString(R.string.choose_date));
                selectedDurationLayout.setVisibility(View.GONE);
                chosenDurationText.setText("");
                durationDropdown.setText("");
                durationInputLayout.clearFocus();
                pendingAction = "reset";
                fetchFilters();
                onResume();
                break;
            // The box's new state becomes the lock, and both manual choices and the WFH and
            // part-time flags are cleared. Checking it loads the saved preferences; unchecking
            // unlocks the filters and refetches both lists without any filter.
            case R.id.chk_student_preference:
                preferencesChecked = studentPreferenceCheckBox.isChecked();
                clearSelections();
                if (preferencesChecked) {
                    fetchStudentPreferences();
                } else {
                    togglePreferences();
                    fetchCities();
                    fetchCategories();
                }
                break;
            case R.id.llyt_minimum_duration_filter_btn:
                durationDropdown.performClick();
                break;
            case R.id.txt_category_add_more:
                openCategoryFilter();
                break;
            case R.id.txt_city_add_more:
                openCityFilter();
                break;
            case R.id.img_tooltip_ppo_filter:
                showTooltip(InternshipConstants.jobOfferTitle, InternshipConstants.jobOfferDescription);
                break;
            case R.id.img_tooltip_women_filter:
                showTooltip(InternshipConstants.initiativeTitle, InternshipConstants.initiativeDescription);
                break;
            case R.id.img_tooltip_fast_response:
                showTooltip(InternshipConstants.fastResponseTitle, InternshipConstants.fastResponseDescription);
                break;
            case R.id.img_tooltip_early_applicant:
                showTooltip(InternshipConstants.earlyApplicantTitle, InternshipConstants.earlyApplicantDescription);
                break;
            default:
                break;
        }
    }

    /**
     * Opens a bottom sheet with just a title and description; the other content slots stay empty.
     */
    public void showTooltip(String title, String description) {
        GenericBottomSheet sheet = new GenericBottomSheet();
        sheet.setContent(title, description, "", "","","","");
        sheet.show(((AppCompatActivity) activity).getSupportFragmentManager(), sheet.getTag());
    }

    /**
     * Blocked with a toast while preferences are locked; otherwise the current chips are synced
     * into the model before it is parcelled to the category picker.
     */
    public void openCategoryFilter() {
        if (preferencesChecked) {
            ToastUtils.showToast(context, "Uncheck \"As per my preferences\" checkbox to search manually", Toast.LENGTH_SHORT);
            return;
        }
        Bundle categoryBundle = new Bundle();
        syncFilterModel();
        categoryBundle.putParcelable("internshipFilterModel", filterModel);
        navigate(context.getResources().getString(R.string.nav_item_category_filter_tag), activity, true, categoryBundle);
    }

    /**
     * Same as openCategoryFilter, for the city picker.
     */
    public void openCityFilter() {
        if (preferencesChecked) {
            ToastUtils.showToast(context, "Uncheck \"As per my preferences\" checkbox to search manually", Toast.LENGTH_SHORT);
            return;
        }
        Bundle cityBundle = new Bundle();
        syncFilterModel();
        cityBundle.putParcelable("internshipFilterModel", filterModel);
        navigate(context.getResources().getString(R.string.nav_item_city_filter_tag), activity, true, cityBundle);
    }

    /**
     * POSTs the preferences checkbox state as the string "true" or "false"; showError is paired
     * with hideError in onSubmitResponse, while a failure goes to onPreferenceUpdateError.
     */
    private void sendPreferenceUpdate() {
        Map<String, String> params = new HashMap<>();
        params.put("to_show_internships_as_per_my_preferences", String.valueOf(preferencesChecked));
        showError();
        String url = context.getResources().getString(R.string.internships_to_show_with_preferences);
        ApiRequest submitRequest = new ApiRequest(Request.Method.POST, url, params, response -> onSubmitResponse(response), error -> onPreferenceUpdateError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(submitRequest);
    }

    /**
     * Navigates only when success is true and handleSuccessCode accepts the response. Otherwise,
     * an error code the validator does not handle is shown in a dialog. Parsing errors are only
     * logged and skip hideError.
     */
    public void onSubmitResponse(String featuresResponse) {
        try {
            JSONObject jsonData = jsonParser.toJsonObject(featuresResponse);
            if (jsonParser.getBoolean(jsonData, "success")) {
                if (responseValidator.handleSuccessCode(jsonData)) {
                    applyAndNavigate();
                }
            } else {
                if (responseValidator.handleErrorCode(jsonData)) {
                } else {
                    String errorMsg = responseValidator.getErrorMessage(jsonData);
                    dialogHelper.showDialog(context, "Error", errorMsg,
                            R.drawable.icon_error, "OK", null, "", null);
                }
            }
            hideError();
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException errorException) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, errorException.getMessage());
        }
    }

    /**
     * Syncs the chip lists into the model and replaces this screen with the internships list,
     * tagging the bundle with this fragment as source.
     */
    public void applyAndNavigate() {
        if(pendingAction.equalsIgnoreCase("reset")) {
            filterModel.reset();
        }
        Bundle bundle = new Bundle();
        bundle.putString("source", "filtersFragment");
        syncFilterModel();
        bundle.putParcelable("internshipFilterModel", filterModel);
        navigate(context.getResources().getString(R.string.nav_item_internships_tag), activity, false, bundle);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity.invalidateOptionsMenu();
    }

    /**
     * The host must be an Activity; the cast fails otherwise.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        this.context = context;
    }

    /**
     * Creates the helpers and a default model before any view exists; onActivityCreated may
     * replace the model from the arguments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogHelper = new DialogHelper();
        responseValidator = new ServerResponseHandler();
        jsonParser = new JsonParser();
        uiHelper = new ViewHelper();
        urlHelper = new AppUtils();
        filterHelper = new FormValidator();
        categoryPreferences = new ArrayList<>();
        cityPreferences = new ArrayList<>();
        datePickerOpen = false;
        filterModel = new InternshipFilterModel();
        categoryJsonArray = new JSONArray();
        cityJsonArray = new JSONArray();
        viewDestroyed = false;
    }

    public void onCategoriesFetchError(VolleyError error) {
        hideError();
        ErrorDialogHelper.showError(activity, error);
    }

    /**
     * Fills the model's city list from the "cities" array when the server reports success and
     * handleSuccessCode agrees; it does not call hideError, onCitiesResponse does.
     */
    public void onFetchCitiesResponse(String statesFetchResponse) {
        try {
            JSONObject jsonData = jsonParser.toJsonObject(statesFetchResponse);
            if (jsonParser.getBoolean(jsonData, "success")) {
                if (responseValidator.handleSuccessCode(jsonData)) {
                    JSONArray cityArray = jsonParser.getArray(jsonData, "cities");
                    parseCities(cityArray);
                }
            } else {
                responseValidator.handleErrorCode(jsonData);
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException errorException) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, errorException.getMessage());
        }
    }

    /**
     * Calls hideError after parsing even if parsing threw, so the request's loading state always
     * ends.
     */
    public void onCitiesResponse(String cityResponse) {
        try {
            onFetchCitiesResponse(cityResponse);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        hideError();
    }

    public void onCitiesFetchError(VolleyError error) {
        hideError();
        ErrorDialogHelper.showError(activity, error);
    }

    public void onPreferenceUpdateError(VolleyError error) {
        hideError();
        ErrorDialogHelper.showError(activity, error);
    }

    public void onPreferencesError(VolleyError error) {
        hideError();
        ErrorDialogHelper.showError(activity, error);
    }

    /**
     * Dismissal, including after a date is set, puts the prompt text back and allows the picker to
     * open again; the chosen date stays in chosenDateText.
     */
    public void onDatePickerDismissed(DialogInterface dialogInterface) {
        datePickerOpen = false;
        startDateText.setText(context.getString(R.string.choose_date));
        LogHelper.logVerbose(AppConstants.dialogBoxLogKey, "Dismiss");
    }

    public void onPreferencesResponse(String preferenceResponse) {
        applyPreferences(preferenceResponse);
        hideError();
    }

    /**
     * Reads the student's saved filters. The preferences are kept only when
     * matching_preference_type equals the incomplete state, or equals the complete-but-not-updated
     * state while to_include_internship is true; any other combination unlocks the screen and
     * hides the preferences box.
     */
    public void applyPreferences(String preferenceResponse) {
        try {
            JSONObject jsonData = jsonParser.toJsonObject(preferenceResponse);
            if (jsonParser.getBoolean(jsonData, "success")) {
                if (responseValidator.handleSuccessCode(jsonData)) {
                    JSONObject filtersBox = jsonParser.getObject(jsonData, "search_filters");
                    boolean to_include_internships = jsonParser.getBoolean(filtersBox, "to_include_internship");
                    String preferences_matching_type = jsonParser.getString(filtersBox, "matching_preference_type");
                    if (!preferences_matching_type.equalsIgnoreCase(AppConstants.preferencesIncompleteState)
                            && (!preferences_matching_type.equalsIgnoreCase(AppConstants.preferencesCompleteButNotUpdatedState)
                            || !to_include_internships)) {
                        preferencesChecked = false;
                        filterModel.matchingPreferences = false;
                        studentPreferenceCheckBox.setChecked(false);
                        preferenceContainer.setVisibility(View.GONE);
                        cityChipAdapter.notifyDataSetChanged();
                        categoryChipAdapter.notifyDataSetChanged();
                        togglePreferences();
                        return;
                    }
                    // Each "selected" entry is a key into the matching "available" object, and the
                    // value found there is what goes into the preference list.
                    JSONObject internshipCategoryPreference = jsonParser.getObject(filtersBox, "category");
                    JSONObject locationPreferences = jsonParser.getObject(filtersBox, "location");
                    JSONArray categoriesArray = jsonParser.getArray(internshipCategoryPreference, "selected");
                    categoryPreferences.clear();
                    if (categoriesArray.length() > 0) {
                        JSONObject availableCategories = jsonParser.getObject(internshipCategoryPreference, "available");
                        for (int i = 0; i < categoriesArray.length(); i++) {
                            String categoryValue = jsonParser.getStringAt(categoriesArray, i);
                            String categoryToken = jsonParser.getString(availableCategories, categoryValue);
                            categoryPreferences.add(categoryToken);
                        }
                    }
                    JSONArray citiesArray = jsonParser.getArray(locationPreferences, "selected");
                    cityPreferences.clear();
                    if (citiesArray.length() > 0) {
                        JSONObject availableCities = jsonParser.getObject(locationPreferences, "available");
                        for (int i = 0; i < citiesArray.length(); i++) {
                            String cityValue = jsonParser.getStringAt(citiesArray, i);
                            String cityToken = jsonParser.getString(availableCities, cityValue);
                            cityPreferences.add(cityToken);
                        }
                    }
                    // togglePreferences then copies these lists into the chips and dims the manual
                    // controls.
                    wfhDefaultChecked = jsonParser.getBoolean(filtersBox, "is_work_from_home_checked");
                    togglePreferences();
                }
            } else {
                if (responseValidator.handleErrorCode(jsonData)) {
                } else {
                    String errorMsg = responseValidator.getErrorMessage(jsonData);
                    ToastUtils.showToast(context, "Error: " + errorMsg, Toast.LENGTH_LONG);
                }
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException errorException) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, errorException.getMessage());
        }
    }

    /**
     * Copies the fragment's chip lists into the model, which is what other screens receive; call
     * it before parcelling the model.
     */
    public void syncFilterModel() {
        filterModel.selectedCities.clear();
        filterModel.selectedCities.addAll(selectedCities);
        filterModel.selectedCategories.clear();
        filterModel.selectedCategories.addAll(selectedCategories);
    }

    /**
     * Set before super so a later onActivityCreated on this instance sees it.
     */
    @Override
    public void onDestroyView() {
        viewDestroyed = true;
        super.onDestroyView();
    }

    /**
     * Response to fetchFilters: on success both lists are parsed and parseCategories also seeds
     * pendingValues; hideError runs there, on the failure path or in the catch.
     */
    public void onFetchFiltersResponse(String filtersFetchResponse) {
        try {
            JSONObject jsonData = jsonParser.toJsonObject(filtersFetchResponse);
            if (jsonParser.getBoolean(jsonData, "success")) {
                if (responseValidator.handleSuccessCode(jsonData)) {
                    cityJsonArray = jsonParser.getArray(jsonData, "cities");
                    categoryJsonArray = jsonParser.getArray(jsonData, "categories");
                    parseCities(cityJsonArray);
                    parseCategories(categoryJsonArray, true);
                }
            } else {
                responseValidator.handleErrorCode(jsonData);
                hideError();
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException errorException) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, errorException.getMessage());
            hideError();
        }
    }

    /**
     * A null or empty array leaves the previous categories and name map untouched. Otherwise both
     * are rebuilt, each entry's "label" becoming the sort key and "name" the display name.
     * pendingValues is filled only when requested and still empty, so only the first combined
     * fetch seeds it.
     */
    public void parseCategories(JSONArray categoryArray, boolean updatePendingValues) {
        if (categoryArray != null && categoryArray.length() > 0) {
            categoryNameMap.clear();
            filterModel.categories.clear();
            for (int i = 0; i < categoryArray.length(); i++) {
                JsonParser jsonParser = new JsonParser();
                JSONObject categoryObject = jsonParser.getObjectAt(categoryArray, i);
                String categoryLabel = jsonParser.getString(categoryObject, "label");
                String categoryName = jsonParser.getString(categoryObject, "name");
                CategoriesFilterModel category = new CategoriesFilterModel();
                category.setSortKey(categoryLabel);
                category.setName(categoryName);
                category.setSelected(false);
                filterModel.categories.add(category);
                categoryNameMap.put(categoryLabel, categoryName);
            }
            hideError();
            if (updatePendingValues && AppConstants.pendingValues.isEmpty()) {
                AppConstants.pendingValues.putAll(categoryNameMap);
            }
        }
    }

    /**
     * A null array leaves the city list alone; otherwise each string becomes an unselected city
     * and the list is sorted. A parse failure midway keeps the cities added so far, unsorted.
     */
    public void parseCities(JSONArray locationArray) {
        JsonParser jsonParser = new JsonParser();
        if (locationArray != null) {
            filterModel.cities.clear();
            try {
                for (int i = 0; i < locationArray.length(); i++) {
                    CitiesFilterModel city = new CitiesFilterModel();
                    city.setCityName(jsonParser.getStringAt(locationArray, i));
                    city.setSelected(false);
                    filterModel.cities.add(city);
                }
                Collections.sort(filterModel.cities);
            } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException errorException) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, errorException.getMessage());
            }
        }
    }

    /**
     * Builds the URL from both selections and the flags. Example: cities "New Delhi" and "Pune"
     * with WFH on and duration 3 give base +
     * "/city-New%20Delhi,Pune/work_from_home-true/duration-3".
     */
    public void fetchFilters() {
        showError();
        String url = context.getResources().getString(R.string.fetch_filters_url);
        if (selectedCities.size() > 0) {
            StringBuilder cityBuilder = new StringBuilder();
            for (int i = 0; i < selectedCities.size(); i++) {
                // Only spaces, slashes and ampersands are escaped, by plain replacement.
                String cityName = selectedCities.get(i).replace(" ", "%20").replace("/", "%2F").replace("&", "%26");
                cityBuilder.append(cityName);
                cityBuilder.append(",");
            }
            // Drops the trailing comma left by the loop.
            String citySegment = cityBuilder.toString().endsWith(",") ? cityBuilder.substring(0, cityBuilder.length() - 1) : cityBuilder.toString();
            url = url + "/city-" + citySegment;
        }
        if (selectedCategories.size() > 0) {
            StringBuilder categoryBuilder = new StringBuilder();
            for (int i = 0; i < selectedCategories.size(); i++) {
                String categoryName = selectedCategories.get(i).replace(" ", "%20").replace("/", "%2F").replace("&", "%26");
                categoryBuilder.append(categoryName);
                categoryBuilder.append(",");
            }
            String categorySegment = categoryBuilder.toString().endsWith(",") ? categoryBuilder.substring(0, categoryBuilder.length() - 1) : categoryBuilder.toString();
            url = url + "/category-" + categorySegment;
        }
        url = buildFilterUrl(url);
        // Failures of this request hide the loading state and show an error dialog.
        ApiRequest filtersRequest = new ApiRequest(Request.Method.GET, url, null, response -> onFetchFiltersResponse(response), error -> {
            hideError();
            ErrorDialogHelper.showError(activity, error);
        });
        // Only this request uses a tag: pending requests tagged "filterRequests" are cancelled
        // before the new one is queued with that tag.
        RequestQueueManager.getInstance(MyApp.getInstance()).cancelPendingRequests("filterRequests");
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(filtersRequest, "filterRequests");
    }

    /**
     * City list narrowed by the selected categories plus the flag segments; responses go through
     * onCitiesResponse.
     */
    public void fetchCities() {
        showError();
        String url = activity.getResources().getString(R.string.fetch_cities_url);
        if (selectedCategories.size() > 0) {
            StringBuilder categoryBuilder = new StringBuilder();
            for (int i = 0; i < selectedCategories.size(); i++) {
                String categoryName = selectedCategories.get(i).replace(" ", "%20").replace("/", "%2F").replace("&", "%26");
                categoryBuilder.append(categoryName);
                categoryBuilder.append(",");
            }
            String categorySegment = categoryBuilder.toString().endsWith(",") ? categoryBuilder.substring(0, categoryBuilder.length() - 1) : categoryBuilder.toString();
            url = url + "/category-" + categorySegment;
        }
        url = buildFilterUrl(url);
        ApiRequest citiesRequest = new ApiRequest(Request.Method.GET, url, null, response -> onCitiesResponse(response), error -> onCitiesFetchError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(citiesRequest);
    }

    /**
     * Category list narrowed by the selected cities plus the flag segments; responses are read
     * from "categories_new".
     */
    public void fetchCategories() {
        showError();
        String url = activity.getResources().getString(R.string.fetch_categories_url);
        if (selectedCities.size() > 0) {
            StringBuilder cityBuilder = new StringBuilder();
            for (int i = 0; i < selectedCities.size(); i++) {
                String cityName = selectedCities.get(i).replace(" ", "%20").replace("/", "%2F").replace("&", "%26");
                cityBuilder.append(cityName);
                cityBuilder.append(",");
            }
            String citySegment = cityBuilder.toString().endsWith(",") ? cityBuilder.substring(0, cityBuilder.length() - 1) : cityBuilder.toString();
            url = url + "/city-" + citySegment;
        }
        String finalUrl = buildFilterUrl(url);
        ApiRequest categoriesRequest = new ApiRequest(Request.Method.GET, finalUrl, null, response -> onFetchCategoriesResponse(response), error -> onCategoriesFetchError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(categoriesRequest);
    }

    /**
     * Acts only on a user tap (isPressed), so setChecked calls from bindFilterValues and
     * setFiltersEnabled do nothing here. While locked, the box is put back to the preferences
     * value and a hint is shown.
     */
    public void onWfhChecked(CompoundButton compoundButton, boolean isChecked) {
        if (wfhCheckBox.isPressed()) {
            if (preferencesChecked) {
                wfhCheckBox.setChecked(wfhDefaultChecked);
                showUncheckPreferenceSnackbar();
            } else {
                filterModel.workFromHome = isChecked;
                // Both lists are refetched, as for part-time, ppo and women.
                fetchCategories();
                fetchCities();
            }
        }
    }

    /**
     * Same as onWfhChecked, except a locked box is always returned to unchecked.
     */
    public void onPartTimeChecked(CompoundButton compoundButton, boolean isChecked) {
        if (partTimeCheckBox.isPressed()) {
            if (preferencesChecked) {
                partTimeCheckBox.setChecked(false);
                showUncheckPreferenceSnackbar();
            } else {
                filterModel.partTime = isChecked;
                fetchCategories();
                fetchCities();
            }
        }
    }

    public void showUncheckPreferenceSnackbar() {
        SnackbarUtils.showSnackbar(getView(), getContext(), "Uncheck \"As per my preferences\" checkbox to search manually", Snackbar.LENGTH_SHORT, true);
    }

    /**
     * Without a pressed check, setChecked calls from code also land here and write the model; the
     * refetch is skipped while locked.
     */
    public void onPpoChecked(CompoundButton compoundButton, boolean isChecked) {
        filterModel.withJobOffer = isChecked;
        if (!preferencesChecked) {
            fetchCategories();
            fetchCities();
        }
    }

    /**
     * Same handling as onPpoChecked, for the women filter flag.
     */
    public void onWomenChecked(CompoundButton compoundButton, boolean isChecked) {
        filterModel.forWomen = isChecked;
        if (!preferencesChecked) {
            fetchCategories();
            fetchCities();
        }
    }

    /**
     * Only the model changes; this flag adds no URL segment and triggers no refetch.
     */
    public void onFastResponseChecked(CompoundButton compoundButton, boolean isChecked) {
        filterModel.fastResponse = isChecked;
    }

    public void onEarlyApplicantChecked(CompoundButton compoundButton, boolean isChecked) {
        filterModel.earlyApplicant = isChecked;
    }

    /**
     * Appends one path segment per active flag, in a fixed order: WFH, part-time, duration (only
     * when > 0), job offer, women, stipend. The stipend segment uses the amount value from
     * FormValidator, not the chip label.
     */
    private String buildFilterUrl(String url) {
        if (filterModel.workFromHome) url = url + "/work_from_home-true";
        if (filterModel.partTime) url = url + "/part_time-true";
        if (filterModel.duration > 0) url = url + "/duration-" + filterModel.duration;
        if (filterModel.withJobOffer) url = url + "/" + InternshipConstants.emptyFilter;
        if (filterModel.forWomen) url = url + "/" + InternshipConstants.womenSegmentKey;
        if (!TextUtils.isEmpty(filterModel.stipend))
            url = url + "/stipend-" + filterHelper.getAmountValue(filterModel.stipend);
        return url;
    }

    /**
     * Enables the manual filters exactly when preferences are not locked and keeps the preferences
     * box in step with the flag.
     */
    public void togglePreferences() {
        boolean enabledState = !preferencesChecked;
        setFiltersEnabled(enabledState);
        studentPreferenceCheckBox.setChecked(preferencesChecked);
    }

    /**
     * true restores full opacity, the click listeners and the chip rows for the manual selection,
     * and resets the WFH and part-time boxes from the model. false dims the controls, forces the
     * boxes to the preference defaults and replaces the chips with the preference lists where
     * these are non-empty.
     */
    public void setFiltersEnabled(boolean enabled) {
        resetButton.setEnabled(enabled);
        if (enabled) {
            wfhCheckBox.setOnClickListener(this);
            partTimeCheckBox.setOnClickListener(this);
            minDurationButton.setOnClickListener(this);
            bindDateFilterClick();
            categoryText.setAlpha(1);
            cityText.setAlpha(1);
            categoryAddMoreText.setAlpha(1);
            addMoreCityText.setAlpha(1);
            minDurationButton.setAlpha(1);
            startDateText.setAlpha(1);
            selectedDateLayout.setAlpha(1);
            chosenDateText.setAlpha(1);
            startDateButton.setAlpha(1);
            internshipTypeText.setAlpha(1);
            wfhFilterContainer.setAlpha(1);
            partTimeFilterContainer.setAlpha(1);
            // Each chip row is visible only when it has entries.
            cityRecycler.setVisibility(selectedCities.size() > 0 ? View.VISIBLE : View.GONE);
            categoryRecycler.setVisibility(selectedCategories.size() > 0 ? View.VISIBLE : View.GONE);
            cityRecycler.setAlpha(1);
            categoryRecycler.setAlpha(1);
            partTimeCheckBox.setChecked(filterModel.partTime);
            wfhCheckBox.setChecked(filterModel.workFromHome);
        } else {
            categoryText.setAlpha(0.3f);
            cityText.setAlpha(0.3f);
            categoryAddMoreText.setAlpha(0.5f);
            addMoreCityText.setAlpha(0.5f);
            internshipTypeText.setAlpha(0.3f);
            wfhFilterContainer.setAlpha(0.5f);
            partTimeFilterContainer.setAlpha(0.5f);
            wfhCheckBox.setChecked(wfhDefaultChecked);
            partTimeCheckBox.setChecked(false);
            // An empty preference list hides the row but leaves selectedCategories as it was.
            if (categoryPreferences.size() > 0) {
                selectedCategories.clear();
                selectedCategories.addAll(categoryPreferences);
                categoryChipAdapter.notifyDataSetChanged();
                categoryRecycler.setVisibility(View.VISIBLE);
                categoryRecycler.setAlpha(0.5f);
            } else {
                categoryRecycler.setVisibility(View.GONE);
            }
            if (cityPreferences.size() > 0) {
                selectedCities.clear();
                selectedCities.addAll(cityPreferences);
                cityChipAdapter.notifyDataSetChanged();
                cityRecycler.setVisibility(View.VISIBLE);
                cityRecycler.setAlpha(0.5f);
            } else {
                cityRecycler.setVisibility(View.GONE);
            }
        }
        // Called through togglePreferences, reset ends up enabled in both states, since enabled is
        // false only when preferences are locked.
        if (preferencesChecked) {
            resetButton.setEnabled(true);
        }
        bindDateFilterClick();
    }

    /**
     * GET with source=filters and an empty successFragment in the query; the response goes to
     * onPreferencesResponse, which also ends the loading state.
     */
    public void fetchStudentPreferences() {
        showError();
        Map<String, String> params = new HashMap<>();
        params.put("source", "filters");
        params.put("successFragment", "");
        String filtersResponse = context.getResources().getString(R.string.student_view_preferences_url)
                + "?" + urlHelper.buildQuery(params);
        ApiRequest preferencesRequest = new ApiRequest(Request.Method.GET, filtersResponse, null, response -> onPreferencesResponse(response), error -> onPreferencesError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(preferencesRequest);
    }

    /**
     * After parsing, updateFilterLabels runs again so the PPO and part-time rows and flags follow
     * the availability settings.
     */
    public void onFetchCategoriesResponse(String categoryResponse) {
        try {
            JSONObject jsonData = jsonParser.toJsonObject(categoryResponse);
            if (jsonParser.getBoolean(jsonData, "success")) {
                if (responseValidator.handleSuccessCode(jsonData)) {
                    JSONArray categoryArray = jsonParser.getArray(jsonData, "categories_new");
                    parseCategories(categoryArray, false);
                    updateFilterLabels();
                }
            } else {
                responseValidator.handleErrorCode(jsonData);
                hideError();
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException errorException) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, errorException.getMessage());
            hideError();
        }
    }

    /**
     * Builds a fresh dialog on each tap, starting at the model's date or today, and limits choices
     * to between now and now plus a fixed millisecond offset. If the dialog could not be built,
     * the exception is logged.
     */
    public void showDatePicker(View view) {
        Calendar calendar = Calendar.getInstance();
        showStartDatePicker(calendar);
        long maxDate = calendar.getTimeInMillis() + 31449600000L;
        long minDate = calendar.getTimeInMillis();
        try {
            datePickerDialog.getDatePicker().setMaxDate(maxDate);
            datePickerDialog.getDatePicker().setMinDate(minDate);
            // A second tap while the dialog is up only rebuilds the dialog and does not show it.
            if (!datePickerOpen) {
                datePickerOpen = true;
                datePickerDialog.show();
            }
        } catch (Exception exception) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
        }
    }

    /**
     * Date-set callback: the chosen day is written as yyyy-MM-dd into the model, and a formatted
     * version goes to the chosen-date label.
     */
    public class StartDatePickerListener implements DatePickerDialog.OnDateSetListener {

        public Calendar calendar;
        public String dateType;

        public StartDatePickerListener(String dateType) {
            this.calendar = Calendar.getInstance();
            this.dateType = dateType;
        }

        /**
         * Locale.US keeps the digits and format fixed whatever the device locale, matching the
         * yyyy-MM-dd split in showStartDatePicker.
         */
        public SimpleDateFormat createDateFormat() {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        }

        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            SimpleDateFormat sdf = createDateFormat();
            String date = sdf.format(calendar.getTime());

            // Only the start-date key is handled; any other dateType only updates the listener's
            // calendar.
            if (dateType.equalsIgnoreCase(startDateKey)) {
                selectedDateLayout.setVisibility(View.VISIBLE);
                String formattedDate = new AppUtils().formatDate(date);
                chosenDateText.setText(formattedDate);
                filterModel.startDate = date;
            }
        }
    }

    /**
     * Seeds the picker from a stored yyyy-MM-dd value, or from the given calendar when there is
     * none.
     */
    private void showStartDatePicker(Calendar calendar) {
        try {
            int date;
            int month;
            int year;

            String existingDate = filterModel.startDate;
            if (!TextUtils.isEmpty(existingDate)) {
                String[] dateParts = existingDate.split("-");
                // A two-part value starts on day 1; a value with fewer than two parts throws at
                // the month index and ends in the catch.
                if (dateParts.length == 3) {
                    date = Integer.parseInt(dateParts[2]);
                } else {
                    date = 1;
                }
                // Subtracts 1 because DatePickerDialog months are zero-based: a stored month of 03
                // opens on index 2.
                month = Integer.parseInt(dateParts[1]) - 1;
                year = Integer.parseInt(dateParts[0]);

            } else {
                date = calendar.get(Calendar.DAY_OF_MONTH);
                month = calendar.get(Calendar.MONTH);
                year = calendar.get(Calendar.YEAR);
            }
            datePickerDialog = new DatePickerDialog(this.context, new StartDatePickerListener(startDateKey), year, month, date);
            datePickerDialog.setOnDismissListener(this::onDatePickerDismissed);

        } catch (Exception exception) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
            startDateText.setText("");
            selectedDateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Drops manual chips and the WFH, part-time and matching-preferences flags before the
     * preferences box changes the mode.
     */
    public void clearSelections() {
        selectedCities.clear();
        selectedCategories.clear();
        filterModel.workFromHome = false;
        filterModel.partTime = false;
        filterModel.matchingPreferences = false;
    }
}
