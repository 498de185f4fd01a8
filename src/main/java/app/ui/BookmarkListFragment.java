/*
 * Shows the user's bookmarked listings as a paged list and lets the user remove them one at a
 * time. Pages are fetched with POST requests, and each response is parsed into Settings objects
 * that are appended to the list shared with the adapter. When the device is offline and bookmarks
 * are stored locally, that local copy is shown instead. The lifecycle order matters: onAttach
 * stores the context before onCreate builds helpers from it, and onViewCreated binds the views
 * before onActivityCreated wires the adapter and starts loading. The pageNumber, totalCount and
 * loadingMore fields are shared by the fetch, response and scroll callbacks to decide whether
 * another page may be requested.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.utils.sqLite.repositories.BookmarkRepository;
import com.zalvinix.app.utils.wrappers.LinearLayoutManagerWrapper;

import app.model.Settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.util2.AppConstants;
import app.util2.AnalyticsHelper;
import app.util2.LogHelper;
import app.util2.SnackbarUtils;
import app.util2.ToastUtils;

import app.util3.NetworkUtils;
import app.util3.ViewHelper;

import app.common.ServerResponseHandler;
import app.common.JsonParser;

import app.base.RequestQueueManager;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;

import app.survey.GenericBottomSheet;

import app.adapters.BookmarkAdapter;

import entities.Bookmark;

/**
 * Fragment whose list, paging counters and helper objects all live on the instance, so they
 * outlive a recreated view as long as the fragment itself is kept.
 */
@Deprecated
public class BookmarkListFragment extends MainContentFragment {
    @SuppressLint("StaticFieldLeak")
    public static BookmarkListFragment instance;
    public RecyclerView bookmarkList;
    public SwipeRefreshLayout swipeRefresh;
    public ConstraintLayout noBookmarksGroup;
    public TextView noBookmarksHeading;
    public TextView subHeading;
    public Button ctaButton;
    /**
     * These stay empty until a page response supplies them, and the CTA button is only wired once
     * ctaFragment is non-empty.
     */
    public String ctaText = "";
    public String ctaFragment = "";
    public View mainView;
    public ScrollView contentScroll;
    public ShimmerFrameLayout shimmerLayout;

    /**
     * Backing list handed to the adapter. Null entries act as load-more placeholders, which
     * removeNullItems drops.
     */
    public List<Settings> internships;
    public BookmarkAdapter bookmarkAdapter;
    /**
     * pageNumber is the last page received and totalCount is the page limit reported by the
     * server. onCreate starts them at 0 and 1, so exactly one page can be requested before a
     * response arrives.
     */
    public int pageNumber, totalCount;
    public boolean loadingMore;
    public ServerResponseHandler responseValidator;
    public BookmarkRepository bookmarkRepo;
    public JsonParser jsonParser;
    public ViewHelper impressionTracker;
    public Activity activity;
    public Context context;

    /**
     * Load modes for fetchPage. LOAD_FIRST is ignored once the list has items, while LOAD_MORE
     * always goes through.
     */
    public final int LOAD_FIRST = 1;
    public final int LOAD_MORE = 2;

    public BookmarkListFragment() {
    }

    private void bindViews(View view) {
        bookmarkList = (RecyclerView) view.findViewById(R.id.recyclerView_bookmark_list);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_container);
        noBookmarksGroup = (ConstraintLayout) view.findViewById(R.id.grp_no_bookmarks);
        subHeading = (TextView) view.findViewById(R.id.txt_sub_heading);
        noBookmarksHeading = (TextView) view.findViewById(R.id.txt_no_bookmarks_heading);
        ctaButton = (Button) view.findViewById(R.id.btn_no_bookmarks_cta);
        contentScroll = (ScrollView) view.findViewById(R.id.scroll_view);
        shimmerLayout = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_lyt);

        // Takes the refresh spinner colour from a colour resource id, not a resolved colour value.
        final int color = R.color.b_700;
        swipeRefresh.setColorSchemeResources(color);
    }

    /**
     * Requests the page after pageNumber. For example, with pageNumber 2 the body sends
     * page_number "3". An empty list resets the counter first, so it asks for page 1 and shows the
     * shimmer.
     */
    public final void fetchPage(final int loadAction) {
        if (loadAction == LOAD_FIRST && !(internships.isEmpty())) {
            return;
        } else if (internships.isEmpty()) pageNumber = 0;

        try {
            // Consumes the flag set by loadNextPage and appends one null placeholder at the end of
            // the list, so the adapter has an extra row while the next page loads.
            if (loadingMore) {
                loadingMore = false;
                internships.add(null);
                bookmarkAdapter.notifyItemInserted(internships.size() - 1);
            }
            Map<String, String> map = new HashMap<>();
            // This local variable shadows the field, so the field only changes when a response
            // arrives.
            int pageNumber = this.pageNumber + 1;
            if (pageNumber == 1) {
                showShimmer(contentScroll, shimmerLayout, activity);
            }
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
            map.put("page_number", String.valueOf(pageNumber));
            String url = context.getResources().getString(R.string.paginated_bookmarks_url);
            ApiRequest stringRequest = new ApiRequest(Request.Method.POST, url, map,
                    this::onPageResponse, this::onPageError);

            // Drop any cached copy so the list is fetched fresh when online
            if (NetworkUtils.isNetworkAvailable(activity)) {
                RequestQueueManager.getInstance(MyApp.getInstance()).getRequestQueue().getCache().remove(stringRequest.getCacheKey());
            }
            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(stringRequest);
        } catch (NullPointerException | ArrayIndexOutOfBoundsException | IllegalArgumentException |
                IllegalStateException | ClassCastException exception) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
            hideShimmer(contentScroll, shimmerLayout, activity);
        }
    }

    /**
     * Handles one page response. Local bookmarks are cleared before anything else, then the paging
     * fields are set from the root "pageNumber" and "total". The local displayCount and totalCount
     * come from job_meta and decide between the empty state and the list. The shimmer is hidden in
     * every case by the finally block.
     */
    public final void handleBookmarksResponse(final String response) {
        try {
            JSONObject rootResponse = jsonParser.parse(response);
            if (jsonParser.getBoolean(rootResponse, "success")) {
                if (responseValidator.handleSuccessCode(rootResponse)) {
                    bookmarkRepo.clearBookmarks();
                    JSONObject jobMetaObject = jsonParser.getJSONObject(rootResponse, "job_meta");
                    int displayCount = jsonParser.getInt(jobMetaObject, "current_page_count");
                    int totalCount = jsonParser.getInt(jobMetaObject, "total");
                    pageNumber = jsonParser.getInt(rootResponse, "pageNumber");
                    this.totalCount = jsonParser.getInt(rootResponse, "total");
                    LogHelper.logVerbose(AppConstants.pageLogKey, this.pageNumber + " " + this.totalCount);
                    // The empty state is shown first and is only hidden further down when job_meta
                    // reports a total above zero.
                    noBookmarksGroup.setVisibility(View.VISIBLE);
                    noBookmarksHeading.setText(context.getResources().getString(R.string.no_bookmarks));

                    String noBookmarksText = jsonParser.getString(rootResponse, "no_bookmarks_text");
                    ctaText = jsonParser.getString(rootResponse, "cta_text");
                    ctaFragment = jsonParser.getString(rootResponse, "cta_fragment_to_start");

                    if(!noBookmarksText.isEmpty()) subHeading.setText(noBookmarksText);
                    else subHeading.setText(context.getResources().getString(R.string.you_have_no_active_bookmarks));

                    if(!ctaFragment.isEmpty()) {
                        ctaButton.setText(ctaText);
                        ctaButton.setOnClickListener(this::onNoBookmarksCtaClick);
                    }

                    // With this.totalCount now from the root "total", a response with pageNumber 1
                    // and total 3 lets the adapter load again, so scrolling can call loadNextPage.
                    if (pageNumber < this.totalCount) {
                        LogHelper.logVerbose(AppConstants.pageLogKey, "" + pageNumber);
                        bookmarkAdapter.resetLoading();
                    }
                    // Drops the placeholder added by fetchPage before the new entries are
                    // appended.
                    bookmarkAdapter.removeNullItems();
                    if (totalCount > 0) {
                        noBookmarksGroup.setVisibility(View.GONE);
                        bookmarkList.setVisibility(View.VISIBLE);
                        if (displayCount > 0) {
                            JSONObject internshipObject = jsonParser.getJSONObject(jobMetaObject, "internships_meta");
                            try {
                                // Each key of internships_meta holds one listing object. If
                                // names() returns null for an empty object, or a listing fails
                                // mid-loop, the inner catch keeps what was added so far and the
                                // adapter is still notified.
                                for (int i = 0; i < internshipObject.names().length(); i++) {
                                    Settings internship = parseInternship(
                                            jsonParser.getJSONObject(internshipObject, String.valueOf(internshipObject.names().get(i))));
                                    internships.add(internship);
                                }
                            } catch (Exception exception) {
                                LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
                            }
                            bookmarkAdapter.notifyDataSetChanged();
                        }
                    } else {
                        noBookmarksGroup.setVisibility(View.VISIBLE);
                        bookmarkList.setVisibility(View.GONE);
                    }
                }
            } else {
                // A response with success false shows a toast only when handleErrorCode returns
                // false.
                if (!responseValidator.handleErrorCode(rootResponse)) {
                    String errorMessage = responseValidator.getErrorMessage(rootResponse);
                    ToastUtils.showToast(context, "Error: " + errorMessage, Toast.LENGTH_LONG);
                }
            }
        } catch (NullPointerException | IndexOutOfBoundsException | IllegalArgumentException
                | IllegalStateException | ClassCastException exception) {
            hideShimmer(contentScroll, shimmerLayout, activity);
            LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
        } finally {
            hideShimmer(contentScroll, shimmerLayout, activity);
        }
    }

    /**
     * Called by the adapter's load-more listener. It only requests more while pageNumber is below
     * totalCount, and it sets loadingMore so fetchPage adds the placeholder row.
     */
    private void loadNextPage() {
        LogHelper.logVerbose(AppConstants.pageLogKey, pageNumber + " " + totalCount);
        if (pageNumber < totalCount) {
            loadingMore = true;
            fetchPage(LOAD_MORE);
        }
    }

    /**
     * Replaces the whole list with the stored bookmarks. Each stored JSON string carries its
     * listing under "internship_meta", which is mapped the same way as a server page.
     */
    public final void loadBookmarksFromRepository() {
        internships.clear();
        for (Bookmark item : bookmarkRepo.getBookmarks()) {
            JSONObject itemResponse = jsonParser.parse(item.getJson());
            JSONObject internshipObject = jsonParser.getJSONObject(itemResponse, "internship_meta");
            internships.add(parseInternship(internshipObject));
        }
        bookmarkAdapter.notifyDataSetChanged();
    }

    /**
     * Posts the removal for one id. The list position and display name are captured in the
     * callback, so the row removed on success is the one at that index when the request was sent.
     */
    public final void removeBookmark(String id, String name, int index) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        showError();
        String url = context.getResources().getString(R.string.remove_bookmark_url);
        ApiRequest stringRequest = new ApiRequest(Request.Method.POST, url, map,
                response -> onRemoveResponse(index, name, response),
                error -> onRemoveError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(stringRequest);
    }

    /**
     * Copies one listing JSON object into a Settings object using the setters shown. A single
     * catch surrounds all the reads, so a failure stops at the first bad field and the object is
     * returned with only the earlier fields set. For example, a null employment_type gets past the
     * first setters but throws at equalsIgnoreCase, and everything from the salary onward stays
     * unset.
     */
    public final Settings parseInternship(JSONObject internshipObject) {
        Settings internship = new Settings();
        try {
            String type = jsonParser.getString(internshipObject, "employment_type");

            internship.setPassword(type);
            internship.setHost(jsonParser.getString(internshipObject, "url"));
            internship.setUsername(jsonParser.getString(internshipObject, "id"));
            internship.setApiKey(jsonParser.getString(internshipObject, "posted_by_label"));
            internship.setSecret(jsonParser.getString(
                    internshipObject, "posted_by_label_type"));
            internship.setDebug(jsonParser.getBoolean(
                    internshipObject, "is_premium_internship"));
            internship.setLogging(jsonParser.getBoolean(
                    internshipObject, "is_premium"));
            internship.setSignature(jsonParser.getString(internshipObject, "start_date"));
            internship.setSync(jsonParser.getBoolean(
                    internshipObject, "eligible_for_easy_apply"));

            // Both branches read a nested "salary" key. The job type reads it from the "salary"
            // object with "job_title", and any other type reads it from "stipend" with
            // "profile_name".
            if (type.equalsIgnoreCase(AppConstants.jobEmploymentType)) {
                JSONObject salaryObject = jsonParser.getJSONObject(internshipObject, "salary");
                internship.setPath(jsonParser.getString(salaryObject, "salary"));
                internship.setToken(jsonParser.getString(internshipObject, "job_title"));
            } else {
                JSONObject stipendObject = jsonParser.getJSONObject(internshipObject, "stipend");
                internship.setPath(jsonParser.getString(stipendObject, "salary"));
                internship.setToken(jsonParser.getString(internshipObject, "profile_name"));
            }

            internship.setEndpoint(jsonParser.getString(internshipObject, "company_name"));
            internship.setRegionValue(jsonParser.getString(internshipObject, "company_logo"));
            internship.setMode(jsonParser.getString(internshipObject, "type"));

            JSONArray locations = jsonParser.getJSONArray(internshipObject, "location_names");
            // When location_names is absent, setTags is never called and the object keeps its
            // default.
            if (locations != null) {
                String[] location = new String[locations.length()];
                for (int i = 0, count = locations.length(); i < count; i++) {
                    location[i] = locations.get(i).toString();
                }
                internship.setTags(location);
            }

            internship.setLocale(jsonParser.getString(internshipObject, "duration"));
            internship.setVerbose(jsonParser.getBoolean(internshipObject, "work_from_home"));
            internship.setLanguage(jsonParser.getString(internshipObject, "labels_app"));
            internship.setTheme(jsonParser.getString(internshipObject, "expiring_in"));
            internship.setVersion(jsonParser.getString(internshipObject, "application_capping_message"));
            internship.setEnabled(jsonParser.getBoolean(internshipObject, "is_application_capping_enabled"));
        } catch (Exception ex) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
        }
        return internship;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mainView holds the toolbar shadow view from the host activity, and onStop hides it.
        mainView = MainActivity.getActivity().getToolbarShadow();
        MainActivity.getActivity().updateBackNavigation(false);

        setTitleAndToolbar(context.getResources().getString(R.string.title_my_bookmarks));
        bookmarkList.setLayoutManager(new LinearLayoutManagerWrapper(context));
        // The adapter shares the internships list, so later changes to that list only need the
        // notify calls to be shown.
        bookmarkAdapter = new BookmarkAdapter(context, internships,
                this.bookmarkList, activity,
                (position, id) -> onRemoveRequested(position, id));
        // Set the adapter
        bookmarkList.setAdapter(bookmarkAdapter);
        // Offline with saved bookmarks: show the local copy instead of fetching
        if (NetworkUtils.isNetworkAvailable(context) || !bookmarkRepo.hasBookmarks()) {
            fetchPage(LOAD_FIRST);
        } else {
            loadBookmarksFromRepository();
        }

        // The listeners are attached after the first load is started, so nothing triggered from
        // here runs before the adapter exists.
        bookmarkAdapter.setLoadMoreListener(this::loadNextPage);
        swipeRefresh.setOnRefreshListener(this::onRefresh);

        // On a fresh fragment ctaFragment is still empty at this point, so handleBookmarksResponse
        // wires the button instead. This branch only applies when an earlier response already set
        // it on this instance.
        if(!ctaFragment.isEmpty()) {
            ctaButton.setText(ctaText);
            ctaButton.setOnClickListener(this::onCtaButtonClick);
        }

        impressionTracker.bindRecyclerScrollListener(bookmarkList);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the fragment to be attached to an Activity, and both references are
        // used by the later callbacks.
        activity = (Activity) context;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        internships = new ArrayList<Settings>();
        pageNumber = 0;
        totalCount = 1;
        loadingMore = false;
        responseValidator = new ServerResponseHandler();
        // Relies on onAttach having already run, since the fragment lifecycle calls it before
        // onCreate and sets the context field.
        bookmarkRepo = new BookmarkRepository(context);
        jsonParser = new JsonParser();
        impressionTracker = new ViewHelper();
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.bookmark_fragment_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_bookmark_list, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the info item opens the explanatory bottom sheet, but the options menu is
        // invalidated for every selected item.
        if (item.getItemId() == R.id.info) {
            String title = context.getResources().getString(R.string.please_note);
            String content = context.getResources().getString(R.string.bookmark_info);
            GenericBottomSheet bottomSheet = new GenericBottomSheet();
            bottomSheet.setContent(title, content, "", "",
                    "", "", "");
            bottomSheet.show(((AppCompatActivity) activity).getSupportFragmentManager(), bottomSheet.getTag());
        }
        activity.invalidateOptionsMenu();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the toolbar shadow captured in onActivityCreated while the fragment is not
        // visible.
        mainView.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound here, because onActivityCreated runs afterwards and uses
        // bookmarkList and swipeRefresh right away.
        bindViews(view);
    }

    public final void onNoBookmarksCtaClick(View v) {
        // The analytics event name is built from the CTA target. For example, a ctaFragment of
        // "search" logs "search_bookmarks_click".
        String eventType = ctaFragment + "_bookmarks_click";
        AnalyticsHelper.logEvent(activity, eventType);
        navigate(ctaFragment, activity, true, null);
    }

    public final void onPageResponse(String response) {
        handleBookmarksResponse(response);
    }

    public final void onRetryClick(DialogInterface dialog, int which) {
        // Retries with LOAD_MORE so the early return for a non-empty list cannot block it. It asks
        // again for the page after the current pageNumber.
        fetchPage(LOAD_MORE);
    }

    public final void onPageError(VolleyError error) {
        // Clears any placeholder row so a failed load-more does not leave a loading entry in the
        // list.
        if (internships.size() > 0) {
            bookmarkAdapter.removeNullItems();
        }
        hideShimmer(contentScroll, shimmerLayout, activity);
        ErrorDialogHelper.showErrorWithAction(
                activity, error,
                "Retry", this::onRetryClick,
                "Cancel");
    }

    public final void onRemoveResponse(int index, String name, String response) {
        // Reverses the showError call made when the removal request was sent.
        hideError();
        JSONObject jsonObject = jsonParser.parse(response);
        if (jsonParser.getBoolean(jsonObject, "success")) {
            // Removes by the index captured when the request was made, then switches to the empty
            // state if that was the last item.
            internships.remove(index);
            bookmarkAdapter.notifyItemRemoved(index);
            if (internships.size() == 0) {
                noBookmarksGroup.setVisibility(View.VISIBLE);
                bookmarkList.setVisibility(View.GONE);
            }
            SnackbarUtils.showSnackbar(getView(), context, context.getResources().getString(R.string.type_removed_from_bookmarks,name), 0,false);
            LogHelper.logVerbose(AppConstants.stackTraceLogKey, "true");
        } else {
            if (!responseValidator.handleErrorCode(jsonObject)) {
                String errorMessage = responseValidator.getErrorMessage(jsonObject);
                ToastUtils.showToast(context, "Error: " + errorMessage, Toast.LENGTH_LONG);
            }
        }
    }

    public final void onRemoveError(VolleyError exception) {
        hideError();
        ErrorDialogHelper.showError(activity, exception);
    }

    public final void onRemoveRequested(int index, String id) {
        try {
            // The display name is the value parseInternship stored through setPassword, which is
            // the employment_type string, with its first letter upper-cased. For example,
            // "internship" becomes "Internship". An empty or null value throws here and is only
            // logged, so no removal request is sent.
            String name = internships.get(index).getPassword();
            name = name.substring(0, 1).toUpperCase() + name.substring(1);
            removeBookmark(id, name, index);
        } catch (Exception ex) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
        }
    }

    /**
     * Clearing the list and resetting the page first lets the LOAD_FIRST call get past its
     * non-empty check and reload from page 1.
     */
    public final void onRefresh() {
        pageNumber = 0;
        internships.clear();
        bookmarkAdapter.notifyDataSetChanged();
        fetchPage(LOAD_FIRST);
    }

    public final void onCtaButtonClick(View view) {
        String eventType = ctaFragment + "_bookmarks_click";
        AnalyticsHelper.logEvent(activity, eventType);
        navigate(ctaFragment, activity, true,null);
    }
}
