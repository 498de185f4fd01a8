/*
 * Drives the archived applications screen. An initial request chooses between a header screen, an
 * empty state and paged loading, and later pages are appended to one shared list. loadInitial()
 * builds a GET URL with urlEncoder and sends it through initialApi. handleInitialData() may then
 * call loadPage(), which posts paging parameters through paginatedApi, and handlePaginatedData()
 * stores the page counters and appends rows. Responses are checked by the ErrorHandler repository
 * before use. The view may be null in any callback, because detachView() clears it, so every view
 * call is guarded.
 */
package app.archived.applications;

import android.content.Context;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.response.galriRex.InitialArchivedApplicationsDataResponse;
import com.zalvinix.app.response.galriRex.PaginatedArchivedApplicationsResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.android.volley.VolleyError;

import app.base.RequestQueueManager;

import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.WebUtils;

import app.util3.AppUtils;
import app.util3.NetworkUtils;

import app.common.ErrorHandler;

import app.archived.api.InitialArchivedApplicationsService;
import app.archived.api.PaginatedArchivedApplicationsService;

import app.network3.ErrorDialogHelper;

public class ArchivedApplicationsPresenterImpl implements ArchivedApplicationsPresenter {

    public final Context context;
    public final ErrorHandler repository;
    public final InitialArchivedApplicationsService initialApi;
    public final PaginatedArchivedApplicationsService paginatedApi;

    public ArchivedApplicationsView view;
    /**
     * Rows handed to the view. Index 0 holds the alert header once data arrives, and loadPage()
     * may append a null placeholder for the loading row. loadInitial() skips its work when this
     * list is not empty.
     */
    public final List<PaginatedArchivedApplicationsResponse.ApplicationsDataDTO> applications;

    // Pagination
    public int currentPage = 0;
    /**
     * Starts at 1, so the check in loadMore() (0 < 1) passes before any page is known.
     */
    public int totalPages = 1;
    /**
     * Set only by loadMore() and cleared by the next loadPage(), so the first page load and
     * retries add no placeholder row.
     */
    public boolean loadingMore = false;

    /**
     * Limits the header row to a single insertion for the whole life of the presenter.
     */
    public boolean alertHeaderAdded = false;

    // Query encoder
    public AppUtils urlEncoder;

    public ArchivedApplicationsPresenterImpl(Context context, ErrorHandler repository,
            InitialArchivedApplicationsService initialApi,
            PaginatedArchivedApplicationsService paginatedApi) {
        this.context = context;
        this.repository = repository;
        this.initialApi = initialApi;
        this.paginatedApi = paginatedApi;
        this.applications = new ArrayList<>();
    }

    public final void handleInitialData(InitialArchivedApplicationsDataResponse response) {
        // A count above zero either switches to the header screen, when startNewFragment is set,
        // or starts paging. A count of zero or below shows the empty state.
        if (response.oldApplicationCount > 0) {
            if (response.startNewFragment) {
                String headerText = WebUtils.emptyIfNull(response.header);
                boolean addToBackStack = response.addInBackStack;
                String toastMsg = WebUtils.emptyIfNull(response.toastMsg);
                if (toastMsg.length() > 0 && view != null) {
                    view.showMessage(toastMsg);
                }
                if (view != null)
                    view.onSessionExpired();

                if (view != null)
                    view.showDashboardHeader(headerText, addToBackStack);

            } else {
                // Paging starts here with loadingMore false, so no placeholder row is inserted for
                // the first page.
                loadPage();
            }
        } else {
            String emptyMsg = WebUtils.emptyIfNull(response.oldDashboardNoApplicationsMessage);
            if (view != null) {
                view.onSessionExpired();
                view.showEmptyState(emptyMsg);
            }
        }
    }

    public final void loadPage() {
        if (loadingMore) {
            loadingMore = false;
            // Example: with a header and 10 rows the null lands at index 11, and
            // insertLoadingItem(11) is called.
            applications.add(null);
            if (view != null)
                view.insertLoadingItem(applications.size() - 1);
        }
        Map<String, String> postHeaderParams = new HashMap<>();
        // page_number is one past the last page received: 0 gives "1" on the first request, and
        // after page 2 arrives the next request asks for "3".
        postHeaderParams.put("page_number", String.valueOf(currentPage + 1));
        postHeaderParams.put("sidx", "created_at");
        postHeaderParams.put("sord", "desc");
        postHeaderParams.put("dashboard_source", "recent");

        // This string is not sent with the request; it only forms the cache key that is removed at
        // the end.
        String getPaginatedArchivedApplicationsForOldDashboardUrl = context.getResources()
                .getString(R.string.get_archived_applications_for_dashboard);

        paginatedApi.requestPaginated(postHeaderParams, new PaginatedArchivedApplicationsService.PaginatedCallback() {
            @Override
            public void onSuccess(PaginatedArchivedApplicationsResponse response) {
                if (view != null)
                    view.onSessionExpired();
                if (response.success) {
                    // Data is applied only when repository.handleResponse accepts it; otherwise
                    // nothing else happens.
                    if (repository.handleResponse(response)) {
                        handlePaginatedData(response);
                    }
                } else {
                    // A message is shown only when handleCommonError returns true and a view is
                    // attached.
                    if (repository.handleCommonError(response)) {
                        if (view != null) {
                            String error = repository.getErrorMessage(response);
                            view.onSessionExpired();
                            view.showMessage("Error: " + error);
                        }
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (view != null)
                    view.onSessionExpired();
                repository.showError(error);
                // hideProgress2 runs here only when rows already exist, that is, when a later page
                // fails.
                if (applications.size() > 0) {
                    if (view != null) {
                        view.hideProgress2();
                    }
                }
                ErrorDialogHelper.showErrorWithAction(
                        context,
                        error,
                        "Retry",
                        (dialog, which) -> {
                            // Retry requests the same page again because currentPage has not
                            // changed. loadingMore is already false, so no second placeholder is
                            // added.
                            loadPage();
                        },
                        "Cancel");
            }
        });

        // Runs as soon as the request is handed to paginatedApi, not when it completes, and only
        // when a network is reported available.
        if (NetworkUtils.isNetworkAvailable(context)) {
            RequestQueueManager.getInstance(MyApp.getInstance()).getRequestQueue()
                    .getCache().remove("0:" + getPaginatedArchivedApplicationsForOldDashboardUrl);
        }
    }

    public final void handlePaginatedData(PaginatedArchivedApplicationsResponse response) {
        // The counters come straight from the response. Example: currentPageNumber 2 with
        // totalPages 5 triggers showLoadMore, and the next loadMore() asks for page 3.
        currentPage = response.currentPageNumber;
        totalPages = response.totalPages;

        if (currentPage < totalPages) {
            LogHelper.logVerbose(AppConstants.pageLogKey, currentPage + "");
            if (view != null) {
                view.showLoadMore();
            }
        }
        if (view != null) {
            view.hideProgress2();
        }

        // A null or empty page changes only the counters and the progress state; no header is
        // added and showApplications is not called.
        if (response.applicationsData != null && response.applicationsData.size() > 0) {
            if (!alertHeaderAdded) {
                PaginatedArchivedApplicationsResponse.ApplicationsDataDTO headerDTO = new PaginatedArchivedApplicationsResponse.ApplicationsDataDTO();
                headerDTO.rowId = "alertInformationTopFirst";
                // The marker row goes in at index 0, ahead of the first page's rows; rowId
                // identifies it.
                applications.add(0, headerDTO);
                alertHeaderAdded = true;
            }
            applications.addAll(response.applicationsData);
            if (view != null) {
                // The whole list, header included, is passed each time, not just the new rows.
                view.showApplications(applications);
            }
        }
    }

    // ---------------- Presenter Methods ----------------

    @Override
    public void loadInitial() {
        // Any row, the header included, counts as loaded.
        if (!applications.isEmpty()) {
            // Already loaded; do nothing
            return;
        }

        if (view != null)
            view.hideKeyboard();

        Map<String, String> postHeaderParams = new HashMap<>();
        postHeaderParams.put("source", "recent");

        String getArchivedApplicationsForOldDashboardUrl = context.getResources()
                .getString(R.string.archived_applications_url);

        // urlEncoder must already be set (see ArchivedApplicationsMembersInjector) before this
        // line runs.
        getArchivedApplicationsForOldDashboardUrl = getArchivedApplicationsForOldDashboardUrl + "?"
                + urlEncoder.buildQuery(postHeaderParams);

        initialApi.requestInitial(getArchivedApplicationsForOldDashboardUrl,
                new InitialArchivedApplicationsService.InitialCallback() {
                    @Override
                    public void onSuccess(InitialArchivedApplicationsDataResponse response) {
                        if (response.success) {
                            if (repository.handleResponse(response)) {
                                handleInitialData(response);
                            }
                        } else {
                            if (repository.handleCommonError(response)) {
                                if (view != null) {
                                    String error = repository.getErrorMessage(response);
                                    view.onSessionExpired();
                                    view.showMessage("Error: " + error);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (view != null)
                            view.onSessionExpired();
                        // Unlike page errors, a failure here offers no retry dialog.
                        repository.showError(error);
                    }
                });
    }

    @Override
    public void loadMore() {
        // Calls are ignored once currentPage reaches totalPages; before any page arrives, 0 < 1
        // lets the first call through.
        if (currentPage < totalPages) {
            loadingMore = true;
            loadPage();
        }
    }

    // ---------------- MVP Lifecycle ----------------

    @Override
    public void attachView(ArchivedApplicationsView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Requests already in flight still complete. Their callbacks find a null view and skip UI
        // calls, but the repository and dialog calls still run.
        view = null;
    }

}
