/*
 * Renders a remotely described page: dynamic image sections, an FAQ list and a horizontally paged
 * review carousel. The presenter is attached in onCreateView and asked to load in onViewCreated.
 * It then calls hideKeyboard to show the loading bar, onSessionExpired to show the content, and
 * showIsPro with a successful response. Each image section is tagged with its section name, so a
 * "scroll" action can find it again; other actions open a fragment or a browser tab. The presenter
 * is detached in onDestroyView, so late network callbacks do not reach this view.
 */
package ispro;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.databinding.PagerScreenBinding;
import app.util3.AppIntentUtils;
import app.util3.ImageLoader;
import app.util3.ViewHelper;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.response.isPro.IsProResponse;

import java.util.List;

import androidx.databinding.DataBindingUtil;

public class IsProFragment extends HiltBaseFragment implements IsProView {

    /**
     * Assigned in onCreateView. hideKeyboard and onSessionExpired return early while it is still
     * null.
     */
    public PagerScreenBinding binding;
    /**
     * Filled by IsProFragmentBinder.setPresenter. It must be set before onCreateView, because
     * bindPresenter dereferences it there.
     */
    public IsProPresenter presenter;
    /**
     * Filled by IsProFragmentBinder.setImageLoader.
     */
    public ViewHelper imageLoader;

    public static IsProFragment newInstance() {
        IsProFragment fragment = new IsProFragment();
        // An empty Bundle makes getArguments() non-null when setupPage passes it to loadIsPro.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_is_pro, container, false);
        // Attaching before the view is returned means the presenter already has its view when
        // onViewCreated starts the load.
        bindPresenter();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the presenter's view is null, and each of its callbacks checks for that
        // before touching the UI.
        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupPage();
    }

    private void setupPage() {
        MainActivity.getActivity().updateBackNavigation(true);
        // getContext() here returns the Hilt wrapper, which is non-null because the fragment is
        // attached while its view exists.
        setTitle(getContext().getResources().getString(R.string.titel_zalvinix_pro));
        MainActivity.getActivity().updateBackNavigation(true);
        // IsProPresenterImpl ignores this Bundle and always requests the same fixed path.
        presenter.loadIsPro(getArguments());
    }

    private void scrollToTag(String tag) {
        // Tags come from renderDynamicSections, which sets each section's name as the tag. If no
        // section matches, the call does nothing.
        View targetView = binding.emptyLayout.findViewWithTag(tag);
        if (targetView == null) return;

        // Posting defers the scroll until pending layout passes have run, so getTop() reflects the
        // view's laid-out position.
        binding.scrollContainer.post(() -> {
            scrollToView(targetView);
        });
    }

    /**
     * Messages sent by the presenter, such as "Error: " plus the error text, are not displayed.
     */
    @Override
    public void showMessage(String message) {

    }

    /**
     * The presenter calls this when a request finishes, whether it succeeds or fails. It hides the
     * loading bar and reveals the content.
     */
    @Override
    public void onSessionExpired() {
        if (binding == null) return;
        binding.loadingBar.setVisibility(View.GONE);
        binding.scrollContainer.setVisibility(View.VISIBLE);
    }

    public final void handleCtaAction(IsProResponse.DynamicSectionsDTO.CtaDataDTO ctaData) {
        // A null ctaData does nothing, and a type other than the three cases also falls through
        // with no action.
        if (ctaData == null) return;

        switch (ctaData.type) {
            case "fragment":
                Bundle bundle = new Bundle();
                // The payment link is null until a successful load has stored it in the presenter.
                bundle.putString("payment_link", presenter.getPaymentLink());
                switchFragment(ctaData.fragmentName, true, bundle, false);
                break;

            case "scroll":
                scrollToTag(ctaData.scrollTo);
                break;

            case "webview":
                AppIntentUtils.openUrlInCustomTabOrBrowser(
                        AppIntentUtils.addAlpParameter(getActivity(), ctaData.link),
                        getActivity()
                );
                break;
        }
    }

    /**
     * The presenter calls this when each fetch starts: the loading bar is shown and the content is
     * hidden.
     */
    @Override
    public void hideKeyboard() {
        if (binding == null) return;
        binding.loadingBar.setVisibility(View.VISIBLE);
        binding.scrollContainer.setVisibility(View.GONE);
    }

    public void bindPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void showIsPro(IsProResponse isProResponse) {
        // A null response leaves the screen in whatever state the presenter's earlier
        // onSessionExpired call produced.
        if (isProResponse == null) return;

        binding.scrollContainer.setVisibility(View.VISIBLE);

        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for strings it cannot parse.
        if (isProResponse.pageColour != null && !isProResponse.pageColour.isEmpty()) {
            binding.scrollContainer.setBackgroundColor(
                    Color.parseColor(isProResponse.pageColour)
            );
        }

        // Each section is optional. A null section skips its render method entirely, so those
        // views keep their current visibility.
        if (isProResponse.dynamicSections != null) {
            renderDynamicSections(isProResponse.dynamicSections);
        }
        if (isProResponse.faqsSections != null) {
            renderFaqs(isProResponse.faqsSections);
        }
        if (isProResponse.reviewSection != null) {
            renderReviews(isProResponse.reviewSection);
        }
    }

    public final void onDynamicImageClick(IsProResponse.DynamicSectionsDTO section, View view) {
        handleCtaAction(section.ctaData);
    }

    public final void scrollToView(View filterView) {
        int targetY = filterView.getTop();
        // Uses the target's top offset inside its parent as the new vertical scroll position; x
        // stays at 0.
        binding.scrollContainer.scrollTo(0, targetY);
    }

    public final void renderDynamicSections(List<IsProResponse.DynamicSectionsDTO> sections) {
        // A null or empty list returns before clearing, so any images already shown stay in place.
        if (sections == null || sections.isEmpty()) return;

        // Clearing first stops a reload, such as a retry, from appending a second copy of every
        // section.
        binding.emptyLayout.removeAllViews();

        for (IsProResponse.DynamicSectionsDTO section : sections) {

            View view = getLayoutInflater().inflate(
                    R.layout.item_dynamic_image,
                    binding.emptyLayout,
                    false
            );

            // This tag is the lookup key scrollToTag uses for "scroll" actions.
            view.setTag(section.section);

            ImageView img = view.findViewById(R.id.img_dynamic);

            ImageLoader.loadImage(
                    img,
                    getContext(),
                    section.imageUrl,
                    false,
                    false,
                    null
            );

            // Images of non-clickable sections get no listener, so tapping them does nothing.
            if (section.clickable) {
                img.setOnClickListener(v -> onDynamicImageClick(section, v));
            }

            binding.emptyLayout.addView(view);
        }
    }

    public final void renderFaqs(IsProResponse.FaqsSectionsDTO faqsSection) {
        // Without any FAQs, both the FAQ container and its heading are hidden.
        if (faqsSection == null || faqsSection.faqs == null || faqsSection.faqs.isEmpty()) {
            binding.headerLayout.setVisibility(View.GONE);
            binding.subtitleText.setVisibility(View.GONE);
            return;
        }

        binding.headerLayout.setVisibility(View.VISIBLE);
        // Removes the FAQ rows from any earlier render before new ones are added.
        binding.headerLayout.removeAllViews();

        // An empty heading hides the subtitle. A non-empty heading also needs a parseable
        // headingColour.
        if (faqsSection.heading == null
                || faqsSection.heading.isEmpty()) {
            binding.subtitleText.setVisibility(View.GONE);
        } else {
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.subtitleText.setText(faqsSection.heading
                    );
            binding.subtitleText.setTextColor(
                    Color.parseColor(faqsSection.headingColour)
            );
        }

        for (IsProResponse.FaqsSectionsDTO.FaqsDTO faq : faqsSection.faqs) {

            View faqView = getLayoutInflater().inflate(
                    R.layout.item_faq,
                    binding.headerLayout,
                    false
            );

            TextView tvQuestion = faqView.findViewById(R.id.tvQuestion);
            TextView tvAnswer = faqView.findViewById(R.id.tvAnswer);
            ImageView ivExpand = faqView.findViewById(R.id.ivExpand);

            tvQuestion.setText(faq.question);
            tvQuestion.setTextColor(Color.parseColor(faq.questionColour));

            tvAnswer.setText(faq.solution);
            tvAnswer.setTextColor(Color.parseColor(faq.solutionColour));

            // One listener is shared by the question text and the icon, so tapping either one
            // toggles the same answer.
            View.OnClickListener toggleListener = v -> {toggleFaqAnswer(tvAnswer, ivExpand, v);};

            tvQuestion.setOnClickListener(toggleListener);
            ivExpand.setOnClickListener(toggleListener);

            binding.headerLayout.addView(faqView);
        }
    }

    public static void toggleFaqAnswer(TextView tvAnswer, ImageView ivExpand, View view) {
        // The current visibility decides the new state. A visible answer becomes GONE with the
        // icon at 0°; a hidden one becomes VISIBLE with the icon rotated 45°.
        boolean expand = tvAnswer.getVisibility() == View.VISIBLE;

        if (expand) {
            tvAnswer.setVisibility(View.GONE);
            ivExpand.setRotation(0f);
        } else {
            tvAnswer.setVisibility(View.VISIBLE);
            ivExpand.setRotation(45f);
        }
    }

    public final void renderReviews(IsProResponse.ReviewSectionDTO reviewSection) {
        // If there are no cards at any level of nesting, the whole review block is hidden.
        if (reviewSection == null || reviewSection.cardData == null
                || reviewSection.cardData.cards == null
                || reviewSection.cardData.cards.isEmpty()) {
            binding.bodyLayout.setVisibility(View.GONE);
            return;
        }
        // An empty heading keeps whatever title text the layout already has.
        if(!reviewSection.heading.isEmpty())
           binding.titleText.setText(reviewSection.heading);
        binding.bodyLayout.setVisibility(View.VISIBLE);
        SuccessStoryAdapter adapter =
                new SuccessStoryAdapter(getContext(), reviewSection.cardData);
        binding.contentList.setLayoutManager(
                new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
        );
        binding.contentList.setAdapter(adapter);
        SnapHelper snapHelper = new PagerSnapHelper();
        // SnapHelper.attachToRecyclerView throws IllegalStateException if the list already has a
        // fling listener. A re-render would otherwise find the previous PagerSnapHelper still
        // attached.
        binding.contentList.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(binding.contentList);

        // The indicator appears only for two or more cards: three cards show it, one card hides
        // it.
        if (reviewSection.cardData.cards.size() > 1) {
            binding.pagerIndicator.setVisibility(View.VISIBLE);
            binding.pagerIndicator.attachToRecyclerView(binding.contentList);

            // Without scrollIndicator data the dots keep the indicator's default colours.
            if (reviewSection.cardData.scrollIndicator != null) {

                binding.pagerIndicator.setDotColor(
                        Color.parseColor(reviewSection.cardData.scrollIndicator.unselectedColour)
                );

                binding.pagerIndicator.setSelectedDotColor(
                        Color.parseColor(reviewSection.cardData.scrollIndicator.selectedColour)
                );
            }

        } else {
            binding.pagerIndicator.setVisibility(View.GONE);
        }

    }
}
