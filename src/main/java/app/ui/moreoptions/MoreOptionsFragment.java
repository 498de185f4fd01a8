/*
 * Displays the list of extra options as an MVP view. onCreateView inflates the layout and attaches
 * the fragment to its presenter. onViewCreated then sets the toolbar and starts the presenter,
 * which calls back into showOptions with the rows. A tap on a row goes to the presenter by tag,
 * and the presenter is detached when the view is destroyed.
 */
package app.ui.moreoptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import javax.inject.Inject;

import app.adapters.MoreOptionsAdapter;
import app.databinding.DashboardApplicationsBinding;
import app.model.MenuItemModel;
import app.navigation.holder.NavMenuViewHolder;
import app.util2.ToastUtils;

import java.util.ArrayList;

public class MoreOptionsFragment extends MoreOptionsBaseFragment implements MoreOptionsView, NavMenuViewHolder.OnOptionClickListener {

    @Inject
    public MoreOptionsPresenter presenter;
    @Inject
    public MoreOptionsAdapter adapter;

    public DashboardApplicationsBinding binding;

    private void setupToolbar() {
        // getContext is non-null here because this runs from onViewCreated, while the fragment is
        // attached.
        MainActivity.getActivity().updateBackNavigation(false);
        setTitle(getContext().getResources().getString(R.string.title_more_options));
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(getContext(), message, Toast.LENGTH_LONG);
    }

    @Override
    public void onOptionSelected(String tag) {
        presenter.openOption(tag);
    }

    public void initPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void showOptions(ArrayList<MenuItemModel> optionsModel) {
        // The fragment passes itself as the row click listener, so taps come back to
        // onOptionSelected.
        adapter.setItems(optionsModel, this);

        binding.listRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listRecyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_options, container, false);

        // Must come before presenter.start in onViewCreated: the presenter drops the option list
        // when it has no view attached.
        initPresenter();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the presenter's reference, so later callbacks don't reach a destroyed binding.
        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        presenter.start();
    }
}
