/*
 * Loads the student's work and other experience from the server and shows it as one RecyclerView
 * list of jobs, internships, positions of responsibility, trainings and projects, followed by
 * action rows. onActivityCreated creates an empty experiences list, queues the POST request and
 * hands that same list to the adapter. onDataLoaded later fills the list through the add methods,
 * appends the button and type rows, sets the adapter's counters and refreshes it. A failed request
 * shows an error dialog whose Retry action fetches again, and the support action bar is hidden
 * while the screen is resumed and shown again on stop.
 */
package app.experience3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.model.ExperienceItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.AppConstants;
import app.util2.LogHelper;

import app.util3.DialogHelper;
import app.util3.ViewHelper;

import app.common.CityParser;
import app.common.JsonParser;
import app.common.ServerResponseHandler;

import app.ui.MainContentFragment;

import app.adapters.ExperienceAdapter;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;

import app.base.RequestQueueManager;
import com.android.volley.Request;

@Deprecated
public class WorkExperienceFragment extends MainContentFragment {

    /**
     * Set in onCreate and cleared in onDestroy, so it points to the most recently created
     * instance only while that instance has not been destroyed.
     */
    @SuppressLint("StaticFieldLeak")
    public static WorkExperienceFragment instance;
    /**
     * Made visible only when a response with success true arrives.
     */
    public ConstraintLayout rootLayout;
    public RecyclerView recyclerView;
    /**
     * Shared with the adapter by reference; onDataLoaded appends to it and then calls
     * notifyDataSetChanged.
     */
    public List<ExperienceItem> experiences;
    public ExperienceAdapter adapter;
    public Bundle arguments;

    public Activity activity;
    public Context context;
    /**
     * Zeroed at the start of each response and then set to the job array's length. The adapter's
     * constructor reads this field in onActivityCreated, and counts from later responses are
     * assigned to the adapter's fields in onDataLoaded.
     */
    public int jobCount;
    public int internshipCount;
    /**
     * Maps each experience type constant to its details title in insertion order: internship, job,
     * position of responsibility, training, project.
     */
    public LinkedHashMap<String, String> labelMap = new LinkedHashMap<>();

    public LinearLayout headerContainer;
    public TextView headerText, proTipText;
    public CityParser parser;
    public ServerResponseHandler helper;
    public JsonParser jsonUtil;
    public DialogHelper loader;
    public ViewHelper uiHelper;
    /**
     * Each flag is 0 until the first item of its section is added and then 1, so only that item
     * gets the section's "first" marker.
     */
    public int firstTrainingShown = 0, firstResponsibilityShown = 0, firstProjectShown = 0;

    private void initViews(View v) {
        recyclerView = v.findViewById(R.id.recyclerView_experience_list);
        View shadow = v.findViewById(R.id.view_shadow);
        rootLayout = v.findViewById(R.id.clyt_root_layout);
        headerContainer = v.findViewById(R.id.llyt_header_container);
        headerText = v.findViewById(R.id.txt_header);
        proTipText = v.findViewById(R.id.txt_header_pro_tip);

        uiHelper.bindRecyclerVisibility(recyclerView, shadow);
        ((ImageView) v.findViewById(R.id.img_chevron_left))
                .setOnClickListener(this::onChevronLeftClick);
        ((ImageView) v.findViewById(R.id.img_chevron_right))
                .setOnClickListener(this::onChevronRightClick);
    }

    private void initLabels() {
        labelMap = new LinkedHashMap<>();
        labelMap.put(AppConstants.internshipType, AppConstants.internshipDetailsTitle);
        labelMap.put(AppConstants.jobType, AppConstants.jobDetailsTitle);
        labelMap.put(AppConstants.positionOfResponsibilityType, AppConstants.positionOfResponsibilityDetailsTitle);
        labelMap.put(AppConstants.trainingType, AppConstants.trainingDetailsTitle);
        labelMap.put(AppConstants.projectType, AppConstants.projectDetailsTitle);
    }

    /**
     * Sends a POST with an empty parameter map and replaces helper with a new
     * ServerResponseHandler on each call, before onDataLoaded uses it. The progress dialog opened
     * here is closed on each path of onDataLoaded and in onFetchError.
     */
    public final void fetchExperiences() {
        Map<String, String> p = new HashMap<>();
        helper = new ServerResponseHandler();
        String url = context.getResources().getString(R.string.student_work_and_other_experience_url);
        loader.showProgress(context);
        ApiRequest r = new ApiRequest(Request.Method.POST, url, p,
                this::onDataLoaded, this::onFetchError);
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(r);
    }

    /**
     * The result of toLocationMap for the experience_location key is cast to HashMap, so any other
     * Map type throws ClassCastException; inside onDataLoaded that exception lands in its catch
     * block.
     */
    public final HashMap<String, String> parseLocation(JSONObject obj) {
        return (HashMap<String, String>) parser.toLocationMap(obj, "experience_location");
    }

    /**
     * Matches the dialog click-listener signature so it can be passed as the Retry action; it
     * ignores both arguments and queues a fresh request with its own progress dialog.
     */
    public final void retryFetch(DialogInterface dialogInterface, int i) {
        fetchExperiences();
    }

    /**
     * Closes the progress dialog before the error dialog opens, so the two are not shown together.
     */
    public final void onFetchError(com.android.volley.VolleyError e) {
        loader.dismissProgress();
        ErrorDialogHelper.showErrorWithAction(activity, e, "Retry",
                this::retryFetch, "Cancel");
    }

    /**
     * The left chevron pops every fragment off the stack, and the right one navigates to the skill
     * details screen with this fragment's arguments.
     */
    public final void onChevronLeftClick(View v) {
        MainContentFragment.popAllFragments(activity);
    }

    public final void onChevronRightClick(View v) {
        navigate(context.getResources().getString(R.string.nav_item_skill_details_tag), activity, true, arguments);
    }

    /**
     * Appends one filled item per internship. The location is parsed only when the location object
     * has a location_id key, and only index 0 is flagged as the first item, which marks the start
     * of the internship block. onDataLoaded calls this after addJobs, so internships follow jobs
     * in the list.
     */
    public final void addInternships(JSONArray internships) {
        for (int i = 0; i < internships.length(); i++) {
            JSONObject item = jsonUtil.getJSONObjectAt(internships, i);
            ExperienceItem b = new ExperienceItem();

            b.setItemType(AppConstants.filledExperienceDetailsKey);
            b.setExperienceType(jsonUtil.getString(item, "experience_type"));
            b.setId(jsonUtil.getInt(item, "id"));
            b.setDisplayLocation(jsonUtil.getString(item, "display_location"));
            b.setOrganization(jsonUtil.getString(item, "experience_organization"));
            b.setProfile(jsonUtil.getString(item, "profile"));

            JSONObject locationObj = jsonUtil.getJSONObject(item, "location");
            if (locationObj.has("location_id"))
                b.setLocation(parseLocation(locationObj));

            b.setWorkFromHome(jsonUtil.getBoolean(item, "is_work_from_home"));
            b.setOnGoing(jsonUtil.getBoolean(item, "is_on_going"));
            b.setDescription(jsonUtil.getString(item, "description"));
            b.setStartDate(jsonUtil.getString(item, "start_date"));
            b.setEndDate(jsonUtil.getString(item, "end_date"));
            b.setStartDateDisplay(jsonUtil.getString(item, "start_date_display"));
            b.setEndDateDisplay(jsonUtil.getString(item, "end_date_display"));

            if (i == 0) {
                b.setFirstItem(true);
            } else {
                b.setFirstItem(false);
            }

            experiences.add(b);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MainActivity.getActivity().updateBackNavigation(false);

        // Reset so that the section markers start again for the new list, because the add methods
        // only ever set these flags to 1.
        firstTrainingShown = 0;
        firstResponsibilityShown = 0;
        firstProjectShown = 0;

        setTitleAndToolbar(context.getResources().getString(R.string.title_work_experience_details));

        // The list is created before the fetch, and the same instance goes to the adapter below,
        // so items added later in onDataLoaded reach it without a new adapter.
        experiences = new ArrayList<>();
        fetchExperiences();
        initLabels();

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ExperienceAdapter(context, activity, experiences,
                labelMap, jobCount, internshipCount, arguments);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jsonUtil = new JsonParser();
        loader = new DialogHelper();
        uiHelper = new ViewHelper();
        parser = new CityParser();
        instance = this;
        initLabels();

        // A missing arguments bundle is replaced by an empty one, so later reads and the
        // navigation call always get a non-null bundle.
        arguments = getArguments();
        if (arguments == null)
            arguments = new Bundle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.fragment_work_and_other_experience_details, container, false);
    }

    @Override
    public void onResume() {
        // Casts the host to AppCompatActivity and hides its support action bar while this screen
        // is resumed; onStop shows it again.
        super.onResume();
        uiHelper.hideKeyboard(activity);
        ((AppCompatActivity) activity).getSupportActionBar().hide();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((AppCompatActivity) activity).getSupportActionBar().show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this)
            instance = null;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        initViews(v);
    }

    /**
     * Works like addInternships, except that the location is looked up only for jobs that are not
     * work from home. A remote job with a location object keeps no parsed location.
     */
    public final void addJobs(JSONArray jobs) {
        for (int i = 0; i < jobs.length(); i++) {
            JSONObject item = jsonUtil.getJSONObjectAt(jobs, i);
            ExperienceItem b = new ExperienceItem();

            b.setItemType(AppConstants.filledExperienceDetailsKey);
            b.setExperienceType(jsonUtil.getString(item, "experience_type"));
            b.setId(jsonUtil.getInt(item, "id"));
            b.setDisplayLocation(jsonUtil.getString(item, "display_location"));
            b.setOrganization(jsonUtil.getString(item, "experience_organization"));
            b.setProfile(jsonUtil.getString(item, "profile"));
            b.setWorkFromHome(jsonUtil.getBoolean(item, "is_work_from_home"));

            if (!b.isWorkFromHome()) {
                JSONObject locationObj = jsonUtil.getJSONObject(item, "location");
                if (locationObj.has("location_id"))
                    b.setLocation(parseLocation(locationObj));
            }

            b.setOnGoing(jsonUtil.getBoolean(item, "is_on_going"));
            b.setDescription(jsonUtil.getString(item, "description"));
            b.setStartDate(jsonUtil.getString(item, "start_date"));
            b.setEndDate(jsonUtil.getString(item, "end_date"));
            b.setStartDateDisplay(jsonUtil.getString(item, "start_date_display"));
            b.setEndDateDisplay(jsonUtil.getString(item, "end_date_display"));

            if (i == 0) {
                b.setFirstItem(true);
            } else {
                b.setFirstItem(false);
            }

            experiences.add(b);
        }
    }

    /**
     * Position-of-responsibility items carry only an id and a description. The first one added
     * since the flags were reset gets firstPOR and each later one notFirstPOR.
     */
    public final void addResponsibilities(JSONArray responsibilities) {
        for (int i = 0; i < responsibilities.length(); i++) {
            JSONObject item = jsonUtil.getJSONObjectAt(responsibilities, i);
            ExperienceItem b = new ExperienceItem();

            if (firstResponsibilityShown == 0) {
                b.setSectionMarker("firstPOR");
                firstResponsibilityShown = 1;
            } else {
                b.setSectionMarker("notFirstPOR");
            }

            b.setItemType(AppConstants.filledOtherPositionOfResponsibilityKey);
            b.setId(jsonUtil.getInt(item, "id"));
            b.setDescription(jsonUtil.getString(item, "description"));
            b.setOtherExperienceType("position_of_responsibility");

            experiences.add(b);
        }
    }

    /**
     * Projects store their title in the profile field and share an item type with trainings; the
     * record type "project" tells them apart.
     */
    public final void addProjects(JSONArray projects) {
        for (int i = 0; i < projects.length(); i++) {
            JSONObject item = jsonUtil.getJSONObjectAt(projects, i);
            ExperienceItem b = new ExperienceItem();

            if (firstProjectShown == 0) {
                b.setSectionMarker("firstProject");
                firstProjectShown = 1;
            } else {
                b.setSectionMarker("notFirstProject");
            }

            b.setItemType(AppConstants.filledOtherTrainingProjectsKey);
            b.setRecordType("project");
            b.setId(jsonUtil.getInt(item, "id"));
            b.setProfile(jsonUtil.getString(item, "title"));
            b.setDescription(jsonUtil.getString(item, "description"));
            b.setStartDate(jsonUtil.getString(item, "start_date"));
            b.setStartDateDisplay(jsonUtil.getString(item, "start_date_display"));
            b.setEndDate(jsonUtil.getString(item, "end_date"));
            b.setEndDateDisplay(jsonUtil.getString(item, "end_date_display"));
            b.setLink(jsonUtil.getString(item, "project_link"));
            b.setOnGoing(jsonUtil.getBoolean(item, "is_on_going"));
            b.setOtherExperienceType("project");

            experiences.add(b);
        }
    }

    /**
     * Unlike internships and jobs, the training location is parsed when the location object has a
     * locality key rather than location_id. With two trainings, for example, the first gets
     * firstTraining and the second notFirstTraining.
     */
    public final void addTrainings(JSONArray trainings) {
        for (int i = 0; i < trainings.length(); i++) {
            JSONObject item = jsonUtil.getJSONObjectAt(trainings, i);
            ExperienceItem b = new ExperienceItem();

            if (firstTrainingShown == 0) {
                b.setSectionMarker("firstTraining");
                firstTrainingShown = 1;
            } else {
                b.setSectionMarker("notFirstTraining");
            }

            b.setRecordType("training");
            b.setItemType(AppConstants.filledOtherTrainingProjectsKey);
            b.setId(jsonUtil.getInt(item, "id"));
            b.setProfile(jsonUtil.getString(item, "training"));
            b.setOrganization(jsonUtil.getString(item, "experience_organization"));
            b.setWorkFromHome(jsonUtil.getBoolean(item, "is_work_from_home"));
            b.setOnGoing(jsonUtil.getBoolean(item, "is_on_going"));
            b.setDisplayLocation(jsonUtil.getString(item, "display_location"));
            b.setStartDate(jsonUtil.getString(item, "start_date"));
            b.setStartDateDisplay(jsonUtil.getString(item, "start_date_display"));
            b.setEndDate(jsonUtil.getString(item, "end_date"));
            b.setEndDateDisplay(jsonUtil.getString(item, "end_date_display"));
            b.setDescription(jsonUtil.getString(item, "description"));
            b.setOtherExperienceType("training");
            b.setEditable(jsonUtil.getBoolean(item, "is_editable"));

            JSONObject locationObj = jsonUtil.getJSONObject(item, "location");
            if (locationObj.has("locality"))
                b.setLocation(parseLocation(locationObj));

            experiences.add(b);
        }
    }

    /**
     * Fills the list from the response in a fixed order: jobs, internships, positions of
     * responsibility, trainings, projects, then the action rows. Both counts are zeroed first, so
     * a response that is rejected or fails before the arrays are read leaves them at 0. The list
     * is appended to and never cleared here.
     */
    public final void onDataLoaded(String r) {
        try {
            internshipCount = 0;
            jobCount = 0;

            JSONObject resp = jsonUtil.parse(r);
            if (jsonUtil.getBoolean(resp, "success")) {
                int t = 0, p = 0, res = 0;
                rootLayout.setVisibility(View.VISIBLE);

                if (helper.handleSuccessCode(resp)) {
                    JSONArray internships = jsonUtil.getJSONArray(resp, "student_experiences_internship_data");
                    internshipCount = internships.length();
                    JSONArray jobs = jsonUtil.getJSONArray(resp, "student_experiences_job_data");
                    jobCount = jobs.length();
                    JSONArray trainings = jsonUtil.getJSONArray(resp, "student_trainings_data");
                    t = trainings.length();
                    JSONArray projects = jsonUtil.getJSONArray(resp, "student_projects_data");
                    p = projects.length();
                    JSONArray responsibilities = jsonUtil.getJSONArray(resp, "student_position_of_responsibilities_data");
                    res = responsibilities.length();

                    addJobs(jobs);
                    addInternships(internships);
                    addResponsibilities(responsibilities);
                    addTrainings(trainings);
                    addProjects(projects);

                    // With existing entries the button row comes before the types row, otherwise after it
                    if (experiences.size() > 0) {
                        ExperienceItem sec = new ExperienceItem();
                        sec.setItemType(AppConstants.workExperienceButtonKey);
                        experiences.add(sec);
                    }

                    // For example, 2 jobs and nothing else give job, job, button row, types row,
                    // while an all-empty response gives types row, button row.
                    ExperienceItem b = new ExperienceItem();
                    b.setItemType(AppConstants.workExperienceTypesKey);
                    experiences.add(b);

                    if (internships.length() == 0 && jobs.length() == 0 
                        && trainings.length() == 0 && projects.length() == 0 
                        && responsibilities.length() == 0) {
                        ExperienceItem empty = new ExperienceItem();
                        empty.setItemType(AppConstants.workExperienceButtonKey);
                        experiences.add(empty);
                    }

                    adapter.workCount = t;
                    adapter.trainingCount = res;
                    adapter.projectCount = p;
                    adapter.skillCount = internshipCount;
                    adapter.educationCount = jobCount;
                    adapter.notifyDataSetChanged();

                    loader.dismissProgress();

                    // The header block is shown only when its header text is non-empty, and the
                    // pro tip is set only together with the header.
                    JSONObject hem = jsonUtil.getJSONObject(resp, "ralteZoHeaderMessage");
                    String h = jsonUtil.getString(hem, "header");
                    String pt = jsonUtil.getString(hem, "pro_tip");

                    if (!h.isEmpty()) {
                        headerText.setText(h);
                        proTipText.setText(pt);
                        headerContainer.setVisibility(View.VISIBLE);
                    } else {
                        headerContainer.setVisibility(View.GONE);
                    }
                } else {
                    loader.dismissProgress();
                }
            } else {
                // The return value of handleErrorCode is not used here, and the root layout keeps
                // whatever visibility it had.
                helper.handleErrorCode(resp);
                loader.dismissProgress();
            }
        } catch (Exception e) {
            // Any exception here is logged at debug level and the progress dialog is closed; the
            // list is left as it was.
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            loader.dismissProgress();
        }
    }
}
