/*
 * Shows a resume as a vertical list of sections in a RecyclerView fed by SectionAdapter, and acts
 * as the view for ResumePresenter. The presenter and adapter fields must be assigned, as
 * ResumeBinder does, before onCreateView, which inflates the layout and attaches this view to the
 * presenter. onViewCreated then points the adapter's listeners back at this fragment, registers
 * the permission launcher and passes the arguments to the presenter. List taps arrive through the
 * holder listener methods and go to the presenter, with each delete confirmed in a dialog first.
 * The presenter answers through the ResumeView methods, which change adapter rows, scroll, toggle
 * the shimmer and open screens or dialogs.
 */
package app.resume;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.common.PreferencesHelper;
import app.databinding.ShimmerListBinding2;
import app.education.ui.EducationTypeBottomSheet;
import app.resume.model.ResumeItem;
import app.resume.model.ResumeSectionItem;
import app.resume.model.SectionGroupItem;
import app.resume2.AddResumeDetailsViewHolder;
import app.resume2.AdditionalDetailViewHolder;
import app.resume2.ApplyButtonViewHolder;
import app.resume2.PersonalDetailsViewHolder;
import app.resume2.RecommendedSkillsViewHolder;
import app.resume2.ResumeBrowseButtonViewHolder;
import app.resume2.ResumeCareerObjectiveViewHolder;
import app.resume2.ResumeDownloadButtonViewHolder;
import app.resume2.ResumeEducationViewHolder;
import app.resume2.ResumeExperienceViewHolder;
import app.resume2.ResumeHeadingViewHolder;
import app.resume2.ResumePorViewHolder;
import app.resume2.ResumeSkillViewHolder;
import app.resume2.ResumeTrainingViewHolder;
import app.resume2.StudentProjectViewHolder;
import app.util2.ToastUtils;
import app.util2.WebUtils;
import app.util3.AppIntentUtils;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.response.resume.GetResumeDetailResponse;
import com.zalvinix.app.response.resume.StudentExperienceResponse;

import java.util.ArrayList;

/**
 * Implements each holder listener interface so this one instance can be handed to every listener
 * setter on the adapter, and implements ResumeView so the presenter can drive it. The several
 * onEdit and onDelete methods are overloads, told apart only by the item type they receive.
 */
public class NewResumeFragment extends BaseHiltFragment implements
        ResumeView, ApplyButtonViewHolder.ApplyButtonListener,
        ResumeDownloadButtonViewHolder.DownloadListener,
        ResumeEducationViewHolder.EducationListener,
        ResumeExperienceViewHolder.ExperienceListener,
        ResumePorViewHolder.PorListener,
        ResumeTrainingViewHolder.TrainingListener,
        StudentProjectViewHolder.StudentProjectListener,
        ResumeSkillViewHolder.SkillListener,
        AdditionalDetailViewHolder.AdditionalDetailListener,
        PersonalDetailsViewHolder.PersonalDetailsListener,
        AddResumeDetailsViewHolder.AddSectionListener,
        ResumeBrowseButtonViewHolder.BrowseListener,
        ResumeHeadingViewHolder.HeadingListener,
        RecommendedSkillsViewHolder.RecommendedSkillsListener,
        ResumeCareerObjectiveViewHolder.CareerObjectiveListener {

    /**
     * Data-binding object for the inflated layout, assigned in onCreateView; later code reads the
     * RecyclerView and the shimmer loader from it.
     */
    public ShimmerListBinding2 binding;
    /**
     * Public so ResumeBinder can assign it from outside; it must be set before onViewCreated,
     * which registers listeners on it and sets it on the list.
     */
    public SectionAdapter adapter;
    /**
     * Public so ResumeBinder can assign it; onCreateView is the first place that dereferences it,
     * so it must be set before then.
     */
    public ResumePresenter presenter;
    /**
     * Filled by initListener with an anonymous FilterAdapter that overrides nothing.
     */
    public FilterAdapter listener;
    /**
     * Registered in onViewCreated and handed to AppIntentUtils for the storage check; the grant or
     * denial comes back in onPermissionResult.
     */
    public ActivityResultLauncher<String> permissionLauncher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_resume, container, false);

        // Attaches this view to the presenter before the view is returned and before onViewCreated
        // wires the RecyclerView; onDestroyView undoes this.
        loadResumeDetails();
        return binding.getRoot();
    }

    public void loadResumeDetails() {
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        // Detaches before the superclass tears down the view, pairing with attachView in
        // loadResumeDetails so the presenter stops calling into this view.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecyclerView();

        // Registered here, before the fragment is started, as the Activity Result API requires;
        // the callback is the method reference onPermissionResult.
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(), this::onPermissionResult
        );
        // Runs last, after the adapter has its listeners and the launcher exists, so any view
        // calls the presenter makes in response find both in place.
        presenter.handleArguments(getArguments());
    }

    private void setupRecyclerView() {
        // Hides back navigation while this screen is shown; the presenter can change it later
        // through setNavVisible.
        MainActivity.getActivity().updateBackNavigation(false);
        setTitle(getHostActivity().getResources().getString(R.string.title_resume_details));

        RecyclerView recyclerView = binding.recyclerList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The same fragment is passed to every listener setter, since it implements all the holder
        // listener interfaces those setters take.
        adapter.setSkillsListener(this);
        adapter.setPositionListener(this);
        adapter.setPublicationsListener(this);
        adapter.setLanguagesListener(this);
        adapter.setProjectsListener(this);
        adapter.setExperienceListener(this);
        adapter.setFooterListener(this);
        adapter.setHobbiesListener(this);
        adapter.setEducationListener(this);
        adapter.setSummaryListener(this);
        adapter.setReferencesListener(this);
        adapter.setContactListener(this);
        adapter.setWorkSamplesListener(this);
        adapter.setAdditionalListener(this);
        adapter.setTrainingListener(this);

        recyclerView.setAdapter(adapter);

        initListener();
    }

    private void initListener() {
        // Empty anonymous subclass; nothing in this class reads listener after it is stored.
        listener = new FilterAdapter() {
        };
    }

    @Override
    public void onEdit(GetResumeDetailResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO response, int viewType) {
        presenter.editEducation(response, viewType);
    }

    @Override
    public void onDelete(GetResumeDetailResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO response, int viewType) {
        // Confirms before deleting: presenter.removeEducation runs only from the OK button, while
        // Cancel has a null listener, so the dialog just closes and nothing is removed.
        new AlertDialog.Builder(getHostActivity())
                .setTitle("Delete Education Details")
                .setMessage("Do you really want to delete this education detail?")
                .setIcon(R.drawable.icon_delete)
                .setPositiveButton(getHostActivity().getString(R.string.ok), (dialogInterface, i) -> {
                    presenter.removeEducation(response, viewType);
                })
                .setNegativeButton(getHostActivity().getString(R.string.cancel), null)
                .show();
    }

    @Override
    public void onEdit(StudentExperienceResponse response, int viewType) {
        presenter.editExperience(response, viewType);
    }

    @Override
    public void onDelete(StudentExperienceResponse response, int viewType) {
        // Same confirm-then-remove pattern as the education delete; OK calls
        // presenter.removeExperience, Cancel only closes the dialog.
        new AlertDialog.Builder(getHostActivity())
                .setTitle("Delete Experience Details")
                .setMessage("Do you really want to delete this experience?")
                .setIcon(R.drawable.icon_delete)
                .setPositiveButton(getHostActivity().getString(R.string.ok), (dialogInterface, i) -> {
                    presenter.removeExperience(response, viewType);
                })
                .setNegativeButton(getHostActivity().getString(R.string.cancel), null)
                .show();
    }

    @Override
    public void onEdit(GetResumeDetailResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO response, int
            viewType) {
        presenter.editResponsibility(response, viewType);
    }

    @Override
    public void onDelete(GetResumeDetailResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO response, int
            viewType) {
        // Positions of responsibility reuse the experience title and message text; only OK reaches
        // presenter.removeResponsibility.
        new AlertDialog.Builder(getHostActivity())
                .setTitle("Delete Experience Details")
                .setMessage("Do you really want to delete this experience?")
                .setIcon(R.drawable.icon_delete)
                .setPositiveButton(getHostActivity().getString(R.string.ok), (dialogInterface, i) -> {
                    presenter.removeResponsibility(response, viewType);
                })
                .setNegativeButton(getHostActivity().getString(R.string.cancel), null)
                .show();
    }

    @Override
    public void onEdit(GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO response, int
            viewType) {
        presenter.editTraining(response, viewType);
    }

    @Override
    public void onDelete(GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO response, int
            viewType) {
        // Trainings also reuse the experience texts; only OK reaches presenter.removeTraining.
        new AlertDialog.Builder(getHostActivity())
                .setTitle("Delete Experience Details")
                .setMessage("Do you really want to delete this experience?")
                .setIcon(R.drawable.icon_delete)
                .setPositiveButton(getHostActivity().getString(R.string.ok), (dialogInterface, i) -> {
                    presenter.removeTraining(response, viewType);
                })
                .setNegativeButton(getHostActivity().getString(R.string.cancel), null)
                .show();
    }

    @Override
    public void onProjectEdit(GetResumeDetailResponse.OtherExperiencesDTO.StudentProjectsDataDTO response, int viewType) {
        presenter.editProject(response, viewType);
    }

    @Override
    public void onProjectDelete(GetResumeDetailResponse.OtherExperiencesDTO.StudentProjectsDataDTO response, int viewType) {
        // Projects come through their own onProjectDelete callback but show the same experience
        // dialog; only OK reaches presenter.removeProject.
        new AlertDialog.Builder(getHostActivity())
                .setTitle("Delete Experience Details")
                .setMessage("Do you really want to delete this experience?")
                .setIcon(R.drawable.icon_delete)
                .setPositiveButton(getHostActivity().getString(R.string.ok), (dialogInterface, i) -> {
                    presenter.removeProject(response, viewType);
                })
                .setNegativeButton(getHostActivity().getString(R.string.cancel), null)
                .show();
    }

    @Override
    public void onDelete(GetResumeDetailResponse.SkillsDTO skillsDTO, int viewType) {
        // Confirms before deleting a skill; the OK lambda forwards to deleteSkill, Cancel only
        // closes the dialog.
        new AlertDialog.Builder(getHostActivity())
                .setTitle("Delete Skill")
                .setMessage("Do you really want to delete this skill?")
                .setIcon(R.drawable.icon_delete)
                .setPositiveButton(getHostActivity().getString(R.string.ok), (dialogInterface, i) -> deleteSkill(skillsDTO, viewType, dialogInterface, i))
                .setNegativeButton(getHostActivity().getString(R.string.cancel), null)
                .show();
    }

    /**
     * Runs only from the OK button in the skill delete dialog; only the skill and its view type go
     * on to presenter.removeSkill.
     */
    private void deleteSkill(GetResumeDetailResponse.SkillsDTO skillsDTO, int viewType, DialogInterface dialogInterface, int i) {
        presenter.removeSkill(skillsDTO, viewType);
    }

    @Override
    public void onSkillSelected(String value, int viewType) {
        // getHostActivity() is null once the fragment is detached. The presenter is not called in
        // that case.
        if (getHostActivity() != null) {
            presenter.showMessage(value, "", viewType);
        }
    }

    @Override
    public void onApply() {
        // The apply button starts presenter.refresh.
        presenter.refresh();
    }

    @Override
    public void onDownload() {
        // When this is false below API 30, the download does not start here; it may start later
        // from onPermissionResult once the launcher reports a grant.
        boolean storagePermission = checkStoragePermission();
        if (storagePermission) {
            presenter.downloadResume();
        }
    }


    @Override
    public void onBrowse() {
        // The browse button opens a preview through the presenter instead of saving a file.
        presenter.previewResume();
    }

    @Override
    public void onPersonalDetailsEdit(int viewType) {
        presenter.removeItem(viewType);
    }

    @Override
    public void onAddSection(ResumeSectionItem.SectionType sectionType, int viewType) {
        // Hands the chosen section type and the holder's view type to the presenter, which decides
        // what to add.
        presenter.onItemSelected(sectionType, viewType);
    }

    @Override
    public void onDetailDelete(GetResumeDetailResponse.AdditionalDetailsDTO innerDTO, int
            viewType) {
        // Confirms before deleting an additional detail; OK goes through deleteAdditionalDetail,
        // Cancel only closes the dialog.
        new AlertDialog.Builder(getHostActivity())
                .setTitle("Delete Additional Detail")
                .setMessage("Do you really want to delete this detail?")
                .setIcon(R.drawable.icon_delete)
                .setPositiveButton(getHostActivity().getString(R.string.ok), (dialogInterface, i) -> deleteAdditionalDetail(innerDTO, viewType, dialogInterface, i))
                .setNegativeButton(getHostActivity().getString(R.string.cancel), null)
                .show();
    }

    /**
     * Runs only from the OK button in onDetailDelete and forwards the detail and view type to
     * presenter.removeAdditionalDetail.
     */
    private void deleteAdditionalDetail(GetResumeDetailResponse.AdditionalDetailsDTO innerDTO, int viewType, DialogInterface dialogInterface, int i) {
        presenter.removeAdditionalDetail(innerDTO, viewType);
    }

    @Override
    public void onDetailEdit(GetResumeDetailResponse.AdditionalDetailsDTO
            response, int viewType) {
        presenter.editAdditionalDetail(response, viewType);
    }

    @Override
    public void onEdit(GetResumeDetailResponse.SkillsDTO skillsDTO, int viewType) {
        presenter.updateSkill(skillsDTO, viewType);
    }

    @Override
    public void onEdit(GetResumeDetailResponse.CareerObjectivesDTO
            response, int viewType) {
        presenter.editCareerObjective(response, viewType);
    }

    @Override
    public void onDelete(GetResumeDetailResponse.CareerObjectivesDTO
            response, int viewType) {
        // Confirms before deleting the career objective; OK goes through deleteCareerObjective,
        // Cancel only closes the dialog.
        new AlertDialog.Builder(getHostActivity())
                .setTitle("Delete Career Objective")
                .setMessage("Do you really want to delete this detail?")
                .setIcon(R.drawable.icon_delete)
                .setPositiveButton(getHostActivity().getString(R.string.ok), (dialogInterface, i) -> deleteCareerObjective(response, viewType, dialogInterface, i))
                .setNegativeButton(getHostActivity().getString(R.string.cancel), null)
                .show();
    }

    /**
     * Runs only from the OK button in the career objective dialog; it calls
     * presenter.removeCareerObjective.
     */
    private void deleteCareerObjective(GetResumeDetailResponse.CareerObjectivesDTO response, int viewType, DialogInterface dialogInterface, int i) {
        presenter.removeCareerObjective(response, viewType);
    }

    @Override
    public void updateItem(int position, SectionGroupItem section, boolean isSkill) {
        // Passes the presenter's row update straight to the adapter, carrying the isSkill flag
        // unchanged.
        adapter.replaceItem(position, section, isSkill);
    }


    @Override
    public void refreshItem(int position) {
        // Takes the row at this position out of the adapter instead of rebinding it.
        adapter.removeItem(position);
    }

    @Override
    public void scrollToItemDelayed(String position) {
        // Waits a fixed 500 ms before scrolling. The no-argument Handler constructor uses the
        // calling thread's Looper, so this must be called from a thread that has one, such as the
        // main thread. The argument is an item id, not an index.
        new Handler().postDelayed(() -> scrollToItem(position), 500);
    }

    private void scrollToItem(String id) {
        // Turns the id into an adapter index; a negative result, such as -1, means no row has that
        // id, and then no scroll happens.
        int pos = adapter.indexOfItem(id);

        if (pos >= 0)
            binding.recyclerList.smoothScrollToPosition(pos);
    }

    @Override
    public void setItems(ArrayList<ResumeItem> items, boolean notifyChange) {
        // The notifyChange flag goes unchanged to the adapter, which decides whether to notify the
        // list.
        adapter.setItems(items, notifyChange);
    }

    @Override
    public void replaceItem(int position, ResumeItem item) {
        // The view's replaceItem is mapped onto adapter.insertItem at the same position.
        adapter.insertItem(position, item);
    }

    @Override
    public void showRetry() {
        hideError();
    }

    @Override
    public void showEmptyState() {
        showError();
    }

    @Override
    public void onClick() {
        // A click restarts the presenter from its start method.
        presenter.start();
    }

    @Override
    public void openScreen(BaseFragment fragment,
                           String tag,
                           boolean addToBackstack,
                           Bundle arguments,
                           boolean animate) {
        // Passes navigation requests from the presenter to showFragment in the base fragment.
        showFragment(fragment, tag, addToBackstack, arguments, animate);
    }

    @Override
    public void setNavVisible(boolean show) {
        // Lets the presenter change the back navigation that setupRecyclerView hid.
        MainActivity.getActivity().updateBackNavigation(show);
    }

    @Override
    public void showBottomSheet() {
        // Builds a new bottom sheet on each call; getTag() on a fragment that has not yet been
        // added returns null, so the sheet is shown with no tag.
        EducationTypeBottomSheet bottomSheet = new EducationTypeBottomSheet();
        bottomSheet.show(getHostActivity().getSupportFragmentManager(), bottomSheet.getTag());
    }

    @Override
    public void hideKeyboard() {
        showShimmer(binding.recyclerList, binding.shimmerLoader, getHostActivity());
    }

    @Override
    public void hideLoading() {
        // Takes down the shimmer loader that pairs with binding.recyclerList.
        hideShimmer(binding.recyclerList, binding.shimmerLoader, getHostActivity());
    }

    /**
     * Reports whether a download may start now. Below API 30 the answer comes from AppIntentUtils,
     * which receives the launcher and this fragment so that a permission request can report back
     * through onPermissionResult; from API 30 up it is always true.
     */
    public boolean checkStoragePermission() {

        /*
         * Checking for storage permission is not needed on API 30 and above
         */

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return AppIntentUtils.checkStoragePermission(
                    getHostActivity(),
                    permissionLauncher,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    this
            );
        } else {
            return true;
        }
    }

    /**
     * On a grant, starts the download that onDownload could not start. On a denial, shows a short
     * toast unless the preference stored under the isStoragePermissionPermanentlyDenied resource
     * key is true, so that case gives no toast here.
     */
    private void onPermissionResult(Boolean isGranted) {
        if (isGranted) {
            presenter.downloadResume();
        } else {
            if (!PreferencesHelper.getBoolean(getHostActivity().getResources()
                    .getString(R.string.isStoragePermissionPermanentlyDenied))) {
                ToastUtils.showToast(getContext(), "External Storage Access Permission Denied",
                        Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public SectionGroupItem getItem(int position) {
        // The presenter reads a row's section header from the adapter by position.
        return adapter.getSectionHeaderAt(position);
    }

    @Override
    public void showMessage(String message) {
        // TextUtils.isEmpty treats null and "" alike, so neither shows a toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(getHostActivity(), message, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void showExternalJobRedirect(GetResumeDetailResponse.ExternalJobDataDTO externalJobData, String searchType) {
        // Builds a new dialog for each call. It sits at the top, fills the width, wraps its height
        // and has a transparent window background; its three controls are wired to the helper
        // methods below.
        Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.setContentView(R.layout.dialog_external_jobs_redirect);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not cancelable, so the back key and outside taps do not close it; only the cross or the
        // back link dismisses it, and the proceed button leaves it open.
        dialog.setCancelable(false);

        TextView txtDialogDescription = dialog.findViewById(R.id.txt_redirect);
        TextView txtClickBack = dialog.findViewById(R.id.txt_back);
        LinearLayout btnNext = dialog.findViewById(R.id.btn_proceed_to_application);
        ImageView imgCross = dialog.findViewById(R.id.img_cross);

        btnNext.setOnClickListener(v -> openExternalJob(externalJobData, v));
        imgCross.setOnClickListener(v -> dismissDialog(dialog, v));
        txtClickBack.setOnClickListener(v -> navigateToExternalJobs(dialog, searchType, externalJobData, v));

        // The dialog text comes from modalHeading, passed through WebUtils.emptyIfNull.
        String externalJobsDialogDescription = WebUtils.emptyIfNull(externalJobData.modalHeading);

        txtDialogDescription.setText(externalJobsDialogDescription);

        // Shows the dialog only while the host activity exists and is not finishing, so no window
        // is added to an activity that is going away.
        if (getHostActivity() != null && !getHostActivity().isFinishing()) {
            dialog.show();
        }
    }

    private void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Dismisses first, then navigates only while the fragment has a context. A searchType equal to
     * "job" in any case, such as "JOB", opens the jobs tag under the key jobURL. Any other value
     * opens the internships tag under the key internshipURL. The link is stored only when it is
     * non-empty after emptyIfNull.
     */
    private void navigateToExternalJobs(Dialog dialog, String searchType, GetResumeDetailResponse.ExternalJobDataDTO externalJobData, View v) {
        dialog.dismiss();

        if (getContext() != null) {
            Bundle opportunityBundle = new Bundle();
            if (searchType.equalsIgnoreCase("job")) {
                String backToSearchUrl = WebUtils.emptyIfNull(externalJobData.backToSearchLink);
                if (!backToSearchUrl.isEmpty()) {
                    opportunityBundle.putString("jobURL", externalJobData.backToSearchLink);
                }
                // canGoBack is false for this navigation; the bundle may be empty when there is no
                // back-to-search link.
                applyJob(getContext().getResources().getString(R.string.nav_item_jobs_tag), false, opportunityBundle);
            } else {
                String backToSearchUrl = WebUtils.emptyIfNull(externalJobData.backToSearchLink);
                if (!backToSearchUrl.isEmpty()) {
                    opportunityBundle.putString("internshipURL", externalJobData.backToSearchLink);
                }
                applyJob(getContext().getResources().getString(R.string.nav_item_internships_tag), false, opportunityBundle);
            }
        }
    }

    private void openExternalJob(GetResumeDetailResponse.ExternalJobDataDTO externalJobData, View v) {
        // externalLink is passed through emptyIfNull before it goes to AppIntentUtils, which opens
        // it in a custom tab or a browser.
        String externalJobURL = WebUtils.emptyIfNull(externalJobData.externalLink);
        AppIntentUtils.openUrlInCustomTabOrBrowser(externalJobURL, getContext());
    }

}
