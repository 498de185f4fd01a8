/*
 * Renders the home page as a set of sections (to-do cards, trending, employment, certification,
 * trainings, study, interview and link) inside one scrolling layout, driven by a presenter through
 * the view callbacks. The presenter is attached when the view is inflated, asked to load the
 * screen from the fragment arguments once the view exists, and detached when the view is
 * destroyed, so binding access belongs between those points. Carousel sections share
 * setupCarousel, which wires a fresh adapter back to this fragment as listener, so item clicks
 * come back here and are forwarded to the presenter, opened as a URL or turned into a screen
 * change. Rating dialogs report each choice to the presenter as a two-key parameter map.
 */
package app.home2;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.response.customizedHomepage.GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO;
import com.zalvinix.app.response.customizedHomepage.GetHomePageResponse.TrendingDTO.TrendingDataDTO.BundleDataDTO;
import com.zalvinix.app.response.torviDex.TorviDexResponse;

import app.base.BaseFragment;
import app.databinding.AbstractCarouselBinding;
import app.databinding.HomeBindingBase;
import app.databinding.ItemHeaderBinding;
import app.databinding.SummaryCardBinding;
import app.homefeed.item.ListItem;
import app.homefeed.item.StudySectionItem;
import app.homepage2.CertificationsHolder;
import app.homepage2.EmploymentHolder;
import app.homepage2.OfflineCoursesHolder;
import app.homepage2.SpecializationHolder;
import app.homepage2.TrendingHolder;
import app.survey.GenericBottomSheet;
import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.ToastUtils;
import app.util2.WebUtils;
import app.util3.AppIntentUtils;
import app.util3.AppUtils;
import app.util3.ImageLoader;
import app.util3.ViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Acts as the presenter's view and as the click listener for each carousel holder type it
 * implements; the same instance is registered on every adapter by bindAdapterListeners.
 */
public class HomepageFragment extends HiltBaseFragment implements HomeView,
        TrendingHolder.TrendingListener,
        EmploymentHolder.JobActionListener,
        SpecializationHolder.SpecializationListener,
        CertificationsHolder.CertificationListener,
        OfflineCoursesHolder.CourseListener {

    /**
     * Public so HomepageInjector can assign it; it must be set before onCreateView, which attaches
     * it, and it is detached again in onDestroyView.
     */
    public HomePresenter homePresenter;
    /**
     * Replaced by setupCarousel on every carousel built, so after rendering it refers to the
     * adapter of the last carousel set up rather than to an injected one.
     */
    public HomeAdapter homeSectionAdapter;
    public ViewHelper viewHelper;
    /**
     * Reused for every info-button press; showFeedbackDialog overwrites its content before each
     * show.
     */
    public GenericBottomSheet genericBottomSheet;
    /**
     * Created in onCreateView; every view callback reads it, so they only work while the view
     * exists.
     */
    public HomeBindingBase binding;

    /**
     * Turns off back navigation through the activity singleton and sets the title from a string
     * resource; getContext must be non-null here.
     */
    private void setupToolbar() {
        MainActivity.getInstance().updateBackNavigation(false);
        setTitle(getContext().getResources().getString(R.string.title_homepage));
    }

    /**
     * Fills the certification logo container with one icon-and-label row per non-null item. A null
     * or empty list returns before removeAllViews, so rows from an earlier call stay on screen;
     * otherwise the container is cleared first, so repeated calls do not duplicate rows. Example:
     * three items with one null give two rows.
     */
    public final void renderCertifications(List<CertificationTrainingsDataDTO> items) {
        if (items == null || items.isEmpty()) return;
        ViewGroup container = binding.certificationContainer;
        container.removeAllViews();
        for (CertificationTrainingsDataDTO item : items) {
            if (item == null) continue;
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Inflated with attachToRoot false so the row gets the container's layout params but
            // is added explicitly below.
            View itemView = inflater.inflate(R.layout.item_icon_and_text, container, false);
            ImageView iconView = itemView.findViewById(R.id.iv_check_icon);
            TextView labelView = itemView.findViewById(R.id.tv_label);
            if (item.description != null) labelView.setText(item.description);
            // The icon is loaded only when a URL exists and the fragment still has a context;
            // otherwise nothing is loaded into the icon view.
            if (item.imageUrl != null && getContext() != null) {
                ImageLoader.loadImageWithShimmer(getContext(), iconView, Uri.parse(item.imageUrl), 0,
                        ContextCompat.getDrawable(getContext(), R.drawable.placeholder), null, null, null, false);
            }
            container.addView(itemView);
        }
    }

    /**
     * The three create*Binding helpers inflate a card layout with no parent, so the result is
     * detached and the caller must add its root or a child view to a section container; they need
     * a non-null context.
     */
    public final AbstractCarouselBinding createEmploymentBinding() {
        LayoutInflater lif = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return DataBindingUtil.inflate(lif,
                    R.layout.item_employment_container_homepage, null, false);
    }

    public final SummaryCardBinding createInterviewBinding() {
        LayoutInflater lif = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return DataBindingUtil.inflate(lif, R.layout.item_homepage_interview, null, false);
    }

    public final ItemHeaderBinding createTodoBinding() {
        LayoutInflater lif = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return DataBindingUtil.inflate(lif, R.layout.item_homepage_todo_list, null, false);
    }

    /**
     * Hands this fragment to the presenter as its view; called from onCreateView before the root
     * is returned.
     */
    public void attachPresenter() {
        homePresenter.attachView(this);
    }

    /**
     * Invoked by the Android runtime to inflate the UI of homepage
     *
     * @param inflater           an instance of LayoutInflater
     * @param container          an instance of ViewGroup
     * @param savedInstanceState an instance of Bundle
     * @return an inflated view as root layout of the page
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container, because onCreateView must return an
        // unattached root.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_homepage, container, false);
        // The presenter is attached here but only starts loading in onViewCreated, after the
        // toolbar is set.
        attachPresenter();
        return binding.getRoot();
    }

    /**
     * Called when the view hierarchy associated with the fragment is
     * being removed. Detaches the view from the presenter.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachPresenter in onCreateView, so each view lifetime gets one attach and
        // one detach.
        homePresenter.detachView();
    }

    /**
     * Invoked right after the view is created. Sets up the toolbar,
     * hands the arguments to the presenter and logs the page visit.
     *
     * @param view               an instance of View
     * @param savedInstanceState an instance of Bundle
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        // getArguments may be null when the fragment was created without arguments; the presenter
        // receives it as is.
        homePresenter.loadScreen(getArguments());
        AnalyticsHelper.openPage("homepage_visits", getHostActivity());
    }
    /**
     * Shows the to-do list section with the given text
     *
     * @param message an instance of String
     */
    @Override
    public void showErrorMessage(String message) {
        // Reuses the to-do heading as the message line and makes the section visible even if it
        // holds no cards.
        binding.todoListSection.setVisibility(View.VISIBLE);
        binding.todoListHeading.setText(message);
    }

    @Override
    public void hideKeyboard() {
        // The presenter calls this when the home page starts loading: the shimmer shows instead of
        // the scroll view. onSessionExpired, called when it has loaded or failed, shows it again.
        showShimmer(binding.scrollView, binding.shimmerView, getHostActivity());
    }

    /**
     * Scrolls to the section matching the given key
     *
     * @param title (String) key of the section
     */
    @Override
    public void showTitle(String title) {
        // Keys are matched ignoring case, e.g. "Trending" selects trendingSection; an unknown key
        // leaves view null and nothing scrolls. A null title throws.
        LinearLayout view = null;
        if (title.equalsIgnoreCase("todo_list")) {
            view = binding.todoListSection;
        } else if (title.equalsIgnoreCase("trending")) {
            view = binding.trendingSection;
        } else if (title.equalsIgnoreCase("employment")) {
            view = binding.employmentSection;
        } else if (title.equalsIgnoreCase("certification")) {
            view = binding.certificationSection;
        } else if (title.equalsIgnoreCase("specialization")) {
            view = binding.specializationSection;
        }
        if (view != null) {
            viewHelper.animateScrollToView(binding.scrollView, view);
        }
    }

    /**
     * Moves the certification and study sections to the end of sectionsContainer, in that order,
     * by removing and re-adding them. Example: children [A, cert, B, study] become [A, B, cert,
     * study]. Both must be direct children of sectionsContainer.
     */
    @Override
    public void hideProgress() {
        LinearLayout certificationsLL = binding.certificationSection;
        LinearLayout studyingLL = binding.studySection;
        // Removal must come first, because addView throws if the view still has a parent.
        binding.sectionsContainer.removeView(certificationsLL);
        binding.sectionsContainer.removeView(studyingLL);
        binding.sectionsContainer.addView(certificationsLL);
        binding.sectionsContainer.addView(studyingLL);
    }

    /**
     * Shows the certification carousel when there are items and hides the whole section otherwise;
     * items must not be null.
     */
    @Override
    public void showSectionItems(String heading, ArrayList<ListItem> items) {
        if (items.size() > 0) {
            binding.certificationSection.setVisibility(View.VISIBLE);
            binding.certificationHeading.setText(heading);
            setupCarousel(binding.certificationRecycler, items, binding.certificationIndicator);
        } else {
            binding.certificationSection.setVisibility(View.GONE);
        }
    }

    @Override
    public void openScreen(BaseFragment fragment, String tag,
                           boolean addToBackStack, Bundle data, boolean isAnimRequired) {
        showFragment(fragment, tag, addToBackStack, data, isAnimRequired);
    }

    @Override
    public void openDetailScreen(String tag, Bundle data) {
        applyJob(tag, false, data);
    }

    /**
     * Builds a horizontal carousel: a new adapter per call with this fragment on every listener
     * slot, then items are set and a full refresh is requested. The page indicator appears only
     * for two or more items; one item hides it, while three items attach it with an offset of 16
     * dp converted to pixels.
     */
    private void setupCarousel(RecyclerView recyclerView, ArrayList<ListItem> items,
                               ScrollingPagerIndicator scrollingPagerIndicator) {
        homeSectionAdapter = new HomeAdapter();
        bindAdapterListeners(homeSectionAdapter);
        recyclerView.setLayoutManager(
                new LinearLayoutManager(getHostActivity(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(homeSectionAdapter);
        if (items.size() > 1) {
            scrollingPagerIndicator.setVisibility(View.VISIBLE);
            scrollingPagerIndicator.attachToRecyclerView(recyclerView, AppUtils.dpToPx(16));
        } else {
            scrollingPagerIndicator.setVisibility(View.GONE);
        }
        homeSectionAdapter.setItems(items, true);
        homeSectionAdapter.notifyDataSetChanged();
    }


    /**
     * Registers this fragment on all five listener slots of the adapter, so clicks from the
     * adapter's holders come back to this fragment's listener methods.
     */
    public final void bindAdapterListeners(HomeAdapter adapter) {
        adapter.setSectionListener(this);
        adapter.setCertificationListener(this);
        adapter.setFeaturedListener(this);
        adapter.setJobListener(this);
        adapter.setInternshipListener(this);
    }

    /**
     * Collapses the to-do list to its first count cards: the show-more control appears and
     * ViewGroup children from index count on are hidden. Pressing the control expands the list
     * again and hides itself. Example: count 3 with five cards shows cards 0 to 2.
     */
    @Override
    public void setBadgeCount(int count) {
        binding.todoShowMore.setVisibility(View.VISIBLE);
        setChildrenVisibility(count, true);
        binding.todoShowMore.setOnClickListener(
                (v) -> dismissHintOverlay(count, v));
    }

    /**
     * Shows the cards hidden by setBadgeCount, begins an AutoTransition on the to-do container and
     * hides the show-more control; v1 is the clicked control.
     */
    public final void dismissHintOverlay(int count, View v1) {
        setChildrenVisibility(count, false);
        TransitionManager.beginDelayedTransition(
                binding.todoContainer, new AutoTransition());
        binding.todoShowMore.setVisibility(View.GONE);
    }

    /**
     * Loops from index count to the last child, so a count at or above the child count changes
     * nothing; only ViewGroup children are touched. isShowOverlay true hides them and false shows
     * them.
     */
    public final void setChildrenVisibility(int count, boolean isShowOverlay) {
        int startIndex = count;
        for (int i = startIndex; i < binding.todoContainer.getChildCount(); i++) {
            if (binding.todoContainer.getChildAt(i) instanceof ViewGroup) {
                binding.todoContainer.getChildAt(i).setVisibility(
                        (isShowOverlay) ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Follows the same pattern as showSectionItems, for the specialization section.
     */
    @Override
    public void showFeaturedList(String heading, ArrayList<ListItem> items) {
        if (items.size() > 0) {
            binding.specializationSection.setVisibility(View.VISIBLE);
            binding.specializationHeading.setText(heading);
            setupCarousel(binding.specializationRecycler, items, binding.specializationIndicator);
        } else {
            binding.specializationSection.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the other carousels, the heading row is hidden when the heading is empty while the
     * section still shows; heading must not be null.
     */
    @Override
    public void showRecommendations(String heading, ArrayList<ListItem> items) {
        if (items.size() > 0) {
            binding.trendingSection.setVisibility(View.VISIBLE);
            binding.trendingHeading.setVisibility(
                    !heading.isEmpty() ? View.VISIBLE : View.GONE);
            binding.trendingHeading.setText(heading);
            setupCarousel(binding.trendingRecycler, items, binding.trendingIndicator);
        } else {
            binding.trendingSection.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a rating dialog chosen by type, ignoring case: "1_new", "1", "2" or "3", each with
     * its own layout; any other type does nothing. The message fills txt_message, and the dialog
     * cannot be cancelled, so only its buttons dismiss it. It is shown only while the host
     * activity exists and is not finishing.
     */
    @Override
    public void showSnackbar(String message, String type) {
        // The "1_new" dialog is shown before its views are looked up, which still works because
        // setContentView has already created them.
        if (type.equalsIgnoreCase("1_new")) {
            Dialog dialog = new Dialog(getContext());
            dialog.setContentView(R.layout.dialog_custom_app_rating_modal);
            dialog.setCancelable(false);
            if (getHostActivity() != null && !getHostActivity().isFinishing()) {
                dialog.show();
            }
            TextView txt_message = dialog.findViewById(R.id.txt_message);
            txt_message.setText(message);
            Button btn_rate_us = dialog.findViewById(R.id.btn_rate_us);
            Button btn_no = dialog.findViewById(R.id.btn_share_feedback);
            ImageView close_button = dialog.findViewById(R.id.img_close_button);

            // Each button reports the dialog's modal_name and a response value to the presenter
            // and then dismisses; this one also opens the store listing.
            btn_rate_us.setOnClickListener((view) -> onRatingOneRateUs(dialog, view));

            // Feedback also uses the "1_new" modal_name and additionally starts the feedback email
            // from the activity.
            btn_no.setOnClickListener((view) -> onRatingOneShareFeedback(dialog, view));

            // The close icon counts as a "no" response.
            close_button.setOnClickListener(view -> onRatingOneClose(dialog, view));


        } else if (type.equalsIgnoreCase("1")) {
            Dialog dialog = new Dialog(getContext());
            dialog.setContentView(R.layout.dialog_custom_rating_modal_1);
            dialog.setCancelable(false);
            TextView txt_message = dialog.findViewById(R.id.txt_message);
            txt_message.setText(message);
            Button btn_yes = dialog.findViewById(R.id.btn_yes);
            Button btn_no = dialog.findViewById(R.id.btn_no);

            btn_yes.setOnClickListener((view) -> onRatingOneYes(dialog, view));

            btn_no.setOnClickListener((view) -> onRatingOneNo(dialog, view));

            if (getHostActivity() != null && !getHostActivity().isFinishing()) {
                dialog.show();
            }
        } else if (type.equalsIgnoreCase("2")) {
            Dialog dialog = new Dialog(getContext());
            dialog.setContentView(R.layout.dialog_custom_rating_modal_2);
            dialog.setCancelable(false);
            TextView txt_message = dialog.findViewById(R.id.txt_message);
            txt_message.setText(message);
            Button btn_yes = dialog.findViewById(R.id.btn_yes);
            Button btn_no = dialog.findViewById(R.id.btn_no);
            TextView already_done = dialog.findViewById(R.id.txt_already_done);

            btn_yes.setOnClickListener(view -> onRatingTwoYes(dialog, view));

            btn_no.setOnClickListener(view -> onRatingTwoNotNow(dialog, view));

            // The "2" dialog has a third choice, reported as already_rated.
            already_done.setOnClickListener(view -> onRatingTwoAlreadyRated(dialog, view));
            if (getHostActivity() != null && !getHostActivity().isFinishing()) {
                dialog.show();
            }

        } else if (type.equalsIgnoreCase("3")) {
            Dialog dialog = new Dialog(getContext());
            dialog.setContentView(R.layout.dialog_custom_rating_modal_3);
            dialog.setCancelable(false);
            TextView txt_message = dialog.findViewById(R.id.txt_message);
            txt_message.setText(message);
            Button btn_yes = dialog.findViewById(R.id.btn_yes);
            Button btn_no = dialog.findViewById(R.id.btn_no);

            btn_yes.setOnClickListener(view -> onRatingThreeYes(dialog, view));

            btn_no.setOnClickListener(view -> onRatingThreeNo(dialog, view));
            if (getHostActivity() != null && !getHostActivity().isFinishing()) {
                dialog.show();
            }
        }

    }

    /**
     * Each rating handler builds a fresh map whose modal_name matches its dialog type and whose
     * response names the choice, e.g. {modal_name=2, response=not_now}, passes it to fetchHomeData
     * and then dismisses the dialog; view is the pressed button.
     */
    private void onRatingTwoNotNow(Dialog dialog, View view) {
        Map<String, String> params = new HashMap<>();
        params.put("modal_name", "2");
        params.put("response", "not_now");
        homePresenter.fetchHomeData(params);
        dialog.dismiss();
    }

    private void onRatingTwoAlreadyRated(Dialog dialog, View view) {
        Map<String, String> params = new HashMap<>();
        params.put("modal_name", "2");
        params.put("response", "already_rated");
        homePresenter.fetchHomeData(params);
        dialog.dismiss();
    }

    private void onRatingTwoYes(Dialog dialog, View view) {
        Map<String, String> params = new HashMap<>();
        params.put("modal_name", "2");
        params.put("response", "yes");
        homePresenter.fetchHomeData(params);
        dialog.dismiss();
    }

    /**
     * Reports first, then opens the store page, then dismisses.
     */
    private void onRatingOneRateUs(Dialog dialog, View view) {
        Map<String, String> params = new HashMap<>();
        params.put("modal_name", "1_new");
        params.put("response", "rate_us");
        homePresenter.fetchHomeData(params);
        AppIntentUtils.openPlayStore(getContext());
        dialog.dismiss();
    }

    private void onRatingOneClose(Dialog dialog, View view) {
        Map<String, String> params = new HashMap<>();
        params.put("modal_name", "1_new");
        params.put("response", "no");
        homePresenter.fetchHomeData(params);
        dialog.dismiss();
    }

    private void onRatingOneNo(Dialog dialog, View view) {
        Map<String, String> params = new HashMap<>();
        params.put("modal_name", "1");
        params.put("response", "no");
        homePresenter.fetchHomeData(params);
        dialog.dismiss();
    }

    /**
     * Reports first, then sends the feedback email through the activity singleton.
     */
    private void onRatingOneShareFeedback(Dialog dialog, View view) {
        Map<String, String> params = new HashMap<>();
        params.put("modal_name", "1_new");
        params.put("response", "share_feedback");
        homePresenter.fetchHomeData(params);
        MainActivity.getInstance().sendFeedbackEmail();
        dialog.dismiss();
    }

    private void onRatingOneYes(Dialog dialog, View view) {
        Map<String, String> params = new HashMap<>();
        params.put("modal_name", "1");
        params.put("response", "yes");
        homePresenter.fetchHomeData(params);
        dialog.dismiss();
    }

    /**
     * Public, unlike the other rating handlers, but built the same way for modal_name "3".
     */
    public final void onRatingThreeNo(Dialog dialog, View view) {
        Map<String, String> params = new HashMap<>();
        params.put("modal_name", "3");
        params.put("response", "no");
        homePresenter.fetchHomeData(params);
        dialog.dismiss();
    }
    public final void onRatingThreeYes(Dialog dialog, View view) {
        Map<String, String> params = new HashMap<>();
        params.put("modal_name", "3");
        params.put("response", "yes");
        homePresenter.fetchHomeData(params);
        dialog.dismiss();
    }

    /**
     * Null or empty messages are dropped instead of showing a blank toast.
     */
    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message))
            ToastUtils.showToast(getContext(), message, Toast.LENGTH_SHORT);
    }

    /**
     * The URL first goes through addAlpParameter with this context, then opens in a custom tab or
     * browser.
     */
    @Override
    public void onUrlSelected(String url) {
        AppIntentUtils.openUrlInCustomTabOrBrowser(AppIntentUtils.addAlpParameter(getContext(), url), getContext());
    }

    /**
     * Trending clicks are forwarded unchanged to the presenter.
     */
    @Override
    public void onTrendingSelected(String key, BundleDataDTO data) {
        homePresenter.handleTrendingClick(key, data);
    }

    /**
     * A null section leaves the study area as it is. Otherwise each subsection is wrapped in a
     * StudySectionItem, in order, and shown in a vertical list with its own adapter; subSections
     * must not be null. The items are set before the adapter is attached, so no explicit refresh
     * is needed.
     */
    @Override
    public void showStudySection(TorviDexResponse.StudySectionDTO studySection) {
        if (studySection != null) {
            LinearLayoutManager manager = new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false);
            binding.studySection.setVisibility(View.VISIBLE);
            binding.studyRecycler.setLayoutManager(manager);
            HomeAdapter mAdapter = new HomeAdapter();
            ArrayList<ListItem> items = new ArrayList<>();
            for (TorviDexResponse.StudySectionDTO.SubSectionsDTO item : studySection.subSections) {
                StudySectionItem studySectionItem = new StudySectionItem();
                studySectionItem.subSectionData = item;
                items.add(studySectionItem);
            }
            mAdapter.setItems(items, true);
            binding.studyRecycler.setAdapter(mAdapter);
            binding.studyHeading.setText(studySection.heading);
        }
    }

    /**
     * Each call with items inflates a new employment card and appends its carousel container to
     * employmentSection, so repeated calls stack cards. With no items, the section is hidden only
     * while it has no children, so cards added earlier stay visible. cta and description must not
     * be null.
     */
    @Override
    public void showJobsSection(String heading, String description, String cta, String url, ArrayList<ListItem> items) {
        if (items.size() > 0) {
            binding.employmentSection.setVisibility(View.VISIBLE);
            AbstractCarouselBinding employmentBinding =
                    createEmploymentBinding();
            employmentBinding.carouselContainer.setVisibility(View.VISIBLE);
            employmentBinding.headingText.setText(heading);
            // The cta becomes a link only when it is non-empty and found in the description, e.g.
            // description "Browse all jobs" with cta "all jobs"; its click navigates to url.
            // Otherwise plain text is shown, and hidden when empty.
            if (!cta.isEmpty() && description.contains(cta)) {
                viewHelper.setLinkSpan(employmentBinding.descriptionText, description, cta,
                        ContextCompat.getColor(getContext(), R.color.b_600),
                        new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                navigateTo(url, true);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                // Keeps the colour passed to setLinkSpan but drops the default
                                // underline.
                                ds.setUnderlineText(false);
                            }
                        }, false);
            } else {
                employmentBinding.descriptionText.setVisibility(
                        !description.isEmpty() ? View.VISIBLE : View.GONE);
                employmentBinding.descriptionText.setText(description);
            }
            setupCarousel(employmentBinding.carouselRecycler, items, employmentBinding.carouselIndicator);
            binding.employmentSection.addView(employmentBinding.carouselContainer);
        } else {
            if (binding.employmentSection.getChildCount() == 0) {
                binding.employmentSection.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null heading or description keeps the previous text. The logo rows are rebuilt before the
     * section is made visible and the carousel is set up; with no items the section is hidden and
     * logoList is ignored.
     */
    @Override
    public void showCertificationTrainings(String heading, String description, List<CertificationTrainingsDataDTO> logoList, ArrayList<ListItem> items) {
        if (items.size() > 0) {
            if (heading != null) {
                binding.trainingsHeading.setText(heading);
            }
            if (description != null) {
                binding.trainingsDescription.setText(description);
            }
            renderCertifications(logoList);
            binding.trainingsSection.setVisibility(View.VISIBLE);
            setupCarousel(binding.trainingsRecycler, items, binding.trainingsIndicator);
        } else {
            binding.trainingsSection.setVisibility(View.GONE);
        }
    }

    /**
     * Appends one summary card to interviewContainer per call, and existing cards stay. An empty
     * bottom header, sub-header or header hides that line, while the caption and top sub-header
     * are set without changing their visibility; none may be null. Tapping the card opens the chat
     * screen for trainingId.
     */
    @Override
    public void showCourseSummary(String titleCaption, String topSubHeader, String bottomHeader, String subHeader, String header, int trainingId) {
        SummaryCardBinding interviewBinding = createInterviewBinding();
        interviewBinding.captionText.setText(titleCaption);
        interviewBinding.topSubHeaderText.setText(topSubHeader);
        interviewBinding.bottomHeaderText.setVisibility(bottomHeader.isEmpty() ? View.GONE : View.VISIBLE);
        interviewBinding.bottomHeaderText.setText(bottomHeader);
        interviewBinding.subHeaderText.setVisibility(subHeader.isEmpty() ? View.GONE : View.VISIBLE);
        interviewBinding.subHeaderText.setText(subHeader);
        interviewBinding.headerText.setVisibility(header.isEmpty() ? View.GONE : View.VISIBLE);
        interviewBinding.headerText.setText(header);
        interviewBinding.cardAction.setOnClickListener(
                (v) -> openChatScreen(trainingId, topSubHeader, v));
        binding.interviewContainer.addView(interviewBinding.getRoot());
    }

    /**
     * Opens the chat messages screen through applyJob, with the training id as
     * chat_conversation_id and the top sub-header as partner_name.
     */
    public final void openChatScreen(int trainingId, String topSubHeader, View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("chat_conversation_id", trainingId);
        bundle.putString("partner_name", topSubHeader);
        applyJob(getContext().getResources().getString(R.string.nav_item_chat_messages_tag),
                true, bundle);
    }

    @Override
    public void showInternshipCard(String header, String subHeader, String topSubHeader, String subtitle, int templateId, String url, Map<String, Object> templateData, String ctaText, boolean isExternal , String icon) {
        ItemHeaderBinding todoListBinding = createTodoBinding();
        if (icon != null && getContext() != null) {
            // The icon is loaded only when both a path and a context exist; the path is appended
            // to a fixed base, e.g. "/img/a.png" is loaded from the base followed by that path.
            icon = "https://app.example" + icon;
            ImageLoader.loadImageWithShimmer(getContext(), todoListBinding.iconImage, Uri.parse(icon), 0,
                    ContextCompat.getDrawable(getContext(), R.drawable.placeholder), null, null, null, false);
        }
        todoListBinding.titleText.setVisibility(topSubHeader.isEmpty() ? View.GONE : View.VISIBLE);
        todoListBinding.titleText.setText(topSubHeader);
        todoListBinding.subHeaderText.setVisibility(subHeader.isEmpty() ? View.GONE : View.VISIBLE);
        todoListBinding.subHeaderText.setText(subHeader);
        todoListBinding.subtitleText.setVisibility(subtitle.isEmpty() ? View.GONE : View.VISIBLE);
        todoListBinding.subtitleText.setText(subtitle);
        todoListBinding.cardAction.setOnClickListener(
                (v) -> handleActionLink(isExternal, url, ctaText, templateData, v));
        binding.todoContainer.addView(todoListBinding.getRoot());
    }

    /**
     * External links open url in a custom tab or browser. Internal ones need a non-empty
     * screenTag: with a non-empty data map it is converted by WebUtils.toBundle and opened through
     * applyJob, otherwise navigateTo opens the tag; an empty tag does nothing.
     */
    public final void handleActionLink(boolean isExternal, String url, String screenTag, Map data, View view) {
        if (isExternal) {
            AppIntentUtils.openUrlInCustomTabOrBrowser(
                    AppIntentUtils.addAlpParameter(getContext(), url), getContext());
        } else {
            if (!TextUtils.isEmpty(screenTag)) {
                if (data != null && !data.isEmpty()) {
                    Bundle bundle = WebUtils.toBundle(data);
                    applyJob(screenTag, true, bundle);
                } else {
                    navigateTo(screenTag, true);
                }
            }
        }
    }

    /**
     * Shows a heading and a description whose call-to-action part, when
     * present in the description, links to the given target.
     *
     * @param subhead  heading to be displayed
     * @param text     description to be displayed
     * @param ctaText  part of the description that becomes the link
     * @param cta_link target opened when the link is clicked
     */
    @Override
    public void openExternalLink(String subhead, String text, String ctaText, String cta_link) {
        binding.linkSectionHeading.setText(subhead);
        // In the link branch the description's visibility is left as it was; in the plain branch
        // an empty text hides it. ctaText and text must not be null.
        if (!ctaText.isEmpty() && text.contains(ctaText)) {
            viewHelper.setLinkSpan(binding.linkSectionDescription, text, ctaText,
                    ContextCompat.getColor(getContext(), R.color.b_600),
                    new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            navigateTo(cta_link, true);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                        }
                    }, false);
        } else {
            binding.linkSectionDescription.setVisibility(
                    !text.isEmpty() ?
                            View.VISIBLE : View.GONE);
            binding.linkSectionDescription.setText(text);
        }
    }

    /**
     * Invoked upon selecting an internship or a job. Opens the matching
     * detail screen, or the web url when one is given.
     *
     * @param employmentType  type of the selected item
     * @param url             url passed to the detail screen
     * @param webUrl          url opened instead when not empty
     * @param referral_source referral source passed to the detail screen
     */
    @Override
    public void onJobSelected(String employmentType, String url
            , String webUrl, String referral_source) {
        // A non-empty webUrl takes precedence and is opened through navigateTo. Otherwise the
        // detail tag is chosen by an exact, case-sensitive match of employmentType against the job
        // and internship constants; any other type leaves the tag empty and nothing opens. webUrl
        // must not be null.
        if (webUrl.isEmpty()) {
            String employmentTag = "";
            if (employmentType.equals(AppConstants.jobEmploymentType))
                employmentTag = getContext().getResources().getString(R.string.nav_item_job_detail_tag);
            else if (employmentType.equals(AppConstants.internshipEmploymentType))
                employmentTag = getContext().getResources().getString(R.string.nav_item_internship_detail_tag);
            if (!employmentTag.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("referralSource", referral_source);
                applyJob(employmentTag, true, bundle);
            }
        } else {
            navigateTo(webUrl, true);
        }
    }

    /**
     * Uses the host activity as context, while onSpecializationSelected uses getContext; both add
     * the parameter and then open the result.
     */
    @Override
    public void onCourseSelected(String path) {
        AppIntentUtils.openUrlInCustomTabOrBrowser(
                AppIntentUtils.addAlpParameter(
                        getHostActivity(), path), getHostActivity());
    }

    @Override
    public void onSpecializationSelected(String path) {
        AppIntentUtils.openUrlInCustomTabOrBrowser(
                AppIntentUtils.addAlpParameter(getContext(), path), getContext());
    }

    /**
     * Only swaps the shimmer back to the scroll view, reversing what hideKeyboard did.
     */
    @Override
    public void onSessionExpired() {
        hideShimmer(binding.scrollView, binding.shimmerView, getHostActivity());
    }

    /**
     * Opens the bottom sheet with the given texts when a host activity is present
     *
     * @param data   first text of the sheet
     * @param module second text of the sheet
     * @param view   the clicked view
     */
    public final void showFeedbackDialog(String data, String module, View view) {
        // Without a host activity nothing happens, since there is no fragment manager to show on.
        // The first two texts come from the caller and the other five are empty strings; the sheet
        // is shown under its own current tag.
        if (getHostActivity() != null) {
            genericBottomSheet.setContent(data, module, "", "", "", "", "");
            genericBottomSheet.show(getHostActivity().
                    getSupportFragmentManager(), genericBottomSheet.getTag());
        }
    }

    /**
     * Shows the section with a heading, an icon and a button that opens the bottom sheet
     *
     * @param heading heading to be displayed
     * @param iconUrl path of the icon
     * @param data    text shown in the bottom sheet
     */
    @Override
    public void openInternshipList(String heading, String iconUrl, String data) {
        // Shows the interview area and its container. The info button passes the heading as the
        // sheet's first text and data as its second; the icon path gets the same base prefix as
        // the to-do card icons and loads only when a path and context exist.
        binding.interviewSection.setVisibility(View.VISIBLE);
        binding.interviewContainer.setVisibility(View.VISIBLE);
        binding.interviewHeading.setText(heading);
        binding.interviewInfoButton.setOnClickListener((v) -> showFeedbackDialog(heading
                , data, v));
        if (iconUrl != null && getContext() != null) {
            iconUrl = "https://app.example" + iconUrl;
            ImageLoader.loadImageWithShimmer(getContext(), binding.interviewIcon, Uri.parse(iconUrl), 0,
                    ContextCompat.getDrawable(getContext(), R.drawable.placeholder), null, null, null, false);
        }
    }
}
