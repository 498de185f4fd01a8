/*
 * Runs a dashboard screen: a vertical RecyclerView filled by an adapter, with this fragment acting
 * both as the presenter's view and as the listener for the row callbacks the adapter exposes. User
 * actions flow out as presenter calls such as refresh, load more, banner, connect, rating and
 * notification submits. Results come back through view methods like onItemsLoaded, showProgress
 * and the show...Modal methods, which build dialogs, bottom sheets or a showcase overlay. The
 * presenter is attached in onCreateView and detached in onDestroyView. Between those,
 * onViewCreated wires the adapter and registers the permission launcher before
 * presenter.initialize runs, so the presenter's first output finds a ready list.
 */
package app.dashboard;

import android.Manifest;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.applications.CertificateListener;
import app.base.BaseFragment;
import app.common.PreferencesHelper;
import app.dashboard.items.ApplicationItem;
import app.dashboard.items.BannerItem;
import app.dashboard.items.ListItem;
import app.dashboard.items.NavigationItem;
import app.dashboard.viewholders.ApplicationViewHolder;
import app.dashboard.viewholders.BannerViewHolder;
import app.dashboard.viewholders.ConnectBannerViewHolder;
import app.dashboard.viewholders.FraudMessageViewHolder;
import app.dashboard.viewholders.IsProNudgeViewHolder;
import app.dashboard.viewholders.NoRecentApplicationViewHolder;
import app.dashboard.viewholders.TrainingsAdViewHolder;
import app.databinding.RecyclerBaseBinding;
import app.survey.CompanySurveyBottomSheet;
import app.survey.GenericBottomSheet;
import app.survey.SurveyBottomSheet;
import app.util2.AnalyticsHelper;
import app.util2.ToastUtils;
import app.util3.AppIntentUtils;

import app.forms.ApplicationForm;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.companysurvey.SurveyForm;

import feedback.FeedbackFragment;

import ispro.IsProFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;

public class DashboardFragment extends InjectableFragment implements SwipeRefreshLayout.OnRefreshListener, ScreenView, FraudMessageViewHolder.FraudActionListener, BannerViewHolder.BannerTapListener, ApplicationViewHolder.ApplicationActionListener, NoRecentApplicationViewHolder.TagClickListener, TrainingsAdViewHolder.HelperClickListener, CertificateListener, ConnectBannerViewHolder.ConnectActionListener, IsProNudgeViewHolder.NudgeClickListener {

    /**
     * Nothing in this class assigns it, yet bindPresenter calls attachView on it from
     * onCreateView, so it must be set before the view is created.
     */
    public DashboardView presenter;
    /**
     * Assigned in onCreateView; the recycler view and shimmer layout used by the lifecycle and
     * loading methods come from it, so those methods only work once the view exists.
     */
    public RecyclerBaseBinding binding;
    /**
     * Not assigned here; setupRecyclerView attaches it to the recycler and registers this fragment
     * on it, and onResume adds its scroll listener again on each resume.
     */
    public InternshipListAdapter adapter;
    /**
     * One sheet shared by onHelperClicked and showApplicationStatus; each overwrites its content
     * before showing it, so the last caller decides what appears. It is not created in this class.
     */
    public GenericBottomSheet genericBottomSheet;
    /**
     * Holds the overlay built by showArchivedApplicationsTooltip so the Got it button can close it
     * through hideShowcase; it stays null until the first tooltip, which hideShowcase checks.
     */
    public FancyShowCaseView showcaseView;
    /**
     * Created in registerPermissionLauncher; hasStoragePermission hands it to the permission
     * check, and its answer arrives in onPermissionResult.
     */
    public ActivityResultLauncher<String> permissionLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The archived applications item from this menu is the only one onOptionsItemSelected acts
        // on.
        inflater.inflate(R.menu.dashboard_fragment_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned root to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);

        // Attaching here, before returning the root, guarantees the presenter holds this view
        // before onViewCreated calls initialize.
        bindPresenter();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onCreateView, so each view instance is attached once and
        // detached once.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the archived applications item navigates. Every selection, matched or not, still
        // invalidates the menu and lets super decide the return value.
        if (item.getItemId() == R.id.item_archived_applications) {
            navigateTo(getContext().getResources().getString(R.string.nav_item_archived_applications_tag), true);
        }
        requireActivity().invalidateOptionsMenu();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause runs onSessionExpired, which here only hides the shimmer over the recycler,
        // so a running placeholder is cleared whenever the screen leaves the foreground.
        onSessionExpired();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onViewCreated, so the binding and the adapter's recycler are in place
        // here.
        adapter.addScrollListener(binding.itemRecyclerView);
        // requireActivity throws IllegalStateException rather than returning null, so once this
        // line is reached the branch always runs.
        if (requireActivity() != null) {
            requireActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Goes through MainActivity's static accessor rather than this fragment's own activity
        // reference.
        MainActivity
                .getActivity()
                .getToolbarShadow()
                .setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first: it sets up the recycler, adapter listeners and permission
        // launcher that presenter callbacks triggered by initialize rely on. getArguments may be
        // null if the fragment was created without a bundle.
        initView();
        presenter.initialize(getArguments());
    }

    @Override
    public void onItemsLoaded(List<ListItem> itemViews) {
        // Hands the presenter's full list to the adapter; how it merges or replaces rows is up to
        // setItems.
        adapter.setItems(itemViews);
    }

    public void bindPresenter() {
        presenter.attachView(this);
    }

    /**
     * The fragment registers itself for seven listener roles on the adapter. Load-more requests go
     * to refreshDashboard, which asks the presenter for the next page through onLoadMore, not for
     * a full refresh.
     */
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.itemRecyclerView.setLayoutManager(layoutManager);
        binding.itemRecyclerView.setAdapter(adapter);
        adapter.setItemListener(this);
        adapter.setAdListener(this);
        adapter.setFilterListener(this);
        adapter.setJobListener(this);
        adapter.setFooterListener(this);
        adapter.setTrainingListener(this);
        adapter.setActionListener(this);
        adapter.setLoadMoreListener(this::refreshDashboard);
    }

    @Override
    public void showProgress() {
        // Calls the same adapter method as resetLoading below; hideProgress is the step that
        // removes progress rows.
        adapter.resetLoading();
    }

    public void hideShowcase() {
        if (showcaseView != null)
            showcaseView.hide();
    }

    @Override
    public void hideProgress() {
        adapter.removeProgressItems();
    }

    @Override
    public void onItemSelected(NavigationItem item) {
        presenter.onHelpCenterClick(item);
    }

    /**
     * Only notifies the adapter; its data must already hold the new row at that position, or the
     * RecyclerView's item count goes out of step.
     */
    @Override
    public void updateLoadingPosition(int position) {
        adapter.notifyItemInserted(position);
    }

    @Override
    public void resetLoading() {
        adapter.resetLoading();
    }

    @Override
    public void showMessage(String message) {
        // TextUtils.isEmpty treats null as empty, so null and "" produce no toast; other text is
        // shown with the long duration.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(getContext(), message, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void hideKeyboard() {
        // Starts the shimmer placeholder over the recycler; onSessionExpired, also run on every
        // pause, is what hides it.
        showShimmer(binding.itemRecyclerView, binding.itemShimmerLayout, requireActivity());
    }

    public void showLoadingState() {
        // Passes straight through to the base class loading indicator; hideLoadingState below
        // undoes it.
        showLoading();
    }

    public void hideLoadingState() {
        hideLoading();
    }

    @Override
    public void onRefresh() {
        // A swipe-down gesture goes to presenter.onRefresh, separate from the load-more path in
        // refreshDashboard.
        presenter.onRefresh();
    }

    @Override
    public void retryLoading() {
        // Opens IsProFragment with the IsPro homepage title, tabbed, no bundle and not added to
        // the graph. The nudge actions make the same call when their flag is false.
        showFragment(IsProFragment.newInstance(), requireActivity().getResources().getString(R.string.nav_is_pro_homepage), true, null, false);
    }

    @Override
    public void onSessionExpired() {
        hideShimmer(binding.itemRecyclerView, binding.itemShimmerLayout, requireActivity());
    }

    public final void refreshDashboard() {
        presenter.onLoadMore();
    }

    private void initView() {
        // Turns the toolbar's back navigation off for this screen, sets the dashboard title and
        // invalidates the menu so onCreateOptionsMenu runs again.
        MainActivity.getActivity().updateBackNavigation(false);
        setTitle(getContext().getResources().getString(R.string.title_dashboard));
        requireActivity().invalidateOptionsMenu();


        setupRecyclerView();

        // A fragment may register result launchers only before it reaches STARTED. onViewCreated
        // runs earlier than that, and each new view registers a fresh launcher into the field.
        registerPermissionLauncher();
    }

    public final void registerPermissionLauncher() {
        permissionLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.RequestPermission(),
                        this::onPermissionResult
                );
    }

    public final void onPermissionResult(Boolean isGranted) {
        // A grant makes the presenter retry the certificate download. A denial shows a toast only
        // while the stored permanent-denial flag is false; this class reads that flag but never
        // writes it.
        if (isGranted) {
            presenter.retryCertificateDownload();
        } else {
            boolean isPermanentlyDenied = PreferencesHelper.getBoolean(
                    getContext().getResources().getString(R.string.isStoragePermissionPermanentlyDenied)
            );
            if (!isPermanentlyDenied) {
                showMessage("External Storage Access Permission Denied");
            }
        }
    }

    @Override
    public boolean hasStoragePermission() {
        // Scoped storage makes the write permission unnecessary from API 30 on
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {

            // Below API 30 the check, and any request through the launcher, is left to
            // AppIntentUtils with the write permission and this fragment; the boolean it returns
            // is passed back unchanged.
            return AppIntentUtils.checkStoragePermission(
                    getContext(),
                    permissionLauncher,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    this
            );
        }
        return true;
    }

    @Override
    public void openTrainingLink(@NonNull String url) {
        // The URL is forwarded to the presenter as is; this method opens nothing itself.
        presenter.fetchOnlineTrainings(url);
    }

    @Override
    public void showEducateStudentsModal(StringBuilder message) {
        // The dialog cannot be dismissed by back or an outside tap; only its two buttons close it.
        // message must be non-null because toString is called on it.
        Dialog dialog = new Dialog(getContext());
        View modalView1 = LayoutInflater.from(getContext()).inflate(R.layout.dialog_educate_students_modal, (ViewGroup) binding.getRoot(), false);
        TextView messageView = modalView1.findViewById(R.id.txt_message);
        dialog.setContentView(modalView1);
        dialog.setCancelable(false);

        // An empty message is replaced by the two ensure-point strings joined by a blank line; for
        // example "A" and "B" become "A\n\nB".
        if (TextUtils.isEmpty(message.toString())) {
            String ensurePoint1 = getContext().getResources().getString(R.string.ensure_point_1);
            String ensurePoint2 = getContext().getResources().getString(R.string.ensure_point_2);
            message = new StringBuilder().append(ensurePoint1)
                    .append("\n\n")
                    .append(ensurePoint2);
        }

        messageView.setText(message.toString());
        dialog.show();

        // The window's current attributes are copied and changed to full width with wrapped
        // height, and this runs only after show.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);

        // Both buttons are looked up on the dialog: Help center navigates and closes it, Okay
        // reports the guidelines notification and closes it.
        Button btnHelpCenter = dialog.findViewById(R.id.btn_help_center);
        Button btnOkay = dialog.findViewById(R.id.btn_okay);
        btnHelpCenter.setOnClickListener(v -> {
            onHelpCenterClick(dialog, v);

        });

        btnOkay.setOnClickListener(v -> onGuidelinesClick(dialog, v));

    }

    @Override
    public void onCancelled() {
        // A non-cancelable thank-you dialog whose okay button just dismisses it.
        Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(R.layout.dialog_thank_you_survey_modal);

        Button playStoreButton1 = dialog.findViewById(R.id.btn_okay);
        playStoreButton1.setOnClickListener(v -> dismissDialog(dialog, v));
        // The dialog is shown only while the activity is not finishing, but the window size below
        // is set in either case.
        if (requireActivity() != null && !requireActivity().isFinishing()) {
            dialog.show();
        }

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }


    /**
     * Navigates to the help center tag before dismissing the dialog that triggered it.
     */
    public final void onHelpCenterClick(Dialog dialog, View v) {
        navigateTo(getContext().getResources().getString(R.string.nav_item_help_center_tag), true);
        dialog.dismiss();
    }

    public final void onGuidelinesClick(Dialog dialog, View v) {
        // The notification name comes from a resource string, while the property value names the
        // guidelines modal; the dialog closes before the presenter call.
        String notificationName = getContext().getResources().getString(R.string.insert_student_notification_by_name);
        Map<String, String> properties = new HashMap<>();
        properties.put("notification_name", "student_guidelines_modal");
        dialog.dismiss();
        presenter.submitModalNotification(notificationName, properties);

    }

    @Override
    public void showSurveyModal(SurveyForm surveyForm) {
        // This fragment is passed into the sheet, and the sheet cannot be cancelled, so it closes
        // only through its own actions. It is shown on MainActivity's fragment manager.
        CompanySurveyBottomSheet companySurveyBottomSheet = new CompanySurveyBottomSheet(this);
        companySurveyBottomSheet.setCancelable(false);
        companySurveyBottomSheet.setCallback(surveyForm);
        companySurveyBottomSheet.show(MainActivity.getActivity().getSupportFragmentManager(), companySurveyBottomSheet.getTag());
    }

    @Override
    public void showFeedbackModal(ApplicationForm applicationForm) {
        // When the fragment is not visible the request is dropped, not deferred.
        if (isVisible()) {
            SurveyBottomSheet surveyBottomSheet = new SurveyBottomSheet(this);
            surveyBottomSheet.setCancelable(false);
            surveyBottomSheet.setSurveyForm(applicationForm);
            surveyBottomSheet.show(requireActivity().getSupportFragmentManager(), surveyBottomSheet.getTag());
        }
    }


    @Override
    public void showRatingModal(String showModal, String modal) {

        // modal picks the layout without regard to case, and showModal is the message text. Only
        // "1_new", "1", "2" and "3" are handled; any other value shows nothing, and a null modal
        // throws. The "1_new" dialog is shown before its text and listeners are set; the others
        // are filled first.
        if (modal.equalsIgnoreCase("1_new")) {
            Dialog dialog = new Dialog(getContext());
            dialog.setContentView(R.layout.dialog_custom_app_rating_modal);
            dialog.setCancelable(false);
            if (requireActivity() != null && !requireActivity().isFinishing()) {
                dialog.show();
            }
            TextView txtMessage = dialog.findViewById(R.id.txt_message);
            txtMessage.setText(showModal);

            Button btnRateUs = dialog.findViewById(R.id.btn_rate_us);
            Button shareFeedbackBtn = dialog.findViewById(R.id.btn_share_feedback);
            ImageView closeModalBtn = dialog.findViewById(R.id.img_close_button);

            btnRateUs.setOnClickListener(v -> onRateUsClick(dialog, v));
            shareFeedbackBtn.setOnClickListener(v -> onShareFeedbackClick(dialog, v));
            closeModalBtn.setOnClickListener(v -> onCloseRatingNew(dialog, v));
        } else if (modal.equalsIgnoreCase("1")) {
            Dialog dialog = new Dialog(getContext());
            dialog.setContentView(R.layout.dialog_custom_rating_modal_1);
            dialog.setCancelable(false);
            TextView txtMessage = dialog.findViewById(R.id.txt_message);
            txtMessage.setText(showModal);

            Button btnYes = dialog.findViewById(R.id.btn_yes);
            Button btnNo = dialog.findViewById(R.id.btn_no);
            btnYes.setOnClickListener(v -> onModal1Yes(dialog, v));
            btnNo.setOnClickListener(v -> onModal1No(dialog, v));
            if (requireActivity() != null && !requireActivity().isFinishing()) {
                dialog.show();
            }
        } else if (modal.equalsIgnoreCase("2")) {
            Dialog dialog = new Dialog(getContext());
            dialog.setContentView(R.layout.dialog_custom_rating_modal_2);
            dialog.setCancelable(false);
            TextView txtMessage = dialog.findViewById(R.id.txt_message);
            txtMessage.setText(showModal);

            Button btnYes = dialog.findViewById(R.id.btn_yes);
            Button btnNo = dialog.findViewById(R.id.btn_no);
            TextView textAlreadyDone = dialog.findViewById(R.id.txt_already_done);
            btnYes.setOnClickListener(v -> onModal2Yes(dialog, v));
            btnNo.setOnClickListener(v -> onModal2NotNow(dialog, v));
            textAlreadyDone.setOnClickListener(v -> onModal2AlreadyRated(dialog, v));
            if (requireActivity() != null && !requireActivity().isFinishing()) {
                dialog.show();
            }
        } else if (modal.equalsIgnoreCase("3")) {
            Dialog dialog = new Dialog(getContext());
            dialog.setContentView(R.layout.dialog_custom_rating_modal_3);
            dialog.setCancelable(false);
            TextView txtMessage = dialog.findViewById(R.id.txt_message);
            txtMessage.setText(showModal);

            Button btnYes = dialog.findViewById(R.id.btn_yes);
            Button btnNo = dialog.findViewById(R.id.btn_no);
            btnYes.setOnClickListener(v -> onModal3Yes(dialog, v));
            btnNo.setOnClickListener(v -> onModal3No(dialog, v));
            if (requireActivity() != null && !requireActivity().isFinishing()) {
                dialog.show();
            }
        }
    }

    /**
     * Reports the response first, then opens the Play Store listing, then dismisses, so the rating
     * is recorded even if the store fails to open.
     */
    public final void onRateUsClick(Dialog dialog, View v) {
        Map<String, String> properties = new HashMap<>();
        properties.put("modal_name", "1_new");
        properties.put("response", "rate_us");
        presenter.submitRating(properties);
        AppIntentUtils.openPlayStore(getContext());
        dialog.dismiss();
    }

    /**
     * Records share_feedback, then starts the feedback email through MainActivity before closing
     * the dialog.
     */
    public final void onShareFeedbackClick(Dialog dialog, View v) {
        Map<String, String> properties = new HashMap<>();
        properties.put("modal_name", "1_new");
        properties.put("response", "share_feedback");
        presenter.submitRating(properties);
        MainActivity.getActivity().sendFeedbackEmail();
        dialog.dismiss();
    }

    /**
     * Closing the "1_new" dialog with its icon is recorded as a "no" response.
     */
    public final void onCloseRatingNew(Dialog dialog, View v) {
        Map<String, String> properties = new HashMap<>();
        properties.put("modal_name", "1_new");
        properties.put("response", "no");
        presenter.submitRating(properties);
        dialog.dismiss();
    }


    /**
     * Every rating handler in this group follows one pattern: it builds a fresh map of modal_name
     * and response, submits it, then dismisses. Modal "1" sends yes or no, "2" sends yes, not_now
     * or already_rated, and "3" sends yes or no.
     */
    public final void onModal1Yes(Dialog dialog, View v) {
        Map<String, String> properties = new HashMap<>();
        properties.put("modal_name", "1");
        properties.put("response", "yes");
        presenter.submitRating(properties);
        dialog.dismiss();
    }

    public final void onModal1No(Dialog dialog, View v) {
        Map<String, String> properties = new HashMap<>();
        properties.put("modal_name", "1");
        properties.put("response", "no");
        presenter.submitRating(properties);
        dialog.dismiss();
    }

    public final void onModal2Yes(Dialog dialog, View v) {
        Map<String, String> properties = new HashMap<>();
        properties.put("modal_name", "2");
        properties.put("response", "yes");
        presenter.submitRating(properties);
        dialog.dismiss();
    }


    /**
     * "Not now" on modal 2 is recorded as not_now, distinct from no.
     */
    public final void onModal2NotNow(Dialog dialog, View v) {
        Map<String, String> properties = new HashMap<>();
        properties.put("modal_name", "2");
        properties.put("response", "not_now");
        presenter.submitRating(properties);
        dialog.dismiss();
    }

    /**
     * The "already done" text view, not a button, sends already_rated.
     */
    public final void onModal2AlreadyRated(Dialog dialog, View v) {
        Map<String, String> properties = new HashMap<>();
        properties.put("modal_name", "2");
        properties.put("response", "already_rated");
        presenter.submitRating(properties);
        dialog.dismiss();
    }

    public final void onModal3Yes(Dialog dialog, View v) {
        Map<String, String> properties = new HashMap<>();
        properties.put("modal_name", "3");
        properties.put("response", "yes");
        presenter.submitRating(properties);
        dialog.dismiss();
    }

    public final void onModal3No(Dialog dialog, View v) {
        Map<String, String> properties = new HashMap<>();
        properties.put("modal_name", "3");
        properties.put("response", "no");
        presenter.submitRating(properties);
        dialog.dismiss();
    }


    @Override
    public void onHelperClicked(String applicationId) {
        // The application id goes into the first content slot, which showApplicationStatus fills
        // with a title, and the tooltip text into the second; every other slot is empty.
        if (requireActivity() != null && getContext() != null) {
            genericBottomSheet.setContent(applicationId, getContext().getResources().getString(R.string.trainings_ad_tooltip), "", "", "", "", "");
            genericBottomSheet.show(requireActivity().getSupportFragmentManager(), genericBottomSheet.getTag());
        }
    }

    @Override
    public void onTagSelected(String tag) {
        // Analytics events are logged only for the internships and jobs tags, compared without
        // regard to case. Any tag still navigates, even when the context is null.
        if (getContext() != null) {
            if (tag.equalsIgnoreCase(getContext().getResources().getString(R.string.nav_item_internships_tag))) {
                AnalyticsHelper.logEvent(getContext(),"dashboard_internshipCTA_click");
            } else if (tag.equalsIgnoreCase(getContext().getResources().getString(R.string.nav_item_jobs_tag))) {
                AnalyticsHelper.logEvent(getContext(),"dashboard_jobsCTA_click");
            }
        }
        navigateTo(tag, true);
    }

    @Override
    public void onNudgePrimaryAction(String url, boolean b) {
        // A true flag opens the URL, with the alp parameter added, in a custom tab or browser, and
        // an empty or null URL does nothing. A false flag opens the IsPro homepage. The secondary
        // action below behaves the same.
        if (b) {
            if (!TextUtils.isEmpty(url)) {
                AppIntentUtils.openUrlInCustomTabOrBrowser(AppIntentUtils.addAlpParameter(requireActivity(), url), requireActivity());
            }
        } else {
            showFragment(IsProFragment.newInstance(), requireActivity().getResources().getString(R.string.nav_is_pro_homepage),true, null, false);
        }
    }

    @Override
    public void onNudgeSecondaryAction(String url, boolean b) {
        if (b) {
            if (!TextUtils.isEmpty(url)) {
                AppIntentUtils.openUrlInCustomTabOrBrowser(AppIntentUtils.addAlpParameter(requireActivity(), url), requireActivity());
            }
        } else {
            showFragment(IsProFragment.newInstance(), requireActivity().getResources().getString(R.string.nav_is_pro_homepage),true, null, false);
        }
    }

    @Override
    public void withdrawApplication(String applicationId) {
        // The feedback screen receives the id under application_id and is tagged
        // APPLICATION_FEEDBACK_FRAGMENT.
        Bundle args = new Bundle();
        args.putString("application_id", applicationId);
        showFragment(new FeedbackFragment(), "APPLICATION_FEEDBACK_FRAGMENT", true, args, false);
    }

    @Override
    public void showStatusDetails(String status, ApplicationItem item) {
        presenter.onBottomSheetAction( status,  item);
    }

    @Override
    public void openScreen(BaseFragment fragment, String title, boolean isTabbed, Bundle bundle, boolean addToGraph) {
        // Lets the presenter open any fragment through the base class with the same parameters.
        showFragment(fragment, title, isTabbed, bundle, addToGraph);
    }

    @Override
    public void showApplicationStatus(String status, String subStatus, String statusDetailText, String date, String applicationId, String internshipName) {
        // For example, status "Hired" gives the title "Application status: Hired".
        String title = "Application status: " + status;
        genericBottomSheet.setContent(title, subStatus, "", statusDetailText, applicationId, date, internshipName);

        // Arguments are set only for "In-touch", in any case; other statuses leave whatever
        // arguments the shared sheet already carries.
        if (status.equalsIgnoreCase("In-touch")) {
            Bundle bundle = new Bundle();
            bundle.putString("referralSource", "dashboard_tooltip");
            genericBottomSheet.setArguments(bundle);
        }

        genericBottomSheet.show(((AppCompatActivity) requireActivity()).getSupportFragmentManager(), genericBottomSheet.getTag());
    }

    @Override
    public void onBannerTap(BannerItem item) {
        presenter.onBannerClick(item);
    }

    @Override
    public void fetchSkills(String jobId, ApplicationViewHolder.TextCallback callback) {
        // The job id and callback go to presenter.unlockEmployerEmail; deliverText below is what
        // finally hands text to such a callback.
        presenter.unlockEmployerEmail(jobId, callback);
    }

    @Override
    public boolean isTrackingAce(String jobUid) {
        // The answer is whatever presenter.isDismissed reports for this job uid.
        return presenter.isDismissed(jobUid);
    }


    @Override
    public void deliverText(ApplicationViewHolder.TextCallback callback, String text) {
        callback.onResult(text);
    }

    @Override
    public void openProfile(String profileUrl) {

        // The URL is passed to presenter.copyToClipboard; no screen is opened here.
        presenter.copyToClipboard(profileUrl);
    }

    @Override
    public void openDetailLink(String type, String where) {
        presenter.openJobOrInternshipDetail( type,  where);
    }

    @Override
    public void onSaved() {
        presenter.showCompanySurvey();
    }

    @Override
    public void trackMissingSkill(String userId) {
        // The id is forwarded to presenter.dismissItem.
        presenter.dismissItem(userId);
    }

    @Override
    public void openRecommendation(String type, String where) {
        presenter.onAppliedApplicationClick( type,  where);
    }

    @Override
    public void openSummerFair(String url) {
        // A non-empty url is shown as a toast through showMessage; a null url throws here.
        if (!url.isEmpty()) {
            showMessage(url);
        }
    }

    @Override
    public void showArchivedApplicationsTooltip(String message) {
        // The overlay sits on MainActivity with a rounded-rectangle focus of radius 4 and border
        // size 4. The border color -1 is the ARGB int for opaque white. It has no delay or focus
        // animation, and it ignores touches, so only its Got it button closes it.
        showcaseView = new FancyShowCaseView
                .Builder(MainActivity.getActivity())
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .roundRectRadius(4)
                .focusBorderSize(4)
                .disableFocusAnimation()
                .focusBorderColor(-1)
                .delay(0)
                .customView(R.layout.dialog_archived_applications_education, v -> showArchivedEducation(message, v))
                .closeOnTouch(false)
                .build();
        showcaseView.show();
    }

    public final void showArchivedEducation(String message, View v) {
        // Fills the custom overlay view the builder inflated: sets the message and routes Got it
        // to onGotItClicked.
        TextView educationMessage = v.findViewById(R.id.txt_education_message);
        Button gotItButton = v.findViewById(R.id.btn_got_it);
        educationMessage.setText(message);
        gotItButton.setOnClickListener(this::onGotItClicked);
    }

    public final void onGotItClicked(View v) {
        String notificationName = getContext().getResources().getString(R.string.insert_student_notification_by_name);
        Map<String, String> properties = new HashMap<>();
        properties.put("notification_name", "student_old_applications_education");
        // The overlay is hidden before the presenter is told the education notice was seen.
        hideShowcase();
        presenter.submitModalNotification(notificationName, properties);
    }


    @Override
    public void applyToTraining(@NonNull String link, @NonNull String url, @NonNull ApplicationItem item, @NonNull String trainingName) {
        // All four values are forwarded unchanged to presenter.onCertificateClick.
        presenter.onCertificateClick( link,  url,  item,  trainingName);
    }

    @Override
    public void onConnectRequested(String jobUid, String jobTitle) {
        // The job uid and title are passed to the presenter's connect-banner handler.
        presenter.onConnectBannerClick(jobUid, jobTitle);
    }
}
