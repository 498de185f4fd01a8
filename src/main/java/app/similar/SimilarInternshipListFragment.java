package app.similar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.base.BaseFragment;
import app.databinding.InternshipListBinding;
import app.internships.InternshipAdapter;
import app.listing.InternshipViewHolder;
import app.listing.WebViewHolder;
import app.model.Internship;
import app.util2.ToastUtils;

import java.util.ArrayList;

/**
 * Fragment displaying a list of similar internships.
 * <p>
 * Displays the list of internships and handles user interactions.
 * <p>
 */
public class SimilarInternshipListFragment extends HiltBaseFragment implements SimilarView, InternshipViewHolder.InternshipNavigator, WebViewHolder.HostProvider {
  /**
   * Shows similar internships; the presenter decides the header, the list and the shimmer state.
   */
  public InternshipListBinding binding;
  public InternshipAdapter adapter;
  /**
   * Starts true and is cleared in onDestroyView. A header shown after the view is recreated on the
   * same instance therefore hides the success message container.
   */
  public boolean visibilityEnabled = true;
  public SimilarPresenter presenter;

  /**
   * @param savedInstanceState Saved state bundle from a previous instance.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }


  /**
   * Inflates the layout, binds views, and attaches the presenter.
   *
   * @param inflater           LayoutInflater
   * @param container          The parent view.
   * @param savedInstanceState Saved state bundle.
   * @return The root view of the fragment.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = (InternshipListBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_similar_internship_list, container, false);
    // The presenter is attached before the view exists, so loadArguments in onViewCreated can call
    // back into it.
    attachPresenter();
    return binding.getRoot();
  }

  /**
   * Attaches the presenter to this view.
   */
  public void attachPresenter() {
    presenter.attachView(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    presenter.loadArguments(getArguments());
  }

  @Override
  public void hideKeyboard() {
    // This override shows the loading shimmer in place of the content.
    showShimmer(binding.contentLayout, binding.shimmerLayout, getActivity());
  }

  @Override
  public void showMessage(String message) {
    ToastUtils.showToast(getContext(), message, Toast.LENGTH_LONG);
  }

  @Override
  public void onSessionExpired() {
    // This override hides the loading shimmer and shows the content.
    hideShimmer(binding.contentLayout, binding.shimmerLayout, getActivity());
  }


  @Override
  public void showHeader(String header, String subTitle, String internshipTabType) {
    MainActivity activity = MainActivity.getActivity();
    // Back navigation is turned off while this list is on screen.
    activity.updateBackNavigation(false);
    setTitle(header);
    binding.successMessageContainer.setVisibility(visibilityEnabled ? View.VISIBLE : View.GONE);
    // The back-to-search text asks the presenter to retry.
    binding.backToSearchText.setOnClickListener(this::onRetryClicked);
  }


  /**
   * Handles click action when the user taps the retry button (back to search).
   *
   * @param view The clicked view.
   */
  public final void onRetryClicked(View view) {
    presenter.retry();
  }


  @Override
  public void openDetailsScreen(String internshipId, boolean fromRecommended, Bundle args) {
    presenter.openInternship(internshipId, fromRecommended, args);
  }

  @Override
  public void openScreen(String link, boolean isEPostCodeApplicable, Bundle args) {
    // Passed straight to applyJob with its arguments unchanged.
    applyJob(link, isEPostCodeApplicable, args);
  }

  @Override
  public void openCompanyProfile(String idsBundle) {
    // The ids bundle is passed to the presenter's selectTitle.
    presenter.selectTitle(idsBundle);
  }

  @Override
  public void showInternships(ArrayList<Internship> data, String internshipTabType) {
    // This fragment is passed both as the navigator and as the host provider.
    adapter.setData(data, internshipTabType, this, this);
    // Each call sets a new layout manager on the list.
    binding.internshipList.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.internshipList.setAdapter(adapter);
    binding.internshipList.setVisibility(View.VISIBLE);
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Detached after super, so the presenter stops calling into this view once the view is gone.
    presenter.detachView();
    visibilityEnabled = false;
  }

  @Override
  public BaseFragment getHostFragment() {
    return this;
  }
}
