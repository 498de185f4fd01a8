/*
 * Shows internships related to the one the user was viewing, taken either from JSON passed in the
 * fragment arguments or from a Volley request. onCreate reads the arguments and onViewCreated
 * binds the views. onActivityCreated then wires the adapter to the shared welneTro list and either
 * parses the argument data once or starts a request when the list is empty. Responses go through
 * handleResponse, which turns the id list and metadata map into Internship rows and may append an
 * end-of-results row. When no ids come back and no end message is requested, it navigates to the
 * listing page instead. onDestroyView cancels the pending request and hides the shimmer and error
 * states.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.model.Internship;
import app.adapters.InternshipListAdapter;
import app.base.RequestQueueManager;
import app.common.JsonParser;
import app.common.ServerResponseHandler;
import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;
import app.ui.MainContentFragment;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Displays the list of similar internships
 */
@Deprecated
public class SimilarInternshipListFragment extends MainContentFragment {

    /**
     * The backing list, shared by reference with the adapter. handleResponse appends to it and
     * then notifies the adapter, so it must exist from onCreate before onActivityCreated builds
     * the adapter.
     */
    public List<Internship> welneTro;
    public RecyclerView recyclerView;
    public InternshipListAdapter adapter;
    public Activity activity;
    public Context context;
    public LinearLayout successMessageContainer;
    /**
     * Raw JSON from the arguments. When it is non-empty, it replaces the network fetch in
     * onActivityCreated.
     */
    public String similarInternshipsData;
    /**
     * The listing URL handed back to the listing screen by openListingPage and by the empty-result
     * fallback; it is not used as the request URL.
     */
    public String internshipUrl;
    public ShimmerFrameLayout shimmerLayout;
    /**
     * The request URL, set in onActivityCreated. fetchSimilarInternships swaps an empty value for
     * the base resource URL.
     */
    public String similarInternshipUrl;
    public JsonParser jsonParser;
    public ServerResponseHandler responseHelper;
    /**
     * Compared with "job", ignoring case, to choose between the jobs listing and the internships
     * listing.
     */
    public String searchPageType;
    /**
     * Set true in onCreate and false in onDestroyView. onActivityCreated reads it to show or hide
     * the success message container.
     */
    public boolean isSuccessMessageVisible;

    /**
     * Set once the argument data is parsed, so a later onActivityCreated on the same instance does
     * not append the same rows a second time.
     */
    public boolean isDataLoaded;

    /**
     * The last request handed to the queue, kept so that onDestroyView can cancel it.
     */
    private ApiRequest pendingRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is created here rather than with the view, so its rows survive a view rebuild
        // for as long as the fragment instance lives.
        welneTro = new ArrayList<>();

        jsonParser = new JsonParser();

        responseHelper = new ServerResponseHandler();

        isSuccessMessageVisible = true;

        internshipUrl = "";
        isDataLoaded = false;
        similarInternshipsData = null;
        // Without arguments, internshipUrl stays empty and searchPageType stays null, which sends
        // openListingPage to the internships listing.
        if (getArguments() != null) {
            similarInternshipsData = getArguments().getString("welneTroData");
            internshipUrl = getArguments().getString("internshipURL");
            searchPageType = getArguments().getString("searchPageType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_similar_internship_list, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isSuccessMessageVisible = false;
        // The pending request is cancelled here, so its callbacks do not arrive after the view is
        // gone. A recreated view with an empty list fetches again.
        if (pendingRequest != null) {
            pendingRequest.cancel();
            pendingRequest = null;
        }
        hideShimmer(recyclerView, shimmerLayout, activity);
        hideError();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView_internship_list);
        successMessageContainer = view.findViewById(R.id.llyt_success_msg_container);
        shimmerLayout = view.findViewById(R.id.shimmer_lyt);
        TextView backToSearchCta = view.findViewById(R.id.txt_back_to_search_cta);
        // Tapping the back-to-search text goes to the listing page through openListingPage.
        backToSearchCta.setOnClickListener(view1 -> onBackToSearchClicked(view1));
    }

    private void onBackToSearchClicked(View view) {
        openListingPage();
    }

    /**
     * Builds one Internship from a metadata object. All reads share one try block, so the first
     * missing or malformed field stops parsing and is only logged; the partly filled Internship is
     * still returned and added to the list.
     */
    public final Internship parseInternship(JSONObject object) {
        Internship internship = new Internship();
        try {
            internship.setProfileName(jsonParser.getString(object, "profile_name"));
            internship.setCompanyName(jsonParser.getString(object, "company_name"));
            internship.setWorkFromHome(jsonParser.getBoolean(object, "work_from_home"));
            internship.setStartDate(jsonParser.getString(object, "start_date"));
            internship.setDuration(jsonParser.getString(object, "duration"));
            internship.setStipend(jsonParser.getJsonObject(object, "stipend").getString("salary"));
            internship.setPpo(jsonParser.getBoolean(object, "is_ppo"));
            internship.setPpoLabelValue(jsonParser.getString(object, "ppo_label_value"));
            internship.setLabels(jsonParser.getJsonArray(object, "labels"));
            internship.setExpiringIn(jsonParser.getString(object, "expiring_in"));
            internship.setPostedByLabel(jsonParser.getString(object, "posted_by_label"));
            internship.setPostedByLabelType(jsonParser.getString(object, "posted_by_label_type"));
            internship.setPremiumInternship(jsonParser.getBoolean(object, "is_premium_internship"));
            internship.setEligibleForEasyApply(jsonParser.getBoolean(object, "eligible_for_easy_apply"));
            JSONObject stipendObj = jsonParser.getJsonObject(object, "stipend");
            String tempStipendTooltip = stipendObj.getString("tooltip");
            // A JSON null read as a string gives "null", which is turned into an empty tooltip.
            tempStipendTooltip = tempStipendTooltip.equals("null") ? "" : tempStipendTooltip;
            internship.setStipendTooltip(tempStipendTooltip);
            internship.setStartDateFlexible(jsonParser.getBoolean(object, "is_start_date_flexible"));
            internship.setApplicationDeadline(jsonParser.getString(object, "application_deadline"));
            internship.setUrl(jsonParser.getString(object, "url"));
            internship.setCompanyLogo(jsonParser.getString(object, "company_logo"));
            internship.setPartTime(jsonParser.getBoolean(object, "part_time"));
            internship.setInternshipType(jsonParser.getString(object, "internship_type"));
            JSONArray locationNames = jsonParser.getJsonArray(object, "location_names");
            String[] locations;
            // When the parser returns no location array, a single "N/A" entry is used; an empty
            // array yields zero locations.
            if (locationNames != null) {
                locations = new String[locationNames.length()];
                for (int j = 0; j < locationNames.length(); ++j) {
                    locations[j] = locationNames.get(j).toString();
                }
            } else {
                locations = new String[]{"N/A"};
            }
            internship.setLocationNames(locations);
            internship.setId(object.getString("id"));
            // An id of "-1" gives the row the same special type that handleResponse gives its
            // end-of-results row.
            if (object.getString("id").equalsIgnoreCase("-1")) {
                internship.setSpecialType("-1");
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        return internship;
    }

    /**
     * Reached from the retry dialog. It reuses the last request URL and falls back to the base
     * resource URL when that URL is empty.
     */
    public void fetchSimilarInternships() {
        //Url for Similar Internships List
        try {
            if (similarInternshipUrl.isEmpty()) {
                similarInternshipUrl = getResources().getString(R.string.similar_internship_list_url);
            }
            fetchFromUrl(similarInternshipUrl);
        } catch (Resources.NotFoundException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }
    public final void fetchFromUrl(final String utm_url) {
        LogHelper.logVerbose(AppConstants.logsKey, "Url: " + utm_url);

        // The shimmer is shown before the request starts and is hidden in both onResponseReceived
        // and onRequestError.
        showShimmer(recyclerView, shimmerLayout, activity);

        try {
            ApiRequest stringRequest = new ApiRequest(Request.Method.GET,
                    utm_url,
                    null,
                    response -> onResponseReceived(response),
                    error -> onRequestError(error)
            );
            // Caching is off, so each fetch goes to the network.
            stringRequest.setShouldCache(false);
            pendingRequest = stringRequest;
            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(stringRequest);
        } catch (NullPointerException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Hides the shimmer after parsing, even when handleResponse has started navigation away from
     * this screen.
     */
    public final void onResponseReceived(String response) {
        handleResponse(response);

        hideShimmer(recyclerView, shimmerLayout, activity);
    }

    public final void onRetryClicked(DialogInterface dialog, int which) {
        fetchSimilarInternships();
    }

    /**
     * Shows an error dialog whose Retry action calls fetchSimilarInternships; no listener is given
     * for Cancel.
     */
    public final void onRequestError(VolleyError error) {
        hideShimmer(recyclerView, shimmerLayout, activity);

        ErrorDialogHelper.showErrorWithAction(activity,
                error,
                "Retry",
                (dialog, which) -> onRetryClicked(dialog, which),
                "Cancel"
        );
    }

    /**
     * Parses both argument-supplied data and network responses. Rows are appended to
     * welneTro, which is never cleared here.
     */
    public final void handleResponse(String response) {
        try {
            JSONObject output = jsonParser.parseObject(response);
            boolean success = jsonParser.getBoolean(output, "success");
            if (success) {
                if (responseHelper.handleSuccessCode(output)) {
                    // Extract Meta data/Get all internship details
                    JSONObject faucetMetaDataObj = null;
                    // internships_meta arrives either as an object keyed by id or as an array
                    // parallel to internship_ids. In the array case, toJSONObject pairs the two by
                    // position. Example: ids ["7","9"] with meta [a,b] give {"7":a,"9":b}.
                    if (output.get("internships_meta") instanceof JSONObject) {
                        faucetMetaDataObj =
                                jsonParser.getJsonObject(output, "internships_meta");
                    } else if (output.get("internships_meta") instanceof JSONArray) {
                        JSONArray faucetMetaDataArray =
                                jsonParser.getJsonArray(output, "internships_meta");
                        JSONArray metaIds = jsonParser.getJsonArray(output, "internship_ids");
                        // An empty meta array or missing ids leaves the meta object null, so no
                        // rows are added below.
                        if (faucetMetaDataArray.length() > 0 && metaIds != null) {
                            try {
                                faucetMetaDataObj = faucetMetaDataArray.toJSONObject(metaIds);
                            } catch (JSONException e) {
                                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                            }
                        }
                    }
                    // Ids of internships
                    JSONArray internshipIds =
                            jsonParser.getJsonArray(output, "internship_ids");
                    // Parse internship Id => Internship key from internship_meta
                    if (internshipIds != null && internshipIds.length() > 0 && faucetMetaDataObj != null) {
                        recyclerView.setVisibility(View.VISIBLE);
                        for (int i = 0; i < internshipIds.length(); i++) {
                            // Each id is looked up in the meta object and re-parsed from its
                            // string form. An id missing from the map throws JSONException, which
                            // the outer catch logs; the loop stops there and rows added before it
                            // stay in the list.
                            JSONObject jsonObj = new JSONObject(faucetMetaDataObj.get(internshipIds.get(i).toString()).toString());
                            Internship internship = parseInternship(jsonObj);
                            welneTro.add(internship);
                        }
                    }

                    JSONObject queryJSON =
                            jsonParser.getJsonObject(output, "query");
                    boolean toShowEndOfResultMessage =
                            jsonParser.getBoolean(queryJSON, "to_show_end_of_result_message");
                    String endOfResultMessage =
                            jsonParser.getString(queryJSON, "end_of_result_message");
                    // The end-of-results row is appended after the parsed rows, so it is always
                    // last in this batch.
                    if (toShowEndOfResultMessage) {
                        Internship internship = new Internship();
                        internship.setSpecialType("-1");
                        internship.setEndOfResultMessage(endOfResultMessage);
                        welneTro.add(internship);
                    } else {
                        // Nothing similar found: fall back to the internship listing
                        if (internshipIds == null || internshipIds.length() == 0) {
                            try {
                                MainContentFragment mainContentFragment = new MainContentFragment();
                                Bundle args = new Bundle();
                                if (internshipUrl != null && !internshipUrl.isEmpty()) {
                                    args.putString("internshipURL", internshipUrl);
                                }
                                String navigationTag = context.getResources().getString(R.string.nav_item_internships_tag);
                                mainContentFragment.navigate(navigationTag, activity, false, args);
                            } catch (Resources.NotFoundException ex) {
                                LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
                            }
                            // Returns before notifying the adapter because the screen is being
                            // replaced.
                            return;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            } else {
                // Only when the error handler does not deal with the error itself is the server
                // message shown as a toast with an "Error: " prefix.
                if (!responseHelper.handleErrorCode(output)) {
                    String errorMsg = responseHelper.getErrorMessage(output);
                    ToastUtils.showToast(context, "Error: " + errorMsg, Toast.LENGTH_LONG);
                }
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException
                | ClassCastException | JSONException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * to_maintain_pagination is always set. The URL goes under jobURL for the job page type and
     * under internshipURL otherwise, and it is left out when it is null or empty.
     */
    public final void openListingPage() {
        MainContentFragment mainContentFragment = new MainContentFragment();
        String navigationTag;
        Bundle args = new Bundle();
        args.putBoolean("to_maintain_pagination", true);
        if (searchPageType != null && !searchPageType.isEmpty() && searchPageType.equalsIgnoreCase("job")) {
            if (internshipUrl != null && !internshipUrl.isEmpty()) {
                args.putString("jobURL", internshipUrl);
            }
            navigationTag = context.getResources().getString(R.string.nav_item_jobs_tag);
        } else {
            if (internshipUrl != null && !internshipUrl.isEmpty()) {
                args.putString("internshipURL", internshipUrl);
            }
            navigationTag = context.getResources().getString(R.string.nav_item_internships_tag);
        }
        mainContentFragment.navigate(navigationTag, activity, false, args);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.setLayoutManager(
                new LinearLayoutManager(getContext()));
        adapter = new InternshipListAdapter(context, welneTro, activity);
        recyclerView.setAdapter(adapter);
        successMessageContainer.setVisibility(isSuccessMessageVisible ? View.VISIBLE : View.GONE);

        // Argument data takes precedence and is parsed at most once. Only when there is none, and
        // the list is still empty, is a request started to the base URL plus "/" plus the selected
        // tab.
        if (!(similarInternshipsData == null || similarInternshipsData.isEmpty())) {
            if (!isDataLoaded) {
                handleResponse(similarInternshipsData);
                isDataLoaded = true;
            }
        } else if (welneTro.isEmpty()) {
            this.similarInternshipUrl = context.getResources().getString(R.string.similar_internship_list_url) +
                    "/" + AppConstants.selectedTab;
            fetchFromUrl(this.similarInternshipUrl);
        }
        // Turns off back navigation on the main activity and sets the toolbar title each time
        // onActivityCreated runs.
        MainActivity.getActivity().updateBackNavigation(false);
        setTitleAndToolbar(context.getResources().getString(R.string.title_similar_internships));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The attached context is cast to Activity, so the host must be an Activity or this cast
        // throws; the same object is also kept as context.
        activity = (Activity) context;
        this.context = context;
    }
}
