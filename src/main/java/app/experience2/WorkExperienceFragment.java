/*
 * Shows an editable list of experience entries under a details header. It acts as the view for
 * WorkExperiencePresenter and as the one listener for every row kind in ExperienceAdapter.
 * onCreateView inflates the layout and attaches the presenter; onViewCreated wires the list and
 * then passes the arguments to the presenter, which sends rows back through showItems and header
 * text through showDetails. Row callbacks go straight to the presenter, except deletes, which wait
 * for the user to confirm. The action bar is hidden while the fragment is resumed and shown again
 * on stop.
 */
package app.experience2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvinix.app.R;

import java.util.List;

import app.base.BaseFragment;
import app.databinding.ProfileHeaderBinding;
import app.resume.item.ListItem;
import skilldetails.SkillDetailsFragment;
import app.ui.resume.AddMoreViewHolder;
import app.ui.resume.PositionOfResponsibilityViewHolder;
import app.ui.resume.ProjectTrainingViewHolder;
import app.ui.resume.TypeRowViewHolder;
import app.ui.resume.WorkExperienceViewHolder;
import app.util2.ToastUtils;
import app.util3.ViewHelper;

public class WorkExperienceFragment extends HiltBaseFragment implements ExperienceView,
        PositionOfResponsibilityViewHolder.PositionOfResponsibilityListener,
        ProjectTrainingViewHolder.ProjectTrainingListener,
        WorkExperienceViewHolder.WorkExperienceListener,
        AddMoreViewHolder.AddMoreListener,
        TypeRowViewHolder.TypeRowListener {

    /**
     * This field, presenter and adapter are assigned by WorkExperienceFieldInjector during
     * injection on attach. They must be set before onCreateView, which uses presenter, and before
     * onViewCreated, which uses dialogs and adapter.
     */
    public ViewHelper dialogs;

    public WorkExperiencePresenter presenter;

    public ExperienceAdapter adapter;

    /**
     * Assigned in onCreateView; every method that touches views depends on that having run.
     */
    public ProfileHeaderBinding binding;

    private void onBackClick(View view) {
        onRescheduleSuccess();
    }

    private void onAddClick(View view) {
        presenter.onAddSkillClick();

    }

    /**
     * Runs from onViewCreated, after binding exists and before the presenter loads any data.
     */
    private void setupList() {
        dialogs.bindRecyclerVisibility(binding.listRecyclerView, binding.dividerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listRecyclerView.setLayoutManager(layoutManager);

        // Listeners are set before setAdapter because the adapter reads them when it creates
        // holders; a holder created without them would hold null listeners.
        adapter.setWorkListener(this);
        adapter.setSkillListener(this);
        adapter.setEducationListener(this);
        adapter.setProjectListener(this);
        adapter.setOtherListener(this);

        binding.listRecyclerView.setAdapter(adapter);
        bindListeners();
    }

    private void bindListeners() {
        // avatarImage acts as the back control and logoImage as the add control.
        binding.avatarImage.setOnClickListener(this::onBackClick);
        binding.logoImage.setOnClickListener(this::onAddClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_and_other_experience_details, container, false);
        // Attached here, before onViewCreated calls loadArguments, so the presenter already has a
        // view when it starts sending data.
        attachPresenter();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detached together with the view, so the presenter stops calling view methods once the
        // layout is gone.
        presenter.detachView();
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast on the next line requires an AppCompatActivity host with a support action bar,
        // otherwise it throws. onStop shows the bar again.
        dialogs.hideKeyboard(getActivity());
        ((AppCompatActivity) requireActivity()).getSupportActionBar().hide();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((AppCompatActivity) requireActivity()).getSupportActionBar().show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList();
        // Called after setupList, so any rows the presenter sends go to an adapter that is already
        // attached to the list.
        presenter.loadArguments(getArguments());
    }

    @Override
    public void showMessage(String message) {
        // Null and empty messages are ignored.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(getContext(), message, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void showEmptyState() {
        showError();
    }

    @Override
    public void showRetry() {
        hideError();
    }

    @Override
    public void onSessionExpired() {
        hideShimmer(binding.headerLayout, binding.shimmerLayout, getActivity());
    }

    @Override
    public void showItems(List<ListItem> list) {
        adapter.setItems(list);
    }

    @Override
    public void hideKeyboard() {
        showShimmer(binding.headerLayout, binding.shimmerLayout, getActivity());
    }

    @Override
    public void onDelete(int pos) {
        // Nothing is deleted unless the user presses OK; Cancel only dismisses the dialog. The
        // three delete callbacks show the same dialog and differ only in which presenter method
        // receives the position.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle("Delete Experience Details")
                .setMessage("Do you really want to delete this experience?")
                .setIcon(R.drawable.icon_delete)
                .setPositiveButton(getContext().getString(R.string.ok), (dialog, which) -> {
                    presenter.deleteOther(pos);
                })
                .setNegativeButton(getContext().getString(R.string.cancel), null);
        builder.show();
    }

    @Override
    public void onDelete2(int pos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle("Delete Experience Details")
                .setMessage("Do you really want to delete this experience?")
                .setIcon(R.drawable.icon_delete)
                .setPositiveButton(getContext().getString(R.string.ok), (dialog, which) -> {
                    presenter.deleteExperience(pos);
                })
                .setNegativeButton(getContext().getString(R.string.cancel), null);
        builder.show();
    }

    @Override
    public void onDelete3(int pos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle("Delete Experience Details")
                .setMessage("Do you really want to delete this experience?")
                .setIcon(R.drawable.icon_delete)
                .setPositiveButton(getContext().getString(R.string.ok), (dialog, which) -> {
                    presenter.deleteWork(pos);
                })
                .setNegativeButton(getContext().getString(R.string.cancel), null);
        builder.show();
    }

    @Override
    public void onEdit(int pos) {
        presenter.editOther(pos);
    }

    @Override
    public void openScreen(BaseFragment fragment, String tag, boolean b, Bundle bundle, boolean anim) {
        showFragment(fragment, tag, b, bundle, anim);
    }

    @Override
    public void onEdit2(int position) {
        presenter.openDetails(position);
    }

    @Override
    public void showDetails(String company, String post) {
        binding.headerLayout.setVisibility(View.VISIBLE);

        // company must be non-null. With company "X" and post "Y", X goes into companyText, Y into
        // dateText, and infoLayout is shown. An empty company keeps the header visible but hides
        // infoLayout.
        if (!company.isEmpty()) {
            binding.companyText.setText(company);
            binding.dateText.setText(post);
            binding.infoLayout.setVisibility(View.VISIBLE);
        } else {
            binding.infoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNextClicked() {
        // Passes this fragment's own arguments bundle on to the skill details screen, with true
        // and false for openScreen's two flags.
        openScreen(new SkillDetailsFragment(), getContext().getResources().getString(R.string.nav_item_skill_details_tag), true, getArguments(), false);
    }

    @Override
    public void onEdit3(int position) {
        presenter.editExperience(position);
    }

    @Override
    public void onRowSelected(String name) {
        presenter.onSkillEntered(name);
    }

    @Override
    public void notifyItemRemoved(int pos) {
        adapter.notifyItemChanged(pos);
    }

    @Override
    public void notifyItemChanged(int pos) {
        adapter.notifyItemRemoved(pos);
    }
}
