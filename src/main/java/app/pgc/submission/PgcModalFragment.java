/*
 * Shows a course offer form with an application section. After injection in onAttach,
 * onViewCreated attaches the presenter and hands it the arguments, and the presenter calls back
 * showSpecialization to fill headings, bullet rows, prices, dropdowns and a banner carousel.
 * Submitting runs validateForm, which updates every error label, and only then passes a field map
 * to the presenter. The carousel scrolls itself through a Timer that runs between onResume and
 * onPause, pauses while the user drags, and grows its adapter past the midpoint so scrolling never
 * reaches the end. The static accessors give the anonymous listener and timer task access to the
 * fragment's fields.
 */
package app.pgc.submission;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.databinding.FragmentPgcModalBinding;
import app.util2.ToastUtils;
import app.util3.DialogHelper;
import app.util3.ImageLoader;

import com.zalvinix.app.R;
import com.zalvinix.app.response.application.ApplicationSubmitResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Fragment for showing the Pgc course modal with its application form.
 */
public class PgcModalFragment extends InjectableFragment implements PgcModalView {
    /**
     * PgcModalInjector.injectProgressHelper writes this field; showEmptyState shows the dialog and
     * showRetry dismisses it.
     */
    public DialogHelper progressHelper;
    public PgcModalPresenter presenter;
    /**
     * Carousel adapter; setupCarousel attaches it and the scroll listener keeps appending to it.
     */
    public TopCompaniesAdapter adapter;
    public FragmentPgcModalBinding binding;
    /**
     * URLs for one pass of the carousel, rebuilt on each showSpecialization call and appended to
     * the adapter again each time the carousel passes its midpoint.
     */
    public ArrayList<String> imageUrls = new ArrayList();
    public LinearLayoutManager layoutManager;
    /**
     * Index of the first visible item, written when scrolling settles or auto-scroll stops, and
     * compared with half the adapter size to decide when to extend the list.
     */
    public int scrollPosition;
    /**
     * Timer and task are created together by startAutoScroll and nulled together by
     * stopAutoScroll; both null means no auto-scroll is running.
     */
    public Timer autoScrollTimer;
    public TimerTask autoScrollTask;

    // ---------------------------------------------------------------------------------------------
    //                                         general
    // ---------------------------------------------------------------------------------------------

    public static int setScrollPosition(PgcModalFragment fragment, int scrollPosition) {
        // Assigns and returns the value in one expression; used from the anonymous scroll
        // listener.
        return fragment.scrollPosition = scrollPosition;
    }

    /**
     * Goes through startAutoScroll, which does nothing while a timer already exists.
     */
    public static void resumeAutoScroll(PgcModalFragment fragment) {
        fragment.startAutoScroll();
    }

    /**
     * Read on the Timer thread at every tick, so binding must stay set while the timer runs.
     */
    public static FragmentPgcModalBinding getBinding(PgcModalFragment fragment) {
        return fragment.binding;
    }

    /**
     * Cancels the timer and records the first fully visible position.
     */
    public static void pauseAutoScroll(PgcModalFragment fragment) {
        fragment.stopAutoScroll();
    }

    public static int getScrollPosition(PgcModalFragment fragment) {
        return fragment.scrollPosition;
    }

    public static LinearLayoutManager getLayoutManager(PgcModalFragment fragment) {
        return fragment.layoutManager;
    }

    public static ArrayList<String> getImageUrls(PgcModalFragment fragment) {
        return fragment.imageUrls;
    }

    /**
     * Bound to detailView's click in showSpecialization.
     */
    public final void onDisclaimerClicked(View view) {
        presenter.onLinkClicked();
    }

    /**
     * Bound to submitButton with the payload captured, so the checkbox text sent comes from the
     * same payload that filled the form. Nothing is sent when any field fails validation.
     */
    public final void onSubmitClicked(ApplicationSubmitResponse.SpecializationContentDTO model, View view) {
        boolean isValid = validateForm();
        if (isValid) {
            Map<String, String> formData = new HashMap<>();
            // Keys are fixed: the phone input goes out as phone_no, the year dropdown as
            // graduation, the degree dropdown as degree and the free text as why_join.
            formData.put("phone_no", binding.countryInput.getText().toString());
            formData.put("graduation", binding.stateInput.getText().toString());
            formData.put("degree", binding.cityInput.getText().toString());
            formData.put("why_join", binding.editInput.getText().toString());
            // When the box is ticked and has content, its HTML is sent as plain text. Otherwise "0" is sent.
            if (binding.agreeCheckBox.isChecked() && model.checkboxes != null) {
                // Html.fromHtml drops the markup, so the label's visible text is what gets sent.
                formData.put("fees_checkbox", Html.fromHtml(model.checkboxes.feesCheckbox).toString());
            } else {
                formData.put("fees_checkbox", "0");
            }
            presenter.submitApplication(formData);
        }
    }

    /**
     * presenter is read here, so the injection run in onAttach must already have assigned it.
     */
    public void attachPresenter() {
        presenter.attachView(this);
    }

    /**
     * Bound to subtitleView's click in showSpecialization.
     */
    public final void onProceedClicked(View view) {
        presenter.onContinueClicked();
    }

    @Override
    public void openScreen(BaseFragment fragment, String KEY_FRAGMENT_TAG, boolean replaceInBackStack, Bundle extras, boolean isFinish) {
        showFragment(fragment, KEY_FRAGMENT_TAG, replaceInBackStack, extras, isFinish);
    }

    @Override
    public void showMessage(String message) {
        // Empty messages and calls made while detached are ignored; getContext returns null
        // whenever the fragment has no context.
        if (!TextUtils.isEmpty(message) && getContext() != null) {
            ToastUtils.showToast(getContext(), message, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void showEmptyState() {
        // Shows the progress dialog rather than an empty layout; showRetry dismisses it.
        progressHelper.showProgress(getContext());
    }

    @Override
    public void showRetry() {
        progressHelper.dismissProgress();
    }

    // ---------------------------------------------------------------------------------------------
    //                                     lifecycle overrides
    // ---------------------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pgc_modal, container, false);
        return binding.getRoot();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        // The view must be attached before onArgumentsReceived, since the presenter answers
        // through view callbacks such as showSpecialization.
        attachPresenter();
        presenter.onArgumentsReceived(getArguments());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-scroll runs only while resumed; onPause stops it so the timer does not keep ticking
        // behind a hidden screen.
        startAutoScroll();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAutoScroll();
    }

    // ---------------------------------------------------------------------------------------------
    //                                     helper methods
    // ---------------------------------------------------------------------------------------------

    @Override
    public void showSpecialization(ApplicationSubmitResponse.SpecializationContentDTO model) {
        // Wires every click handler and fills every field from model; the carousel's layout
        // manager and scroll listener are set up again on each call.
        binding.subtitleView.setOnClickListener(this::onProceedClicked);
        binding.noteView.setText(model.heading);
        binding.footerView.setText(model.subheading);
        // Each bullet becomes an inflated row with its text and an icon whose relative path is
        // joined to the fixed base address; rows are appended to formLayout.
        if (model.bulletPoints != null && !model.bulletPoints.isEmpty()) {
            for (ApplicationSubmitResponse.SpecializationContentDTO.BulletPointsDTO item : model.bulletPoints) {
                View row = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_pgc_bullet_points, null, false);
                ((TextView) row.findViewById(R.id.txt_point)).setText(item.text);
                ImageLoader.loadImage((ImageView) row.findViewById(R.id.img_point), getContext(),
                        "https://app.example" + item.icon, false, false, null);
                binding.formLayout.addView(row);
            }
        }
        // imageUrls is cleared first, so each call starts from an empty list.
        imageUrls.clear();
        if (!TextUtils.isEmpty(model.companiesBannerMobileUrl)) {
            // The same image is added three times to fill the carousel.
            for (int i = 0; i < 3; i++) {
                imageUrls.add("https://app.example" + model.companiesBannerMobileUrl);
            }
        }
        // Runs after imageUrls is rebuilt, so the adapter starts from this payload's banners.
        setupCarousel(binding.carouselList);

        binding.hintView.setText(model.courseFeeDiscounted);
        binding.titleView.setText(model.courseFeeOriginal);
        // OR-ing in the strike-through flag keeps the view's other paint flags, so the original
        // fee shows crossed out beside the discounted one.
        binding.titleView.setPaintFlags(binding.titleView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.valueView.setText("(" + "EMI starting at " + model.emi + ")");
        if (model.checkboxes != null) {
            binding.agreeCheckBox.setText(Html.fromHtml(model.checkboxes.feesCheckbox));
        }

        // Offers graduation years from twelve before the current year to five after, inclusive, 18
        // entries: with current year Y the list runs Y-12 through Y+5.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        List<String> years = new ArrayList<>();
        for (int year = thisYear - 12; year <= thisYear + 5; year++) {
            years.add(String.valueOf(year));
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireActivity(), R.layout.dropdown_menu_popup_item, years);
        binding.stateInput.setAdapter(arrayAdapter);

        // Without degree options the degree dropdown keeps whatever adapter it already had.
        if (model.degreeOptions != null) {
            ArrayAdapter<String> degreeAdapter = new ArrayAdapter<>(requireActivity(), R.layout.dropdown_menu_popup_item, model.degreeOptions);
            binding.cityInput.setAdapter(degreeAdapter);
        }

        // Pre-fills the phone input, which validateForm later requires to be exactly 10
        // characters.
        binding.countryInput.setText(model.phone);

        binding.submitButton.setOnClickListener(v -> onSubmitClicked(model, v));
        binding.detailView.setOnClickListener(this::onDisclaimerClicked);
    }

    /**
     * Runs every check without returning early so each error label is updated, and returns false
     * if any one fails.
     */
    private boolean validateForm() {
        boolean isValid = true;
        if (binding.countryInput.getText() == null || binding.countryInput.getText().length() == 0) {
            binding.statusView.setText("Phone number is required");
            binding.statusView.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            binding.statusView.setVisibility(View.GONE);
        }

        // Both phone checks write statusView, so this one decides what shows: an empty input is
        // first marked required, then this check replaces the text with the invalid-number
        // message; a 10-character input hides the label in both.
        if (binding.countryInput.getText().toString().length() != 10) {
            binding.statusView.setText("Please enter valid phone number");
            binding.statusView.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            binding.statusView.setVisibility(View.GONE);
        }

        if (binding.cityInput.getText() == null || binding.cityInput.getText().length() == 0) {
            binding.labelView.setText("Degree is required");
            binding.labelView.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            binding.labelView.setVisibility(View.GONE);
        }

        if (binding.stateInput.getText() == null || binding.stateInput.getText().length() == 0) {
            binding.errorView.setText("Degree is required");
            binding.errorView.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            binding.errorView.setVisibility(View.GONE);
        }

        // The reason text must have at least 75 characters: 74 shows countView and fails, 75
        // passes.
        if (binding.editInput.getText() != null && binding.editInput.getText().toString().length() < 75) {
            binding.countView.setText("Please enter at least 75 characters specifying the reason you wish to pursue the course");
            binding.countView.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            binding.countView.setVisibility(View.GONE);
        }
        return isValid;
    }

    private void setupCarousel(RecyclerView list) {
        // A new horizontal layout manager is created each call and stored so stopAutoScroll and
        // the listener read positions from the current one.
        layoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        // clear is true so a repeated showSpecialization replaces the items instead of adding to
        // them.
        adapter.replaceItems(imageUrls, true);
        list.smoothScrollBy(3, 0);
        // A further listener is added on each setupCarousel call.
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Stop auto scrolling while the user drags the carousel.
                    pauseAutoScroll(PgcModalFragment.this);
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Remember the position, append more items past the middle and restart auto scrolling.
                    setScrollPosition(PgcModalFragment.this, getLayoutManager(PgcModalFragment.this).findFirstVisibleItemPosition());
                    // Keeps the carousel endless. Once the first visible position passes half the
                    // adapter's items, another copy of imageUrls is appended. With 3 URLs,
                    // reaching position 2 grows the adapter from 3 to 6 items, and the next copy
                    // waits for position 4.
                    if (getImageUrls(PgcModalFragment.this) != null && getScrollPosition(PgcModalFragment.this) > (adapter.getItemCount() / 2)) {
                        adapter.replaceItems(getImageUrls(PgcModalFragment.this), false);
                    }
                    // Restarts the timer after every settle, including after a drag paused it.
                    resumeAutoScroll(PgcModalFragment.this);
                }
            }
        });
    }

    /**
     * Creates a timer only when none is running, so repeated resumes don't stack timers. It
     * scrolls 15 pixels every 30 ms, starting after 30 ms, each step posted from the Timer's
     * thread to the main thread.
     */
    private void startAutoScroll() {
        if (autoScrollTimer == null && autoScrollTask == null) {
            autoScrollTimer = new Timer();
            autoScrollTask = new TimerTask() {
                @Override
                public void run() {
                    final RecyclerView carouselList = getBinding(PgcModalFragment.this).carouselList;
                    carouselList.post(() -> carouselList.smoothScrollBy(15, 0));
                }
            };
            long delay = 30L;
            // Timer.schedule with a period uses fixed-delay execution: each run is scheduled 30 ms
            // after the previous one actually started.
            autoScrollTimer.schedule(autoScrollTask, delay, delay);
        }
    }

    private void stopAutoScroll() {
        // Clears both fields so startAutoScroll can create new ones. The position is read only
        // once setupCarousel has created the layout manager.
        if (autoScrollTimer != null && autoScrollTask != null) {
            autoScrollTask.cancel();
            // Cancelling the timer discards its queued tasks and ends its thread; a cancelled
            // Timer cannot be reused, so startAutoScroll always builds a new one.
            autoScrollTimer.cancel();
            autoScrollTimer = null;
            autoScrollTask = null;
            if (layoutManager != null) {
                // Returns RecyclerView.NO_POSITION (-1) when no item is fully visible, for example
                // while a banner is half scrolled out.
                scrollPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            }
        }
    }
}
