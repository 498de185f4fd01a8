/*
 * Shows a filter screen as a checkable list with clear and apply buttons, driven by
 * FilterPresenter. Dependencies arrive on attach and the presenter is attached in onCreateView.
 * onViewCreated wires the buttons and asks the presenter to restore state, which calls back into
 * showFilters to fill the adapter. Clear unchecks items in the presenter's lists, which the
 * adapter shares, and apply hands the checked items to the presenter.
 */
package app.filter2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.databinding.ButtonsRecyclerBaseBinding;
import app.model.Permission;
import app.model.SpacingItemDecoration;
import app.util2.AppConstants;
import app.util2.ToastUtils;
import app.util3.UiHelper;

import java.util.ArrayList;

public class HelpCenterSubCategoryFragment extends BaseHiltFragment implements FilterView {

    public FilterPresenter presenter;
    public UiHelper navigator;

    public FilterAdapter adapter;

    public ButtonsRecyclerBaseBinding binding;

    public HelpCenterSubCategoryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help_center_sub_category, container, false);
        // Attaching before onViewCreated calls restoreState lets the presenter reach this view
        // through showFilters.
        injectPresenter();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the presenter's reference so it does not keep this destroyed view.
        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        presenter.restoreState(getArguments());
    }

    private void setupViews() {
        MainActivity.getActivity().updateBackNavigation(true);
        setTitle(this.requireContext().getResources().getString(R.string.title_help_center_sub_category));
        binding.secondButton.setOnClickListener(this::onClearClick);
        binding.firstButton.setOnClickListener(this::onApplyClick);

        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration((int) this.requireContext().getResources().getDimension(R.dimen.dp_4dp), true);
        // Runs on each view creation, but onCreateView inflates a new binding each time, so
        // decorations do not pile up on one RecyclerView.
        binding.recyclerView.addItemDecoration(spacingItemDecoration);

        navigator.highlightDelayed(binding.secondButton, R.color.b_600);
        navigator.highlightDelayed(binding.firstButton, R.color.b_600);
    }

    private void onClearClick(View view) {
        presenter.clearSelections();
        // A full refresh is needed because the adapter holds the very list whose items were just
        // unchecked.
        adapter.notifyDataSetChanged();
    }

    public final void onApplyClick(View view) {
        // The selection is read from the adapter's list at click time.
        presenter.applyFilters(adapter.getSelectedItems());
        onRescheduleSuccess();
    }

    public void injectPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void showFilters(
            String selectedEmploymentType,
            ArrayList<Permission> jobItems,
            ArrayList<Permission> internshipItems) {
        // Any type other than the job constant shows the internship list.
        if (selectedEmploymentType.equalsIgnoreCase(AppConstants.jobEmploymentType)) {
            adapter.setItems(jobItems);
        } else {
            adapter.setItems(internshipItems);
        }
        // A new layout manager and the adapter are set on every call, so a repeated restore
        // rebinds the list.
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(this.requireContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
    }


    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(this.requireContext(), message, Toast.LENGTH_LONG);
        }
    }
}
