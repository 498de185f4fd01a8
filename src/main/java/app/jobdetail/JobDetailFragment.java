/*
 * Shows a job's detail screen as a vertical list of rows. Row callbacks go to the presenter field,
 * which calls back into the overridden methods below to change the UI. onCreateView inflates the
 * binding and attaches the fragment to the presenter. onViewCreated wires the list and passes the
 * fragment arguments to presenter.renderBundle, and onDestroyView detaches the fragment again. The
 * list and the error container swap visibility: addItems shows the list and updateJob shows the
 * container. The fields are public so JobDetailInjections can assign them.
 */
package app.jobdetail;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseFragment;
import app.databinding.ShimmerListBinding;
import app.jobdetail.adapter.ApplyButtonHolder;
import app.jobdetail.adapter.ApplyNowHolder;
import app.jobdetail.adapter.BasicInfoHolder;
import app.jobdetail.adapter.ClickableBannerHolder;
import app.jobdetail.adapter.SalaryInfoHolder;
import app.jobdetail.adapter.ShareBookmarkHolder;
import app.jobdetail.adapter.StudentMessageHolder;
import app.jobdetail.adapter.TrainingLinksHolder;
import app.jobdetail.adapter.WebViewHolder;
import app.survey.GenericBottomSheet;
import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.SnackbarUtils;
import app.util2.ToastUtils;
import app.util2.WebUtils;
import app.util3.ViewHelper;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;
import ispro.IsProFragment;
import renralio.ApplicationsStatusRow;
import renralio.DetailRow;

import java.util.ArrayList;

public class JobDetailFragment extends HiltBaseFragment
        implements JobDetailPresenter, SalaryInfoHolder.SalaryInfoListener,
        StudentMessageHolder.MessageListener,
        ApplyButtonHolder.ApplyClickListener, ApplyNowHolder.ApplyNowListener,
        TrainingLinksHolder.TrainingLinkListener, ShareBookmarkHolder.ShareBookmarkListener,
        WebViewHolder.WebViewListener, BasicInfoHolder.BasicInfoListener, ClickableBannerHolder.BannerClickListener {

    /**
     * Receives the fragment through attachView in onCreateView and loses it in onDestroyView. Most
     * listener callbacks below only forward their arguments to it.
     */
    public JobDetailView presenter;
    public FeedAdapter adapter;
    /**
     * Assigned in onCreateView, so any method that touches views must not run before then.
     */
    public ShimmerListBinding binding;
    public ViewHelper navigator;

    /**
     * Wired to the container's retry button in updateJob; it calls onRescheduleSuccess from the
     * base class.
     */
    private void onSkipClick(View view) {
        onRescheduleSuccess();
    }

    /**
     * Dismisses first, then asks the presenter to render with the bundle and flag that
     * restoreState captured.
     */
    private void onInviteAcceptClick(Dialog dialog, Bundle bundle, boolean z, View view) {
        dialog.dismiss();
        presenter.renderJobDetails(bundle, z);
    }

    /**
     * Only dismisses; the presenter is not told.
     */
    private static void onInviteDeclineClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Dereferences both binding and adapter, so it must run after both are set. It registers this
     * fragment as every listener the adapter accepts before attaching the adapter to the list.
     */
    private void setupViews() {
        setTitle(getHostActivity().getResources().getString(R.string.title_job_details));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter.setTrainingListener(this);
        adapter.setBannerListener(this);
        adapter.setFeedListener(this);
        adapter.setBottomSheetListener(this);
        adapter.setCtaListener(this);
        adapter.setPromoListener(this);
        adapter.setNudgeListener(this);
        adapter.setHeaderListener(this);
        adapter.setChipListener(this);
        binding.recyclerView.setAdapter(adapter);
    }



    /**
     * Opens a bottom sheet that carries only a heading and text; the five remaining content slots
     * are passed as empty strings.
     */
    private void showProbationTooltip(String heading, String text) {
        GenericBottomSheet bottomFragment = new GenericBottomSheet();
        bottomFragment.setContent(heading, text, "", "", "", "", "");
        bottomFragment.show(getHostActivity().getSupportFragmentManager(), bottomFragment.getTag());
    }

    @Override
    public void onCompanyPagesRequested(String url, boolean z, Bundle bundle) {
        // Passes the url, flag and bundle through to applyJob unchanged.
        applyJob(url, z, bundle);
    }

    @Override
    public void loadJobDetails(String str) {
        // Enables back navigation unless the back stack is empty and the source is not
        // "dashboard". For example, a count of 0 with null gives false, a count of 0 with
        // "dashboard" gives true, and a count of 2 gives true for any source.
        if (!(getHostActivity().getSupportFragmentManager().getBackStackEntryCount() == 0 && (str == null || !str.equals("dashboard")))) {
            MainActivity.getActivity().updateBackNavigation(true);
        } else {
            MainActivity.getActivity().updateBackNavigation(false);
        }
    }

    @Override
    public void loadApplyStatus(String message) {
        SnackbarUtils.showSnackbar(getView(), getHostActivity(), message, 0, false);
    }

    @Override
    public void showMessage(String message) {
        // A null or empty message shows nothing.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(getHostActivity(), message, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void showEmptyState() {
       // Maps the presenter's empty-state call to the base class error display; showRetry below
       // hides it again.
       showError();
    }

    @Override
    public void showRetry() {
        hideError();
    }

    @Override
    public void onSessionExpired() {
        // Hides the shimmer over the empty layout; hideKeyboard below shows it, so the two calls
        // bracket a load.
        hideShimmer(binding.emptyLayout, binding.shimmerLayout, getHostActivity());
    }

    @Override
    public void onBannerTapped() {
        // Opens the pro home screen with a localized title, allowing hard navigation and passing
        // no arguments.
        BaseFragment proHomeFragment = IsProFragment.newInstance();
        String title = getHostActivity().getResources().getString(R.string.nav_is_pro_homepage);
        showFragment(proHomeFragment, title, true, null, false);
    }

    @Override
    public void addItems(ArrayList<DetailRow> arrayList, boolean isLoading) {
        // Hides the error container so the rows are the only visible content.
        binding.containerLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        adapter.setItems(arrayList, isLoading);
    }

    @Override
    public void onApplyNowRequested(GetJobDetailResponse.ApplyNowButtonDataDTO applyNowButtonDataDTO, boolean isInterested) {
        presenter.renderApplyButton(applyNowButtonDataDTO, isInterested);
    }

    @Override
    public void onBookmarkChanged(boolean isBookmarked, int position, ApplicationsStatusRow jobDetailRow) {
        // Logs the click before the presenter handles the change.
        AnalyticsHelper.logEvent(getContext(), "detailPage_bookmark_click");
        presenter.showApplyStatus(isBookmarked, position, jobDetailRow);
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void restoreState(Bundle bundle, boolean isReload) {
        // Builds a fresh dialog on each call, with its text taken from
        // AppConstants.notInterestedJobMessage. Yes dismisses it and re-renders with the given
        // bundle and reload flag; No only dismisses it.
        Dialog dialog = new Dialog(getHostActivity());
        dialog.setContentView(R.layout.dialog_invite_applications_decline);
        TextView textView = dialog.findViewById(R.id.txt_skip_invitation_education);
        textView.setText(AppConstants.notInterestedJobMessage);
        Button buttonYes = dialog.findViewById(R.id.btn_yes);
        Button buttonNo = dialog.findViewById(R.id.btn_no);
        dialog.show();
        buttonYes.setOnClickListener(view -> onInviteAcceptClick(dialog, bundle, isReload, view));
        buttonNo.setOnClickListener(view -> onInviteDeclineClick(dialog, view));
    }

    @Override
    public void updateJob(String title, boolean isInvalidReference) {
        // Swaps to the error container, the inverse of addItems, and rewires the retry button on
        // each call.
        binding.recyclerView.setVisibility(View.GONE);
        binding.containerLayout.setVisibility(View.VISIBLE);
        binding.retryButton.setOnClickListener(view -> onSkipClick(view));
        // The previous title text stays when the title is empty or the reference is flagged
        // invalid.
        if (!TextUtils.isEmpty(title) && !isInvalidReference) {
            binding.titleText.setText(title);
        }
    }

    @Override
    public void onTrainingLinkSelected(String url) {
        // Forwards the selected url to the presenter's showError.
        presenter.showError(url);
    }

    @Override
    public BaseFragment getActionHandler() {
        return this;
    }

    @Override
    public void onBookmarkSet(boolean isLoading) {
        presenter.setLoading(isLoading);
    }

    @Override
    public void onMessageAction(Bundle bundle) {
        presenter.renderExtras(bundle);
    }

    @Override
    public void onShareLink(String link) {
        // Shares the link as plain text through the system chooser, with no chooser title.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, link);
        Intent chooserIntent = Intent.createChooser(shareIntent, null);
        getHostActivity().startActivity(chooserIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding exists before the presenter is attached, so the presenter's view calls can
        // use it; onDestroyView undoes the attach.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_new_job_detail, container, false);
        attachPresenter();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the presenter's view reference once the view hierarchy is gone.
        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Configures the list before the presenter reads the arguments, so rows pushed back from
        // renderBundle land in an attached adapter.
        setupViews();
        presenter.renderBundle(getArguments());
        AnalyticsHelper.openPage("detail_page_visits", getHostActivity());
    }

    @Override
    public void refresh() {
        // Links the list's scrolling to the host activity's toolbar shadow.
        WebUtils.attachScrollShadow(binding.recyclerView, MainActivity.getActivity().getToolbarShadow());

    }

    @Override
    public void hideKeyboard() {
        // Shows the loading shimmer over the empty layout.
        showShimmer(binding.emptyLayout, binding.shimmerLayout, getHostActivity());
    }

    @Override
    public void onLoginRequired() {
        // Shows the connection snackbar.
        SnackbarUtils.showConnectionSnackbar(getView(), getContext(), false);
    }

    @Override
    public void onApplyClicked(GetJobDetailResponse.ApplyNowButtonDataDTO applyNowButtonDataDTO) {
        presenter.showApplyNow(applyNowButtonDataDTO);
    }

    @Override
    public void onSalaryDetailsRequested() {
        // Takes both the heading and the content from string resources.
        showProbationTooltip(getHostActivity().getResources().getString(R.string.tooltipProbationHeading), getHostActivity().getResources().getString(R.string.tooltipProbationContent));
    }
}
