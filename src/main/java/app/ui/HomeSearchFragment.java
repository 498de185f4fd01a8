/*
 * Builds a home search screen where the user picks "Internship" or "Fresher job", then taps a
 * popular location or category chip or types a query with autocomplete. Every path ends in
 * navigateToSearch, which puts a URL fragment or keyword into a Bundle and opens the internships
 * or jobs screen. onCreate allocates the lists and maps, and onViewCreated binds views and refills
 * the chip lists from the fixed arrays. onActivityCreated then loads cached suggestions and sets
 * up the dropdown, which draws the chips and the autocomplete for the selected type.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.chip.ChipGroup;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.InternshipConstants;

import app.common.JsonParser;
import app.common.PreferencesHelper;

import app.adapters.ListFilterAdapter;

public class HomeSearchFragment extends MainContentFragment {
    public Context context;
    public Activity activity;

    /**
     * Its text must equal one of employmentTypes exactly, because navigateToSearch and
     * onEmploymentTypeChanged compare it against those strings.
     */
    public AutoCompleteTextView dropdownEmploymentType;
    public RelativeLayout rlytPopularLocationsContainer;
    public RelativeLayout rlytPopularCategoriesContainer;
    public TextView txtPopularCategoriesHeading, txtPopularLocationsHeading;
    public RelativeLayout rlytSearchCta;
    public AppCompatAutoCompleteTextView edtHomePageSearch;

    /**
     * Filled by loadSuggestions. activeSuggestions is the list given to the autocomplete adapter,
     * and it is refilled from one of the other two lists whenever the type changes.
     */
    public ArrayList<String> internshipSuggestions;
    public ArrayList<String> jobSuggestions;
    public ArrayList<String> activeSuggestions;

    /**
     * Index 0 means internships and index 1 means jobs throughout the class, so reordering the
     * array would swap the screen that every path opens.
     */
    public final String[] employmentTypes = {"Internship", "Fresher job"};

    public final String[] internshipLocations = {"Work from home", "Delhi/NCR", "Bangalore", "Mumbai", "Hyderabad", "Chennai", "Kolkata"};
    public final String[] internshipCategories = {"Part-time", "Engineering", "Business/MBA", "NGO", "Design", "Science", "Media", "Humanities"};

    /**
     * "Remote" must stay first, because loadSuggestions removes index 0 when the remote-jobs
     * preference is off.
     */
    public final String[] jobLocations = {"Remote", "Bangalore", "Chennai", "Delhi", "Hyderabad", "Mumbai", "Patna", "Pune"};
    public final String[] jobCategories = {"Design", "Engineering", "Humanities", "Business/MBA", "Media", "Science"};

    public ArrayList<String> internshipLocationList;
    public ArrayList<String> internshipCategoryList;
    public ArrayList<String> jobLocationList;
    public ArrayList<String> jobCategoryList;

    /**
     * These maps link a suggestion text, exactly as typed and case-sensitive, to a ready-made
     * search URL.
     */
    public HashMap<String, String> internshipSuggestionUrls;
    public HashMap<String, String> jobSuggestionUrls;

    private void bindViews(View view)
    {
        dropdownEmploymentType = view.findViewById(R.id.dropdown_employment_type);
        rlytPopularLocationsContainer = view.findViewById(R.id.rlyt_popular_locations_container);
        rlytPopularCategoriesContainer = view.findViewById(R.id.rlyt_popular_categories_container);
        edtHomePageSearch = view.findViewById(R.id.edt_home_page_search);
        rlytSearchCta = view.findViewById(R.id.rlyt_search_cta);
        txtPopularLocationsHeading = view.findViewById(R.id.txt_popular_locations_heading);
        txtPopularCategoriesHeading = view.findViewById(R.id.txt_popular_categories_heading);
    }

    public static void onJobChipClicked(View view){

    }

    /**
     * Each chip's tag holds its label, so the tag string becomes the search value. When the single
     * selection is cleared, the id matches no chip, findViewById returns null and nothing happens.
     */
    public final void onJobChipChecked(String employmentType, ChipGroup chipGroup, int checkedId){
        Chip selectedChip = chipGroup.findViewById(checkedId);
        if(selectedChip != null){
            // Used for the categories row, so the value is routed as a category.
            navigateToSearch(String.valueOf(selectedChip.getTag()), employmentType, "categories");
        }
    }

    public static void onInternshipChipClicked(View view){

    }

    public final void onInternshipChipChecked(String employmentType, ChipGroup chipGroup, int checkedId){
        Chip selectedChip = chipGroup.findViewById(checkedId);
        if(selectedChip != null){
            // Used for the locations row, so the value is routed as a location.
            navigateToSearch(String.valueOf(selectedChip.getTag()), employmentType, "locations");
        }
    }

    public final void onSearchClicked(View view){
        String employmentType = dropdownEmploymentType.getText().toString();
        String searchData = edtHomePageSearch.getText().toString();

        // A blank query does nothing.
        if(!TextUtils.isEmpty(searchData)){
            navigateToSearch(searchData, employmentType, "search");
        }
    }

    /**
     * Two labels are shortened before any other check: "Business/MBA" becomes "MBA" and
     * "Delhi/NCR" becomes "Delhi". Internship values go under "internshipURL" or the keywords key,
     * and job values under "jobURL" or "keywords". An employment type that matches neither array
     * entry navigates nowhere.
     */
    public final void navigateToSearch(String data, String employmentType, String dataCategory){
        Bundle bundle = new Bundle();
        if(data.equalsIgnoreCase("Business/MBA"))
            data = "MBA";
        if(data.equalsIgnoreCase("Delhi/NCR"))
            data = "Delhi";

        // Escapes space, slash and ampersand for use in a path, so "Work from home" would become
        // "Work%20from%20home". Percent signs are left alone, so text that is already escaped is
        // not escaped twice.
        String encodedString = data.replace(" ", "%20").replace("/", "%2F").replace("&", "%26");

        if(employmentType.equals(employmentTypes[0])){
            // The fixed labels are checked before dataCategory, so a "Part-time" category chip
            // yields "part_time-true" rather than "/category-Part-time".
            if( data.equalsIgnoreCase("Part-time")){
                bundle.putString("internshipURL", "part_time-true");
                navigate(context.getResources().getString(R.string.nav_item_internships_tag), activity, false, bundle);
            }
            else if( data.equalsIgnoreCase("Work from home")){
                bundle.putString("internshipURL", "work_from_home-true");
                navigate(context.getResources().getString(R.string.nav_item_internships_tag), activity, false, bundle);
            }
            else if( data.equalsIgnoreCase("Delhi NCR")){
                bundle.putString("internshipURL", "internship-in-delhi%20ncr");
                navigate(context.getResources().getString(R.string.nav_item_internships_tag), activity, false, bundle);
            }
            else if(dataCategory.equals("locations")){
                bundle.putString("internshipURL", "/city-" + encodedString);
                navigate(context.getResources().getString(R.string.nav_item_internships_tag), activity, false, bundle);
            }
            else if(dataCategory.equals("categories")) {
                bundle.putString("internshipURL", "/category-" + encodedString);
                navigate(context.getResources().getString(R.string.nav_item_internships_tag), activity, false, bundle);
            }
            else if(dataCategory.equals("search")) {
                // Typed text that exactly matches a suggestion key uses that key's stored URL. Any
                // other text is sent as raw keywords, without the escaping above.
                if(internshipSuggestionUrls.containsKey(data)) {
                    String searchURL = internshipSuggestionUrls.get(data);
                    bundle.putString("internshipURL", searchURL);
                }
                else
                    bundle.putString(InternshipConstants.keywordsKey, data);
                navigate(context.getResources().getString(R.string.nav_item_internships_tag), activity, false, bundle);
            }
        }

         else if(employmentType.equals(employmentTypes[1])){
            // "Remote" maps to the remote-job flag whichever path it arrives from.
            if( data.equalsIgnoreCase("Remote")){
                bundle.putString("jobURL", "remote_job-true");
                navigate(context.getResources().getString(R.string.nav_item_jobs_tag), activity, false, bundle);
            }
            else if(dataCategory.equals("locations")){
                bundle.putString("jobURL", "/city-" + encodedString);
                navigate(context.getResources().getString(R.string.nav_item_jobs_tag), activity, false, bundle);
            }
            else if(dataCategory.equals("categories")) {
                bundle.putString("jobURL", "/category-" + encodedString);
                navigate(context.getResources().getString(R.string.nav_item_jobs_tag), activity, false, bundle);
            }
            else if(dataCategory.equals("search")) {
                if(jobSuggestionUrls.containsKey(data)) {
                    String searchURL = jobSuggestionUrls.get(data);
                    bundle.putString("jobURL", searchURL);
                }
                else
                    bundle.putString("keywords", data);
                navigate(context.getResources().getString(R.string.nav_item_jobs_tag), activity, false, bundle);
            }
        }
    }

    /**
     * Cached JSON holds "fresherjobs" and "internships". Each has a "keys" array of suggestion
     * texts and a "data" object mapping a text to its URL. Both suggestion lists are cleared
     * before entries are appended.
     */
    public final void loadSuggestions(){
        jobSuggestions.clear();
        internshipSuggestions.clear();
        // With no cached data, both lists stay empty. The URL maps are not cleared here, so they
        // keep entries from earlier loads.
        String searchSuggestionData = PreferencesHelper.getString2("search_autocomplete_data");
        if(!TextUtils.isEmpty(searchSuggestionData)){
            JsonParser jsonParser = new JsonParser();
            JSONObject suggestionJSONObject = jsonParser.toJsonObject(searchSuggestionData);

            JSONObject jobObject = jsonParser.getJsonObject(suggestionJSONObject, "fresherjobs");
            JSONArray jsonArrayKeysJob = jsonParser.getJsonArray(jobObject, "keys");

            for(int i=0; i< jsonArrayKeysJob.length(); i++){
                String item = jsonParser.getStringAt(jsonArrayKeysJob, i);
                jobSuggestions.add(item);
            }

            JSONObject jobDataObject = jsonParser.getJsonObject(jobObject, "data");
            // Every key of "data" is copied, and a repeated key overwrites the URL stored earlier.
            Iterator<String> jobKeys = jobDataObject.keys();
            while (jobKeys.hasNext()) {
                String key = jobKeys.next();
                jobSuggestionUrls.put(key, jsonParser.getString(jobDataObject, key));
            }

            JSONObject internshipObject = jsonParser.getJsonObject(suggestionJSONObject, "internships");
            JSONArray jsonArrayKeysInternship = jsonParser.getJsonArray(internshipObject, "keys");

            for(int i=0; i< jsonArrayKeysInternship.length(); i++){
                String item = jsonParser.getStringAt(jsonArrayKeysInternship, i);
                internshipSuggestions.add(item);
            }

            JSONObject internshipDataObject = jsonParser.getJsonObject(internshipObject, "data");
            Iterator<String> internshipKeys = internshipDataObject.keys();
            while (internshipKeys.hasNext()) {
                String key = internshipKeys.next();
                internshipSuggestionUrls.put(key, jsonParser.getString(internshipDataObject, key));
            }
        }

        // Removes "Remote", which is index 0 of the list that onViewCreated just refilled, when
        // the preference is false. This relies on onActivityCreated running after onViewCreated.
        if(!PreferencesHelper.getBoolean("to_enable_remote_jobs_in_search"))
            jobLocationList.remove(0);
    }

    public final void setupEmploymentDropdown() {
        ArrayAdapter<String> employmentTypeAdapter = new ArrayAdapter<>(context, R.layout.dropdown_menu_popup_item, employmentTypes);
        dropdownEmploymentType.setAdapter(employmentTypeAdapter);
        // Passing false sets the text without filtering, so no popup opens. The change handler is
        // called directly because setText does not fire the item-click listener.
        dropdownEmploymentType.setText(employmentTypes[0], false);
        onEmploymentTypeChanged(dropdownEmploymentType.getText().toString());
        dropdownEmploymentType.setOnItemClickListener((parent, view, position, id) -> {
            onEmploymentTypeSelected(parent, view, position, id);
        });
        activeSuggestions.clear();
        activeSuggestions.addAll(internshipSuggestions);
        setupSearchCta();
    }

    public final void setupSearchCta(){
        rlytSearchCta.setOnClickListener((View view) -> {
                    onSearchClicked(view);
                });
    }

    public final void onEmploymentTypeSelected(AdapterView<?> parent, View view, int position, long id) {
        // The field's text is read instead of the position, because after a pick the field already
        // holds the chosen label.
        String selectedType = dropdownEmploymentType.getText().toString();
        onEmploymentTypeChanged(selectedType);
    }

    public final void onEmploymentTypeChanged(String selectedType) {
        // For either type, populateInternshipChips fills the locations row and populateJobChips
        // the categories row. Text that matches neither type changes nothing.
        if (TextUtils.equals(selectedType, employmentTypes[0])) {
            populateInternshipChips(internshipLocationList, selectedType);
            populateJobChips(internshipCategoryList, selectedType);
            activeSuggestions.clear();
            activeSuggestions.addAll(internshipSuggestions);
            // A new adapter is built each time, so the autocomplete reads the list that was just
            // swapped in.
            setupSearchAdapter();
        }
        else if (TextUtils.equals(selectedType, employmentTypes[1])) {
            populateInternshipChips(jobLocationList, selectedType);
            populateJobChips(jobCategoryList, selectedType);
            activeSuggestions.clear();
            activeSuggestions.addAll(jobSuggestions);
            setupSearchAdapter();
        }
    }

    public final void setupSearchAdapter(){
        ListFilterAdapter autoCompleteAdapter = new ListFilterAdapter(context, R.layout.dropdown_menu_popup_item, activeSuggestions);
        // Suggestions appear once two characters have been typed.
        edtHomePageSearch.setThreshold(2);
        edtHomePageSearch.setAdapter(autoCompleteAdapter);
    }

    public final void populateJobChips(ArrayList<String> jobCategoryList, String employmentType) {
        // An empty list hides the heading and the container. Otherwise the old chips are removed
        // and one single-selection ChipGroup is rebuilt. employmentType is captured by the
        // listener, so a chip always searches under the type it was built for.
        if(jobCategoryList.size() == 0) {
            txtPopularCategoriesHeading.setVisibility(View.GONE);
            rlytPopularCategoriesContainer.setVisibility(View.GONE);
        }
        else {
            txtPopularCategoriesHeading.setVisibility(View.VISIBLE);
            rlytPopularCategoriesContainer.setVisibility(View.VISIBLE);
            // Removing the old views first stops repeated type switches from stacking several chip
            // groups.
            rlytPopularCategoriesContainer.removeAllViews();

            ChipGroup chipGroup = new ChipGroup(context);
            chipGroup.setSingleSelection(true);
            for (String label : jobCategoryList) {
                Chip chip = new Chip(context);
                ChipDrawable drawable = ChipDrawable.createFromAttributes(
                        context, null, 0, R.style.Widget_MaterialComponents_Chip_Choice);
                chip.setChipDrawable(drawable);

                chip.setText(label);
                chip.setTextAppearanceResource(R.style.chip_style);
                chip.setChipBackgroundColorResource(R.color.white);
                chip.setChipStrokeWidthResource(R.dimen.dp_1dp);
                chip.setChipStrokeColorResource(R.color.n_100);
                chip.setTag(label);
                chip.setOnClickListener((View view) -> {
                            onJobChipClicked(view);
                        });
                chipGroup.addView(chip);
            }
            rlytPopularCategoriesContainer.addView(chipGroup);
            chipGroup.setOnCheckedChangeListener((ChipGroup group, int checkedId) -> {
                        onJobChipChecked(employmentType, group, checkedId);
                    });
        }
    }

    public final void populateInternshipChips(ArrayList<String> internshipLocationList, String employmentType) {
        // Mirrors populateJobChips for the locations row and routes checks to
        // onInternshipChipChecked.
        if(internshipLocationList.size() == 0) {
            txtPopularLocationsHeading.setVisibility(View.GONE);
            rlytPopularLocationsContainer.setVisibility(View.GONE);
        }
        else {
            txtPopularLocationsHeading.setVisibility(View.VISIBLE);
            rlytPopularLocationsContainer.setVisibility(View.VISIBLE);
            rlytPopularLocationsContainer.removeAllViews();

            ChipGroup chipGroup = new ChipGroup(context);
            chipGroup.setSingleSelection(true);
            for (String label : internshipLocationList) {
                Chip chip = new Chip(context);
                ChipDrawable drawable = ChipDrawable.createFromAttributes(
                        context, null, 0, R.style.Widget_MaterialComponents_Chip_Choice);
                chip.setChipDrawable(drawable);

                chip.setText(label);
                chip.setTextAppearanceResource(R.style.chip_style);
                chip.setChipBackgroundColorResource(R.color.white);
                chip.setChipStrokeWidthResource(R.dimen.dp_1dp);
                chip.setChipStrokeColorResource(R.color.n_100);
                chip.setTag(label);
                chip.setOnClickListener((View view) -> {
                            onInternshipChipClicked(view);
                        });
                chipGroup.addView(chip);
            }
            rlytPopularLocationsContainer.addView(chipGroup);
            chipGroup.setOnCheckedChangeListener((ChipGroup group, int checkedId) -> {
                        onInternshipChipChecked(employmentType, group, checkedId);
                    });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);

        // Clearing before the refill stops a recreated view from duplicating entries, and lets the
        // index-0 removal in loadSuggestions start again from the full array.
        internshipLocationList.clear();
        internshipCategoryList.clear();
        jobLocationList.clear();
        jobCategoryList.clear();
        internshipLocationList.addAll(Arrays.asList(internshipLocations));
        internshipCategoryList.addAll(Arrays.asList(internshipCategories));
        jobLocationList.addAll(Arrays.asList(jobLocations));
        jobCategoryList.addAll(Arrays.asList(jobCategories));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialize internshipSuggestions
        internshipSuggestions = new ArrayList<>();
        jobSuggestions = new ArrayList<>();
        activeSuggestions = new ArrayList<>();

        // These are created in onCreate so that they exist before onViewCreated and
        // onActivityCreated use them.
        internshipLocationList = new ArrayList<>();
        internshipCategoryList = new ArrayList<>();
        jobLocationList = new ArrayList<>();
        jobCategoryList = new ArrayList<>();

        internshipSuggestionUrls = new HashMap<>();
        jobSuggestionUrls = new HashMap<>();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MainActivity.getActivity().updateBackNavigation(true);
        setTitleAndToolbar(context.getResources().getString(R.string.title_home));
        // loadSuggestions has to come before setupEmploymentDropdown, which copies
        // internshipSuggestions into activeSuggestions.
        loadSuggestions();
        setupEmploymentDropdown();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast assumes the host is an Activity.
        this.activity = (Activity) context;
    }
}
