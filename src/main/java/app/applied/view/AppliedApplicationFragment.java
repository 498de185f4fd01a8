/*
 * Shows one submitted application: its status, cover letter, answers, attachment and feedback,
 * plus a read-only resume built from presenter callbacks. onCreateView inflates the binding and
 * attaches the presenter. onViewCreated builds the popup, inflater, shimmer and permission
 * launcher, then has the presenter restore state from the arguments, and only then wires click
 * listeners. The presenter answers through the ResumePresenter methods, each of which inflates
 * rows into a container of the shared binding or sets a section's visibility. Cover letter text
 * gets link spans and, when feedback is on, tappable grammar spans that open a suggestions popup
 * at the touch point. A sample cover letter dialog pages through samples using the shared
 * sampleIndex field.
 */
package app.applied.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.response.resume.GetResumeDetailResponse;
import com.zalvinix.app.response.viewWellaNo.WellaNoResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.util2.AppConstants;
import app.util2.ColoredUnderlineSpan;
import app.util2.ToastUtils;
import app.util2.WebUtils;

import app.util3.AppIntentUtils;
import app.util3.AppUtils;
import app.util3.DialogHelper;
import app.util3.ImageLoader;
import app.util3.ViewHelper;

import app.databinding.FlowTagBinding;
import app.databinding.FragmentViewAppliedApplicationBinding;

import app.common.PreferencesHelper;

import app.adapters.PitchTrainingAdapter;

import app.model.TrainingItem;

/**
 * Serves as the view half of the presenter pair: the presenter calls the overridden
 * ResumePresenter methods, and this class calls back into the presenter for clicks, sample text
 * and grammar suggestions. Every callback writes into the views of binding, so a callback is only
 * usable between onCreateView and onDestroyView.
 */
public class AppliedApplicationFragment extends BaseInjectFragment implements ResumePresenter {

    /**
     * Permission request launcher used by isEditable on Android versions below R. It is only
     * assigned when initActivityResultLauncher runs with a non-null context, so it stays null
     * otherwise.
     */
    public ActivityResultLauncher<String> activityResultLauncher;
    /**
     * Presenter that drives this screen. It is attached in onCreateView and detached in
     * onDestroyView, so calls made through it are only valid while the view exists.
     */
    public ResumeView presenter;
    /**
     * Helper that pulls URLs out of text, applies clickable link spans to a TextView and styles
     * attachment labels by file extension.
     */
    public ViewHelper textLinkHelper;
    public DialogHelper dialogHelper;
    public FragmentViewAppliedApplicationBinding binding;
    /**
     * Binding for the grammar suggestions popup content. It is filled by onCertificationsLoaded
     * and its close button is wired in setUpListenerForEvent, so it must be inflated before either
     * runs.
     */
    public FlowTagBinding suggestionsBinding;
    /**
     * Popup that shows the suggestions binding. It is anchored to the cover letter text when a
     * flagged word is tapped.
     */
    public PopupWindow suggestionsPopup;
    /**
     * Inflater captured in setupViews. Most row-building callbacks use it, so those callbacks need
     * setupViews to have run first.
     */
    public LayoutInflater inflater;
    /**
     * Zero-based index of the sample shown in the cover letter dialog. It is shared by the dialog
     * opener and the previous and next handlers, and it is kept between 0 and
     * presenter.getSelectedTab() minus 1.
     */
    public int sampleIndex;

    /**
     * Hands this fragment to the presenter as its view. This is called from onCreateView right
     * after the binding exists, so callbacks arriving later can reach the views.
     */
    public void initializePresenter() {
        presenter.attachView(this);
    }

    /**
     * Inflates one feedback row with no parent, so the root layout params from the XML are dropped
     * and the container's defaults apply when the row is added. The lint suppression covers that
     * null root.
     */
    @SuppressLint("InflateParams")
    public final View getFeedbackView() {
        return ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.item_feedback, null, false);
    }

    /**
     * Wires every click handler of the screen. It reads suggestionsBinding, so it must run after
     * setupViews has called initSuggestionsPopup, which onViewCreated guarantees.
     */
    private void setUpListenerForEvent() {

        binding.internshipTitleText.setOnClickListener(this::onPrimaryActionClick);
        binding.resumeLayout.closeAlertButton.setOnClickListener(this::hideAlertCard);
        binding.resumeLayout.secondaryActionButton.setOnClickListener(this::onSecondaryActionClick);
        binding.resumeLayout.saveButton.setOnClickListener(this::onSaveClick);
        suggestionsBinding.closeButton.setOnClickListener(this::dismissSuggestions);
        binding.resumeLayout.editButton.setOnClickListener(this::onEditClick);
        binding.sampleCoverLetterButton.setOnClickListener(this::onSampleLetterClick);

    }

    /**
     * Prepares the screen before any data arrives: popup, back navigation, title, inflater,
     * loading shimmer and permission launcher. onViewCreated calls it before
     * presenter.restoreState, because the callbacks triggered by restoring state need the inflater
     * and the popup binding.
     */
    private void setupViews() {
        initSuggestionsPopup();
        MainActivity.getActivity().updateBackNavigation(true);
        setTitle(getContext().getResources().getString(R.string.title_view_applied_application));
        // Kept in a field for the presenter callbacks, which inflate rows long after this method
        // returns.
        inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The shimmer runs until hideKeyboard or onSessionExpired hands it to the base class
        // helpers.
        binding.shimmerLayout.startShimmer();

        // Registration happens here during onViewCreated, before the fragment is started, which
        // the Activity Result API requires of registerForActivityResult.
        initActivityResultLauncher();

    }

    /**
     * Inflates the suggestions layout detached from any parent and wraps it in a popup that sizes
     * itself to its content.
     */
    public final void initSuggestionsPopup() {
        suggestionsBinding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_popup_menu_suggestions, null, false);
        // The final true makes the popup focusable, so it takes input focus while it is shown.
        suggestionsPopup = new PopupWindow(suggestionsBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    /**
     * Uses the given string as the save button label.
     */
    @Override
    public void onTitleChanged(String s) {
        binding.resumeLayout.saveButton.setText(s);
    }

    /**
     * Shows an "Invalid URL" toast through showMessage, reveals the error layout and makes the
     * error email text open the mail composer.
     */
    @Override
    public void saveResume() {
        showMessage("Invalid URL");
        // The error email view is looked up from getView() by id rather than through the binding,
        // so this needs the fragment view to exist.
        binding.errorLayout.setVisibility(View.VISIBLE);
        ((TextView) getView().findViewById(R.id.txt_application_view_error_email)).setOnClickListener(this::onEmailClick);

    }

    /**
     * Returns whether storage access is available. Below Android 11 (R), with a context present,
     * the result of AppIntentUtils.checkStoragePermission decides, and that helper is given the
     * launcher in case it must ask. On R and above, or when there is no context, the result is
     * always true.
     */
    @Override
    public boolean isEditable() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && getContext() != null) {
            return AppIntentUtils.checkStoragePermission(getContext(), activityResultLauncher, Manifest.permission.WRITE_EXTERNAL_STORAGE, this);
        }
        return true;
    }

    /**
     * Shows a long toast on the activity context. A null or empty message is ignored, because
     * TextUtils.isEmpty covers both cases.
     */
    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(MainActivity.getActivityContext(), message, Toast.LENGTH_LONG);
        }
    }

    /**
     * Delegates to the base class showShimmer with the main container and the shimmer layout.
     */
    @Override
    public void hideKeyboard() {
        showShimmer(binding.mainContainer, binding.shimmerLayout, getActivity());
    }

    /**
     * Hides the alert banner. The view argument only exists so this can serve as a
     * method-reference click listener.
     */
    private void hideAlertCard(View view) {
        binding.resumeLayout.alertBanner.setVisibility(View.GONE);
    }

    /**
     * Loads the image at url into the company logo view through ImageLoader.
     */
    public void showCompanyLogo(String url) {
        ImageLoader.loadImage(binding.companyLogo, getContext(), url, false, false, null);
    }

    /**
     * Fills the whole application view from one response. Each step here appends views to
     * containers without clearing them, so a second call duplicates the question rows. Later
     * blocks overwrite earlier visibility choices. For example, feedbackSection is made visible
     * before the cover letter check and the invited check, and either of those can hide it again.
     */
    @Override
    public void onAppliedApplicationLoaded(WellaNoResponse acceptedApplicationResponse) {
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.errorLayout.setVisibility(View.GONE);
        // When the assessment is hidden, the review card goes and the feedback branch is skipped
        // entirely. Only a non-hidden response with showFeedback asks the presenter to show skills
        // and sample cover letters.
        if (acceptedApplicationResponse.hideAssessment) binding.reviewCard.setVisibility(View.GONE);
        else if (acceptedApplicationResponse.showFeedback) {
            presenter.showSkills(acceptedApplicationResponse.applicationFeedback);
            presenter.showCoverLetters(acceptedApplicationResponse.sampleCoverLetters);
            binding.reviewSummaryText.setText(acceptedApplicationResponse.sampleCoverLetterFeedbackHeading);
        }

        // The feedback headings are set, and the section shown, whatever the assessment flags say.
        // The cover letter and invited checks below may still hide it.
        binding.feedbackHeadingText.setText(acceptedApplicationResponse.applicationFeedbackHeading);
        binding.feedbackSubHeadingText.setText(acceptedApplicationResponse.applicationFeedbackSubheading);
        binding.feedbackSection.setVisibility(View.VISIBLE);

        // -1 stands for an unknown day count, used when applicationNew is missing. It falls into
        // the last branch below and leaves the text empty.
        int daysToAppliedStr = -1;
        if (acceptedApplicationResponse.applicationNew != null) {
            daysToAppliedStr = acceptedApplicationResponse.applicationNew.daysApplied;
        }
        // 0 gives "Applied Today", 1 gives "Applied 1 day ago" and 3 gives "Applied 3 days ago".
        // Any negative count gives an empty label.
        if (daysToAppliedStr == 0) {
            binding.appliedDaysText.setText("Applied Today");
        } else if (daysToAppliedStr > 1) {
            binding.appliedDaysText.setText("Applied " + daysToAppliedStr + " days ago");
        } else if (daysToAppliedStr == 1) {
            binding.appliedDaysText.setText("Applied " + daysToAppliedStr + " day ago");
        } else {
            binding.appliedDaysText.setText("");
        }
        // The status text picks one of four badge styles. A status outside the switch keeps
        // colorPosition at -1 and, like "Not selected" and "Response unlikely", gets the neutral
        // style.
        if (!TextUtils.isEmpty(acceptedApplicationResponse.applicationStatus)) {
            String applicationStatus = acceptedApplicationResponse.applicationStatus;
            int colorPosition = -1;
            switch (applicationStatus) {
                case "Applied":
                    colorPosition = 0;
                    break;
                case "Not selected":
                    colorPosition = 5;
                    break;
                case "Seen":
                    colorPosition = 1;
                    break;
                case "Shortlisted":
                    colorPosition = 2;
                    break;
                case "In-touch":
                    colorPosition = 3;
                    break;
                case "Hired":
                    colorPosition = 4;
                    break;
                case "Response unlikely":
                    colorPosition = 6;
                    break;
            }
            // Applied and Seen share the blue style, Shortlisted and In-touch the yellow one;
            // every other status gets the neutral style
            if (colorPosition == 0 || colorPosition == 1) {
                binding.statusBadge.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.status_seen_bg));
                binding.statusIcon.setColorFilter(getContext().getResources().getColor(R.color.b_700));
                binding.statusText.setText(applicationStatus);
                binding.statusText.setTextColor(getContext().getResources().getColor(R.color.b_700));
            } else if (colorPosition == 2 || colorPosition == 3) {
                binding.statusBadge.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.status_shortlisted_bg));
                binding.statusIcon.setColorFilter(getContext().getResources().getColor(R.color.y_700));
                binding.statusText.setText(applicationStatus);
                binding.statusText.setTextColor(getContext().getResources().getColor(R.color.y_700));
            } else if (colorPosition == 4) {
                binding.statusBadge.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.status_hired_bg));
                binding.statusIcon.setColorFilter(getContext().getResources().getColor(R.color.g_700));
                binding.statusText.setText(applicationStatus);
                binding.statusText.setTextColor(getContext().getResources().getColor(R.color.g_700));
            } else {
                binding.statusBadge.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.status_not_selected_bg));
                binding.statusIcon.setColorFilter(getContext().getResources().getColor(R.color.n_700));
                binding.statusText.setText(applicationStatus);
                binding.statusText.setTextColor(getContext().getResources().getColor(R.color.n_700));
            }

        }
        // The logo, title, company name and opportunity type are only touched when the response
        // carries internship details.
        if (acceptedApplicationResponse.internship != null) {
            String logoUrl = WebUtils.emptyIfNull(acceptedApplicationResponse.internship.companyLogo);
            // An empty logo path skips loading, so the view keeps whatever it already shows. A
            // non-empty path is appended to the base URL string resource.
            if (!logoUrl.equals("")) {
                showCompanyLogo(getContext().getString(R.string.company_logo_url) + logoUrl);
            }

            binding.internshipTitleText.setText(acceptedApplicationResponse.internship.profileName);

            binding.companyNameText.setText(acceptedApplicationResponse.internship.companyName);

            // Only the internship and job constants change the type label. Any other employment
            // type leaves the text as it was.
            if (WebUtils.emptyIfNull(acceptedApplicationResponse.internship.employmentType).equals(AppConstants.OPPORTUNITY_TYPE_INTERNSHIP)) {
                binding.opportunityTypeText.setText(getContext().getResources().getString(R.string.internship));

            } else if (WebUtils.emptyIfNull(acceptedApplicationResponse.internship.employmentType).equals(AppConstants.OPPORTUNITY_TYPE_JOB)) {
                binding.opportunityTypeText.setText(getContext().getResources().getString(R.string.job));
            }
        }
        // The cover letter section needs both applicationNew and its coverLetter. Without them,
        // the cover letter section and the feedback section are both hidden.
        if (acceptedApplicationResponse.applicationNew != null && acceptedApplicationResponse.applicationNew.coverLetter != null) {
            binding.coverLetterSection.setVisibility(View.VISIBLE);
            binding.coverLetterHeadingText.setText(acceptedApplicationResponse.applicationNew.coverLetter.question);
            String description = WebUtils.emptyIfNull(acceptedApplicationResponse.applicationNew.coverLetter.value).trim();
            // Here only the HTML break tag becomes a platform line separator. Unlike the answers
            // below, raw newlines in the cover letter are kept.
            if (description.contains("<br />")) {
                String separator = System.getProperty("line.separator");
                if (separator != null)
                    description = description.replaceAll("<br />", separator);
            }
            // Renders the text with link spans and, when feedback is on, grammar spans.
            showDescriptionWithLinks(description, acceptedApplicationResponse);
        } else {
            binding.coverLetterSection.setVisibility(View.GONE);
            binding.feedbackSection.setVisibility(View.GONE);
        }

        // The availability answer gets the same cleanup as the question answers, and its URLs
        // become tappable links.
        if (acceptedApplicationResponse.applicationNew != null && acceptedApplicationResponse.applicationNew.availability != null) {
            binding.additionalInfoSection.setVisibility(View.VISIBLE);
            binding.additionalInfoHeadingText.setText(acceptedApplicationResponse.applicationNew.availability.question);
            String description = WebUtils.emptyIfNull(acceptedApplicationResponse.applicationNew.availability.value).trim();
            // Raw newlines are removed before break tags are converted, so only break tags produce
            // line breaks. For example, "a\nb<br />c" becomes "ab", a line separator, then "c".
            if (description.contains("\n"))
                description = description.replaceAll("\n", "");
            if (description.contains("<br />")) {
                String separator = System.getProperty("line.separator");
                if (separator != null)
                    description = description.replaceAll("<br />", separator);
            }
            // One link span is built for each extracted URL, and the URL list and span list are
            // handed together to setClickableLinks. With no URLs, the text is set plainly.
            final ArrayList<String> urlList = textLinkHelper.extractUrls(description);
            if (urlList != null && !urlList.isEmpty()) {
                ArrayList<ClickableSpan> clickableSpanList = new ArrayList<>();

                for (int i = 0; i < urlList.size(); i++) {
                    // Each span recovers its URL from its own start and end in the TextView's
                    // text. That way one anonymous class serves every link, and the URL string
                    // need not be captured.
                    clickableSpanList.add(new ClickableSpan() {
                        @Override
                        public void onClick(View textView) {
                            TextView tv = (TextView) textView;
                            Spanned s = (Spanned) tv.getText();

                            int start = s.getSpanStart(this);
                            int end = s.getSpanEnd(this);
                            String stringUrl = String.valueOf(s.subSequence(start, end));
                            AppIntentUtils.openUrlInCustomTabOrBrowser(stringUrl, getContext());
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(true);
                        }

                    });
                }
                // The order of clickableSpanList matches urlList, one span per URL.
                textLinkHelper.setClickableLinks(binding.additionalInfoText, description, urlList, clickableSpanList, getContext());
            } else
                binding.additionalInfoText.setText(description);
        }

        // Builds a heading and an answer TextView for each assessment entry and appends both to
        // questionsContainer, so headings and answers alternate in entry order.
        if (acceptedApplicationResponse.applicationNew != null && acceptedApplicationResponse.applicationNew.assessment.size() > 0) {
            binding.questionsContainer.setVisibility(View.VISIBLE);
            // Numbering starts at 1 and counts entries, giving headings like "Q1. " plus the
            // question, then "Q2. ".
            int itr = 1;
            for (int i = 0; i < acceptedApplicationResponse.applicationNew.assessment.size(); i++) {
                String questionTitle = WebUtils.emptyIfNull(acceptedApplicationResponse.applicationNew.assessment.get(i).question);
                String questionDescription = WebUtils.emptyIfNull(acceptedApplicationResponse.applicationNew.assessment.get(i).value);
                String heading = "Q" + itr + ". " + questionTitle;
                String description = questionDescription.trim();
                if (description.contains("\n"))
                    description = description.replaceAll("\n", "");
                if (description.contains("<br />")) {
                    String separator = System.getProperty("line.separator");
                    if (separator != null)
                        description = description.replaceAll("<br />", separator);
                }

                // Question views are created in code, not inflated, so every style is set here:
                // 12dp top margin, medium font, 12sp text.
                TextView headingTxt = new TextView(getContext());
                LinearLayout.LayoutParams headingTxtParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The margins go through dpToPx, so the spacing scales with screen density.
                headingTxtParam.setMargins(0, AppUtils.dpToPx(12), 0, 0);
                headingTxt.setLayoutParams(headingTxtParam);
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.inter_medium);
                headingTxt.setText(heading);
                headingTxt.setTypeface(typeface);


                headingTxt.setTextColor(getContext().getResources().getColor(R.color.n_700));
                headingTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                // Adds 4dp of extra line spacing with a multiplier of 1, so line height is the
                // font's natural height plus 4dp.
                headingTxt.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()), 1);
                binding.questionsContainer.addView(headingTxt);

                // The answer view gets an 8dp top margin and a 4dp bottom margin, which separates
                // it from the next heading's 12dp top margin.
                TextView desTxt = new TextView(getContext());
                LinearLayout.LayoutParams desTxtParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                desTxtParam.setMargins(0, AppUtils.dpToPx(8), 0, AppUtils.dpToPx(4));
                desTxt.setLayoutParams(desTxtParam);
                desTxt.setTypeface(ResourcesCompat.getFont(getContext(), R.font.inter_regular));
                desTxt.setTextColor(getContext().getResources().getColor(R.color.n_600));
                desTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                desTxt.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()), 1);

                // The answer text gets the same URL-to-span handling as the availability text,
                // this time applied to this entry's own TextView.
                final ArrayList<String> urlList1 = textLinkHelper.extractUrls(description);
                if (urlList1 != null && !urlList1.isEmpty()) {
                    ArrayList<ClickableSpan> clickableSpanList = new ArrayList<>();

                    for (int j = 0; j < urlList1.size(); j++) {
                        clickableSpanList.add(new ClickableSpan() {
                            @Override
                            public void onClick(View textView) {
                                TextView tv = (TextView) textView;
                                Spanned s = (Spanned) tv.getText();

                                int start = s.getSpanStart(this);
                                int end = s.getSpanEnd(this);
                                String stringUrl = String.valueOf(s.subSequence(start, end));
                                AppIntentUtils.openUrlInCustomTabOrBrowser(stringUrl, getContext());
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(true);
                            }

                        });
                    }
                    textLinkHelper.setClickableLinks(desTxt, description, urlList1, clickableSpanList, getContext());
                } else
                    desTxt.setText(description);
                // The answer is appended after its heading, and only then does the counter move on
                // to the next question number.
                binding.questionsContainer.addView(desTxt);
                itr++;

            }
        }

        // An invited application shows the status-hidden layout in place of the badge and hides
        // both feedback sections. This overrides the visibility set earlier in this method.
        if (acceptedApplicationResponse.isInvited) {
            binding.statusHiddenLayout.setVisibility(View.VISIBLE);
            binding.statusBadge.setVisibility(View.GONE);
            binding.feedbackSection.setVisibility(View.GONE);
            binding.feedbackListSection.setVisibility(View.GONE);
        } else {
            binding.statusHiddenLayout.setVisibility(View.GONE);
            binding.statusBadge.setVisibility(View.VISIBLE);
        }

        // A custom resume shows its name, extension and readable size. Its button hands the
        // attachment to the presenter.
        if (acceptedApplicationResponse.customResume != null) {
            binding.customResumeSection.setVisibility(View.VISIBLE);
            textLinkHelper.setAttachmentBackground(binding.customResumeLinkText, WebUtils.emptyIfNull(acceptedApplicationResponse.customResume.ext), getContext());
            binding.customResumeTitleText.setText(acceptedApplicationResponse.customResume.name);
            binding.customResumeLinkText.setText(acceptedApplicationResponse.customResume.ext);
            binding.customResumeDescriptionText.setText(acceptedApplicationResponse.customResume.readableSize);
            // The lambda captures the whole response, and onSampleCoverLetterClick only reads
            // customResume from it.
            binding.customResumeButton.setOnClickListener(v -> onSampleCoverLetterClick(acceptedApplicationResponse, v));
        } else {
            binding.customResumeSection.setVisibility(View.GONE);
        }
    }

    /**
     * Applies visibility n, one of the View visibility constants, to the trainings heading and the
     * trainings container together.
     */
    @Override
    public void onDeleteSkill(int n) {
        binding.resumeLayout.trainingsHeading.setVisibility(n);
        binding.resumeLayout.trainingsContainer.setVisibility(n);

    }

    /**
     * Adds one read-only skill row for each map entry, in the LinkedHashMap's insertion order.
     * Each inner map is read by the keys "name" and "level". A missing key leaves that text null.
     */
    @Override
    public void onSkillsLoaded(LinkedHashMap<String, HashMap<String, String>> skillMap) {
        for (String k : skillMap.keySet()) {
            HashMap<String, String> localHashMap = skillMap.get(k);

            String skill_name = localHashMap.get("name");
            String skill_level = localHashMap.get("level");
            View filledSkill = this.inflater.inflate(R.layout.item_filled_skill_level, null, false);
            TextView skillName = (TextView) filledSkill.findViewById(R.id.txt_skill_name);

            TextView levelName = (TextView) filledSkill.findViewById(R.id.txt_skill_level);
            ImageView editSkill = (ImageView) filledSkill.findViewById(R.id.img_edit_skill_item);
            ImageView deleteSkill = filledSkill.findViewById(R.id.img_delete_skill_item);

            // The edit and delete icons carry the skill key as their tag but are hidden, so the
            // rows cannot be edited from here.
            editSkill.setTag(k);
            deleteSkill.setTag(k);
            deleteSkill.setVisibility(View.GONE);
            editSkill.setVisibility(View.GONE);


            skillName.setText(skill_name);
            levelName.setText(skill_level);

            binding.resumeLayout.skillsContainer.addView(filledSkill);
        }

    }

    /**
     * Appends a training suggestion badge: the heading gets suggestion, and the sub-heading gets
     * address with a tappable, colored range that opens the trainings page.
     */
    @Override
    public void updateSkillLevel(String suggestion, String address, int Rank) {
        View filledSuggestionModel = createTrainingBadgeView();
        TextView education_stream_details = (TextView) filledSuggestionModel.findViewById(R.id.txt_training_heading);
        TextView education_college_details = (TextView) filledSuggestionModel.findViewById(R.id.txt_training_sub_heading);

        // Only the first badge, Rank 0, gets explicit params with a 12dp top margin. The others
        // were inflated without a parent and take the container's default params.
        if (Rank == 0) {
            LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            param1.setMargins(0, AppUtils.dpToPx(12), 0, 0);
            filledSuggestionModel.setLayoutParams(param1);
        }

        // The span range 22 to 43 is fixed, so address must be at least 43 characters long.
        // Otherwise SpannableString.setSpan throws IndexOutOfBoundsException.
        SpannableString ss = new SpannableString(address);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The link is the trainings URL with a utm_source query parameter taken from a
                // string resource.
                AppIntentUtils.openUrlInCustomTabOrBrowser(AppConstants.TRAININGS_URL + "?utm_source=" +
                        getContext().getResources().getString(R.string.verified_is_trainings_application_source), getContext());
            }
        };
        ss.setSpan(clickableSpan, 22, 43, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.b_600)), 22, 43, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what routes taps on the sub-heading to the clickable span. Without
        // it, the range would be colored but would not respond.
        education_college_details.setMovementMethod(LinkMovementMethod.getInstance());
        education_stream_details.setText(suggestion);
        education_college_details.setText(ss);
        binding.resumeLayout.trainingsContainer.addView(filledSuggestionModel);
    }

    /**
     * Inflates the training badge layout with no parent, so the root layout params are dropped, as
     * in getFeedbackView.
     */
    @SuppressLint("InflateParams")
    public final View createTrainingBadgeView() {
        return ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.item_training_resume_badge, null, false);
    }

    /**
     * Adds one work sample row for each entry of workSampleMap, in insertion order. The row shows
     * the entry's "detail" value as a styled external link.
     */
    @Override
    public void onSectionsLoaded(LinkedHashMap<String, HashMap<String, String>> workSampleMap, HashMap<String, String> studentWorkTitlesMap) {
        for (String k : workSampleMap.keySet()) {
            HashMap<String, String> localHashMap = workSampleMap.get(k);
            View filledWorkDetail = this.inflater.inflate(R.layout.item_work_samples_resume, null, false);
            TextView workSampleLinkTxtView = (TextView) filledWorkDetail.findViewById(R.id.txt_work_sample_link);
            TextView workSampleType = (TextView) filledWorkDetail.findViewById(R.id.txt_work_sample_label);
            workSampleLinkTxtView.setText(localHashMap.get("detail"));
            // The label comes from studentWorkTitlesMap using the same key. A key missing there
            // leaves the label null.
            workSampleType.setText(studentWorkTitlesMap.get(k));
            ViewHelper.styleExternalLink(getContext(), workSampleLinkTxtView);
            binding.resumeLayout.workSamplesContainer.addView(filledWorkDetail);
        }
    }

    /**
     * Appends one education row. The first line is text2String. The second line combines label
     * with the performance score, and is hidden when both are empty.
     */
    @Override
    public void updateEducation(String educationIdTag, String label, WellaNoResponse.ResumeDTO.EducationDetailsDTO.StudentEducationDetailsDataDTO hashMap, String text2String) {
        View filledEducationModel = this.inflater.inflate(R.layout.sub_item_education_details, null, false);
        TextView education_stream_details = (TextView) filledEducationModel.findViewById(R.id.txt_stream_details);
        TextView education_college_details = (TextView) filledEducationModel.findViewById(R.id.txt_institute_performance_details);
        ImageView editEducation = (ImageView) filledEducationModel.findViewById(R.id.img_edit_education_item);
        editEducation.setVisibility(View.GONE);
        editEducation.setTag(educationIdTag);
        ImageView deleteEducation = (ImageView) filledEducationModel.findViewById(R.id.img_delete_education_item);
        deleteEducation.setVisibility(View.GONE);
        deleteEducation.setTag(educationIdTag);


        // The second line shows when either the label or the performance is non-empty. If only the
        // performance is present, the text starts with ", ".
        if (label.length() > 0 || WebUtils.emptyIfNull(hashMap.performance).length() > 0) {
            education_college_details.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(WebUtils.emptyIfNull(hashMap.performance))) {
                // The scale becomes a suffix. For example, performance "8.5" with scale "10" gives
                // "8.5/10", while scale "100" switches to a percent sign, so "85" gives "85%".
                String maxPerformance = "/" + WebUtils.emptyIfNull(hashMap.performanceScale);
                if (WebUtils.emptyIfNull(hashMap.performanceScale).equalsIgnoreCase("100")) {
                    maxPerformance = "%";
                }
                String secondaryHeading = WebUtils.emptyIfNull(hashMap.performance) + maxPerformance;
                education_college_details.setText(label + ", " + secondaryHeading);
            } else {
                education_college_details.setText(label);
            }
        } else
            education_college_details.setVisibility(View.GONE);
        // Both icons above are hidden but tagged with educationIdTag.
        education_stream_details.setText(text2String);

        binding.resumeLayout.educationContainer.addView(filledEducationModel);
    }

    /**
     * Applies visibility n to the resume alert banner.
     */
    @Override
    public void onDeleteEducation(int n) {
        binding.resumeLayout.alertBanner.setVisibility(n);
    }

    /**
     * Appends one internship row showing profile, description, organization with location, and a
     * date range. The row goes into the primary or secondary experience container, depending on
     * experienceType.
     */
    @Override
    public void updateInternship(String tag, WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO internship) {
        View filledJobOrInternshipsModel = this.inflater.inflate(R.layout.sub_item_work_experience_details, null, false);
        TextView internshipName = (TextView) filledJobOrInternshipsModel.findViewById(R.id.txt_job_position);
        TextView company_name_and_location = (TextView) filledJobOrInternshipsModel.findViewById(R.id.txt_company_name_and_location);
        TextView job_duration = (TextView) filledJobOrInternshipsModel.findViewById(R.id.txt_job_duration);
        TextView internship_description = (TextView) filledJobOrInternshipsModel.findViewById(R.id.txt_job_description);
        ImageView editInternship = (ImageView) filledJobOrInternshipsModel.findViewById(R.id.img_edit_experience_item);
        editInternship.setVisibility(View.GONE);
        ImageView deleteInternship = (ImageView) filledJobOrInternshipsModel.findViewById(R.id.img_delete_experience_item);
        deleteInternship.setVisibility(View.GONE);


        String internshipNameString = internship.profile;
        String internshipDescription = internship.description;

        internshipName.setText(internshipNameString);
        internship_description.setText(internshipDescription);

        // The description is hidden when it is empty, null or the literal text "null", which keeps
        // a serialized null from being shown.
        if (WebUtils.emptyIfNull(internship.description).equalsIgnoreCase("") || WebUtils.emptyIfNull(internship.description).isEmpty() || WebUtils.emptyIfNull(internship.description).equalsIgnoreCase("null")) {
            internship_description.setVisibility(View.GONE);
        } else {
            internship_description.setVisibility(View.VISIBLE);
        }

        // The location suffix: work from home gives "(Virtual)", a blank location gives none, and
        // anything else is wrapped, as in "(Pune)".
        String city = WebUtils.emptyIfNull(internship.displayLocation);
        String newCity = null;
        if (internship.workFromHome)
            newCity = "(" + "Virtual" + ")";
        else if (city == null || city.equalsIgnoreCase("")) {
            newCity = null;
        } else
            newCity = "(" + city + ")";

        editInternship.setTag(tag);
        deleteInternship.setTag(tag);


        // For example, start "Jan 2023" gives "Jan 2023 - Present" when ongoing, or "Jan 2023 - "
        // plus the end date otherwise.
        String duration = WebUtils.emptyIfNull(internship.startDate) + " - ";

        if (internship.onGoing) {
            duration += "Present";
        } else
            duration += WebUtils.emptyIfNull(internship.endDate);


        job_duration.setText(duration);


        if (newCity != null) {
            company_name_and_location.setText(internship.experienceOrganization + " " + newCity);
        } else
            company_name_and_location.setText(internship.experienceOrganization);


        // The type is compared without regard to case. A type matching neither constant means the
        // row is built but never added.
        if (WebUtils.emptyIfNull(internship.experienceType).equalsIgnoreCase(AppConstants.EXPERIENCE_TYPE_PRIMARY)) {
            binding.resumeLayout.primaryExperienceContainer.addView(filledJobOrInternshipsModel);
        } else if (WebUtils.emptyIfNull(internship.experienceType).equalsIgnoreCase(AppConstants.EXPERIENCE_TYPE_SECONDARY)) {
            binding.resumeLayout.secondaryExperienceContainer.addView(filledJobOrInternshipsModel);
        }
    }

    /**
     * Applies visibility n to the resume's internships section.
     */
    @Override
    public void onDeleteInternship(int n) {
        binding.resumeLayout.internshipsSection.setVisibility(n);
    }

    /**
     * Builds a job row exactly as updateInternship builds an internship row: same layout,
     * description check, location suffix, date range and container choice.
     */
    @Override
    public void updateJobExperience(String tag, WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO job) {
        View filledJobOrInternshipsModel = this.inflater.inflate(R.layout.sub_item_work_experience_details, null, false);
        TextView jobName = (TextView) filledJobOrInternshipsModel.findViewById(R.id.txt_job_position);
        TextView company_name_and_location = (TextView) filledJobOrInternshipsModel.findViewById(R.id.txt_company_name_and_location);
        TextView job_duration = (TextView) filledJobOrInternshipsModel.findViewById(R.id.txt_job_duration);
        TextView job_description = (TextView) filledJobOrInternshipsModel.findViewById(R.id.txt_job_description);
        ImageView editInternship = (ImageView) filledJobOrInternshipsModel.findViewById(R.id.img_edit_experience_item);
        editInternship.setVisibility(View.GONE);
        ImageView deleteInternship = (ImageView) filledJobOrInternshipsModel.findViewById(R.id.img_delete_experience_item);
        deleteInternship.setVisibility(View.GONE);


        String jobNameString = job.profile;
        String jobDescription = job.description;

        jobName.setText(jobNameString);
        job_description.setText(jobDescription);

        if (WebUtils.emptyIfNull(job.description).equalsIgnoreCase("") || WebUtils.emptyIfNull(job.description).isEmpty() || WebUtils.emptyIfNull(job.description).equalsIgnoreCase("null")) {
            job_description.setVisibility(View.GONE);
        } else {
            job_description.setVisibility(View.VISIBLE);
        }

        String city = WebUtils.emptyIfNull(job.displayLocation);
        String newCity = null;
        // Work from home wins over any display location, giving "(Virtual)".
        if (job.workFromHome) {
            newCity = "(" + "Virtual" + ")";
        } else if (city == null || city.equalsIgnoreCase("")) {
            newCity = null;
        } else {
            newCity = "(" + city + ")";
        }

        editInternship.setTag(tag);
        deleteInternship.setTag(tag);


        String duration = WebUtils.emptyIfNull(job.startDate) + " - ";

        if (job.onGoing) {
            duration += "Present";
        } else
            duration += WebUtils.emptyIfNull(job.endDate);


        job_duration.setText(duration);


        if (newCity != null) {
            company_name_and_location.setText(job.experienceOrganization + " " + newCity);
        } else
            company_name_and_location.setText(job.experienceOrganization);


        // As with internships, a row whose experienceType matches neither constant is built but
        // never added.
        if (WebUtils.emptyIfNull(job.experienceType).equalsIgnoreCase(AppConstants.EXPERIENCE_TYPE_PRIMARY)) {
            binding.resumeLayout.primaryExperienceContainer.addView(filledJobOrInternshipsModel);
        } else if (WebUtils.emptyIfNull(job.experienceType).equalsIgnoreCase(AppConstants.EXPERIENCE_TYPE_SECONDARY)) {
            binding.resumeLayout.secondaryExperienceContainer.addView(filledJobOrInternshipsModel);
        }
    }

    /**
     * Applies visibility n to the trainings heading only.
     */
    @Override
    public void onDeleteJobExperience(int n) {
        binding.resumeLayout.trainingsHeading.setVisibility(n);
    }

    /**
     * Each call installs a new adapter and a vertical layout manager, replacing whatever list the
     * recycler showed before.
     */
    @Override
    public void onSuggestionsLoaded(List<TrainingItem> list) {
        PitchTrainingAdapter trainingAdapter = new PitchTrainingAdapter(getContext(), getActivity(), list);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.resumeLayout.trainingsRecyclerView.setLayoutManager(mLayoutManager);
        binding.resumeLayout.trainingsRecyclerView.setAdapter(trainingAdapter);
    }

    /**
     * Appends one feedback row for each string, in list order, to feedbackListContainer. The
     * sections are only shown when the list is non-empty. A null or empty list leaves their
     * visibility unchanged.
     */
    @Override
    public void onHobbiesLoaded(ArrayList<String> languageMap) {
        if (languageMap != null && !languageMap.isEmpty()) {
            for (int i = 0; i < languageMap.size(); i++) {
                View filledLanguageProficiencyModel = getFeedbackView();
                TextView languageName = (TextView) filledLanguageProficiencyModel.findViewById(R.id.txt_feedback);
                languageName.setText(languageMap.get(i));

                binding.feedbackListContainer.addView(filledLanguageProficiencyModel);

            }
            binding.feedbackListContainer.setVisibility(View.VISIBLE);
            binding.feedbackListSection.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies visibility n to the resume's hobbies section.
     */
    @Override
    public void onDeleteHobby(int n) {
        binding.resumeLayout.hobbiesSection.setVisibility(n);
    }

    /**
     * Appends one read-only additional-details row for each map entry, in insertion order, with
     * the entry's key as the tag on the hidden edit and delete icons.
     */
    @Override
    public void onLanguagesLoaded(LinkedHashMap<String, String> languageMap) {

        for (String k : languageMap.keySet()) {
            String value = languageMap.get(k);
            View filledHobbiesModel = this.inflater.inflate(R.layout.item_filled_additional_details_list, null, false);
            TextView hobbie = (TextView) filledHobbiesModel.findViewById(R.id.txt_work_additional_details);
            ImageView editHobbies = (ImageView) filledHobbiesModel.findViewById(R.id.img_edit_additional_detail_item);
            editHobbies.setTag(k);
            ImageView deleteHobbies = (ImageView) filledHobbiesModel.findViewById(R.id.img_delete_additional_detail_item);
            deleteHobbies.setTag(k);
            deleteHobbies.setVisibility(View.GONE);
            editHobbies.setVisibility(View.GONE);


            hobbie.setText(value);

            binding.resumeLayout.additionalDetailsContainer.addView(filledHobbiesModel);
        }

    }

    /**
     * Hides the career objective section when the DTO is null or its description is empty.
     * Otherwise it shows the description.
     */
    @Override
    public void onCareerObjectiveLoaded(GetResumeDetailResponse.CareerObjectivesDTO dto) {
        if (dto == null || TextUtils.isEmpty(dto.description)) {
            binding.resumeLayout.careerObjectiveSection.setVisibility(View.GONE);
        } else {
            binding.resumeLayout.careerObjectiveSection.setVisibility(View.VISIBLE);
            binding.resumeLayout.careerObjectiveText.setText(dto.description);
        }
    }

    /**
     * Appends one training row with title, organization, date range and description. The
     * description is hidden when empty after null is turned into an empty string.
     */
    @Override
    public void updateTraining(String tag, WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO training) {
        View filledTraining = this.inflater.inflate(R.layout.sub_item_training_project_details, null, false);
        TextView trainingHeading = (TextView) filledTraining.findViewById(R.id.txt_training_title);
        TextView trainingCompany = (TextView) filledTraining.findViewById(R.id.txt_company_name_and_location);
        TextView trainingDuration = (TextView) filledTraining.findViewById(R.id.txt_duration);
        TextView trainingDescription = (TextView) filledTraining.findViewById(R.id.txt_description);
        ImageView editTraining = (ImageView) filledTraining.findViewById(R.id.img_edit_other_experience_item);
        editTraining.setVisibility(View.GONE);
        ImageView deleteTraining = (ImageView) filledTraining.findViewById(R.id.img_delete_other_experience_item);
        deleteTraining.setVisibility(View.GONE);


        trainingDescription.setText(training.description);

        if (TextUtils.isEmpty(WebUtils.emptyIfNull(training.description))) {
            trainingDescription.setVisibility(View.GONE);
        } else
            trainingDescription.setVisibility(View.VISIBLE);


        String duration = WebUtils.emptyIfNull(training.startDate) + " - ";

        if (training.onGoing) {
            duration += "Present";
        } else
            duration += WebUtils.emptyIfNull(training.endDate);


        trainingDuration.setText(duration);
        trainingHeading.setText(training.training);

        trainingCompany.setText(training.experienceOrganization);

        // Work from home appends the online label from resources after a space. Otherwise a
        // non-empty location is added after a comma, as in "Org, (Delhi)".
        if (training.workFromHome) {
            String s = training.experienceOrganization + " " + getContext().getResources().getString(R.string.online_braces);
            trainingCompany.setText(s);

        } else {
            if (!TextUtils.isEmpty(training.displayLocation)) {
                String city = "(" + training.displayLocation + ")";
                String s = training.experienceOrganization + ", " + city;
                trainingCompany.setText(s);
            } else {
                trainingCompany.setText(training.experienceOrganization);
            }
        }


        editTraining.setTag(tag);
        deleteTraining.setTag(tag);


        binding.resumeLayout.trainingsContainer.addView(filledTraining);

    }

    /**
     * Applies visibility n to the responsibilities container. The heading follows only when n is
     * GONE, so VISIBLE or INVISIBLE leaves the heading as it was.
     */
    @Override
    public void onDeleteTraining(int n) {
        binding.resumeLayout.responsibilitiesContainer.setVisibility(n);
        if (n == View.GONE) {
            binding.resumeLayout.responsibilitiesHeading.setVisibility(n);
        }
    }

    /**
     * Fills the suggestions popup with one row per string. Clearing the container first means each
     * call replaces the previous suggestions rather than adding to them.
     */
    @Override
    public void onCertificationsLoaded(ArrayList<String> certificationMap) {
        suggestionsBinding.suggestionsContainer.removeAllViews();

        for (int i = 0; i < certificationMap.size(); i++) {
            String value = certificationMap.get(i);
            View filledCertificateModel = LayoutInflater.from(getActivity()).inflate(R.layout.item_suggestions, null);
            TextView certification_name = (TextView) filledCertificateModel.findViewById(R.id.txt_suggestion);
            certification_name.setText(value);

            suggestionsBinding.suggestionsContainer.addView(filledCertificateModel);
        }
        // The label is plural only for more than one entry, so both one entry and zero entries
        // show the singular form.
        if (certificationMap.size() > 1)
            suggestionsBinding.suggestionsLabel.setText("suggestions");
        else
            suggestionsBinding.suggestionsLabel.setText("suggestion");


    }

    /**
     * Applies visibility n to the resume's certifications section.
     */
    @Override
    public void onDeleteCertification(int n) {
        binding.resumeLayout.certificationsSection.setVisibility(n);
    }

    /**
     * Appends one project row. The title goes in the heading, the date range goes in the company
     * line, and the project link, when present, goes in the duration view.
     */
    @Override
    public void updateProject(String tag, WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentProjectsDataDTO project) {
        View filledTraining = this.inflater.inflate(R.layout.sub_item_training_project_details, null, false);
        TextView trainingHeading = (TextView) filledTraining.findViewById(R.id.txt_training_title);
        TextView trainingCompany = (TextView) filledTraining.findViewById(R.id.txt_company_name_and_location);
        TextView trainingDuration = (TextView) filledTraining.findViewById(R.id.txt_duration);
        TextView trainingDescription = (TextView) filledTraining.findViewById(R.id.txt_description);
        ImageView editTraining = (ImageView) filledTraining.findViewById(R.id.img_edit_other_experience_item);
        editTraining.setVisibility(View.GONE);
        ImageView deleteTraining = (ImageView) filledTraining.findViewById(R.id.img_delete_other_experience_item);
        deleteTraining.setVisibility(View.GONE);


        trainingDescription.setText(project.description);

        if (TextUtils.isEmpty(project.description)) {
            trainingDescription.setVisibility(View.GONE);
        } else
            trainingDescription.setVisibility(View.VISIBLE);


        // The range is "start - Present" for an ongoing project, otherwise "start - end".
        String duration = project.startDate + " - ";

        if (project.onGoing) {
            duration += "Present";
        } else
            duration += project.endDate;


        trainingDuration.setText(duration);
        trainingHeading.setText(project.title);

        trainingCompany.setText(duration);

        // The duration view is reused to show the project link when one is present
        if (WebUtils.emptyIfNull(project.projectLink).length() > 0) {
            // The link overwrites the range set a few lines above, so the range only survives in
            // the company line.
            trainingDuration.setText(project.projectLink);

            trainingDuration.setVisibility(View.VISIBLE);
            ViewHelper.styleExternalLink(getContext(), trainingDuration);
        } else {
            trainingDuration.setVisibility(View.GONE);
        }
        // Repeats the visibility decision with the same condition, so the duration view ends
        // visible exactly when the link is non-empty.
        if (!WebUtils.emptyIfNull(project.projectLink).isEmpty()) {
            trainingDuration.setVisibility(View.VISIBLE);
        } else {
            trainingDuration.setVisibility(View.GONE);
        }


        editTraining.setTag(tag);
        deleteTraining.setTag(tag);


        binding.resumeLayout.projectsContainer.addView(filledTraining);

    }

    /**
     * Applies visibility n to the additional details container. The heading is hidden only when n
     * is GONE.
     */
    @Override
    public void onDeleteProject(int n) {
        binding.resumeLayout.additionalDetailsContainer.setVisibility(n);
        if (n == View.GONE) {
            binding.resumeLayout.additionalDetailsHeading.setVisibility(n);
        }

    }

    /**
     * Applies visibility n to the projects container. The heading is hidden only when n is GONE.
     */
    @Override
    public void onDeleteAward(int n) {
        binding.resumeLayout.projectsContainer.setVisibility(n);
        if (n == View.GONE) {
            binding.resumeLayout.projectsHeading.setVisibility(n);
        }
    }

    /**
     * Appends one responsibility row showing its description. The edit and delete icons are hidden
     * and tagged.
     */
    @Override
    public void updateResponsibility(String tag, WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO porData) {
        View filledPorsModel = this.inflater.inflate(R.layout.sub_item_por_details, null, false);
        TextView porDescription = (TextView) filledPorsModel.findViewById(R.id.txt_por_description);
        ImageView editPors = (ImageView) filledPorsModel.findViewById(R.id.img_edit_other_experience_por_item);
        editPors.setVisibility(View.GONE);
        ImageView deletePors = (ImageView) filledPorsModel.findViewById(R.id.img_delete_other_experience_por_item);
        deletePors.setVisibility(View.GONE);


        editPors.setTag(tag);
        deletePors.setTag(tag);
        porDescription.setText(porData.description);

        binding.resumeLayout.responsibilitiesContainer.addView(filledPorsModel);

    }

    /**
     * Applies visibility n to the work samples container. The heading is hidden only when n is
     * GONE.
     */
    @Override
    public void onDeleteResponsibility(int n) {
        binding.resumeLayout.workSamplesContainer.setVisibility(n);
        if (n == View.GONE) {
            binding.resumeLayout.workSamplesHeading.setVisibility(n);
        }
    }

    /**
     * Renders the cover letter. When URLs are found, a link span and a colored span are placed
     * over each one. With feedback on, the presenter gets the grammar results and
     * applyGrammarSpans adds its spans to the same string and sets it on the view. With feedback
     * off, the text goes through setClickableLinks, or is set plainly when there are no URLs.
     */
    public final void showDescriptionWithLinks(String content, WellaNoResponse viewResumeModel) {

        ArrayList<ClickableSpan> clickableSpanList;

        final ArrayList<String> urlList = textLinkHelper.extractUrls(content);
        if (urlList != null && !urlList.isEmpty()) {
            clickableSpanList = new ArrayList<>();

            // As in the other link blocks, each span reads its own range back from the TextView to
            // find the URL it covers.
            for (int i = 0; i < urlList.size(); i++) {
                clickableSpanList.add(new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        TextView tv = (TextView) textView;
                        Spanned s = (Spanned) tv.getText();

                        int start = s.getSpanStart(this);
                        int end = s.getSpanEnd(this);
                        String stringUrl = String.valueOf(s.subSequence(start, end));
                        AppIntentUtils.openUrlInCustomTabOrBrowser(stringUrl, getContext());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(true);
                    }

                });
            }
            // This string is only used on the feedback path, where link spans and grammar spans
            // must live in one SpannableString so both can be shown.
            SpannableString spannableString = new SpannableString(content);
            for (int i2 = 0; i2 < urlList.size(); i2++) {
                // Each link span covers the first occurrence of the URL. In "see a.io and a.io",
                // "a.io" starts at 4, so the span is 4 to 8.
                int start = content.indexOf(urlList.get(i2));
                int end = start + urlList.get(i2).length();
                // The span at index i2 is paired with the URL at index i2, so both lists must have
                // the same length and order.
                spannableString.setSpan(clickableSpanList.get(i2), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.b_600)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The presenter is told about the grammar results before the spans are applied to the
            // text.
            if (viewResumeModel.showFeedback) {
                presenter.showGrammarSuggestions(viewResumeModel.grammarAndSpellCheckResponses, content);
                applyGrammarSpans(viewResumeModel.grammarAndSpellCheckResponses, content, spannableString);
            } else
                textLinkHelper.setClickableLinks(binding.coverLetterText, content, urlList, clickableSpanList, getContext());

        } else {
            // Without links, grammar spans go on a fresh SpannableString of the content.
            if (viewResumeModel.showFeedback) {
                presenter.showGrammarSuggestions(viewResumeModel.grammarAndSpellCheckResponses, content);
                applyGrammarSpans(viewResumeModel.grammarAndSpellCheckResponses, content, new SpannableString(content));
            } else
                binding.coverLetterText.setText(content);
        }
    }

    /**
     * Marks each grammar hit as a tappable, grey, color-underlined range of spannableString, then
     * sets that string on the cover letter view. A tap passes the word to the presenter and opens
     * the suggestions popup at the touch point.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void applyGrammarSpans(List<WellaNoResponse.ApplicationGrammarAndSpellCheckResponseDTO> endIndexArray, String content, SpannableString spannableString) {
        if (endIndexArray != null) {
            // One-element arrays let the touch lambda and the span callbacks share mutable
            // coordinates, since Java lambdas and inner classes can only capture effectively final
            // locals.
            final int[] width_point = new int[1];
            final int[] height_point = new int[1];
            // Remember where the text was touched so the suggestions popup can be anchored there
            binding.coverLetterText.setOnTouchListener((v, event) -> {
                // Only ACTION_DOWN is recorded, which is the start of the tap that will later fire
                // the span's onClick.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    width_point[0] = (int) event.getX();
                    height_point[0] = (int) event.getY();
                }
                // Returning false leaves the event unconsumed, so LinkMovementMethod still
                // receives it and can fire the span.
                return false;
            });
            for (int index = 0; index < endIndexArray.size(); index++) {
                // Each hit is an offset and a length. For example, offset 10 and length 5 covers
                // characters 10 to 15 of content.
                int startIndex = endIndexArray.get(index).offset;
                int endIndex = endIndexArray.get(index).length + startIndex;
                // Hits that run past the end of the text are skipped rather than cut short.
                if (endIndex <= content.length()) {
                    final String word = content.substring(startIndex, endIndex);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            presenter.showMessage(word);
                            // showAsDropDown places the popup below the bottom of the anchor, so
                            // shifting up by height minus touch y puts it at the touched line. For
                            // example, height 400 and a touch at y 150 give an offset of -250, 150
                            // pixels from the top.
                            int heightOfParent = (view.getHeight() - height_point[0]);
                            suggestionsPopup.showAsDropDown(binding.coverLetterText, width_point[0], -heightOfParent);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            // Turns off the default link underline, because the colored underline
                            // span draws its own.
                            ds.setUnderlineText(false);
                        }
                    };
                    // Spans are only added for non-empty words, and only while
                    // presenter.getScrollPosition() is above zero. Otherwise the hit is left
                    // unmarked.
                    if (word.length() > 0 && presenter.getScrollPosition() > 0) {
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.n_400));
                        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ColoredUnderlineSpan(Color.parseColor("#FF514A")), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        // Set on every call, even when there are no hits, so link spans already in the string stay
        // tappable.
        binding.coverLetterText.setMovementMethod((LinkMovementMethod.getInstance()));
        binding.coverLetterText.setText(spannableString);
    }

    /**
     * Applies visibility n to the primary experience container.
     */
    @Override
    public void onMoveSectionDown(int n) {
        binding.resumeLayout.primaryExperienceContainer.setVisibility(n);
    }

    /**
     * Applies visibility n to the trainings container.
     */
    @Override
    public void onRemoveSection(int n) {
        binding.resumeLayout.trainingsContainer.setVisibility(n);
    }

    /**
     * Applies visibility n to the sample cover letter button.
     */
    @Override
    public void onDeleteLanguage(int n) {
        binding.sampleCoverLetterButton.setVisibility(n);
    }

    /**
     * Stops the loading state through the base class hideShimmer with the same container and
     * shimmer layout used to show it.
     */
    @Override
    public void onSessionExpired() {
        hideShimmer(binding.mainContainer, binding.shimmerLayout, getActivity());
    }

    /**
     * Applies visibility n to the skills container. The skills heading is hidden only when n is
     * GONE.
     */
    @Override
    public void onAddSection(int n) {
        binding.resumeLayout.skillsContainer.setVisibility(n);
        if (n == View.GONE)
            binding.resumeLayout.skillsHeading.setVisibility(View.GONE);
    }

    /**
     * Applies visibility n to the secondary experience container.
     */
    @Override
    public void onMoveSectionUp(int n) {
        binding.resumeLayout.secondaryExperienceContainer.setVisibility(n);
    }

    /**
     * Tapping the internship title calls presenter.hideProgress.
     */
    private void onPrimaryActionClick(View v) {
        presenter.hideProgress();
    }

    /**
     * Opens a mailto URI with ACTION_VIEW, so the system picks the mail app.
     */
    public final void onEmailClick(View v) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:help@mail.example")));

    }

    /**
     * The resume's secondary action button calls presenter.showEmptyState.
     */
    private void onSecondaryActionClick(View v) {
        presenter.showEmptyState();
    }

    /**
     * The save button calls presenter.showProgress.
     */
    public final void onSaveClick(View v) {
        presenter.showProgress();
    }

    /**
     * The edit button calls presenter.applyToInternship.
     */
    private void onEditClick(View v) {
        presenter.applyToInternship();
    }

    /**
     * Closes the suggestions popup through its close button.
     */
    private void dismissSuggestions(View v) {
        suggestionsPopup.dismiss();
    }

    /**
     * Opens the sample cover letter dialog, starting at the first sample.
     */
    public final void onSampleLetterClick(View v) {
        showSampleCoverLetterDialog();
    }

    /**
     * Forwards only the response's custom resume to the presenter. The view argument is not read.
     */
    public final void onSampleCoverLetterClick(WellaNoResponse acceptedApplicationResponse, View v) {
        presenter.showCustomResume(acceptedApplicationResponse.customResume);
    }

    /**
     * Builds and shows a centered dialog that pages through sample cover letters.
     * presenter.getSectionTitle(index) supplies the text, and presenter.getSelectedTab() is used
     * as the sample count.
     */
    public final void showSampleCoverLetterDialog() {
        // Every opening starts again from the first sample, whatever index the previous dialog
        // ended on.
        sampleIndex = 0;
        Dialog coverLetterDialog = new Dialog(getContext());
        coverLetterDialog.setContentView(R.layout.dialog_sample_cover_letter);
        // Gravity is set on the window attributes before the layout and a transparent background
        // are applied. This lets the layout's own background and rounded shape show.
        coverLetterDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        Window window = coverLetterDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is shown before its views are looked up and filled, so they are found in the
        // now-attached content view.
        coverLetterDialog.show();
        ImageView crossDialog = coverLetterDialog.findViewById(R.id.img_cross);
        TextView sectionName = coverLetterDialog.findViewById(R.id.txt_page_no_title);
        TextView coverLetterText = coverLetterDialog.findViewById(R.id.txt_cover_letter);
        TextView currCoverLetterCount = coverLetterDialog.findViewById(R.id.txt_current_sample_cover_letter);
        ImageView previousSample = coverLetterDialog.findViewById(R.id.img_left_arrow);
        ImageView nextSample = coverLetterDialog.findViewById(R.id.img_right_arrow);
        coverLetterText.setText(presenter.getSectionTitle(sampleIndex));
        // The counter reads as index plus 1 over the count. For example, index 0 of 3 samples
        // shows "1/3".
        String coverLetterCount = (sampleIndex + 1) + "/" + presenter.getSelectedTab();
        currCoverLetterCount.setText(coverLetterCount);
        sectionName.setText("Cover letter - Sample " + (sampleIndex + 1));
        crossDialog.setOnClickListener(v -> dismissDialog(coverLetterDialog, v));
        // With a single sample, the first index is also the last, so the next arrow is greyed
        // right away.
        if (sampleIndex == presenter.getSelectedTab() - 1) {
            nextSample.setColorFilter(getContext().getResources().getColor(R.color.n_500));
        }
        // This is never true here, because sampleIndex was just reset to 0. The previous arrow
        // keeps its layout tint until the user moves forward.
        if (sampleIndex > 0) {
            previousSample.setColorFilter(getContext().getResources().getColor(R.color.b_600));
        }
        // Both arrows share the same views and the sampleIndex field, so any number of taps keeps
        // the text, title and counter in step.
        previousSample.setOnClickListener(v -> showPreviousSample(previousSample, nextSample, sectionName, coverLetterText, currCoverLetterCount, v));
        nextSample.setOnClickListener(v -> showNextSample(nextSample, previousSample, sectionName, coverLetterText, currCoverLetterCount, v));
    }

    /**
     * Closes the given dialog. It is static because it touches no fragment state.
     */
    public static void dismissDialog(Dialog coverLetterDialog, View v) {
        coverLetterDialog.dismiss();
    }

    /**
     * Moves back one sample when not already at the first. The previous arrow greys at index 0,
     * and the next arrow turns active again whenever a later sample exists. For example, with 3
     * samples, moving from index 2 to 1 shows "2/3" and reactivates the next arrow.
     */
    public final void showPreviousSample(ImageView previousSample, ImageView nextSample, TextView sectionName, TextView coverLetterText, TextView currCoverLetterCount, View v) {
        if (sampleIndex > 0) {
            sampleIndex--;
            if (sampleIndex == 0) previousSample.setColorFilter(getContext().getResources().getColor(R.color.n_500));
            if (sampleIndex < presenter.getSelectedTab() - 1) nextSample.setColorFilter(getContext().getResources().getColor(R.color.b_600));
            sectionName.setText("Cover letter - Sample " + (sampleIndex + 1));
            coverLetterText.setText(presenter.getSectionTitle(sampleIndex));
            currCoverLetterCount.setText((sampleIndex + 1) + "/" + presenter.getSelectedTab());
        }
    }

    /**
     * Moves forward one sample until the last index, count minus 1. Taps at the end do nothing.
     * For example, with 3 samples, moving from index 1 to 2 shows "3/3", greys the next arrow and
     * keeps the previous arrow active.
     */
    public final void showNextSample(ImageView nextSample, ImageView previousSample, TextView sectionName, TextView coverLetterText, TextView currCoverLetterCount, View v) {
        if (sampleIndex < presenter.getSelectedTab() - 1) {
            sampleIndex++;
            if (sampleIndex == presenter.getSelectedTab() - 1) nextSample.setColorFilter(getContext().getResources().getColor(R.color.n_500));
            if (sampleIndex > 0) previousSample.setColorFilter(getContext().getResources().getColor(R.color.b_600));
            sectionName.setText("Cover letter - Sample " + (sampleIndex + 1));
            coverLetterText.setText(presenter.getSectionTitle(sampleIndex));
            currCoverLetterCount.setText((sampleIndex + 1) + "/" + presenter.getSelectedTab());
        }
    }

    /**
     * Shows s in a dialog through dialogHelper, with the title "Important!" and an "OK" button
     * label.
     */
    @Override
    public void onSectionNameChanged(String s) {
        dialogHelper.showDialog(getContext(), "Important!", s, 0, "OK", null, "", null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the data-binding layout and attaches the presenter before returning the root.
     * Presenter callbacks may use binding from this point, but the inflater and popup only exist
     * after onViewCreated.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_applied_application, container, false);
        initializePresenter();
        return binding.getRoot();
    }

    /**
     * Detaches the presenter once the view is gone, so later presenter results do not reach a
     * destroyed binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    /**
     * The order matters: setupViews prepares the inflater, popup and launcher, then restoreState
     * triggers loading with the fragment arguments, then listeners are wired. Listeners come last
     * because they need the suggestions binding created in setupViews.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        presenter.restoreState(getArguments());
        setUpListenerForEvent();
    }

    /**
     * Shows a short toast on denial, unless a stored preference flag, whose key is a string
     * resource, is set. With that flag set, a denial passes silently.
     */
    public final void onStoragePermissionResult(Boolean isGranted) {
        if (!isGranted && !PreferencesHelper.getBoolean(getContext().getResources().getString(R.string.isStoragePermissionPermanentlyDenied))) {
            ToastUtils.showToast(getContext(), "External Storage Access Permission Denied", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Registers the storage permission request with onStoragePermissionResult as its callback.
     * Without a context, nothing is registered and the launcher stays null.
     */
    public final void initActivityResultLauncher() {
        if (getContext() != null)
            activityResultLauncher = registerForActivityResult(new
                    ActivityResultContracts.RequestPermission(), this::onStoragePermissionResult);
    }
}
