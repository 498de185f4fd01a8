/*
 * Screen that fetches help-center FAQs for the card id in its arguments and lists them in a
 * RecyclerView, with a shimmer placeholder while loading. Hilt fills the adapter and presenter on
 * attach. onCreateView inflates the layout and attaches the presenter, and onViewCreated
 * configures the list and title and then calls presenter.start with the fragment arguments.
 * FaqPresenterImpl calls back hideKeyboard to show the shimmer, onSessionExpired to hide it, and
 * showFaqs to fill the list. The presenter drops the view in onDestroyView.
 */
package app.helpcenter3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.response.helpCenterFaq.GetHelpCenterFaqResponse;
import com.zalvinix.app.utils.wrappers.LinearLayoutManagerWrapper;

import app.model.SpacingItemDecoration;
import app.util2.ToastUtils;
import app.databinding.ShimmerRecyclerBinding2;

import java.util.List;

import androidx.databinding.DataBindingUtil;

public class FaqFragment extends HiltBaseFragment implements FaqView {

  public ShimmerRecyclerBinding2 binding;
  public FaqAdapter adapter;
  public FaqPresenter presenter;

  private void setupViews() {
    // Adding Back navigation
    MainActivity.getActivity().updateBackNavigation(true);
    // Default title, replaced when the arguments carry one.
    Context context = MainActivity.getActivityContext();
    String defaultTitle = context.getResources().getString(R.string.title_help_center_faq);
    setTitle(defaultTitle);

    LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(MainActivity.getActivityContext());
    binding.recyclerView.setLayoutManager(layoutManager);
    SpacingItemDecoration itemDecoration = new SpacingItemDecoration(8);
    binding.recyclerView.addItemDecoration(itemDecoration);
  }

  @Override
  public void showMessage(String message) {
    if (!TextUtils.isEmpty(message)) {
      ToastUtils.showToast(MainActivity.getActivityContext(), message, Toast.LENGTH_SHORT);
    }
  }

  @Override
  public void onSessionExpired() {
    Activity activity = getHostActivity();
    // FaqPresenterImpl calls this after both a successful and a failed load, so the shimmer is
    // cleared either way.
    hideShimmer(binding.recyclerView, binding.shimmerLayout, activity);
  }

  @Override
  public void showFaqs(List<GetHelpCenterFaqResponse.FaqsDTO> faqs) {
    // The adapter is set on the RecyclerView only after it holds the list, so getItemCount does
    // not read a null list here.
    adapter.setFaqs(faqs, getHostActivity());
    binding.recyclerView.setAdapter(adapter);
  }

  @Override
  public void showTitle(String title) {
    setTitle(title);
  }

  public void attachPresenter() {
    presenter.attachView(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedState) {
    binding = (ShimmerRecyclerBinding2) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_help_center_faq, parent, false);
    // Attached here, before onViewCreated, so the title and loading callbacks triggered by
    // presenter.start reach this view.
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
    // Sets the default title before presenter.start, so a toolbar_title argument applied by the
    // presenter replaces it.
    setupViews();
    Bundle arguments = getArguments();
    presenter.start(arguments);
  }

  @Override
  public void hideKeyboard() {
    Activity activity = getHostActivity();
    showShimmer(binding.recyclerView, binding.shimmerLayout, activity);
  }
}
