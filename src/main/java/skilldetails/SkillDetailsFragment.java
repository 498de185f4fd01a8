/*
 * Shows the student's skill list with edit and delete buttons and an action button styled as Skip
 * or Next. It also links onward to the work samples and filter screens. The presenter loads data
 * once onViewCreated passes it the arguments, then calls back through SkillDetailsView to show the
 * shimmer, summary, list and messages. A delete goes through a confirm dialog before the presenter
 * sends the request; on success the presenter reports the removed position so the adapter can drop
 * that row. The adapter holds the presenter's own list object, so the presenter's removals are
 * exactly what onSkillDeleted reports.
 */
package skilldetails;

import androidx.core.content.ContextCompat;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.base.BaseFragment;
import app.databinding.ScrollableFormBinding2;
import app.util2.SessionLists;
import app.util2.ToastUtils;
import app.util3.DialogHelper;
import app.util3.ViewHelper;
import app.calmeno.WorkSamplesFragment;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.response.skills.GetSkillDetailsResponse;
import com.zalvinix.app.utils.wrappers.LinearLayoutManagerWrapper;

import java.util.ArrayList;

public class SkillDetailsFragment extends HiltBaseFragment implements SkillDetailsView, SkillsAdapter.OnSkillActionListener {

    public ScrollableFormBinding2 binding;
    /**
     * Attached in onCreateView and detached in onDestroyView.
     */
    public SkillDetailsPresenter presenter;
    public SkillsAdapter adapter;
    public ViewHelper adapterHelper;
    public DialogHelper helper;

    /**
     * Bound to the icon view; it calls onRescheduleSuccess from the base class.
     */
    private void onSkipClick(View view) {
        onRescheduleSuccess();
    }

    /**
     * Opens the work samples screen with this fragment's arguments, exactly as
     * onAdditionalDetailsClick does.
     */
    private void onWorkSampleClick(View view) {
        BaseFragment fragment = new WorkSamplesFragment();
        String title = getContext().getResources().getString(R.string.nav_item_work_sample_additional_details_tag);
        openScreen(fragment, title, true, getArguments(), false);

    }

    private void setupViews() {
        // Turns back navigation off on every view setup.
        MainActivity.getActivity().updateBackNavigation(false);
        setTitle(getHostActivity().getResources().getString(R.string.title_skill_details));
        // Needs adapterHelper, which onCreate creates, so this must run after onCreate.
        adapterHelper.highlightDelayed(binding.actionButton, R.color.b_600);
        adapterHelper.bindScrollVisibility(binding.scrollView, binding.spacerView);

        // Only the layout manager is set here; the adapter is attached in showSkills once data
        // exists.
        binding.listView.setLayoutManager(new LinearLayoutManagerWrapper(MainActivity.getActivityContext()));
        adapter.setListener(this);
        binding.iconView.setOnClickListener(view -> onSkipClick(view));
        binding.avatarView.setOnClickListener(view -> onWorkSampleClick(view));
        binding.hintView.setOnClickListener(view -> onFilterClick(view));
        binding.actionButton.setOnClickListener(view -> onAdditionalDetailsClick(view));
    }


    @Override
    public void showMessage(String message) {
        // A null or empty message is dropped.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(getHostActivity(), message, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void showEmptyState() {
        // Called by the presenter while a delete request is pending; showRetry reverses it when
        // the request ends.
        showError();
    }

    @Override
    public void onEditSkill(int index) {
        presenter.onEditSkill(index);
    }

    @Override
    public void showRetry() {
        hideError();
    }

    @Override
    public void onSessionExpired() {
        // Hides the shimmer that hideKeyboard shows; the presenter calls the pair around a skills
        // load.
        hideShimmer(binding.rootLayout, binding.shimmerLayout, getHostActivity());
    }

    @Override
    public void showSkills(ArrayList<GetSkillDetailsResponse.StudentSkillsDataDTO> arrayList) {
        // Setting the items before attaching the adapter keeps getItemCount from running on a null
        // list.
        adapter.setSkills(arrayList);
        binding.listView.setAdapter(adapter);

    }

    @Override
    public void showSkipButton() {
        // Applies the same Skip styling as the zero-count branch of showSkillsSummary; the
        // presenter uses it when the last skill is deleted.
        binding.actionButton.setText(getHostActivity().getResources().getString(R.string.skip));
        binding.actionButton.setTextColor(ContextCompat.getColor(getHostActivity(), R.color.b_500));
        binding.actionButton.setBackground(ContextCompat.getDrawable(getHostActivity(), R.drawable.round_solid_white_stroke_b500_1dp));
    }

    @Override
    public void onSkillDeleted(int index) {
        // Expects the presenter to have already removed the item from the shared list, so the item
        // count and the removal agree.
        adapter.notifyItemRemoved(index);
    }

    @Override
    public void showSkillsSummary(int count, String title, String caption) {
        // Zero skills gives the Skip style and any other count the Next style; for example, a
        // count of 3 shows Next in white on the blue background.
        if (count == 0) {
            binding.actionButton.setText(getHostActivity().getResources().getString(R.string.skip));
            binding.actionButton.setTextColor(ContextCompat.getColor(getHostActivity(), R.color.b_500));
            binding.actionButton.setBackground(ContextCompat.getDrawable(getHostActivity(), R.drawable.round_solid_white_stroke_b500_1dp));
        } else {
            binding.actionButton.setText(getHostActivity().getResources().getString(R.string.next));
            binding.actionButton.setTextColor(ContextCompat.getColor(getHostActivity(), R.color.white));
            binding.actionButton.setBackground(ContextCompat.getDrawable(getHostActivity(), R.drawable.button_blue_background));
        }
        binding.actionButton.setVisibility(View.VISIBLE);
        // The list is only ever made visible here; it is not hidden when the count is zero.
        if (count > 0) {
            binding.listView.setVisibility(View.VISIBLE);
        }

        // The content layout shows only when the title is non-empty; with a title present it shows
        // even if the caption is empty.
        if (!TextUtils.isEmpty(title)) {
            binding.noteView.setText(title);
            binding.detailView.setText(caption);
            binding.contentLayout.setVisibility(View.VISIBLE);

        } else {
            binding.contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void openScreen(BaseFragment fragment, String title, boolean allowHardNavigation, Bundle newFragmentArguments, boolean finishActivityOnBackPressed) {
        // Passes all arguments to showFragment unchanged.
        showFragment(fragment, title, allowHardNavigation, newFragmentArguments, finishActivityOnBackPressed);

    }

    @Override
    public void onDeleteSkill(final int selectedIndex) {
        showDeleteDialog(selectedIndex);
    }

    /**
     * The dialog and which arguments are ignored; only the index captured when the dialog was
     * built reaches the presenter.
     */
    public final void onDeleteConfirmed(int selectedIndex, DialogInterface dialog, int which) {
        presenter.deleteSkill(selectedIndex);
    }

    public final void showDeleteDialog(final int selectedIndex) {
        // The No button has no listener, so it only closes the dialog. The index is the adapter
        // position at click time, and the presenter checks its bounds.
        AlertDialog.Builder builder = new AlertDialog.Builder(getHostActivity())
                .setIcon(R.drawable.icon_delete)
                .setPositiveButton(getHostActivity().getResources().getString(R.string.yes), (dialog, which) -> onDeleteConfirmed(selectedIndex, dialog, which))
                .setNegativeButton(getHostActivity().getResources().getString(R.string.no), null)
                .setTitle("Delete Skill")
                .setMessage("Do you really want to delete this skill?");
        AlertDialog alert = builder.create();
        alert.show(); //show the dialog
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    public final void onFilterClick(View view) {
        // The filter screen gets a fresh bundle holding only source and internshipUrl, not this
        // fragment's arguments.
        applyJob(getHostActivity().getResources().getString(R.string.nav_item_skill_details_filter_tag), true, presenter.getSavedArguments());
    }

    public final void onAdditionalDetailsClick(View view) {
        // The action button lands here whether it reads Skip or Next.
        BaseFragment fragment = new WorkSamplesFragment();
        String title = getContext().getResources().getString(R.string.nav_item_work_sample_additional_details_tag);
        openScreen(fragment, title, true, getArguments(), false);

    }

    @Override
    public void showEmptyState2() {
        binding.rootLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces any helpers assigned before onCreate and resets SessionLists.listEleven to an
        // empty list on each creation.
        adapterHelper = new ViewHelper();
        helper = new DialogHelper();
        SessionLists.listEleven = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_skills, container, false);
        attachPresenter();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        // Starts the skills load; it follows setupViews so the adapter listener is set before data
        // arrives.
        presenter.loadArguments(getArguments());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the action bar while this screen is in front, and onStop shows it again. The cast
        // requires the host to be an AppCompatActivity.
        adapterHelper.hideKeyboard(getHostActivity());
        ((AppCompatActivity) getHostActivity()).getSupportActionBar().hide();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((AppCompatActivity) getHostActivity()).getSupportActionBar().show();
    }

    @Override
    public void hideKeyboard() {
        // Shows the loading shimmer over the root layout.
        showShimmer(binding.rootLayout, binding.shimmerLayout, getHostActivity());
    }
}
