/*
 * Loads bookmarks page by page from the network, or from the local repository when offline, and
 * keeps them in one list that the adapter shares once showBookmarks has passed it on. Start,
 * pull-to-refresh, fragment results and near-end scrolls all lead to fetchPage, whose flags decide
 * whether to clear, skip or append a null loading row. The response handler then adds the page to
 * the list and updates currentPage and totalPages. Row actions look items up by position. Every
 * view call is guarded because the fragment detaches the view in onDestroyView.
 */
package app.bookmarks2;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.response.bookmarksResponse.GetBookmarksResponse;
import com.zalvinix.app.response.bookmarksResponse.RemoveBookmarkResponse;
import com.zalvinix.app.utils.sqLite.repositories.BookmarkRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.apply2.SequentialApplyFragment;
import app.base.RequestQueueManager;
import app.bookmarks.BookmarksLoader;
import app.bookmarks.RemoveBookmarkLoader;
import app.common.ErrorHandler;
import app.common.JsonParser;
import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.WebUtils;
import app.util3.NetworkUtils;
import com.android.volley.VolleyError;
import entities.Bookmark;

import org.json.JSONObject;

public class BookmarksPresenterImpl implements BookmarksPresenter {

    public final Context context;

    public final ErrorHandler responseHandler;
    public final BookmarksLoader bookmarksApi;
    public final RemoveBookmarkLoader removeBookmarkApi;
    /**
     * Shared with the adapter after the first showBookmarks; null entries are loading rows that
     * fetchPage adds and the view's removeLoadingItem removes.
     */
    public final List<GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO> bookmarks = new ArrayList<>();
    public BookmarksView view;
    /**
     * Set from the response's pageNumber, and the next request asks for currentPage + 1;
     * totalPages starts at 1, so the first near-end scroll can fetch before any response arrives.
     */
    public int currentPage;
    public int totalPages;
    /**
     * While true, fetchPage returns early if the list already has rows; start and onRefresh set
     * it, and a scroll that fetches the next page clears it.
     */
    public boolean forceReload;
    /**
     * Set when a scroll starts a fetch. It is cleared when a response leaves pages remaining or a
     * request fails, so after the last page scrolling never fetches again.
     */
    public boolean paginationPending;
    /**
     * Asks the next fetchPage to append a null loading row; only onScrolled sets it, and fetchPage
     * uses it once.
     */
    public boolean appendPending;
    public BookmarkRepository bookmarkRepository;

    public JsonParser jsonHelper;

    public BookmarksPresenterImpl(Context context, ErrorHandler responseHandler,
                                  BookmarksLoader bookmarksApi, RemoveBookmarkLoader removeBookmarkApi) {
        this.context = context;
        this.responseHandler = responseHandler;
        this.bookmarksApi = bookmarksApi;
        this.removeBookmarkApi = removeBookmarkApi;
        this.currentPage = 0;
        this.totalPages = 1;
    }

    @Override
    public void attachView(BookmarksView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void reloadBookmarks(boolean animate) {
        fetchPage(animate);
    }

    @Override
    public void easyApply(int position) {
        // Positions past the end and null loading rows are ignored; any type other than the
        // internship one, compared case-insensitively, is sent as the job type.
        if (bookmarks.size() > position && bookmarks.get(position) != null) {
            String employmentType = WebUtils.emptyIfNull(bookmarks.get(position).type);
            Bundle bundle = new Bundle();
            bundle.putString("url", WebUtils.emptyIfNull(bookmarks.get(position).url));
            bundle.putString("source", "app_bookmark_new");
            if (employmentType.equalsIgnoreCase(AppConstants.internshipEmploymentType)) {
                bundle.putString("employment_type", AppConstants.internshipEmploymentType);
            } else {
                bundle.putString("employment_type", AppConstants.jobEmploymentType);
            }
            AnalyticsHelper.logEvent(context, "searchPage_minoVia_click");
            if (view != null) {
                view.openScreen(new SequentialApplyFragment(), context.getResources().getString(R.string.nav_item_sequential_apply), true, bundle, false);
            }
        }
    }

    @Override
    public void onScrolled(int dx, int dy, LinearLayoutManager manager) {
        // RecyclerView reports dy in pixels, so only a downward move of more than 50 px in one
        // callback counts.
        if (!paginationPending && dy > 50) { // check for scroll down
            int firstVisibleItemPosition = manager.getItemCount();
            int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
            LogHelper.logVerbose(AppConstants.logsKey, firstVisibleItemPosition + " " + lastVisibleItemPosition + " 2" + " " + dx + " " + dy);

            // Fires when the item count is at most two past the last visible index: with 10 items
            // it triggers once index 8 is visible (10 <= 8 + 2).
            if (firstVisibleItemPosition <= (lastVisibleItemPosition + 2)) {
                paginationPending = true;
                if (currentPage < totalPages) {
                    appendPending = true;
                    forceReload = false;
                    fetchPage(false);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging before fetchPage(true), whose clear lets the forceReload guard pass so
        // page 1 is requested.
        currentPage = 0;
        if (view != null) {
            view.resetAdapter();
        }
        forceReload = true;
        fetchPage(true);
    }

    @Override
    public void openJobDetail(int position) {
        if (bookmarks.size() > position && bookmarks.get(position) != null) {
            String url = WebUtils.emptyIfNull(bookmarks.get(position).url);
            String jobId = WebUtils.emptyIfNull(bookmarks.get(position).id);

            String employmentType = WebUtils.emptyIfNull(bookmarks.get(position).type);
            Bundle args = new Bundle();
            args.putString("url", url);
            args.putString("source", "app_bookmark_new");
            // Offline requests also carry the flag and the id as an int, so the id must then be
            // numeric or Integer.parseInt throws.
            if (!NetworkUtils.isNetworkAvailable(context)) {
                args.putBoolean("is_from_bookmark_offline", true);
                args.putInt("internship_id", Integer.parseInt(jobId));
            }
            if (employmentType.equalsIgnoreCase(AppConstants.internshipEmploymentType)) {
                if (view != null) {
                    view.applyJob(context.getResources().getString(R.string.nav_item_internship_detail_tag), true, args);
                }
            } else {
                if (view != null) {
                    view.applyJob(context.getResources().getString(R.string.nav_item_job_detail_tag), true, args);
                }
            }
        }
    }

    @Override
    public void removeBookmark(int position) {
        if (bookmarks.size() > position && bookmarks.get(position) != null) {
            final GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO item = bookmarks.get(position);
            String internshipId = WebUtils.emptyIfNull(bookmarks.get(position).id);
            String typeJobOrInternship = WebUtils.emptyIfNull(bookmarks.get(position).type);
            // Capitalises the first letter for the removal message; for example, "job" becomes
            // "Job".
            String bookMarkType = typeJobOrInternship.substring(0, 1).toUpperCase() + typeJobOrInternship.substring(1);

            Map<String, String> params = new HashMap<>();
            params.put("id", internshipId);

            if (view != null) {
                // Each callback path below calls showRetry to end what showLoader started.
                view.showLoader();
            }
            removeBookmarkApi.removeBookmark(params, new RemoveBookmarkLoader.RemoveBookmarkCallback() {
                @Override
                public void onError(VolleyError error) {
                    if (view != null) {
                        view.showRetry();
                    }
                    responseHandler.showError(error);
                }

                @Override
                public void onSuccess(RemoveBookmarkResponse response) {
                    // The row is looked up again by reference, and its current index is removed
                    // from both the list and the adapter.
                    if (view != null && response.success) {
                        view.showRetry();
                        // handleResponse gates only the list update; the removal message is shown
                        // either way.
                        if (responseHandler.handleResponse(response)) {
                            int index = bookmarks.indexOf(item);
                            if (index >= 0) {
                                bookmarks.remove(index);
                                view.removeItemAt(index);
                            }
                            if (bookmarks.size() == 0) {
                                view.showEmptyState(true);
                            }
                        }
                        if (view != null) {
                            view.showRemovedMessage(bookMarkType);
                        }
                    } else {
                        if (view != null) {
                            view.showRetry();
                        }
                        WebUtils.handleError(responseHandler, view, response);
                    }
                }
            });
        }
    }

    @Override
    public void start() {
        forceReload = true;
        // The repository is only queried when offline; online, or offline with nothing stored, the
        // first page is fetched, but only while a view is attached.
        if (!NetworkUtils.isNetworkAvailable(context) && bookmarkRepository.hasBookmarks()) {
            loadOfflineBookmarks();
        } else {
            if (view != null) {
                fetchPage(false);
            }
        }
    }


    /**
     * Applies one page: hides the shimmer, calls clearBookmarks on the repository, updates paging
     * from the response, and then either appends the page's items or shows the empty state.
     */
    public final void applyBookmarksResponse(GetBookmarksResponse response) {
        if (response != null ) {
            if (view != null) {
                view.onSessionExpired();
            }
            bookmarkRepository.clearBookmarks();

            // pageNumber arrives as a string; the response total serves both as the page count
            // here and, below, as the test between the list and the empty state.
            currentPage = Integer.parseInt(WebUtils.emptyIfNull(response.pageNumber));
            totalPages = response.total;
            if (view != null) {
                view.showBookmarksInfo(response);
            }

            if (currentPage < totalPages) {
                paginationPending = false;
            }

            if (view != null) {
                // Loading rows are removed before new items are appended, so a loading row never
                // ends up between pages.
                view.removeLoadingItem();
            }
            if (response.total > 0) {
                if (view != null) {
                    view.showEmptyState(false);
                }
                if (response.jobMeta != null && response.jobMeta.currentPageCount > 0) {
                    if (response.jobMeta.internshipsMeta != null) {
                        Set<String> keys = response.jobMeta.internshipsMeta.keySet();
                        // Items are appended in whatever order the internshipsMeta map's keySet
                        // yields.
                        for (String key : keys) {
                            bookmarks.add(response.jobMeta.internshipsMeta.get(key));
                        }
                    }
                    // The list is handed over on every page; the adapter keeps the same reference
                    // and refreshes all rows.
                    if (view != null) {
                        view.showBookmarks(bookmarks);
                    }
                }
            } else {
                if (view != null) {
                    view.showEmptyState(true);
                }
            }

        }

    }

    /**
     * Order matters: animate clears first, so a refresh passes the forceReload guard; an empty
     * list restarts paging at page 1; then a pending append adds the null loading row before the
     * request is sent.
     */
    public final void fetchPage(boolean animate) {
        try {

            if (animate) {
                bookmarks.clear();
            }

            // Stops a repeated start or a reloadBookmarks(false) from loading page 1 again over
            // rows already shown.
            if (forceReload && !bookmarks.isEmpty()) {
                return;
            }

            if (bookmarks.isEmpty()) {
                currentPage = 0;
            }

            if (appendPending) {
                appendPending = false;
                bookmarks.add(null);
                if (view != null) {
                    view.addLoadingItem(bookmarks.size() - 1);
                }
            }

            Map<String, String> params = new HashMap<>();
            int pageNumber = this.currentPage + 1;
            // Only the first page shows the shimmer, through the view's hideKeyboard.
            if (pageNumber == 1) {
                if (view != null) {
                    view.hideKeyboard();
                }
            }

            if (view != null) {
                view.hideRefresh();
            }

            String url = context.getResources().getString(R.string.paginated_bookmarks_url);

            // Drops the cached first GET response for this url so fresh data is loaded.
            if (NetworkUtils.isNetworkAvailable(context)) {
                RequestQueueManager.getInstance(MyApp.getInstance()).getRequestQueue().getCache().remove("0:" + url);
            }

            params.put("page_number", String.valueOf(pageNumber));

            bookmarksApi.load(params, new BookmarksLoader.BookmarksCallback() {
                @Override
                public void onError(VolleyError error) {
                    // Clearing the flag lets the next near-end scroll retry the same page, since
                    // currentPage was not advanced.
                    paginationPending = false;
                    if (view != null) {
                        view.onSessionExpired();
                        view.removeLoadingItem();
                    }
                    responseHandler.showError(error);
                }

                @Override
                public void onSuccess(GetBookmarksResponse response) {

                    if (response.success) {
                        // A page rejected by handleResponse is dropped, leaving the paging fields
                        // and paginationPending as they were.
                        if (responseHandler.handleResponse(response)) {
                            applyBookmarksResponse(response);
                        }
                    } else {
                        paginationPending = false;
                        if (view != null) {
                            view.onSessionExpired();
                            view.removeLoadingItem();
                        }
                        WebUtils.handleError(responseHandler, view, response);
                    }
                }
            });

        } catch (NullPointerException | ArrayIndexOutOfBoundsException | IllegalArgumentException |
                 IllegalStateException | ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            if (view != null) {
                view.onSessionExpired();
            }
        }

    }

    /**
     * Rebuilds the list from stored bookmarks: each record's "internship_meta" value is wrapped in
     * a new object under the same key and parsed with LoganSquare. A record that throws
     * IOException while parsing is skipped, and the paging fields are left unchanged.
     */
    public final void loadOfflineBookmarks() {
        bookmarks.clear();
        List<Bookmark> bookmarkObjects = bookmarkRepository.getBookmarks();
        for (Bookmark bookmarkObject : bookmarkObjects) {
            JSONObject bookmarkDataObject = jsonHelper.toJsonObject(bookmarkObject.getData());
            String internshipMetaJsonString = "{\"internship_meta\":" + jsonHelper.getString(bookmarkDataObject, "internship_meta") + "}";
            try {
                GetBookmarksResponse getBookmarksResponse = LoganSquare.parse(internshipMetaJsonString, GetBookmarksResponse.class);
                bookmarks.add(getBookmarksResponse.internshipMeta);
            } catch (IOException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        }
        if (view != null) {
            view.showBookmarks(bookmarks);
        }
    }
}
