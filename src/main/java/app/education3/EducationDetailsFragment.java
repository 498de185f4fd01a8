/*
 * Shows the user's education records and routes them to forms for adding, editing or deleting one,
 * acting as the view half of a presenter pair. onCreateView inflates the binding and attaches the
 * injected presenter. onViewCreated wires the adapter listeners and starts the presenter with the
 * screen arguments, and onDestroyView detaches the presenter again. The presenter then drives the
 * screen through EducationView callbacks: shimmer, list, chevron buttons, header and navigation.
 * Row taps return through three listener interfaces and go to the presenter or to navigation
 * helpers from the base class chain.
 */
package app.education3;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.util.ArrayList;

import app.base.BaseFragment;
import app.databinding.EducationBinding;
import app.education.viewholder.ButtonViewHolder.ButtonClickListener;
import app.education.viewholder.EducationDetailViewHolder.EducationActionListener;
import app.education.viewholder.TypeWithAddMoreViewHolder.TypeSelectListener;
import app.experience2.WorkExperienceFragment;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;
import app.util3.DialogHelper;
import app.util3.ViewHelper;

import ui.EducationItem;
import ui.ListItem;

// Screen listing the user's education records, from which they can
// add new ones, delete old ones and update existing ones.

public class EducationDetailsFragment extends BaseInjectedFragment implements
        EducationView, EducationActionListener, ButtonClickListener, TypeSelectListener {

    // Shows the education list items.

    public EducationAdapter adapter;

    /**
     * Injected during onAttach, so it is ready when onCreateView attaches the view.
     */
    public EducationPresenter presenter;

    /**
     * Used here only to hide the soft keyboard on resume.
     */
    public ViewHelper tracker;

    /**
     * Never null after onCreate; it is handed to the next screens.
     */
    public Bundle arguments;

    // Manages data bindings and enables view interaction with the fragment.

    public EducationBinding binding;

    public DialogHelper dialogHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Created before the presenter is attached, because the presenter's callbacks write into
        // this binding.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_education_details, container, false);
        attachPresenter();

        return binding.getRoot();
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        // Runs after setupViews, so the adapter already holds its listeners when the first holders
        // are created.
        presenter.start(arguments);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The action bar stays hidden while this screen is resumed, and onStop shows it again when
        // the screen is left.
        tracker.hideKeyboard(getActivity());
        ((AppCompatActivity) requireActivity()).getSupportActionBar().hide();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((AppCompatActivity) requireActivity()).getSupportActionBar().show();
    }

    private void setupViews() {
        MainActivity.getActivity().updateBackNavigation(false);
        setTitle(getActivity().getResources().getString(R.string.title_education_details));
        binding.educationList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setEditListener(this);
        adapter.setHeaderListener(this);
        adapter.setFooterListener(this);
    }

    @Override
    public void onEditEducation(final EducationItem deleteItem, final int position) {
        // The positive button asks the presenter to delete the record. A record id that is not a
        // number makes Integer.parseInt in the presenter throw, which is caught and logged here.
        new AlertDialog.Builder(getContext())
                .setTitle("Delete Education Details")
                .setMessage("Do you really want to delete this education detail?")
                .setIcon(ContextCompat.getDrawable(getContext(), R.drawable.icon_delete))
                .setPositiveButton(getContext().getString(R.string.ok), (dialog, which) -> {
                    try {
                        presenter.deleteItem(deleteItem, position);
                    } catch (NumberFormatException | NullPointerException e) {
                        LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                    }
                }).setNegativeButton(getContext().getString(R.string.cancel), null).show();
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(getActivity(), message, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onSessionExpired() {
        // Hides the shimmer and shows the content; the presenter calls this once a response or
        // error arrives.
        hideShimmer(binding.rootLayout, binding.shimmerLayout, getActivity());
    }

    @Override
    public void clearList() {
        // Only redraws; the adapter's rows are replaced later by showItems.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openFormScreen(String titleKey, Bundle args) {
        applyJob(titleKey, true, args);
    }

    @Override
    public void openNextScreen(String startFrom) {
        // startFrom is the presenter's saved screen tag and stays empty until a response supplies
        // one; empty means continue to work experience.
        if (!startFrom.isEmpty()) {
            applyJob(startFrom, true, arguments);
        } else {
            openScreen(new WorkExperienceFragment(), getActivity().getResources()
                    .getString(R.string.nav_item_experience_details_tag), true, arguments, false);
        }
    }

    @Override
    public void openScreen(BaseFragment newFragment, String tag,
                           boolean addToBackStack, Bundle bundle, boolean clearStack) {
        showFragment(newFragment, tag, addToBackStack, bundle, clearStack);
    }

    @Override
    public void showItems(ArrayList<ListItem> items) {
        adapter.setItems(items, true);
        // The adapter is set again on every update, so the RecyclerView rebinds from scratch.
        binding.educationList.setAdapter(adapter);
    }

    @Override
    public void onDeleteEducation(EducationItem item) {
        // Opens the edit form; the presenter builds the form arguments from the record.
        presenter.editItem(item);
    }

    @Override
    public void updateActionButtons(int count) {
        // With records, the left chevron calls onRescheduleSuccess, and the right one turns the
        // b_600 colour and opens work experience. With none, the right one is greyed and only
        // shows a message, while the left one opens internships.
        if (count > 0) {
            binding.chevronLeft.setOnClickListener(this::onCreateClicked);
            binding.chevronRight.setColorFilter(ContextCompat.getColor(getActivity(), R.color.b_600));
            binding.chevronRight.setOnClickListener(this::onAddExperienceClicked);
        } else {
            binding.chevronRight.setOnClickListener(this::onNoDataClicked);
            binding.chevronLeft.setOnClickListener(this::onInternshipsClicked);
            binding.chevronRight.setColorFilter(ContextCompat.getColor(getActivity(), R.color.n_200));
        }
    }

    @Override
    public void showLoading3() {
        // Makes the content layout visible.
        binding.rootLayout.setVisibility(View.VISIBLE);
    }

    private void onCreateClicked(View view){
        onRescheduleSuccess();
    }

    private void onAddExperienceClicked(View view){
        openScreen(new WorkExperienceFragment(), getActivity().getResources()
                .getString(R.string.nav_item_experience_details_tag), true, arguments, false);
    }

    private void onNoDataClicked(View view){
        showMessage(getActivity().getResources().getString(R.string.please_fill_relevant));
    }

    private void onInternshipsClicked(View view){
        applyJob(getActivity().getResources().getString(R.string.nav_item_internships_tag), false, arguments);
    }

    @Override
    public void onTypeSelected(String type, Bundle args) {
        // Secondary and senior secondary types open the school form; every other type opens the
        // college form, using the args the row supplies.
        if (type.equalsIgnoreCase(AppConstants.secondaryType) || type.equalsIgnoreCase(AppConstants.seniorSecondaryType)) {
            applyJob(getActivity().getResources().getString(R.string.nav_item_school_details_tag), true, args);
        } else {
            applyJob(getActivity().getResources().getString(R.string.nav_item_college_details_tag), true, args);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
        // Makes sure arguments is never null.
        if (arguments == null) {
            arguments = new Bundle();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the presenter's view reference, so callbacks that arrive after the view is gone
        // skip all UI work.
        presenter.detachView();
    }

    @Override
    public void hideKeyboard() {
        // Shows the shimmer; the presenter calls this before each network request.
        showShimmer(binding.rootLayout, binding.shimmerLayout, getActivity());
    }

    @Override
    public void onButtonClicked() {
        presenter.onNextClicked();
    }

    @Override
    public void showError(String s) {
        // The dialog offers only an OK button.
        dialogHelper.showDialog(getActivity(), "Error", s, R.drawable.icon_error, "OK", null, "", null);
    }

    @Override
    public void showInternshipHeader(String header, String proTip) {
        // An empty header hides the whole container, so the pro tip appears only together with a
        // header.
        if (!header.isEmpty()) {
            binding.headerText.setText(header);
            binding.headerProTipText.setText(proTip);
            binding.headerContainer.setVisibility(View.VISIBLE);
        } else {
            binding.headerContainer.setVisibility(View.GONE);
        }
    }
}
