/*
 * Shows a list of similar job listings, taken either from JSON passed in the arguments or from a
 * GET to a URL built from a string resource and AppConstants.selectedTab. onCreate sets up the
 * state and reads the arguments, and onViewCreated finds the views. onActivityCreated attaches an
 * adapter over the shared jobs list, then either parses the passed data once or fetches when the
 * list is empty. A fetched reply flows through onJobsResponse to parseJobsResponse, which calls
 * parseJob for each id, appends the results to jobs and notifies the adapter. If there are no ids
 * and no end-of-results message, it navigates to the jobs list instead. A failed fetch shows a
 * dialog whose Retry calls loadSimilarJobs. onDestroyView cancels the request still held in
 * pendingRequest.
 */
package app.internship.similar;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.JobListAdapter;
import app.base.RequestQueueManager;
import app.common.JsonParser;
import app.common.ServerResponseHandler;
import app.model.JobListing;
import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;
import app.ui.MainContentFragment;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.android.volley.Request;

/**
 * A simple {@link Fragment} subclass.
 */
public class SimilarJobListFragment extends MainContentFragment {

    public Activity activity;
    public Context context;
    public RecyclerView jobListView;
    public JobListAdapter adapter;
    public List<JobListing> jobs;
    public JsonParser jsonHelper;
    public ShimmerFrameLayout shimmerLayout;
    public ServerResponseHandler responseValidator;
    /**
     * This is true from onCreate and false after the first onDestroyView, so the success banner
     * appears only on the first view of this fragment instance.
     */
    public boolean messageVisible;
    public String similarJobsData, jobUrl;
    /**
     * This guards the passed-in data so that it is parsed only once, even though onActivityCreated
     * runs again each time the view is recreated.
     */
    public boolean dataLoaded;
    public LinearLayout successMessageContainer;
    public String similarJobsUrl;

    /**
     * This holds the last request sent by fetchJobs. It is not cleared when the reply arrives,
     * only in onDestroyView.
     */
    private ApiRequest pendingRequest;

    public SimilarJobListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_similar_job_list, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Because this is cleared, a view recreated later starts with the success container
        // hidden.
        messageVisible = false;
        // The pending request is cancelled, so its callbacks do not arrive after the view is gone.
        // A recreated view with an empty list fetches again.
        if (pendingRequest != null) {
            pendingRequest.cancel();
            pendingRequest = null;
        }

        // The shimmer and the error are hidden so that a recreated view does not start with them
        // showing.
        hideShimmer(jobListView, shimmerLayout, activity);
        hideError();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        jobListView = (RecyclerView) view.findViewById(R.id.recyclerView_job_list);
        successMessageContainer = (LinearLayout) view.findViewById(R.id.llyt_success_msg_container);
        shimmerLayout = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_lyt);
        TextView txt_back_to_search_cta = view.findViewById(R.id.txt_back_to_search_cta);

        txt_back_to_search_cta.setOnClickListener(this::onBackToSearchClick);
    }

    private void onBackToSearchClick(View view) {
        navigateToJobs();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A new layout manager and adapter are made on every view creation, but the jobs list they
        // show is kept.
        jobListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter shares the same jobs list that parseJobsResponse appends to, so notifyDataSetChanged()
        // shows the new items.
        adapter = new JobListAdapter(getActivity(), jobs, activity);
        jobListView.setAdapter(adapter);

        successMessageContainer.setVisibility(messageVisible ? View.VISIBLE : View.GONE);

        // Passed data is parsed the first time only. On later recreations the jobs it added are
        // still in the list and are simply shown again. Without passed data, the fetch runs only
        // while the list is empty, so returning to a filled list does not fetch again.
        if (similarJobsData != null && !similarJobsData.isEmpty()) {
            if (!dataLoaded) {
                parseJobsResponse(similarJobsData);
                dataLoaded = true;
            }
        } else if (jobs.isEmpty()) {
            // The URL is the resource value, then "/", then the selected tab, and it is kept for
            // retries through loadSimilarJobs.
            similarJobsUrl = context.getResources().getString(R.string.similar_internship_list_url) + "/"
                    + AppConstants.selectedTab;
            fetchJobs(similarJobsUrl);
        }
        MainActivity.getActivity().updateBackNavigation(false);
        setTitleAndToolbar(context.getResources().getString(R.string.title_similar_jobs));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // jobs is created here, not in a view callback, so it survives the view being destroyed
        // and recreated while the fragment instance lives.
        jobs = new ArrayList<>();
        jsonHelper = new JsonParser();
        responseValidator = new ServerResponseHandler();
        messageVisible = true;
        jobUrl = "";
        dataLoaded = false;
        similarJobsData = null;

        if (getArguments() != null) {
            // getString returns null for a missing key, so jobUrl can become null here. That is
            // why the navigation code checks for null before using it.
            similarJobsData = getArguments().getString("welneTroData");
            jobUrl = getArguments().getString("jobURL");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        this.context = context;
    }

    /**
     * Parse a single job's details  from a JSONObject.
     *
     * @param jobJSON The JSONObject of the JobListing to parse
     * @return The parsed JobListing
     */
    public final JobListing parseJob(JSONObject jobJSON) {

        // Fields are filled in order inside one try block, so the first failure leaves every later
        // field unset. The partly filled job is still returned.
        JobListing job = new JobListing();

        try {

            job.setId(jsonHelper.getString(jobJSON, "id"));
            // An id of "-1" also sets the special id, the same marker that parseJobsResponse puts
            // on the end-of-results row.
            if (jsonHelper.getString(jobJSON, "id").equalsIgnoreCase("-1")) {
                job.setSpecialId("-1");
            }

            // Parse Basic Fields
            job.setTitle(jsonHelper.getString(jobJSON, "job_title"));
            job.setCompanyName(jsonHelper.getString(jobJSON, "company_name"));
            job.setCompanyUrl(jsonHelper.getString(jobJSON, "company_url"));
            job.setJobType(jsonHelper.getString(jobJSON, "type"));
            job.setExpiringIn(jsonHelper.getString(jobJSON, "expiring_in"));

            // salary is a nested object. org.json's getString throws JSONException if its "salary"
            // key is missing, and the catch below handles it.
            job.setSalary(jsonHelper.getJsonObject(jobJSON, "salary").getString("salary"));
            job.setPostedByLabel(jsonHelper.getString(jobJSON, "posted_by_label"));
            job.setPostedByLabelType(jsonHelper.getString(jobJSON, "posted_by_label_type"));

            // Parse Boolean fields
            job.setPremium(jsonHelper.getBoolean(jobJSON, "is_premium"));
            job.setEasyApply(jsonHelper.getBoolean(jobJSON, "eligible_for_easy_apply"));

            // Job Experience JSON
            JSONObject jobExperienceJSON = jsonHelper.getJsonObject(jobJSON, "job_experience");
            job.setExperienceText(jsonHelper.getString(jobExperienceJSON, "experience_text_mobile"));

            // Parse Array
            ArrayList<String> labelsAppInCards = new ArrayList<>();
            JSONArray labelsAppInCardJSON = jsonHelper.getJsonArray(jobJSON, "labels_app_in_card");
            // If getJsonArray returns null, the length call throws and parsing stops at the catch
            // below.
            for (int i = 0; i < labelsAppInCardJSON.length(); i++) {
                labelsAppInCards.add(labelsAppInCardJSON.getString(i));
            }
            job.setLabelsAppInCard(labelsAppInCards);

            // Parse Application Status
            JSONObject applicationStatusMessageJSON = jsonHelper.getJsonObject(jobJSON, "application_status_message");

            String applicationStatusMessage, salaryToolTip;
            boolean toShowApplicationStatus;

            applicationStatusMessage = jsonHelper.getString(applicationStatusMessageJSON, "message");
            toShowApplicationStatus = jsonHelper.getBoolean(applicationStatusMessageJSON, "to_show");

            job.setApplicationStatusMessage(applicationStatusMessage);
            job.setToShowApplicationStatus(toShowApplicationStatus);

            // parse salary tooltip
            salaryToolTip = jsonHelper.getJsonObject(jobJSON, "salary").getString("tooltip");
            // A JSON null tooltip comes back from getString as the text "null", so it is stored as
            // an empty string instead.
            if (salaryToolTip.equals("null")) {
                salaryToolTip = "";
            }
            job.setSalaryTooltip(salaryToolTip);


            // Basic Fields
            job.setApplicationDeadline(jsonHelper.getString(jobJSON, "application_deadline"));
            job.setUrl(jsonHelper.getString(jobJSON, "url"));
            job.setCompanyLogo(jsonHelper.getString(jobJSON, "company_logo"));
            job.setPpo(jsonHelper.getBoolean(jobJSON, "is_ppo"));
            job.setPpoLabel(jsonHelper.getString(jobJSON, "ppo_label_value"));

            // Labels Array
            JSONArray labelsJSON = jsonHelper.getJsonArray(jobJSON, "labels");
            // The array is stored as it stands, unlike labels_app_in_card, which is copied into
            // strings.
            job.setLabels(labelsJSON);

            // Labels App field
            String labels_app = jsonHelper.getString(jobJSON, "labels_app");
            job.setLabelsApp(labels_app);


            JSONArray locationsJSON = jsonHelper.getJsonArray(jobJSON, "location_names");
            String[] locations;

            // Fall back to N/A when no location names are returned
            if (locationsJSON != null) {
                locations = new String[locationsJSON.length()];
                for (int i = 0, count = locationsJSON.length(); i < count; i++) {
                    // toString turns non-string entries, such as numbers, into their text.
                    locations[i] = locationsJSON.get(i).toString();
                }
            } else {
                locations = new String[1];
                locations[0] = "N/A";
            }

            job.setLocationNames(locations);


        } catch (Exception e) {
            // Only the exception message is logged, and the job is still returned to be added to
            // the list.
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

        return job;
    }

    //Navigates back to the jobs list, keeping its pagination
    private void navigateToJobs() {
        MainContentFragment mainContentFragment = new MainContentFragment();
        Bundle bundle = new Bundle();
        // The jobs screen is told to keep its pagination, and it gets the jobURL only when one was
        // passed in the arguments.
        bundle.putBoolean("to_maintain_pagination", true);
        if (jobUrl != null && !jobUrl.isEmpty()) {
            bundle.putString("jobURL", jobUrl);
        }

        mainContentFragment.navigate(
                context.getResources().getString(R.string.nav_item_jobs_tag),
                activity,
                false,
                bundle);
    }

    public void loadSimilarJobs() {
        try {
            // If the URL is empty, the base resource URL is used without the tab suffix.
            if (similarJobsUrl.isEmpty()) {
                similarJobsUrl = getResources().getString(R.string.similar_internship_list_url);
            }
            fetchJobs(similarJobsUrl);
        } catch (Resources.NotFoundException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    public final void fetchJobs(String url) {
        LogHelper.logVerbose(AppConstants.logsKey, "Url: " + url);

        // Show Shimmers
        showShimmer(jobListView, shimmerLayout, activity);

        try {
            ApiRequest request = new ApiRequest(
                    Request.Method.GET,
                    url,
                    null,
                    this::onJobsResponse,
                    this::onJobsError
            );

            // Disable response caching
            request.setShouldCache(false);

            // The request is kept so that onDestroyView can cancel it if the view goes away before
            // it completes.
            pendingRequest = request;
            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
        } catch (NullPointerException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

    }

    public final void onJobsResponse(String response) {
        // Parsing comes before hiding the shimmer. parseJobsResponse catches its own exceptions,
        // so the shimmer is still hidden if parsing fails.
        parseJobsResponse(response);
        hideShimmer(jobListView, shimmerLayout, activity);

    }

    public final void onRetryClick(DialogInterface dialog, int id) {
        loadSimilarJobs();
    }

    public final void onJobsError(VolleyError error) {
        hideShimmer(jobListView, shimmerLayout, activity);
        // Retry calls onRetryClick, which calls loadSimilarJobs and fetches similarJobsUrl again.
        // Cancel passes no handler.
        ErrorDialogHelper.showErrorWithAction(
                activity,
                error,
                "Retry",
                this::onRetryClick,
                "Cancel"
        );
    }


    public final void parseJobsResponse(String response) {
        try {
            JSONObject jsonResponse = jsonHelper.parseObject(response);
            // When success is false, the else branch shows the server's error message in a toast,
            // unless handleErrorCode returns true.
            if (jsonHelper.getBoolean(jsonResponse, "success")) {
                if (responseValidator.handleSuccessCode(jsonResponse)) {
                    //  Fetch metadata object from json response
                    JSONObject jobsMeta;
                    // get throws JSONException when internships_meta is absent, which ends parsing
                    // at the catch below without changing the list.
                    if (jsonResponse.get("internships_meta") instanceof JSONObject) {
                        jobsMeta = jsonHelper.getJsonObject(jsonResponse, "internships_meta");
                    } else if (jsonResponse.get("internships_meta") instanceof JSONArray) {
                        JSONArray metaArray = jsonHelper.getJsonArray(jsonResponse, "internships_meta");
                        JSONArray metaIds = jsonHelper.getJsonArray(jsonResponse, "internship_ids");
                        if (metaArray.length() > 0 && metaIds != null) {
                            try {
                                // Values are paired with names by index. For example, ids
                                // ["12","15"] with meta [a, b] become {"12": a, "15": b}, the same
                                // keyed shape as the object form.
                                jobsMeta = metaArray.toJSONObject(metaIds);
                            } catch (JSONException e) {
                                jobsMeta = null;
                                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                            }
                        } else {
                            jobsMeta = null;
                        }
                    } else {
                        jobsMeta = null;
                    }

                    JSONArray jobIDArray = jsonHelper.getJsonArray(jsonResponse, "internship_ids");

                    //Append jobs to array of all jobs and notify adapter to refresh
                    if (jobIDArray != null && jobIDArray.length() > 0 && jobsMeta != null) {
                        jobListView.setVisibility(View.VISIBLE);
                        for (int i = 0; i < jobIDArray.length(); i++) {
                            // Each id is looked up in meta, read as a string and parsed again into
                            // an object before parseJob uses it.
                            JSONObject jobJSON = jsonHelper.parseObject(jsonHelper.getString(jobsMeta, (jsonHelper.getStringAt(jobIDArray, i))));
                            JobListing job = parseJob(jobJSON);
                            // Jobs are appended, never replaced, so the list keeps the results of
                            // earlier parses.
                            jobs.add(job);
                        }
                    }

                    JSONObject queryJSON = jsonHelper.getJsonObject(jsonResponse, "query");


                    boolean toShowNoMoreResultMsg = jsonHelper.getBoolean(queryJSON, "to_show_end_of_result_message");
                    String noMoreResultMsg = jsonHelper.getString(queryJSON, "end_of_result_message");


                    // The end-of-results row is added after the jobs and carries the special id
                    // "-1".
                    if (toShowNoMoreResultMsg) {
                        JobListing noMoreResultItem = new JobListing();
                        noMoreResultItem.setSpecialId("-1");
                        noMoreResultItem.setEndOfResultMessage(noMoreResultMsg);
                        jobs.add(noMoreResultItem);
                    }


                    //navigating out of the Similar Jobs when there is no job in the search fragment.
                    if (!(toShowNoMoreResultMsg) && (jobIDArray == null || jobIDArray.length() == 0)) {
                        try {
                            MainContentFragment mainContentFragment = new MainContentFragment();
                            Bundle bundle = new Bundle();
                            if (jobUrl != null && !jobUrl.isEmpty()) {
                                bundle.putString("jobURL", jobUrl);
                            }

                            mainContentFragment.navigate(
                                    context.getResources().getString(R.string.nav_item_jobs_tag),
                                    activity,
                                    false,
                                    bundle);
                        } catch (Resources.NotFoundException ne) {
                            LogHelper.logDebug(AppConstants.stackTraceLogKey, ne.getMessage());
                        }
                        return;
                    }
                    // The adapter shares the jobs list, so this shows every row appended above.
                    adapter.notifyDataSetChanged();
                }
            } else {
                if (!responseValidator.handleErrorCode(jsonResponse)) {
                    String serverError = responseValidator.getErrorMessage(jsonResponse);
                    ToastUtils.showToast(context, "Error: " + serverError, Toast.LENGTH_LONG);
                }
            }
            //Log errors
        } catch (JSONException | NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }


}
