/*
 * Shows the job feed as the presenter's view. onCreateView inflates the binding, attaches to
 * JobsPresenter and registers two fragment-result listeners. onViewCreated passes the arguments
 * on, and setUpViews builds the list, making this fragment every holder listener as well as the
 * adapter's top-refresh and prefetch callback. JobsView calls mostly toggle binding views or
 * forward to adapter notify calls and flags, while holder and chip events go to presenter methods.
 * pendingIndex, set in openApplyForm, is read when the "dataViaMinoVia" result returns to remove
 * that row. onDestroyView detaches the presenter.
 */
package app.jobs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.ChipAdapter;
import app.databinding.JobListBinding2;
import app.util3.AppIntentUtils;
import app.util3.DialogHelper;
import app.util3.ViewHelper;
import app.jobs.holders.EndMessageViewHolder;
import app.jobs.holders.InternshipViewHolder;
import app.jobs.holders.JobViewHolder;
import app.jobs.holders.SimilarCategoriesViewHolder;
import app.model.listitem.ListItem;
import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.ImpressionTracker;
import app.util2.SnackbarUtils;
import app.util2.ToastUtils;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.utils.wrappers.LinearLayoutManagerWrapper;

import java.util.ArrayList;

public class JobsFragment extends Hilt_JobsFragment
        implements JobsView,
        JobViewHolder.JobListener,
        InternshipViewHolder.InternshipListener,
        EndMessageViewHolder.OnMessageLinkClickListener,
        SimilarCategoriesViewHolder.OnCategoryClickListener {

    public JobsPresenter jobsPresenter;
    public JobsAdapter jobsAdapter;
    public ViewHelper searchBar;
    public DialogHelper alertHelper;
    /**
     * Set in openApplyForm; -1 means no apply result is pending.
     */
    public int pendingIndex = -1;

    public JobListBinding2 binding;
    /**
     * Separate from the adapter's own tracker; used only by showDialog.
     */
    public ImpressionTracker impressionTracker;
    public ChipAdapter selectedChipsAdapter;
    public int selectedCount = 0;

    private void onEasyApplyResult(String requestKey, Bundle bundle) {
        // Handles the "dataViaMinoVia" result; it is ignored while pendingIndex is still -1.
        if (pendingIndex >= 0) {
            jobsPresenter.setPosition(pendingIndex);
            jobsAdapter.notifyItemRemoved(pendingIndex);

            try {
                // Decrements the leading number of the title, so "12 results" becomes "11
                // results". Text with no space makes substring throw, and a non-numeric first word
                // makes parseInt throw; both are caught and the text is left as is.
                String text = binding.jobTitleText.getText().toString().trim();
                int index = text.indexOf(' ');
                String firstWord = text.substring(0, index);
                String remaining = text.substring(index + 1);
                int count = Integer.parseInt(firstWord);

                // A count of 0 is left alone, so the number never goes negative.
                if (count > 0) {
                    text = (count - 1) + " " + remaining;
                    binding.jobTitleText.setText(text);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Asks for more rows when fewer than 4 remain in total or after the removed position,
            // e.g. 10 rows with pendingIndex 7 leaves 3.
            if (jobsAdapter.getItemCount() < 4 || (jobsAdapter.getItemCount() - pendingIndex) < 4) {
                jobsPresenter.loadMoreJobs();
            }

        }
    }

    private void onFilterClicked(View view) {
        // Opens the filter screen through applyJob with the presenter's current filter state.
        applyJob(
                getContext().getResources().getString(R.string.nav_item_filters_jobs_tag),
                true,
                jobsPresenter.getFilterState()
        );
    }

    private void onSecondFilterClicked(View view) {
        // Same action as onFilterClicked, for the layout shown when a filter count is displayed.
        applyJob(
                getContext().getResources().getString(R.string.nav_item_filters_jobs_tag),
                true,
                jobsPresenter.getFilterState()
        );
    }

    public final void onRefreshRequested() {

        jobsPresenter.reloadJobs();
    }

    public final void onLoadMoreRequested() {

        jobsPresenter.loadMoreJobs();
    }

    private void setUpViews() {
        setTitle(getContext().getResources().getString(R.string.title_jobs));

        // This is setting the click listeners inside the jobs fragment
        binding.filterUncountedLayout.setOnClickListener(this::onFilterClicked);
        binding.filterCountedLayout.setOnClickListener(this::onSecondFilterClicked);
        searchBar.loadWebViewPage(binding.noJobWebView, getHostActivity(), this, "", false);
        // Must come before creating the adapter, whose constructor adds its scroll listener only
        // if a LinearLayoutManager is already set.
        binding.jobList.setLayoutManager(new LinearLayoutManagerWrapper(getContext()));

        impressionTracker = new ImpressionTracker();

        jobsAdapter = new JobsAdapter(binding.jobList);
        // Seeds the adapter with the presenter's own list, so presenter changes show after the
        // matching notify call.
        jobsAdapter.setJobs(jobsPresenter.getJobs());
        jobsAdapter.setPaginationListener(this);
        jobsAdapter.setInternshipListener(this);
        jobsAdapter.setSelectionListener(this);
        jobsAdapter.setClickListener(this);

        binding.jobList.setAdapter(jobsAdapter);

        getHostActivity().invalidateOptionsMenu();
        // Flags are cleared on every rebuild so top-refresh and prefetch can fire for the new
        // view.
        jobsAdapter.setLoading(false);
        jobsAdapter.setPrefetching(false);
        jobsAdapter.setEndListener(this::onRefreshRequested);
        jobsAdapter.setPrefetchListener(this::onLoadMoreRequested);
    }

    public void injectPresenter() {
        // Run from onCreateView, so the presenter has its view before onViewCreated calls
        // loadArguments.
        jobsPresenter.attachView(this);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = (JobListBinding2) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_jobs, container, false);

        injectPresenter();

        // Registered with this fragment as lifecycle owner, so the FragmentManager delivers
        // results only while it is started and drops the listener when it is destroyed.
        getParentFragmentManager().setFragmentResultListener(
                "dataViaMinoVia",
                this,
                this::onEasyApplyResult
        );

        // Results for this key carry the application ids to remove, handled by
        // onSequentialApplyResult.
        getParentFragmentManager().setFragmentResultListener("dataViaSelneLor",
                this,
                this::onSequentialApplyResult
        );
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared while the view is gone and set again in onResume; the options menu is rebuilt in
        // both places.
        AppConstants.isReady = false;

        if (getHostActivity() != null) {
            getHostActivity().invalidateOptionsMenu();
        }

        // Pairs with attachView in onCreateView, so each new view attaches again.
        jobsPresenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppConstants.isReady = true;

        if (getHostActivity() != null) {
            getHostActivity().invalidateOptionsMenu();
        }

        resetToolbar();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments reach the presenter before setUpViews reads its job list.
        jobsPresenter.loadArguments(getArguments());
        setUpViews();
        AnalyticsHelper.openPage("job_search_page_visits", getHostActivity());
    }

    @Override
    public void refreshJobs() {
        // Records impressions for the visible rows; nothing is reloaded.
        jobsAdapter.trackJobs();
    }

    @Override
    public void setJobs(ArrayList<ListItem> jobs) {
        jobsAdapter.setJobs(jobs);
    }

    @Override
    public void openDetails(String id, int position, String employmentCategory, String source, int type) {
        // The type argument is not passed on.
        jobsPresenter.applyToJob(id, position, employmentCategory, source);
    }

    @Override
    public void resetToolbar() {
        if (getHostActivity() != null) {
            // Expects the host activity's layout to contain R.id.toolbar; the drawer is unlocked
            // through the static MainActivity instance.
            Toolbar toolbar = getHostActivity().findViewById(R.id.toolbar);
            toolbar.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.white));
            MainActivity.getActivity().getDrawer().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    @Override
    public void showMessage(String message) {
        // Null or empty messages show nothing.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(getHostActivity(), message, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onCategorySelected(String name) {
        jobsPresenter.searchJobs(name);
    }

    @Override
    public void onSessionExpired() {
        hideShimmer(
                binding.jobTitleContainer,
                binding.shimmerLayout,
                getHostActivity()
        );
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SnackbarUtils.showConnectionSnackbar(
                getView(),
                getContext(),
                visible
        );
    }

    @Override
    public void scrollToTop() {
        // Passes state 0; the adapter redraws all rows and jumps to the top only when row 0 is
        // already visible.
        jobsAdapter.onScrollStateChanged(binding.jobList, 0);
    }

    @Override
    public void removeJobAt(int position) {
        // Only notifies; the row must already be gone from the shared list.
        jobsAdapter.notifyItemRemoved(position);
    }

    @Override
    public void openWebView(boolean addToBackStack, Bundle args, boolean reload) {
        switchFragment(
                getContext().getResources().getString(R.string.nav_item_company_pages_tag),
                addToBackStack,
                args,
                reload
        );
    }

    @Override
    public void showApplyError(String message) {
        alertHelper.showDialog(
                getHostActivity(),
                "Error",
                message,
                R.drawable.icon_error,
                "OK",
                null,
                "",
                null
        );
    }

    @Override
    public void setLoadingState(boolean loading) {
        jobsAdapter.setLoading(loading);
    }

    @Override
    public void openApplyForm(String id, int position, String employmentCategory, String source, int viewType, String side) {
        pendingIndex = viewType;
        jobsPresenter.applyToJobWithDetails(id, position, employmentCategory, source, side);
    }

    @Override
    public void setToolbarVisible(boolean visible) {
        binding.filterUncountedLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAppliedJobs(ArrayList<String> jobs) {
        // Switches from the plain filter button to the counted one and lists each string as a
        // removable chip.
        selectedCount = jobs.size();
        binding.filterCountedLayout.setVisibility(View.VISIBLE);
        binding.filterCount.setText(String.valueOf(selectedCount));
        binding.filterUncountedLayout.setVisibility(View.GONE);
        binding.appliedFiltersList.setVisibility(View.VISIBLE);
        selectedChipsAdapter = new ChipAdapter(jobs, getHostActivity(), "jobListFragment", new ChipAdapter.ChipListener() {
            @Override
            public void onCloseClick(View view, int itemPosition) {
                // Removal happens only in selection mode, which is switched off first, so one
                // close acts per selection-mode turn; the chip is removed from the list passed in,
                // which is changed in place.
                if (jobsPresenter.isSelectionMode()) {
                    jobsPresenter.setSelectionMode(false);
                    String selectedJob = jobs.get(itemPosition);
                    jobs.remove(itemPosition);
                    selectedChipsAdapter.notifyDataSetChanged();
                    jobsPresenter.removeApplication(selectedJob);
                }

                // With 2 chips, closing one in selection mode shows a count of 1, and closing the
                // last brings back the plain filter button.
                if (jobs.size() == 0) {
                    selectedCount = 0;
                    binding.filterCountedLayout.setVisibility(View.GONE);
                    binding.appliedFiltersList.setVisibility(View.GONE);
                    binding.filterUncountedLayout.setVisibility(View.VISIBLE);
                } else {
                    selectedCount = jobs.size();
                    binding.filterCountedLayout.setVisibility(View.VISIBLE);
                    binding.filterCount.setText(String.valueOf(selectedCount));
                    binding.filterUncountedLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTextClick(View view, int position) {

            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                getHostActivity(),
                LinearLayoutManager.HORIZONTAL,
                false
        );
        binding.appliedFiltersList.setLayoutManager(linearLayoutManager);
        binding.appliedFiltersList.setAdapter(selectedChipsAdapter);
    }

    @Override
    public void showDialog() {
       // Sends the impressions held by this fragment's own tracker.
       impressionTracker.sendImpressions(getContext());
    }

    @Override
    public void setSearchText(String text) {
        // Null or empty text hides the filter layout and leaves the previous title text in place.
        if (TextUtils.isEmpty(text)) {
            binding.filterLayout.setVisibility(View.GONE);
        } else {
            binding.filterLayout.setVisibility(View.VISIBLE);
            binding.jobTitleText.setText(text);
        }
    }

    @Override
    public void hideKeyboard() {
        showShimmer(
                binding.jobTitleContainer,
                binding.shimmerLayout,
                getHostActivity()
        );
    }

    @Override
    public void setPrefetchingState(boolean prefetching) {
        jobsAdapter.setPrefetching(prefetching);
    }

    @Override
    public void setFooterVisible(boolean b) {
        binding.noJobFoundLayout.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    public final void onSequentialApplyResult(String requestKey, Bundle result) {
        // Acts only for results whose employmentType is "job", in any letter case.
        if (result.containsKey("employmentType") && result.getString("employmentType").equalsIgnoreCase("job")) {
            ArrayList<String> removeList = result.getStringArrayList("applicationsToRemove");
            jobsPresenter.removeApplications(removeList);
        }
    }

    @Override
    public void openWebsite(String link) {
        AppIntentUtils.openUrlInCustomTabOrBrowser(link, getHostActivity());
    }

    @Override
    public void refreshJobAt(int position) {
        // Notifies an insertion at position; the row must already be in the shared list.
        jobsAdapter.notifyItemInserted(position);
    }

    @Override
    public void setListVisible(boolean visible) {
        binding.jobList.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void trackView(String id, int position, String employmentCategory, String source) {
        jobsPresenter.withdrawApplication(id, position, employmentCategory, source);
    }

    @Override
    public void loadHtml(String html) {
        // With a null base URL, WebView uses about:blank, so relative links in the HTML do not
        // resolve to a site.
        binding.noJobWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public void onLinkClick() {
        applyJob(
                getContext().getResources().getString(R.string.nav_item_filters_jobs_tag),
                true,
                jobsPresenter.getFilterState()
        );
    }

    @Override
    public void notifyRangeChanged(int startIndex, int selectedCount) {
        // Reports selectedCount rows inserted from startIndex; the parameter hides the field of
        // the same name.
        jobsAdapter.notifyItemRangeInserted(startIndex, selectedCount);
    }
}
