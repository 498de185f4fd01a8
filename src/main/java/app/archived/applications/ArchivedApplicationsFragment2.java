/*
 * Shows the archived-applications list by acting as the view for ArchivedApplicationsPresenter and
 * as the listener for both row holder types in ArchivedApplicationsAdapter. onCreateView inflates
 * the binding and attaches the presenter, onViewCreated requests the first page and then installs
 * the layout manager, adapter and listeners, onResume adds the adapter's scroll listener, and
 * onDestroy detaches the presenter. Page requests flow from the adapter's load-more callback to
 * presenter.loadMore, and the presenter answers through showApplications, insertLoadingItem,
 * hideProgress2 and showLoadMore, which clears the adapter's loading flag. An empty result
 * replaces the list with a message and a button back to the dashboard.
 */
package app.archived.applications;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.galrirex.ArchivedAlertViewHolder;
import app.galrirex.ArchivedApplicationViewHolder;
import app.databinding.AbstractJobListBinding;
import app.jobdetail.JobDetailFragment;
import app.listeners.LoadMoreListener;
import app.survey.GenericBottomSheet;
import app.util2.ToastUtils;
import app.util2.WebUtils;
import app.util3.ViewHelper;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.response.galriRex.PaginatedArchivedApplicationsResponse;
import com.zalvinix.app.utils.wrappers.LinearLayoutManagerWrapper;

import java.util.List;

public class ArchivedApplicationsFragment2 extends ArchivedApplicationsFragment implements ArchivedApplicationsView, ArchivedApplicationViewHolder.ArchivedApplicationListener, ArchivedAlertViewHolder.HelpCenterListener {
    /**
     * adapter, presenter, paginator and bottomSheet are read here but never assigned in this
     * class, so they must be set before onCreateView runs.
     */
    public ArchivedApplicationsAdapter adapter;
    public GenericBottomSheet bottomSheet;
    public ViewHelper paginator;
    public AbstractJobListBinding binding;
    public ArchivedApplicationsPresenter presenter;

    private void setupViews() {
        paginator.bindRecyclerScrollListener(binding.jobList);
        setTitle(getContext().getResources().getString(R.string.title_archived_applications));
        setProgressVisible(true);
        // Set before onResume calls attachScrollListener, which registers nothing unless the
        // layout manager is a LinearLayoutManager.
        binding.jobList.setLayoutManager(new LinearLayoutManagerWrapper(getContext()));
        setupAdapter();
    }

    /**
     * Passes the flag to the main activity's updateBackNavigation; nothing in this class shows a
     * progress view directly.
     */
    private void setProgressVisible(boolean z) {
        MainActivity.getActivity().updateBackNavigation(z);
    }

    @Override
    public void showMessage(String str) {
        // Empty or null messages are dropped, as are messages that arrive after the fragment has
        // lost its context.
        if (!TextUtils.isEmpty(str) && getContext() != null) {
            ToastUtils.showToast(getContext(), str, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onSessionExpired() {
        AbstractJobListBinding abstractJobListBinding = this.binding;
        hideShimmer(abstractJobListBinding.firstContainer, abstractJobListBinding.shimmerLayout, getActivity());
    }

    @Override
    public void showLoadMore() {
        // Clearing the flag lets the next qualifying scroll request another page.
        this.adapter.finishLoadingMore();
    }

    @Override
    public void hideProgress2() {
        // Drops the null loading rows from the adapter's list.
        this.adapter.removeProgressItems();
    }

    @Override
    public void openPage(Bundle bundle, String str) {
        // Internship is checked first, so a string naming both goes to the internship page; only
        // these two casings match, so "INTERNSHIP" opens nothing, and neither does a string
        // matching no branch.
        if (str.contains("Internship") || str.contains("internship")) {
            applyJob(getContext().getResources().getString(R.string.nav_item_internship_detail_tag), true, bundle);
        } else if (str.contains("job") || str.contains("Job")) {
            showFragment(new JobDetailFragment(), getContext().getResources().getString(R.string.nav_item_job_detail_tag), true, bundle, false);
        }
    }

    public void injectDependencies() {
        this.presenter.attachView(this);
    }

    public final void openDashboard(View view) {
        showDashboardHeader(getContext().getResources().getString(R.string.nav_item_dashboard_tag), false);
    }

    public final void loadNextPage() {
        this.presenter.loadMore();
    }

    public final void setupAdapter() {
        this.binding.jobList.setAdapter(this.adapter);
        this.adapter.setJobListener(this);
        this.adapter.setAlertListener(this);
        this.adapter.setLoadMoreListener(new LoadMoreListener() {
            public final void onLoadMore() {
                ArchivedApplicationsFragment2.this.loadNextPage();
            }
        });
    }

    @Override
    public void showDashboardHeader(String str, boolean z) {
        navigateTo(str, z);
    }

    @Override
    public void onHelpCenterClicked() {
        navigateTo(getContext().getResources().getString(R.string.help_center_further_assistance_tag), true);
    }

    @Override
    public void showApplications(List<PaginatedArchivedApplicationsResponse.ApplicationsDataDTO> list) {
        // The adapter keeps this list object, so insertLoadingItem only has to notify it about a
        // row the presenter has already added.
        this.adapter.updateApplications(list, getContext());
    }

    @Override
    public void showEmptyState(String str) {
        setProgressVisible(false);
        // Hides the list and shows secondContainer with the message; the retry button leads to the
        // dashboard rather than reloading.
        this.binding.jobList.setVisibility(View.GONE);
        this.binding.secondContainer.setVisibility(View.VISIBLE);
        this.binding.emptyText.setText(str);
        this.binding.retryButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ArchivedApplicationsFragment2.this.openDashboard(view);
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (AbstractJobListBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_archived_applications, viewGroup, false);
        injectDependencies();
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, and attachScrollListener adds a new listener each time it is
        // called.
        this.adapter.attachScrollListener(this.binding.jobList);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.presenter.loadInitial();
        setupViews();
    }

    @Override
    public void hideKeyboard() {
        AbstractJobListBinding abstractJobListBinding = this.binding;
        // Shows the shimmer placeholder over firstContainer; onSessionExpired is the call that
        // hides it again.
        showShimmer(abstractJobListBinding.firstContainer, abstractJobListBinding.shimmerLayout, getActivity());
    }

    @Override
    public void openSummerFair(String str) {
        showMessage(str);
    }

    @Override
    public void insertLoadingItem(int i) {
        // Only notifies; the row at index i must already be in the list the adapter holds.
        this.adapter.notifyItemInserted(i);
    }

    @Override
    public void openApplication(Bundle bundle) {
        applyJob(getContext().getResources().getString(R.string.nav_item_view_applied_application_tag), true, bundle);
    }

    @Override
    public void showBottomSheet(PaginatedArchivedApplicationsResponse.ApplicationsDataDTO.BottomSheetDataDTO bottomSheetDataDTO) {
        // The title is the status prefixed with "Application status: ", and the third content
        // argument is always empty.
        this.bottomSheet.setContent("Application status: " + WebUtils.emptyIfNull(bottomSheetDataDTO.applicationStatus), bottomSheetDataDTO.message, "", WebUtils.emptyIfNull(bottomSheetDataDTO.primaryCtaText), WebUtils.emptyIfNull(bottomSheetDataDTO.primaryCtaFragmentToStart), WebUtils.emptyIfNull(bottomSheetDataDTO.secondaryCtaText), WebUtils.emptyIfNull(bottomSheetDataDTO.secondaryCtaFragmentToStart));
        // For an "In-touch" status, compared ignoring case, the sheet gets referralSource
        // "dashboard_tooltip" as its arguments.
        if (WebUtils.emptyIfNull(bottomSheetDataDTO.applicationStatus).equalsIgnoreCase("In-touch")) {
            Bundle bundle = new Bundle();
            bundle.putString("referralSource", "dashboard_tooltip");
            this.bottomSheet.setArguments(bundle);
        }
        // Skipped when the fragment is detached, since there is then no fragment manager to show
        // the sheet in.
        if (getActivity() != null) {
            this.bottomSheet.show(getActivity().getSupportFragmentManager(), this.bottomSheet.getTag());
        }
    }
}
