/*
 * Shows the archived applications as a paged list inside the main activity, after an initial GET
 * decides whether there is anything to page through. onCreate resets the paging state, onAttach
 * stores the host, onViewCreated binds the views, and onActivityCreated fires the initial request
 * and wires the RecyclerView and adapter. The initial response either opens a server-named
 * fragment, shows an empty state, or starts paging through loadNextPage. Each page response
 * appends parsed Listing rows to the list shared with the adapter, and updates currentPage and
 * totalPages, which onLoadMore checks before asking for the next page.
 */
package app.applications;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.utils.wrappers.LinearLayoutManagerWrapper;

import app.model.Listing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;

import app.util3.AppUtils;
import app.util3.NetworkUtils;
import app.util3.ViewHelper;

import app.common.JsonParser;
import app.common.ServerResponseHandler;

import app.ui.MainContentFragment;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;

import app.base.RequestQueueManager;

import app.adapters.ArchivedApplicationsAdapter;

@Deprecated
public class ArchivedApplicationsFragment extends MainContentFragment {

    /**
     * Holds the most recently created fragment, because onCreate overwrites it on each new
     * instance.
     */
    @SuppressLint("StaticFieldLeak")
    public static ArchivedApplicationsFragment instance;

    public Context context;
    public Activity activity;
    public LinearLayout noApplicationsLayout;
    public TextView noApplicationsText;
    public Button noApplicationsButton;
    public RecyclerView recyclerView;
    public LinearLayout archivedLayout;
    public ShimmerFrameLayout shimmerLayout;
    public View parentView;
    public JsonParser jsonParser;
    public ViewHelper recyclerHelper;
    public ServerResponseHandler responseValidator;
    public AppUtils queryEncoder;
    /**
     * Starts at 0 so that the first page request asks for page 1; afterwards it holds the page
     * number the server last reported.
     */
    public int currentPage;
    /**
     * Starts at 1 so that currentPage < totalPages holds before any page has arrived.
     */
    public int totalPages;
    /**
     * Set only by onLoadMore and cleared by loadNextPage, so a loading row is added only for
     * scroll-triggered loads and not for the first page.
     */
    public boolean loadingMore;
    /**
     * Ensures the alert header row is inserted once, at index 0, even across several pages.
     */
    public boolean alertAdded;

    /**
     * Shared by reference with the adapter; it can also contain a null loading row and the alert
     * header Listing alongside the real applications.
     */
    public List<Listing> applications;
    public ArchivedApplicationsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_archived_applications, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Kept so that onStop can hide the toolbar shadow again.
        parentView = MainActivity.getActivity().getToolbarShadow();
        MainActivity.getActivity().updateBackNavigation(true);
        // context is non-null here because onAttach runs before onActivityCreated.
        setTitleAndToolbar(context.getResources().getString(R.string.title_archived_applications));
        // The request starts before the adapter exists, but Volley delivers responses on the main
        // thread, so no callback can run until this method has returned and the adapter is set.
        loadInitialPage();
        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(context));
        adapter = new ArchivedApplicationsAdapter(context, applications, recyclerView, activity);
        recyclerView.setAdapter(adapter);
        // The adapter calls back into onLoadMore, which requests a page only while pages remain.
        adapter.setListener(this::onLoadMore);
        new ViewHelper().bindRecyclerScrollListener(recyclerView);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host is an Activity; any other Context throws ClassCastException.
        this.activity = (Activity) context;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        applications = new ArrayList<>();
        currentPage = 0;
        totalPages = 1;
        loadingMore = false;
        alertAdded = false;
        queryEncoder = new AppUtils();
        responseValidator = new ServerResponseHandler();
        jsonParser = new JsonParser();
        recyclerHelper = new ViewHelper();
    }

    @Override
    public void onStop() {
        super.onStop();
        // parentView is set only in onActivityCreated, so this assumes that step has run.
        parentView.setVisibility(View.GONE);
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerView_archived_applications_list);
        noApplicationsLayout = view.findViewById(R.id.llyt_no_archived_applications);
        noApplicationsText = view.findViewById(R.id.txt_no_archived_applications);
        noApplicationsButton = view.findViewById(R.id.btn_no_archived_applications);
        archivedLayout = view.findViewById(R.id.llyt_archived_lyt);
        shimmerLayout = view.findViewById(R.id.shimmer_lyt);
    }

    public final void loadInitialPage() {
        // Runs only when no rows are held yet, the alert row included, so a retry after data has
        // arrived requests nothing and leaves the shimmer unchanged.
        if (applications.isEmpty()) {
            showShimmer(archivedLayout, shimmerLayout, activity);
            Map<String, String> params = new HashMap<>();
            params.put("source", "recent");

            String baseUrl = context.getResources().getString(R.string.archived_applications_url);
            String queryString = queryEncoder.buildQuery(params);
            // The query string is built from the single source=recent parameter and appended after
            // "?".
            String fullUrl = baseUrl + "?" + queryString;

            ApiRequest request = new ApiRequest(Request.Method.GET, fullUrl, null,
                this::onInitialResponse, this::onInitialError);
            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
        }
    }

    private void onInitialResponse(String response) {
        try {
            JSONObject json = jsonParser.parse(response);
            // Both the success flag and handleSuccessCode must pass before the payload is read.
            if (jsonParser.getBoolean(json, "success")) {
                if (responseValidator.handleSuccessCode(json)) {
                    int oldCount = jsonParser.getInt(json, "old_application_count");
                    // A count above zero either hands off to another fragment or starts paging;
                    // zero shows the empty state.
                    if (oldCount > 0) {
                        boolean shouldNavigate = jsonParser.getBoolean(json, "toStartNewFragment");
                        if (shouldNavigate) {
                            String fragmentName = jsonParser.getString(json, "fragmentName");
                            // If the server omits toAddInBackStack, the target fragment is added
                            // to the back stack.
                            boolean addToHistory = jsonParser.getBooleanOrDefault(json, "toAddInBackStack", true);
                            String toast = jsonParser.getString(json, "toastMsg");
                            // A null toastMsg would throw NullPointerException here, which the
                            // catch below turns into a log entry and a hidden shimmer.
                            if (toast.length() > 0) {
                                ToastUtils.showToast(context, toast, Toast.LENGTH_LONG);
                            }
                            hideShimmer(archivedLayout, shimmerLayout, activity);
                            navigate(fragmentName, activity, addToHistory);
                        } else {
                            // loadingMore is still false here, so no loading row is added; the
                            // shimmer is hidden later by onPageResponse.
                            loadNextPage();
                        }
                    } else {
                        // In the empty state, back navigation is turned off, the list is hidden
                        // and the server's message is shown with a button that leads to the
                        // dashboard.
                        MainActivity.getActivity().updateBackNavigation(false);
                        recyclerView.setVisibility(View.GONE);
                        noApplicationsLayout.setVisibility(View.VISIBLE);
                        String noMessage = jsonParser.getString(json, "old_dashboard_no_applications_message");
                        noApplicationsText.setText(noMessage);
                        hideShimmer(archivedLayout, shimmerLayout, activity);
                        noApplicationsButton.setOnClickListener(this::onDashboardClick);
                    }
                }
            } else {
                // When handleErrorCode returns true the error is treated as handled; otherwise the
                // server message is toasted.
                if (!responseValidator.handleErrorCode(json)) {
                    String error = responseValidator.getErrorMessage(json);
                    ToastUtils.showToast(context, "Error: " + error, Toast.LENGTH_LONG);
                    hideShimmer(archivedLayout, shimmerLayout, activity);
                }
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            // Parse failures are only logged, and the shimmer is hidden so the screen does not
            // stay in its loading state.
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            hideShimmer(archivedLayout, shimmerLayout, activity);
        }
    }

    public final void onInitialError(VolleyError error) {
        hideShimmer(archivedLayout, shimmerLayout, activity);
        // Retry calls loadInitialPage again, which sends a request only if the list is still
        // empty.
        ErrorDialogHelper.showErrorWithAction(activity, error, "Retry", (dialog, which) -> onRetryInitialClicked(dialog, which), "Cancel");
    }

    public final void onRetryInitialClicked(DialogInterface dialog, int which) {
        loadInitialPage();
    }

    public final void onDashboardClick(View view) {
        String dashboardTag = context.getResources().getString(R.string.nav_item_dashboard_tag);
        MainContentFragment fragment = new MainContentFragment();
        // Navigation goes through a fresh MainContentFragment using this fragment's activity.
        fragment.navigate(dashboardTag, activity, false);
    }

    private void loadNextPage() {
        try {
            if (loadingMore) {
                // The flag is consumed before the null row is added, so each scroll-triggered load
                // adds at most one loading row.
                loadingMore = false;
                // Placeholder row shown while the next page loads
                applications.add(null);
                // The null row is later removed through adapter.removeEmptyItems in onPageResponse
                // or onPageError.
                adapter.notifyItemInserted(applications.size() - 1);
            }

            Map<String, String> params = new HashMap<>();
            // The next page number is derived from the server's last report: 0 gives "1", and a
            // reported page 3 gives "4".
            params.put("page_number", String.valueOf(currentPage + 1));
            params.put("sidx", "created_at");
            params.put("sord", "desc");
            params.put("dashboard_source", "recent");

            String url = context.getResources().getString(R.string.get_archived_applications_for_dashboard);

            ApiRequest request = new ApiRequest(Request.Method.POST, url, params,
                this::onPageResponse, this::onPageError);

            // When online, drop the cached response so the page is fetched fresh
            if (NetworkUtils.isConnected(activity)) {
                // Offline, the cached entry is kept, so a previously cached page can still be
                // served.
                RequestQueueManager.getInstance(MyApp.getInstance()).getRequestQueue().getCache().remove(request.getCacheKey());
            }

            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
        } catch (NullPointerException | ArrayIndexOutOfBoundsException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            hideShimmer(archivedLayout, shimmerLayout, activity);
        }
    }

    private void onPageResponse(String response) {
        try {
            JSONObject json = jsonParser.parse(response);
            if (jsonParser.getBoolean(json, "success")) {
                if (responseValidator.handleSuccessCode(json)) {
                    JSONArray appsArray = jsonParser.getArray(json, "applications_data");
                    // Both paging values come from the server and overwrite the local state that
                    // onLoadMore compares.
                    currentPage = jsonParser.getInt(json, "current_page_number");
                    totalPages = jsonParser.getInt(json, "total_pages");
                    LogHelper.logVerbose(AppConstants.pageLogKey, currentPage + " " + totalPages);
                    // For example, page 2 of 5 resets the adapter's loading state; page 5 of 5
                    // does not.
                    if (currentPage < totalPages) {
                        LogHelper.logVerbose(AppConstants.pageLogKey, "" + currentPage);
                        adapter.resetLoadingMore();
                    }
                    // The loading row is removed before new items are appended, so it does not end
                    // up between old and new rows.
                    adapter.removeEmptyItems();
                    int count = appsArray.length();
                    List<String> appList = new ArrayList<>();
                    if (appsArray.length() > 0) {
                        // The header Listing is marked only by its address string and is inserted
                        // ahead of the first non-empty page.
                        if (!alertAdded) {
                            Listing alertApp = new Listing();
                            alertApp.setAddress("alertInformationTopFirst");
                            applications.add(0, alertApp);
                            alertAdded = true;
                        }
                        for (int i = 0; i < count; ++i) {
                            // Each array entry is read as a string and parsed again; appList
                            // starts empty, so appList.get(i) is the item just added.
                            appList.add(jsonParser.getArrayItem(appsArray, i));
                            JSONObject appObj = jsonParser.parse(appList.get(i));
                            Listing application = parseApplication(appObj);
                            applications.add(application);
                        }
                        // A full refresh is used because the header insert can shift every
                        // existing position.
                        adapter.notifyDataSetChanged();
                    }
                }
                // The shimmer is hidden whether or not handleSuccessCode passed.
                hideShimmer(archivedLayout, shimmerLayout, activity);
            } else {
                hideShimmer(archivedLayout, shimmerLayout, activity);
                if (!responseValidator.handleErrorCode(json)) {
                    String error = responseValidator.getErrorMessage(json);
                    ToastUtils.showToast(context, "Error: " + error, Toast.LENGTH_LONG);
                }
            }
        } catch (NullPointerException | IndexOutOfBoundsException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            hideShimmer(archivedLayout, shimmerLayout, activity);
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    private void onPageError(VolleyError error) {
        // The loading row is removed only when the list holds any rows.
        if (applications.size() > 0) {
            adapter.removeEmptyItems();
        }
        hideShimmer(archivedLayout, shimmerLayout, activity);
        ErrorDialogHelper.showErrorWithAction(activity, error, "Retry", (dialog, which) -> onRetryClicked(dialog, which), "Cancel");
    }

    /**
     * Retry after a page failure calls DashboardFragment.handleRetry("retry") and changes no state
     * in this fragment.
     */
    private static void onRetryClicked(DialogInterface dialog, int which) {
        DashboardFragment.handleRetry("retry");
    }

    /**
     * Copies JSON keys into Listing setters whose names differ from the keys; any exception stops
     * the copying, and the partly filled Listing is still returned.
     */
    public final Listing parseApplication(JSONObject appJson) {
        Listing app = new Listing();
        try {
            app.setDescription(jsonParser.getString(appJson, "company_name"));
            app.setLabel(jsonParser.getString(appJson, "apply_by"));
            app.setStatusValue(jsonParser.getString(appJson, "application_status"));
            app.setSummary(jsonParser.getString(appJson, "application_count"));
            app.setNickname(jsonParser.getString(appJson, "internship_url"));
            app.setExtraText(jsonParser.getString(appJson, "id"));
            app.setTitle2(jsonParser.getString(appJson, "internship_type"));
            app.setSubtitle2(jsonParser.getString(appJson, "internship_type_tooltip"));
            app.setExtra(jsonParser.getString(appJson, "company_logo"));
            app.setPhone(jsonParser.getString(appJson, "label"));
            String type = jsonParser.getString(appJson, "employment_type");
            // For the internship type, the profile fills the middle name; for the job type,
            // job_title does; any other type leaves it unset.
            if (type.equalsIgnoreCase(AppConstants.internshipEmploymentType)) {
                app.setMiddleName(jsonParser.getString(appJson, "profile"));
            } else if (type.equalsIgnoreCase(AppConstants.jobEmploymentType)) {
                app.setMiddleName(jsonParser.getString(appJson, "job_title"));
            }
            // The call-to-action texts, target fragments and message come from the nested
            // bottom_sheet_data object.
            JSONObject bottomSheet = jsonParser.getObject(appJson, "bottom_sheet_data");
            app.setCity(jsonParser.getString(bottomSheet, "primary_cta_text"));
            app.setRegion(jsonParser.getString(bottomSheet, "secondary_cta_text"));
            app.setCountry(jsonParser.getString(bottomSheet, "primary_cta_fragment_to_start"));
            app.setPostalCode(jsonParser.getString(bottomSheet, "secondary_cta_fragment_to_start"));
            app.setWebsite(jsonParser.getString(bottomSheet, "message"));
            String tooltip = jsonParser.getString(appJson, "msg_tooltip");
            if (tooltip.length() > 0) {
                app.setCode(tooltip);
            }
            app.setFlagged(jsonParser.getBoolean(appJson, "is_expired"));
            app.setActive(jsonParser.getBoolean(appJson, "download_certificate"));
            // When certificates are enabled, the download URL and unique key are stored; otherwise
            // grade is set to an empty string and memo is left untouched.
            if (jsonParser.getBoolean(appJson, "download_certificate")) {
                app.setDepartment("certificate_enable");
                app.setGrade(jsonParser.getString(appJson, "download_certificate_url"));
                app.setMemo(jsonParser.getString(appJson, "unique_key"));
            } else {
                app.setDepartment("certificate_disable");
                app.setGrade("");
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        return app;
    }

    private void onLoadMore() {
        LogHelper.logVerbose(AppConstants.pageLogKey, currentPage + " " + totalPages);
        // For example, currentPage 2 with totalPages 3 loads page 3, while 3 of 3 sends nothing.
        if (currentPage < totalPages) {
            loadingMore = true;
            loadNextPage();
        }
    }
}
