/*
 * Shows internship details as a vertical RecyclerView list, acting both as the view its presenter
 * (controller) drives and as the listener for every row callback of the adapter. onCreateView
 * inflates the binding and attaches this view to the controller. onViewCreated then hands the
 * fragment arguments to the controller and wires the list, and onDestroyView detaches it again.
 * The controller calls back through the InternshipDetailView methods to fill the list, toggle
 * shimmer and error layouts, and show toasts or snackbars. Most row callbacks are forwarded
 * straight to the controller, apart from sharing, which starts a chooser directly.
 */
package app.raltezo;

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

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.response.ralteZo.RalteZoResponse;

import app.base.BaseFragment;

import app.databinding.RecyclerErrorBaseBinding;

import app.detail.rows.ApplyButtonViewHolder;
import app.detail.rows.BannerClickViewHolder;
import app.detail.rows.BasicInfoViewHolder;
import app.detail.rows.ShareBookmarkHolder;
import app.detail.rows.StudentMessageHolder;
import app.detail.rows.StyledApplyButtonViewHolder;
import app.detail.rows.TrainingLinksViewHolder;
import app.detail.rows.WebViewViewHolder;

import app.internship.detail3.ApplicationsStatusItem;
import app.internship.detail3.InternshipDetailItem;

import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.SnackbarUtils;
import app.util2.ToastUtils;
import app.util2.WebUtils;

import ispro.IsProFragment;

import java.util.ArrayList;

public class InternshipDetailFragment extends InternshipDetailInjectableFragment implements InternshipDetailView, StudentMessageHolder.HelpCenterListener, ShareBookmarkHolder.ShareBookmarkListener, ApplyButtonViewHolder.ApplyClickListener, StyledApplyButtonViewHolder.StyledApplyClickListener, TrainingLinksViewHolder.TrainingLinkClickListener, WebViewViewHolder.WebViewCallback, BasicInfoViewHolder.BasicInfoListener, BannerClickViewHolder.BannerClickListener {
    public RecyclerErrorBaseBinding binding;
    public InternshipDetailPresenter controller;
    public InternshipDetailAdapter adapter;
    public View progressBar;

    /**
     * Click handler for the dialog's No button; it only closes the dialog.
     */
    public static void dismissDialog(Dialog inviteDialog, View strikeOutView) {
        inviteDialog.dismiss();
    }

    private void setupRecyclerView() {
        // Keeps the main activity's toolbar shadow view; onStop hides it, so it must be set here
        // before the fragment stops.
        progressBar = MainActivity.getActivity().getToolbarShadow();
        // The title is set only while attached, since getContext returns null otherwise.
        if (getContext() != null) {
            setTitle(getContext().getResources().getString(R.string.title_internship_details));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Registers this fragment as the adapter's listener for every row type, so row clicks come
        // back through the overrides below.
        adapter.setApplyClickListener(this);
        adapter.setBasicInfoListener(this);
        adapter.setBannerClickListener(this);
        adapter.setStyledApplyClickListener(this);
        adapter.setShareBookmarkListener(this);
        adapter.setHelpCenterListener(this);
        adapter.setTrainingLinkClickListener(this);
        adapter.setWebViewCallback(this);


    }

    @Override
    public void openScreen(String screen, boolean account, Bundle isHourUnlocked) {
        applyJob(screen, account, isHourUnlocked);
    }

    @Override
    public void showCompanyName(String info) {
        // Back navigation is turned off only when the back stack is empty and info is not
        // "dashboard". For example, an empty stack with info null gives false, while the same
        // stack with "dashboard" gives true.
        if (requireActivity() != null && requireActivity().getSupportFragmentManager().getBackStackEntryCount() == 0 && (info == null || !info.equals("dashboard"))) {
            MainActivity.getActivity().updateBackNavigation(false);
        } else {
            MainActivity.getActivity().updateBackNavigation(true);
        }
    }

    @Override
    public void showRole(String message) {
        SnackbarUtils.showSnackbar(getView(), getActivity(), message, 0, false);
    }

    @Override
    public void showMessage(String message) {
        // TextUtils.isEmpty also covers null, so a null or empty message shows nothing, as does a
        // detached fragment.
        if (getActivity() != null && !TextUtils.isEmpty(message)) {
            ToastUtils.showToast(getActivity(), message, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void showEmptyState() {
        // The empty state reuses the error display; showRetry hides it again.
        showError();
    }

    @Override
    public void showRetry() {
        hideError();
    }

    @Override
    public void onBookmarkToggled(boolean isBookmarked, int bookmarkType, ApplicationsStatusItem item) {

        // The click is logged before the controller handles the bookmark change.
        AnalyticsHelper.logEvent(getContext(), "detailPage_bookmark_click");

        controller.showSection(isBookmarked, bookmarkType, item);
    }

    @Override
    public void onSessionExpired() {
        RecyclerErrorBaseBinding recyclerErrorBaseBinding =
                binding;
        // Hides the shimmer placeholder inside the binding's shimmer layout.
        hideShimmer(recyclerErrorBaseBinding.shimmerLayout,
                recyclerErrorBaseBinding.shimmerView, getActivity());
    }

    @Override
    public void onBannerTapped() {
        showFragment(
                IsProFragment.newInstance(),
                getActivity().getResources().getString(R.string.nav_is_pro_homepage),
                true,
                null,
                false
        );
    }

    @Override
    public void showSections(ArrayList<InternshipDetailItem> items, boolean scrollToStudentMessage) {
        // The adapter receives the whole list; the flag is passed through unchanged.
        adapter.setItems(items, scrollToStudentMessage);
    }

    public void loadDetails() {
        // Called from onCreateView after binding is assigned, so controller callbacks that touch
        // binding find it set.
        controller.attachView(this);
    }

    public final void onClose(View view) {
        onRescheduleSuccess();
    }

    @Override
    public void onSectionClicked(Bundle argBundle, boolean hasExtraSpace) {
        // A new dialog is built on each click, with its text taken from
        // AppConstants.notInterestedJobMessage.
        Dialog inviteDialog = new Dialog(getActivity());
        inviteDialog.setContentView(R.layout.dialog_invite_applications_decline);


        ((TextView) inviteDialog.findViewById(R.id.txt_skip_invitation_education)).setText(AppConstants.notInterestedJobMessage);

        View confirmOptionView = (Button) inviteDialog.findViewById(R.id.btn_yes);
        View dismissButton = (Button) inviteDialog.findViewById(R.id.btn_no);

        inviteDialog.show();


        // Yes closes the dialog and sends the original bundle and flag to the controller.
        confirmOptionView.setOnClickListener(view -> onInviteConfirmed(inviteDialog, argBundle, hasExtraSpace, view));


        dismissButton.setOnClickListener(strikeOutView -> dismissDialog(inviteDialog, strikeOutView));
    }

    public final void onInviteConfirmed(Dialog inviteDialog, Bundle argBundle, boolean hasExtraSpace, View confirmOptionView) {
        inviteDialog.dismiss();
        controller.showDetailsWithArgs(argBundle, hasExtraSpace);

    }

    @Override
    public void showSnackbar(String str, boolean freePlanUser) {
        // The list is swapped for the error layout.
        binding.recyclerView.setVisibility(View.GONE);
        binding.errorLayout.setVisibility(View.VISIBLE);
        binding.closeButton.setOnClickListener(strikeOutView -> onClose(strikeOutView));
        // The text is replaced only for a non-empty message and a user who is not on the free
        // plan; otherwise the layout keeps its current text.
        if (!TextUtils.isEmpty(str) && !freePlanUser) {
            binding.errorMessage.setText(str);
        }

    }


    @Override
    public void onLinkClick(String url) {
        controller.showTitle(url);
    }

    @Override
    public BaseFragment getUrlProvider() {
        // Supplies this fragment to the web view row.
        return this;
    }

    @Override
    public void onSavedStateChanged(boolean savedState) {
        controller.setLoading(savedState);
    }


    @Override
    public void onLinkClicked(final Bundle trackingParameters) {
        controller.openApplyNow(trackingParameters);
    }

    @Override
    public void onLinkOpen(final String url) {
        // Shares the URL as plain text through a chooser with no title; it is started only while
        // an activity is attached.
        Intent shareLinkIntent = new Intent(Intent.ACTION_SEND);
        shareLinkIntent.setType("text/plain");
        shareLinkIntent.putExtra(Intent.EXTRA_TEXT, url);
        shareLinkIntent = Intent.createChooser(shareLinkIntent, null);
        if (getActivity() != null) {
            getActivity().startActivity(shareLinkIntent);
        }
    }

    @Override
    public void onApplyNow(RalteZoResponse.ApplyNowButtonDataDTO optionId) {
        controller.showApplyNowButton(optionId);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_new_internship_detail, container, false);

        // The view is attached here, before onViewCreated passes the arguments to the controller.
        loadDetails();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onCreateView, so the controller stops calling into a destroyed
        // view.
        controller.detachView();
    }

    @Override
    public void onStop() {
        super.onStop();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller receives the arguments before the list and its listeners are wired.
        controller.onArgumentsRead(getArguments());
        setupRecyclerView();
        AnalyticsHelper.openPage("detail_page_visits", getActivity());
    }


    @Override
    public void hideKeyboard() {
        RecyclerErrorBaseBinding recyclerErrorBaseBinding =
                binding;
        // Shows the shimmer placeholder inside the binding's shimmer layout.
        showShimmer(recyclerErrorBaseBinding.shimmerLayout,
                recyclerErrorBaseBinding.shimmerView, getActivity());
    }

    @Override
    public void onLoginRequired() {
        SnackbarUtils.showConnectionSnackbar(getView(), getContext(), false);
    }

    @Override
    public void onRetry() {
        // Links the list's scrolling to the toolbar shadow view of the main activity.
        WebUtils.attachScrollShadow(binding.recyclerView, MainActivity.getActivity().getToolbarShadow());
    }

    @Override
    public void onStyledApply(RalteZoResponse.ApplyNowButtonDataDTO styledButtons, boolean index) {
        // The button data and flag are forwarded unchanged.
        controller.updateApplyNowButton(styledButtons, index);
    }
}
