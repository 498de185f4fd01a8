/*
 * Fragment that shows help-center categories in a vertical list and delegates loading and click
 * handling to the presenter. Presenter and adapter must be set before onCreateView, which attaches
 * the presenter at once. onViewCreated installs the adapter before requesting categories, and
 * onDestroyView detaches the view. In this view, hideKeyboard shows the shimmer placeholder,
 * onSessionExpired hides it, and showError writes into the message view.
 */
package app.helpcenter2;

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
import com.zalvinix.app.response.helpCenter.HelpCenterResponse;

import java.util.List;

import app.base.BaseFragment;
import app.databinding.ShimmerRecyclerBinding;
import app.util2.ToastUtils;
import helpcenter2.HelpCenterCategoryViewHolder;

public class HelpCenterFragment extends HiltBaseFragment implements HelpCategoriesView, HelpCenterCategoryViewHolder.CategoryClickListener {
    public ShimmerRecyclerBinding binding;

    public HelpCategoriesAdapter adapter;
    public HelpCategoriesPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ShimmerRecyclerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_help_center, container, false);

        attachPresenter();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the presenter's view so callbacks that arrive after the view is destroyed skip UI
        // work.
        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecycler();

        // Runs after setupRecycler so the adapter is attached before categories can be delivered.
        presenter.loadCategories();
    }

    private void setupRecycler() {
        setTitle(getHostActivity().getResources().getString(R.string.title_help_center));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        binding.recyclerView.setLayoutManager(layoutManager);
        // The listener is set before setAdapter so holders created on the first layout already
        // carry it.
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void hideKeyboard() {
        // Shows the shimmer placeholder over the container; the presenter calls this before each
        // fetch.
        showShimmer(binding.containerLayout, binding.shimmerLayout, getHostActivity());
    }


    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            // Empty or null messages are dropped; the toast uses MainActivity's context.
            ToastUtils.showToast(MainActivity.getActivityContext(), message, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onSessionExpired() {
        // Hides the shimmer; the presenter calls this on both success and error.
        hideShimmer(binding.containerLayout, binding.shimmerLayout, getHostActivity());
    }

    @Override
    public void openScreen(BaseFragment fragment, String title, boolean isBackStackRequired, Bundle bundle, boolean showTransition) {
        showFragment(fragment, title, isBackStackRequired, bundle, showTransition);
    }

    public void attachPresenter() {
        this.presenter.attachView(this);

    }

    @Override
    public void onCategoryClicked(HelpCenterResponse.CategoriesDTO categoriesDTO) {
        // Taps from each card arrive here through the adapter's listener and go straight to the
        // presenter.
        presenter.onCategoryClicked(categoriesDTO);
    }

    @Override
    public void showCategories(List<HelpCenterResponse.CategoriesDTO> categoriesDTOS) {
        adapter.setCategories(categoriesDTOS);
    }

    @Override
    public void showError(String error) {
        binding.messageView.setText(error);
    }

}
