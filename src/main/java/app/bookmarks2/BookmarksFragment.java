/*
 * Hosts the bookmarks list screen and forwards its events to the presenter, which calls back
 * through the view methods to update the list, shimmer, empty state and messages. The presenter,
 * adapter, list helper and dialog fields must be set before onCreateView, which attaches the
 * presenter; onDestroyView detaches it. onViewCreated sets up the list and starts the first load,
 * and each resume reattaches the scroll listener. A fragment result keyed "dataViaMinoVia" from
 * the parent manager can ask the presenter to reload.
 */
package app.bookmarks2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.response.bookmarksResponse.GetBookmarksResponse;
import com.zalvinix.app.utils.wrappers.LinearLayoutManagerWrapper;

import java.util.List;

import app.base.BaseFragment;
import app.bookmarks3.BookmarkViewHolder;
import app.databinding.AbstractListBinding;
import app.survey.GenericBottomSheet;
import app.util2.AnalyticsHelper;
import app.util2.SnackbarUtils;
import app.util2.ToastUtils;
import app.util2.WebUtils;
import app.util3.ViewHelper;

import androidx.databinding.DataBindingUtil;

public class BookmarksFragment extends BaseHiltFragment implements BookmarksView, BookmarkViewHolder.Listener {

    public GenericBottomSheet infoDialog;

    public AbstractListBinding binding;
    public BookmarksAdapter adapter;
    public BookmarksPresenter presenter;
    public ViewHelper listHelper;
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * Filled from the response's ctaFragmentToStart in showBookmarksInfo; when empty, no
     * call-to-action is wired, and otherwise it names both the analytics event and the navigation
     * target.
     */
    public String bookmarkType = "";

    private void bindAdapter() {
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }

    /**
     * Runs from onViewCreated, so the layout manager is in place before onResume, whose scroll
     * listener only attaches to a LinearLayoutManager.
     */
    private void setupRecyclerView() {
        listHelper.bindRecyclerScrollListener(binding.recyclerView);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.b_700);
        setTitle(getContext().getResources().getString(R.string.title_my_bookmarks));

        binding.recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(MainActivity.getActivityContext()));
        bindAdapter();
        setupRefreshListener();
    }


    @Override
    public void removeLoadingItem() {
        adapter.removeLoadingItems();
    }

    @Override
    public void showRemovedMessage(String jobType) {
        String message = getActivity().getResources().getString(R.string.type_removed_from_bookmarks, jobType);
        SnackbarUtils.showSnackbar(getView(), getContext(), message, 0, false);
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(getContext(), message, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Row callbacks reach the presenter as wired here and below: onDetails to easyApply, onRemove
     * to openJobDetail, onShare to removeBookmark.
     */
    @Override
    public void onDetails(int position) {
        presenter.easyApply(position);

    }

    /**
     * The presenter calls this before a remove request and showRetry when it completes; here they
     * map to showError and hideError.
     */
    @Override
    public void showLoader() {
        showError();
    }

    @Override
    public void showRetry() {
        hideError();
    }

    /**
     * The presenter calls this whenever a fetch ends or fails, and calls hideKeyboard when page 1
     * is requested, so the shimmer shows only around first-page loads.
     */
    @Override
    public void onSessionExpired() {
        hideShimmer(binding.scrollView, binding.shimmerLayout, getActivity());
    }

    /**
     * Only notifies; the list itself is cleared afterwards by the presenter's fetchPage(true).
     */
    @Override
    public void resetAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openScreen(BaseFragment fragment, String tag, boolean animate, Bundle b, boolean menuShow) {
        showFragment(fragment, tag, animate, b, menuShow);
    }

    @Override
    public void onNavigate(String title, boolean animate, Bundle args) {
        applyJob(title, animate, args);
    }

    @Override
    public void onRemove(int position) {
        presenter.openJobDetail(position);
    }

    /**
     * Removes the previous listener first, so repeated onResume calls don't stack listeners and
     * trigger several page fetches per scroll.
     */
    public final void attachScrollListener(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (scrollListener != null) {
                recyclerView.removeOnScrollListener(scrollListener);
            }
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    presenter.onScrolled(dx, dy, linearLayoutManager);
                }
            };
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    /**
     * A missing key reads as false. With true the presenter clears its list and loads from page 1;
     * with false it returns early whenever forceReload is still set and the list is non-empty.
     */
    public final void onEasyApplyResult(String requestKey, Bundle act) {
        boolean toRefreshBookmarks = act.getBoolean("toRefreshBookmarks");
        presenter.reloadBookmarks(toRefreshBookmarks);
    }

    /**
     * The event name is bookmarkType plus "_bookmarks_click"; for example, "internship" gives
     * "internship_bookmarks_click".
     */
    public final void onBookmarksClick(View view) {
        String bookType = bookmarkType + "_bookmarks_click";
        AnalyticsHelper.logEvent(getActivity(), bookType);
        navigateTo(bookmarkType, true);
    }

    @Override
    public void showBookmarks(List<GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO> mCachedMetaList) {
        adapter.setItems(mCachedMetaList);
    }

    /**
     * Called before showEmptyState on each fetched page, so showEmptyState(false) undoes the
     * visible rootLayout set here when the response total is above zero.
     */
    @Override
    public void showBookmarksInfo(GetBookmarksResponse response) {
        binding.rootLayout.setVisibility(View.VISIBLE);
        binding.titleText.setText(getContext().getResources().getString(R.string.no_bookmarks));
        String noBookMarkText = WebUtils.emptyIfNull(response.noBookmarksText);
        String ctaText = WebUtils.emptyIfNull(response.ctaText);
        bookmarkType = WebUtils.emptyIfNull(response.ctaFragmentToStart);

        if (!noBookMarkText.isEmpty()) {
            binding.subtitleText.setText(noBookMarkText);
        } else {
            binding.subtitleText.setText(getContext().getResources().getString(R.string.you_have_no_active_bookmarks));
        }


        // The click listener is set only when the response names a target; otherwise the button
        // keeps its earlier text and listener.
        if (!bookmarkType.isEmpty()) {
            binding.backButton.setText(ctaText);
            binding.backButton.setOnClickListener(this::onBookmarksClick);
        }

    }

    public final void onRefresh() {
        presenter.onRefresh();
    }

    /**
     * The presenter calls this before each request, so a pull-to-refresh spinner stops as soon as
     * the fetch is sent.
     */
    @Override
    public void hideRefresh() {
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    public final void setupRefreshListener() {
        binding.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Only notifies, because the presenter has already appended the null loading row to the list
     * the adapter shares.
     */
    @Override
    public void addLoadingItem(int index) {
        adapter.notifyItemInserted(index);
    }

    @Override
    public void removeItemAt(int index) {
        adapter.notifyItemRemoved(index);
    }

    @Override
    public void onShare(int position) {
        presenter.removeBookmark(position);
    }

    @Override
    public void showEmptyState(boolean showState) {
        if (showState) {
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.rootLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * setHasOptionsMenu(true) is needed for onCreateOptionsMenu and onOptionsItemSelected to be
     * called for this fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.bookmark_fragment_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bookmark_list, container, false);
        attachPresenter();
        // With this fragment as lifecycle owner, the listener is dropped when the fragment is
        // destroyed, and results are delivered only while it is at least started.
        getParentFragmentManager().setFragmentResultListener("dataViaMinoVia", this,
                (requestKey, result)
                        -> onEasyApplyResult(requestKey, result));
        return binding.getRoot();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the view makes the presenter skip UI calls from responses that arrive after the
        // view is destroyed.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.info) {
            String title = getContext().getResources().getString(R.string.please_note);
            String msg = getContext().getResources().getString(R.string.bookmark_info);
            infoDialog.setContent(title,
                    msg, "", "",
                    "", "", "");
            infoDialog.show(getActivity().getSupportFragmentManager(), infoDialog.getTag());
        }
        getActivity().invalidateOptionsMenu();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        attachScrollListener(binding.recyclerView);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list must be set up before start, because an offline load calls showBookmarks
        // synchronously.
        setupRecyclerView();
        presenter.start();
    }

    @Override
    public void hideKeyboard() {
        showShimmer(binding.scrollView, binding.shimmerLayout, getActivity());
    }

}
