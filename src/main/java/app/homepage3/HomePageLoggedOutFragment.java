/*
 * Builds the logged-out home screen from sections that the attached HomeView pushes in through the
 * HomePresenter callbacks, and turns item taps into navigation or further HomeView requests.
 * onCreateView inflates the binding and attaches the fragment to homeView; onViewCreated then
 * shows a shimmer placeholder and asks homeView for data. Each list section gets its own
 * horizontal HomeAdapter wired to this fragment's listeners, while the recommendations banner is
 * moved by a Timer that onResume starts, onPause stops and a user drag pauses. Category cards are
 * appended one per addCombinedSection call and later filled in place by bindCategorySection.
 */
package app.homepage3;

import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HomeDashboardBinding;
import app.databinding.ShimmerPagerBinding;
import app.databinding.TextBinding;
import app.home2.HomeAdapter;
import app.homefeed.item.ListItem;
import app.homepage2.CertificationsHolder;
import app.homepage2.EmploymentHolder;
import app.homepage2.PopularCategoryHolder;
import app.homepage2.SpecializationHolder;
import app.homepage2.TrendingHolder;
import app.util2.AppConstants;
import app.util2.ToastUtils;
import app.util2.WebUtils;
import app.util3.AppIntentUtils;
import app.util3.AppUtils;
import app.util3.ImageLoader;
import app.util3.UiHelper;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.response.customizedHomepage.GetHomePageResponse;
import com.zalvinix.app.response.torviDex.TorviDexResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import androidx.databinding.DataBindingUtil;

public class HomePageLoggedOutFragment extends BaseInjectFragment implements HomePresenter, TrendingHolder.TrendingListener, EmploymentHolder.JobActionListener, SpecializationHolder.SpecializationListener, CertificationsHolder.CertificationListener, PopularCategoryHolder.CategoryListener {
    /**
     * Set in onCreateView; every section method reads views through it, so none of them may run
     * before inflation.
     */
    public HomeDashboardBinding binding;

    /**
     * Must be assigned before onCreateView, which calls attachView on it;
     * HomeFragmentInjector.setHomeView is the shown setter.
     */
    public HomeView homeView;

    /**
     * Replaced on every setupSectionRecycler call, so it refers only to the adapter of the most
     * recently built section; earlier recyclers keep their own adapters.
     */
    public HomeAdapter sectionAdapter;
    /**
     * Adapter of the auto-scrolling banner; the idle-scroll handler reads its item count and
     * appends to it.
     */
    public HomeAdapter bannerAdapter;

    /**
     * The timer and task are created together in startAutoScroll and cleared together in
     * stopAutoScroll; both null means auto-scroll is off.
     */
    public Timer autoScrollTimer;
    public TimerTask autoScrollTask;
    /**
     * First visible banner position: reset to 0 for each new view and updated when scrolling goes
     * idle or auto-scroll stops.
     */
    public int scrollPosition;
    /**
     * Kept so the scroll listener and stopAutoScroll can read positions; null until
     * setupInternshipsRecycler runs.
     */
    public LinearLayoutManager bannerLayoutManager;
    /**
     * Copy of the recommendation items; the banner shows it and appends it again to extend the
     * list.
     */
    public ArrayList<ListItem> internshipItems;

    public UiHelper spanHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment manager adds the
        // returned root itself.
        binding = (HomeDashboardBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home_page_logged_out, container, false);
        // Attaching here, before onViewCreated calls loadHomePageData, gives homeView a target for
        // its callbacks.
        injectPresenter();
        return binding.getRoot();
    }

    public void injectPresenter() {
        homeView.attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onSessionExpired shows the logo, hides the name block and ends the shimmer; the lines
        // after it then override the toolbar, leaving the name and subheading visible and the logo
        // gone.
        onSessionExpired();
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        ImageView appLogo = toolbar.findViewById(R.id.img_zalvinix_logo);
        RelativeLayout nameSubHeadingRLL = toolbar.findViewById(R.id.rlyt_toolbar_name_sub_heading);
        nameSubHeadingRLL.setVisibility(View.VISIBLE);
        appLogo.setVisibility(View.GONE);

        // Ends the link made in onCreateView, so a later view attaches again through
        // injectPresenter.
        homeView.detachView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the banner timer so it stops posting scroll steps while the fragment is paused.
        stopAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        // startAutoScroll does nothing if a timer is already running, so repeated resumes never
        // stack timers.
        startAutoScroll();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new view starts the banner position from the first item.
        scrollPosition = 0;
        setupToolbar();
        // Content stays hidden behind the shimmer shown by setupToolbar until onSessionExpired
        // hands the same views to hideShimmer.
        homeView.loadHomePageData();
        setupClickListeners();
    }

    @Override
    public void hideKeyboard() {
        // Passes the scroll container and shimmer layout to showShimmer, the counterpart of the
        // hideShimmer call in onSessionExpired.
        showShimmer(binding.scrollContainer, binding.shimmerLayout, getActivity());
    }

    private void setupToolbar() {
        // Content is hidden and the shimmer shown while data loads.
        binding.scrollContainer.setVisibility(View.GONE);
        binding.shimmerLayout.setVisibility(View.VISIBLE);
        setTitle(getString(R.string.title_home));
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        ImageView appLogo = toolbar.findViewById(R.id.img_zalvinix_logo);
        RelativeLayout nameSubHeadingRLL = toolbar.findViewById(R.id.rlyt_toolbar_name_sub_heading);
        // Shows the logo in place of the name and subheading block; onDestroyView switches them
        // back.
        nameSubHeadingRLL.setVisibility(View.GONE);
        appLogo.setVisibility(View.VISIBLE);
        MainActivity.getActivity().updateBackNavigation(false);
    }

    private void setupClickListeners() {
        // MainActivity itself is the click listener for these two layouts, so their handling lives
        // there.
        binding.contentLayout.setOnClickListener(MainActivity.getActivity());
        binding.achievementsLayout.setOnClickListener(MainActivity.getActivity());
        // socialLayout and headerLayout both open the register screen with the same drawer source
        // bundle.
        binding.socialLayout.setOnClickListener(this::onRegisterButtonClicked);
        binding.headerLayout.setOnClickListener(this::onSignupLinkClicked);

        // The same sentence and link text are applied to both detailTextC and detailTextD, each
        // with its own span that navigates to the terms screen.
        String signUpString = "By continuing, you agree to our T&C.";
        spanHelper.applyUnderlinedLink(
                binding.detailTextC,
                signUpString,
                "T&C.",
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        navigateTo(getContext().getResources().getString(R.string.nav_item_terms_and_conditions_tag), true);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // super sets the link colour and turns the underline on; clearing it
                        // afterwards keeps the colour but drops the line.
                        ds.setUnderlineText(false);
                    }
                }, true, getActivity().getResources().getColor(R.color.white)
        );
        spanHelper.applyUnderlinedLink(
                binding.detailTextD,
                signUpString,
                "T&C.",
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        navigateTo(getContext().getResources().getString(R.string.nav_item_terms_and_conditions_tag), true);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                }, true, getActivity().getResources().getColor(R.color.white)
        );
    }

    /**
     * Builds one horizontal section list; items is read for its size, so it must be non-null, and
     * a null pagerIndicator skips all indicator handling.
     */
    private void setupSectionRecycler(RecyclerView recyclerView, ArrayList<ListItem> items, ScrollingPagerIndicator pagerIndicator) {
        // A new adapter per call keeps sections independent; the field now points at this adapter,
        // which is why the callbacks are wired right after.
        sectionAdapter = new HomeAdapter();
        setupAdapterCallbacks();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(sectionAdapter);

        // Show/hide pager indicator based on item count
        if (pagerIndicator != null) {
            // One item hides the indicator; two or more show it, attached with 16 dp converted to
            // pixels by AppUtils.dpToPx.
            if (items.size() > 1) {
                pagerIndicator.setVisibility(View.VISIBLE);
                pagerIndicator.attachToRecyclerView(recyclerView, AppUtils.dpToPx(16));
            } else {
                pagerIndicator.setVisibility(View.GONE);
            }
        }

        sectionAdapter.setItems(items, true);
        sectionAdapter.notifyItemRangeChanged(0, items.size());
    }


    /**
     * Registers this fragment for all five item callback kinds on the current sectionAdapter, so
     * taps in any section reach the listener methods of this class.
     */
    private void setupAdapterCallbacks() {
        sectionAdapter.setSectionListener(this);
        sectionAdapter.setCertificationListener(this);
        sectionAdapter.setFeaturedListener(this);
        sectionAdapter.setJobListener(this);
        sectionAdapter.setStudyListener(this);
    }

    @Override
    public void showSpecializationSection(String title, List<String> subheadingItems, ArrayList<ListItem> items) {
        // An empty list hides the whole section; a non-empty one shows it with its title,
        // subheading rows and list.
        if (items.size() > 0) {
            binding.internshipLayout.setVisibility(View.VISIBLE);
            binding.detailTextE.setText(title);

            if (subheadingItems != null) {
                // One row per subheading is appended to workSampleLayout; nothing removes earlier
                // rows, so each call adds to what is already there.
                for (int i = 0; i < subheadingItems.size(); i++) {
                    TextBinding subheadingBinding = inflateSubheadingItem();
                    subheadingBinding.text.setText(subheadingItems.get(i));
                    binding.workSampleLayout.addView(subheadingBinding.getRoot());
                }
            }
            setupSectionRecycler(binding.recyclerViewProjects, items, binding.dotsIndicatorTop);
        } else {
            binding.internshipLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSpecializationSelected(String specTileCTA) {
        // Opens the tile's link through AppIntentUtils with the wrapped context.
        AppIntentUtils.openUrlInCustomTabOrBrowser(specTileCTA, getContext());
    }

    @Override
    public void showMessage(String message) {
        // Skipped when detached, where getContext returns null, and for null or empty text.
        if (getContext() != null && !TextUtils.isEmpty(message)) {
            ToastUtils.showToast(getContext(), message, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onSessionExpired() {
        // Shows the logo, hides the name block and ends the loading placeholder; onDestroyView
        // also runs this before resetting the toolbar.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        ImageView appLogo = toolbar.findViewById(R.id.img_zalvinix_logo);
        RelativeLayout nameSubHeadingRLL = toolbar.findViewById(R.id.rlyt_toolbar_name_sub_heading);
        nameSubHeadingRLL.setVisibility(View.GONE);
        appLogo.setVisibility(View.VISIBLE);

        hideShimmer(binding.scrollContainer, binding.shimmerLayout, getActivity());
    }

    @Override
    public void showRecommendations(ArrayList<ListItem> items) {
        // Null or empty input hides recyclerViewJobs and leaves the banner as it was.
        if (items != null && !items.isEmpty()) {
            binding.recyclerViewJobs.setVisibility(View.VISIBLE);
            // A fresh list, independent of the one the caller passed, that the banner and its
            // later appends use.
            internshipItems = new ArrayList<>();
            internshipItems.addAll(items);
            setupInternshipsRecycler(binding.recyclerViewCourses);
        } else {
            binding.recyclerViewJobs.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the banner: a new adapter and layout manager kept in fields, the copied items, a 5 px
     * initial smooth scroll, and a listener that pauses auto-scroll during drags and resumes it
     * when idle.
     */
    public final void setupInternshipsRecycler(RecyclerView recyclerView) {
        bannerAdapter = new HomeAdapter();

        bannerLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(bannerLayoutManager);
        recyclerView.setAdapter(bannerAdapter);

        bannerAdapter.setItems(internshipItems, true);
        bannerAdapter.notifyItemRangeChanged(0, internshipItems.size());
        recyclerView.smoothScrollBy(5, 0);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A touch stops auto-scroll; idle restarts it; settling is ignored.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        stopAutoScroll();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Example: with 6 items the count is 6, so reaching first visible position
                        // 4 (above 6 / 2 = 3) appends the 6 again for 12; the next append then
                        // needs a position above 6.
                        scrollPosition = bannerLayoutManager.findFirstVisibleItemPosition();
                        // Appends the items again once the user has scrolled past half of the list
                        if (internshipItems != null && scrollPosition > bannerAdapter.getItemCount() / 2) {
                            bannerAdapter.addItems(internshipItems, true);
                        }
                        // Restarts after any scroll that comes to rest, including the end of a
                        // drag.
                        startAutoScroll();
                        break;
                }
            }
        });
    }

    @Override
    public void onCategorySelected(String category, String categoryUrl, int index, int totalItems) {
        // index must be a child position of certificationsLayout, which addCombinedSection fills
        // in call order; getChildAt returns null for any other value.
        View containerView = binding.certificationsLayout.getChildAt(index);

        LinearLayout linearLayout = containerView.findViewById(R.id.llyt_rv_containers);
        ShimmerFrameLayout shimmerLayout = containerView.findViewById(R.id.shimmer_lyt);

        linearLayout.setVisibility(View.GONE);
        // Stays in this loading state until bindCategorySection, or a failed load, swaps it back
        // for this container.
        shimmerLayout.setVisibility(View.VISIBLE);

        // containerView and index travel with the request so the result can be bound into this
        // same container by bindCategorySection.
        homeView.loadCategoryItems(category, categoryUrl, containerView, index, totalItems);
    }

    @Override
    public void showPopularJobs(String title, ArrayList<ListItem> items) {
        if (items.size() > 0) {
            binding.contactLayout.setVisibility(View.VISIBLE);
            // An empty title hides only the heading text; the section itself still shows.
            binding.detailTextF.setVisibility(!title.isEmpty() ? View.VISIBLE : View.GONE);
            binding.detailTextF.setText(title);
            setupSectionRecycler(binding.recyclerViewBadges, items, binding.dotsIndicatorBottom);
        } else {
            binding.contactLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills one category card created by addCombinedSection: an optional first list with heading
     * and indicator, an optional second list with neither, then swaps the shimmer for the lists.
     */
    @Override
    public void bindCategorySection(String heading1, ArrayList<ListItem> items1, String heading2, ArrayList<ListItem> items2, View containerView, int index) {
        TextView categoryHeading = containerView.findViewById(R.id.txt_internship_job_heading);
        TextView popularCategoryHeading = containerView.findViewById(R.id.txt_popular_categories_internships_jobs_heading);

        RecyclerView categoryRecyclerView = containerView.findViewById(R.id.rv_internships_jobs);
        RecyclerView popularCategoryRecyclerView = containerView.findViewById(R.id.rv_popular_categories_internships_jobs);

        LinearLayout linearLayout = containerView.findViewById(R.id.llyt_rv_containers);
        ShimmerFrameLayout shimmerLayout = containerView.findViewById(R.id.shimmer_lyt);
        ScrollingPagerIndicator pagerIndicator = containerView.findViewById(R.id.internships_jobs_indicator);

        if (items1.size() > 0) {
            categoryHeading.setVisibility(View.VISIBLE);
            categoryHeading.setText(heading1);
            categoryRecyclerView.setVisibility(View.VISIBLE);
            setupSectionRecycler(categoryRecyclerView, items1, pagerIndicator);
        } else {
            categoryHeading.setVisibility(View.GONE);
            categoryRecyclerView.setVisibility(View.GONE);
        }

        if (items2.size() > 0) {
            // The popular heading stays hidden whether or not items2 has entries.
            popularCategoryHeading.setVisibility(View.GONE);
            popularCategoryRecyclerView.setVisibility(View.VISIBLE);
            setupSectionRecycler(popularCategoryRecyclerView, items2, null);
        } else {
            popularCategoryHeading.setVisibility(View.GONE);
            popularCategoryRecyclerView.setVisibility(View.GONE);
        }

        // Example: with 5 entries in items2 and index 2 the list jumps to position 2 and then
        // shifts 150 px back toward the start; index 4, the last entry, skips the shift. The card
        // index is reused here as a position in items2.
        popularCategoryRecyclerView.scrollToPosition(index);

        if (items2.size() - 1 != index) {
            popularCategoryRecyclerView.scrollBy(-150, 0);
        }

        // Runs in every case, ending the loading state that onCategorySelected set for this card.
        linearLayout.setVisibility(View.VISIBLE);
        shimmerLayout.setVisibility(View.GONE);
    }

    /**
     * An empty jobUrl opens a detail screen for internshipUrl; a non-empty one opens the jobs or
     * internships list with internshipUrl under a type-specific key. jobUrl itself only picks the
     * branch and is never put in a bundle.
     */
    @Override
    public void onJobSelected(String employmentType, String internshipUrl, String jobUrl, String from) {
        if (jobUrl.isEmpty()) {
            String activityTag = "";
            // Either the AppConstants value or the tag string selects the detail screen; any other
            // type leaves activityTag empty and nothing opens.
            if (employmentType.equals(AppConstants.jobEmploymentType) || employmentType.equals(getString(R.string.nav_item_jobs_tag))) {
                activityTag = getString(R.string.nav_item_job_detail_tag);
            } else if (employmentType.equals(AppConstants.internshipEmploymentType) || employmentType.equals(getString(R.string.nav_item_internships_tag))) {
                activityTag = getString(R.string.nav_item_internship_detail_tag);
            }
            if (!activityTag.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("referralSource", from);
                bundle.putString("url", internshipUrl);
                applyJob(activityTag, true, bundle);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("referralSource", from);
            String activityTag = "";
            // Only the tag strings match in this branch, so a type equal to
            // AppConstants.jobEmploymentType opens nothing. Example: type is the jobs tag, jobUrl
            // non-empty, internshipUrl non-empty gives the jobs screen with internshipUrl under
            // jobURL plus referralSource.
            if (employmentType.equals(getString(R.string.nav_item_jobs_tag))) {
                activityTag = getString(R.string.nav_item_jobs_tag);
                if (!TextUtils.isEmpty(internshipUrl)) {
                    bundle.putString("jobURL", internshipUrl);
                }
            } else if (employmentType.equals(getString(R.string.nav_item_internships_tag))) {
                activityTag = getString(R.string.nav_item_internships_tag);
                if (!TextUtils.isEmpty(internshipUrl)) {
                    bundle.putString("internshipURL", internshipUrl);
                }
            }
            if (!activityTag.isEmpty()) {
                applyJob(activityTag, true, bundle);
            }
        }
    }

    public final void stopAutoScroll() {
        // The position is only read once the banner was set up, so never from a null layout
        // manager.
        if (autoScrollTimer != null && autoScrollTask != null) {
            // Both are cancelled and nulled because a cancelled Timer cannot schedule again; the
            // next startAutoScroll builds new ones.
            autoScrollTask.cancel();
            autoScrollTimer.cancel();
            autoScrollTimer = null;
            autoScrollTask = null;
            if (bannerLayoutManager != null) {
                // Records the first fully visible item, or RecyclerView.NO_POSITION (-1) when none
                // is fully visible.
                scrollPosition = bannerLayoutManager.findFirstCompletelyVisibleItemPosition();
            }
        }
    }

    public final void startAutoScroll() {
        if (autoScrollTimer == null && autoScrollTask == null) {
            autoScrollTimer = new Timer();
            // Moves the list a little every 25 ms
            autoScrollTask = new TimerTask() {
                @Override
                public void run() {
                    // run executes on the Timer thread, so the view is only touched inside post on
                    // the main thread; each step asks for 20 px, which at 40 steps a second
                    // requests about 800 px per second.
                    final RecyclerView bannerView = binding.recyclerViewCourses;
                    bannerView.post(() -> bannerView.smoothScrollBy(20, 0));
                }
            };
            // First run after 25 ms, then every 25 ms: 40 runs per second, each posted from the
            // Timer's own thread to the main thread.
            autoScrollTimer.schedule(autoScrollTask, 25, 25);
        }
    }

    @Override
    public void showCategoryList(String subHeading, ArrayList<ListItem> items) {
        // Same pattern as the other sections: an empty list hides emptyStateLayout, an empty
        // subHeading hides only its text.
        if (items.size() > 0) {
            binding.emptyStateLayout.setVisibility(View.VISIBLE);
            binding.detailTextH.setVisibility(!subHeading.isEmpty() ? View.VISIBLE : View.GONE);
            binding.detailTextH.setText(subHeading);

            setupSectionRecycler(binding.recyclerViewSuggested, items, binding.dotsIndicatorSide);
        } else {
            binding.emptyStateLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHeadingSection(String title, String subheading, ArrayList<ListItem> items) {
        // Title and subheading are set as given, with no emptiness check on either.
        if (items.size() > 0) {
            binding.educationLayout.setVisibility(View.VISIBLE);
            binding.emailText.setText(title);
            binding.phoneText.setText(subheading);
            setupSectionRecycler(binding.recyclerViewCompanies, items, binding.pagerIndicator);
        } else {
            binding.educationLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTrendingSelected(String category, GetHomePageResponse.TrendingDTO.TrendingDataDTO.BundleDataDTO bundleData) {
        // Trending taps go straight to homeView with the tapped bundle data.
        homeView.onTrendingBundleClicked(category, bundleData);
    }

    public final ShimmerPagerBinding inflateJobCard() {
        // Uses getContext(), the wrapped context from BaseInjectFragment, which is null whenever
        // the fragment is detached.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; addCombinedSection later appends its root to
        // certificationsLayout.
        return (ShimmerPagerBinding) DataBindingUtil.inflate(inflater, R.layout.item_internship_job_homepage, null, false);
    }

    /**
     * Appends one category card to certificationsLayout, so card order follows call order and
     * gives the child index that onCategorySelected looks up.
     */
    @Override
    public void addCombinedSection(String labelText1, ArrayList<ListItem> items1, String labelText2, ArrayList<ListItem> items2, boolean showUpdatedBadge, String employmentType) {
        ShimmerPagerBinding jobBinding = inflateJobCard();
        jobBinding.pagerIndicator.setDotColor(getActivity().getResources().getColor(R.color.white));
        // Case-insensitive match: "job" or "JOB" picks the job gradient; null, empty or any other
        // type picks the internship one.
        if (!TextUtils.isEmpty(employmentType) && employmentType.equalsIgnoreCase("job")) {
            jobBinding.sectionLayout1.setBackground(getActivity().getDrawable(R.drawable.bg_homepage_job_gradient));
        } else {
            jobBinding.sectionLayout1.setBackground(getActivity().getDrawable(R.drawable.bg_homepage_internship_gradient));
        }

        if (showUpdatedBadge) {
            jobBinding.textLabel3.setVisibility(View.VISIBLE);
        } else {
            jobBinding.textLabel3.setVisibility(View.GONE);
        }

        if (items1.size() > 0) {
            jobBinding.textLabel1.setVisibility(View.VISIBLE);
            jobBinding.textLabel1.setText(labelText1);
            jobBinding.contentList1.setVisibility(View.VISIBLE);
            setupSectionRecycler(jobBinding.contentList1, items1, jobBinding.pagerIndicator);
        } else {
            jobBinding.textLabel1.setVisibility(View.GONE);
            jobBinding.contentList1.setVisibility(View.GONE);
        }
        if (items2.size() > 0) {
            // The second label shows only when non-empty and in upper case; its list gets no
            // indicator.
            if (!TextUtils.isEmpty(labelText2)) {
                jobBinding.textLabel2.setVisibility(View.VISIBLE);
                jobBinding.textLabel2.setText(labelText2.toUpperCase());
            } else {
                jobBinding.textLabel2.setVisibility(View.GONE);
            }
            jobBinding.contentList2.setVisibility(View.VISIBLE);

            setupSectionRecycler(jobBinding.contentList2, items2, null);
        } else {
            jobBinding.textLabel2.setVisibility(View.GONE);
            jobBinding.contentList2.setVisibility(View.GONE);
        }
        binding.certificationsLayout.addView(jobBinding.getRoot());
    }

    /**
     * Builds the same bundle as onSignupLinkClicked; both open the register tag with
     * AppConstants.drawerKey as source.
     */
    public final void onRegisterButtonClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("source", AppConstants.drawerKey);
        applyJob(getString(R.string.nav_item_register_tag), true, bundle);
    }

    public final TextBinding inflateSubheadingItem() {
        // Rows are inflated with no parent; showSpecializationSection appends each to
        // workSampleLayout.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return (TextBinding) DataBindingUtil.inflate(inflater, R.layout.item_specialization_subheading_homepage, null, false);
    }

    @Override
    public void onUrlSelected(String tileCTA) {
        AppIntentUtils.openUrlInCustomTabOrBrowser(tileCTA, getContext());
    }

    private void onSignupLinkClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("source", AppConstants.drawerKey);
        applyJob(getString(R.string.nav_item_register_tag), true, bundle);
    }

    @Override
    public void reorderSections() {
        // Each view is removed before re-adding because a view that still has a parent cannot be
        // added again; addView appends, so the three end last in the order educationLayout,
        // languagesLayout, projectsLayout, after any other children of summaryLayout.
        LinearLayout projectsSection = binding.projectsLayout;
        LinearLayout languagesSection = binding.languagesLayout;
        LinearLayout companiesSection = binding.educationLayout;

        ViewGroup parent = binding.summaryLayout;
        parent.removeView(companiesSection);
        parent.removeView(binding.languagesLayout);
        parent.removeView(binding.projectsLayout);

        parent.addView(companiesSection);
        parent.addView(languagesSection);
        parent.addView(projectsSection);
    }

    @Override
    public void showCoursesSection(String subheading, ArrayList<ListItem> items) {
        if (items.size() > 0) {
            binding.experienceLayout.setVisibility(View.VISIBLE);
            binding.locationText.setVisibility(!subheading.isEmpty() ? View.VISIBLE : View.GONE);
            binding.locationText.setText(subheading);

            setupSectionRecycler(binding.recyclerViewSkills, items, binding.pagerIndicatorSecond);
        } else {
            binding.experienceLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showResumeBuilderSection(TorviDexResponse.ResumeBuilderSectionDTO resumeBuilderSection) {
        // A null section or toShow false hides languagesLayout.
        if (resumeBuilderSection != null && resumeBuilderSection.toShow) {
            binding.languagesLayout.setVisibility(View.VISIBLE);
            binding.detailTextA.setText(resumeBuilderSection.heading);
            binding.detailTextB.setText(resumeBuilderSection.subHeading);
            binding.applyButton.setOnClickListener(v -> openResumeBuilderLink(resumeBuilderSection, v));

            ImageLoader.loadUriImage(
                    getActivity(),
                    binding.avatarImage,
                    android.net.Uri.parse(WebUtils.emptyIfNull(resumeBuilderSection.appBackgroundImage))
            );

            List<TorviDexResponse.ResumeBuilderSectionDTO.FeaturesDTO> dataList = resumeBuilderSection.features;
            // One row per feature title is appended to hobbiesLayout; earlier rows are not
            // removed.
            if (dataList != null && !dataList.isEmpty()) {
                for (TorviDexResponse.ResumeBuilderSectionDTO.FeaturesDTO model : resumeBuilderSection.features) {
                    // Inflated with no root, so the row's own layout params are dropped and
                    // addView gives it default ones.
                    View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.row_resume_builder_infor, null);
                    TextView textView = itemView.findViewById(R.id.txt_content);
                    textView.setText(model.title);
                    binding.hobbiesLayout.addView(itemView);
                }
            }
        } else {
            binding.languagesLayout.setVisibility(View.GONE);
        }
    }

    public final void openResumeBuilderLink(TorviDexResponse.ResumeBuilderSectionDTO resumeBuilderSection, View v) {
        // Opens resumeBuilderLink with the activity as context.
        AppIntentUtils.openUrlInCustomTabOrBrowser(resumeBuilderSection.resumeBuilderLink, getActivity());
    }
}
