/*
 * Binds one job application row of a dashboard list. The row shows the title, company, deadline, a
 * coloured status chip, boost and certificate controls, an applicant count, and a training or
 * missing-skill prompt whose message becomes linked text in a reusable dialog. bind fills the
 * views from the item's application data and leaves some values in view tags and text for the
 * click handlers to read back later. Every user action goes to the optional
 * ApplicationActionListener and does nothing when it is null. A status sub-section shows an
 * employer email, a remaining count with a load control, or a retry panel.
 */
package app.dashboard.viewholders;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.dashboard.items.ApplicationItem;
import app.dashboard.items.ListItem;

import app.databinding.ApplicationItemBinding;
import app.databinding.PerksBaseBinding;
import app.databinding.ProfileSectionBinding;

import app.util2.AnalyticsHelper;
import app.util2.WebUtils;

import com.zalvinix.app.R;
import com.zalvinix.app.response.dashboard.GetPaginatedApplicationsResponse;

public class ApplicationViewHolder extends DashboardViewHolder {

    public final ApplicationItemBinding binding;
    public final Context context;
    public final ApplicationActionListener listener;
    /**
     * One dialog per holder, created up front and refilled by showTrainingDialog on each open; the
     * link spans and the Learn now button all dismiss this same instance.
     */
    public final Dialog dialog;
    /**
     * Item last passed to bind, compared by identity in onLoadSkillsClick so a skill fetch that
     * finishes after the row was rebound to another item is dropped.
     */
    private ApplicationItem boundItem;

    public ApplicationViewHolder(@NonNull ApplicationItemBinding binding,
                                 @NonNull Context context,
                                 @Nullable ApplicationActionListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
        this.dialog = new Dialog(context);
    }

    @Override
    public void bind(@NonNull ListItem item) {
        // Cast without a check, so the adapter must route only ApplicationItem instances here or
        // this throws ClassCastException; boundItem is set before the early return so a pending
        // fetch for the old item is still ignored.
        ApplicationItem appItem = (ApplicationItem) item;
        boundItem = appItem;
        GetPaginatedApplicationsResponse.ApplicationsDataDTO appData = appItem.applicationData;
        // With no application data the method stops here, and the views keep whatever a previous
        // bind left in them, click listeners included.
        if (appData == null) {
            return;
        }

        String profile = WebUtils.emptyIfNull(appData.profile);
        String label = WebUtils.emptyIfNull(appData.label);
        String company = appData.companyName;
        String applyBy = appData.applyBy;
        String status = appData.applicationStatus;

        binding.titleText.setText(String.format("%s %s", profile, label));
        binding.companyText.setText(company);
        binding.applyByText.setText(applyBy);
        binding.statusText.setText(status);

        bindStatusView(appItem);

        if (appData.isApplicationBoosted) {
            binding.boostedBadge.setVisibility(View.VISIBLE);
        } else {
            binding.boostedBadge.setVisibility(View.GONE);
        }

        if (appData.toShowBuyBoostApplication) {
            binding.buyBoostButton.setVisibility(View.VISIBLE);
        } else {
            binding.buyBoostButton.setVisibility(View.GONE);
        }

        // Both stay null unless a branch below builds a training message; showTrainingDialog then
        // leaves the dialog layout's own message text.
        String trainingLink = null;
        SpannableString dialogText = null;
        // A missing status compares as an empty string, so it never matches "Hired" or "In-touch"
        // and falls to the missing-skill branch unless the skill list is empty.
        String statusValue = WebUtils.emptyIfNull(status);
        // Three cases: Hired shows the optional training prompt, In-touch or an empty skill list
        // hides the block, and any other status with a null list or one or more skills shows the
        // missing-skill prompt.
        if (statusValue.equals("Hired")) {
            if (appData.bcsTrainingsData.toShow) {
                binding.trainingLayout.setVisibility(View.VISIBLE);
                binding.trainingTitleText.setVisibility(View.VISIBLE);
                binding.missingSkillBadge.setVisibility(View.GONE);
                binding.trainingTitleText.setText(String.format("%s %s", context.getResources().getString(R.string.ace_this), WebUtils.emptyIfNull(appData.employmentType)));
                // The visibility event fires only when the listener reports this application id as
                // tracked.
                if (listener != null && listener.isTrackingAce("" + WebUtils.emptyIfNull(appData.applicationId))) {
                    AnalyticsHelper.logEventWithBundle("ace_this_" + WebUtils.emptyIfNull(appData.employmentType) + "_visible", null, context);
                }
                trainingLink = WebUtils.emptyIfNull(appData.bcsTrainingsData.bcsUrl);
                String bcsText = "Learn " + WebUtils.emptyIfNull(appData.bcsTrainingsData.bcsName) + context.getResources().getString(R.string.bcs_dialog_msg) + " " + WebUtils.emptyIfNull(appData.employmentType);
                dialogText = new SpannableString(bcsText);
                // the training name follows "Learn "
                int learnNowStartIndex = 6;
                // Example: with bcsName "Python" the span covers characters 6 to 12, exactly the
                // name; a null name gives an empty 6..6 span.
                int learnNowEndIndex = learnNowStartIndex + (appData.bcsTrainingsData.bcsName != null ? appData.bcsTrainingsData.bcsName.length() : 0);
                dialogText = addLinkSpan(dialogText, trainingLink, learnNowStartIndex, learnNowEndIndex);
            } else {
                binding.trainingLayout.setVisibility(View.GONE);
                binding.trainingTitleText.setVisibility(View.GONE);
                binding.missingSkillBadge.setVisibility(View.GONE);
            }
        } else if (statusValue.equals("In-touch") || (appData.jobSkillTrainings != null && appData.jobSkillTrainings.size() == 0)) {
            binding.trainingLayout.setVisibility(View.GONE);
            binding.trainingTitleText.setVisibility(View.GONE);
            binding.missingSkillBadge.setVisibility(View.GONE);
        } else {
            binding.trainingLayout.setVisibility(View.VISIBLE);
            binding.trainingTitleText.setVisibility(View.VISIBLE);
            binding.missingSkillBadge.setVisibility(View.VISIBLE);
            binding.trainingTitleText.setText(context.getResources().getString(R.string.missing_skill));
            // Tracking the missing skill and logging the event both depend on the same listener
            // check.
            if (listener != null && listener.isTrackingAce("" + WebUtils.emptyIfNull(appData.applicationId))) {
                listener.trackMissingSkill("" + WebUtils.emptyIfNull(appData.applicationId));
                AnalyticsHelper.logEventWithBundle("missing_skill_visible", null, context);
            }

            // A single skill gets two links: its own skillUrl on the skill name and
            // trainingsWebLink on the course platform name, and the Learn now button uses the
            // skill's own URL.
            if (appData.jobSkillTrainings != null && appData.jobSkillTrainings.size() == 1) {
                trainingLink = WebUtils.emptyIfNull(appData.jobSkillTrainings.get(0).skillUrl);
                String singleSkillText = "This " + WebUtils.emptyIfNull(appData.employmentType) + " requires " + WebUtils.emptyIfNull(appData.jobSkillTrainings.get(0).skillName) + " skill that is missing in your resume. Learn it on Example Skill Courses to improve your chances of getting hired.";
                dialogText = new SpannableString(singleSkillText);
                int skillStart = singleSkillText.indexOf(WebUtils.emptyIfNull(appData.jobSkillTrainings.get(0).skillName));
                int skillEnd = singleSkillText.indexOf(WebUtils.emptyIfNull(appData.jobSkillTrainings.get(0).skillName)) + (appData.jobSkillTrainings.get(0).skillName != null ? appData.jobSkillTrainings.get(0).skillName.length() : 0);
                dialogText = addLinkSpan(dialogText, trainingLink, skillStart, skillEnd);
                // 21 is the length of "Example Skill Courses", so this span covers that phrase
                // exactly.
                dialogText = addLinkSpan(dialogText, WebUtils.emptyIfNull(appData.trainingsWebLink), singleSkillText.indexOf("Example Skill Courses"), singleSkillText.indexOf("Example Skill Courses") + 21);
            } else {
                StringBuilder skillNames = new StringBuilder();
                // All names but the last two are joined with commas, then the last two with "and":
                // skills A, B, C give iteratorSize 1, so the loop appends "A, " and the tail adds
                // "B and C". This branch is reached only with a null list or at least two entries,
                // so get(iteratorSize + 1) stays in range.
                int iteratorSize = appData.jobSkillTrainings != null ? appData.jobSkillTrainings.size() - 2 : 0;

                for (int i = 0; i < iteratorSize; i++) {
                    skillNames.append(WebUtils.emptyIfNull(appData.jobSkillTrainings.get(i).skillName)).append(", ");
                }
                if (appData.jobSkillTrainings != null) {
                    skillNames.append(WebUtils.emptyIfNull(appData.jobSkillTrainings.get(iteratorSize).skillName)).append(" and ")
                            .append(WebUtils.emptyIfNull(appData.jobSkillTrainings.get(iteratorSize + 1).skillName));
                }

                // With several skills the Learn now button opens the general trainings link, while
                // each skill name in the text still links to its own URL.
                trainingLink = WebUtils.emptyIfNull(appData.trainingsWebLink);
                String msg = "This " + WebUtils.emptyIfNull(appData.employmentType) + " requires these skills that are missing in your resume - " + skillNames + ". Learn them on Example Skill Courses to improve your chances of getting hired.";
                dialogText = new SpannableString(msg);

                if (appData.jobSkillTrainings != null) {
                    for (int i = 0; i < appData.jobSkillTrainings.size(); i++) {

                        int skillStart = msg.indexOf(WebUtils.emptyIfNull(appData.jobSkillTrainings.get(i).skillName));
                        int skillEnd = msg.indexOf(WebUtils.emptyIfNull(appData.jobSkillTrainings.get(i).skillName)) + (appData.jobSkillTrainings.get(i).skillName != null ? appData.jobSkillTrainings.get(i).skillName.length() : 0);
                        // The return value can be ignored because addLinkSpan marks the same
                        // SpannableString in place.
                        addLinkSpan(dialogText, WebUtils.emptyIfNull(appData.jobSkillTrainings.get(i).skillUrl), skillStart, skillEnd);
                    }
                }

                addLinkSpan(dialogText, WebUtils.emptyIfNull(appData.trainingsWebLink), msg.indexOf("Example Skill Courses"), msg.indexOf("Example Skill Courses") + 21);
            }
        }

        if (appData.toShowFeedbackDot) {
            // The dot is an end drawable; passing 0 in all four slots removes it on a recycled
            // row.
            binding.feedbackText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_dot, 0);
        } else {
            binding.feedbackText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }

        // An empty status skips styling entirely, so the chip keeps the background and colours of
        // any earlier bind.
        if (!TextUtils.isEmpty(statusValue)) {
            switch (statusValue) {
                case "Hired":
                    binding.statusLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.status_hired_bg));
                    binding.statusIcon.setColorFilter(context.getResources().getColor(R.color.g_700));
                    binding.statusText.setText(statusValue);
                    binding.statusText.setTextColor(context.getResources().getColor(R.color.g_700));
                    break;
                case "Applied":
                case "Seen":
                    binding.statusLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.status_seen_bg));
                    binding.statusIcon.setColorFilter(context.getResources().getColor(R.color.b_700));
                    binding.statusText.setText(statusValue);
                    binding.statusText.setTextColor(context.getResources().getColor(R.color.b_700));
                    break;
                case "Shortlisted":
                case "In-touch":
                    binding.statusLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.status_shortlisted_bg));
                    binding.statusIcon.setColorFilter(context.getResources().getColor(R.color.y_700));
                    binding.statusText.setText(statusValue);
                    binding.statusText.setTextColor(context.getResources().getColor(R.color.y_700));
                    break;
                case "Response unlikely":
                case "Not selected":
                    binding.statusLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.status_not_selected_bg));
                    binding.statusIcon.setColorFilter(context.getResources().getColor(R.color.n_700));
                    binding.statusText.setText(statusValue);
                    binding.statusText.setTextColor(context.getResources().getColor(R.color.n_700));
                    break;
                // Unknown statuses get the not-selected look but keep the text already set earlier
                // in bind.
                default:
                    binding.statusLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.status_not_selected_bg));
                    binding.statusIcon.setColorFilter(context.getResources().getColor(R.color.n_700));
                    binding.statusText.setTextColor(context.getResources().getColor(R.color.n_700));
            }
        }

        if (!appData.downloadCertificate) {
            binding.downloadCertificateButton.setVisibility(View.GONE);
        } else {
            binding.downloadCertificateButton.setVisibility(View.VISIBLE);
        }

        String internshipTypeTooltipString = WebUtils.emptyIfNull(appData.msgTooltip);
        if (internshipTypeTooltipString != null && internshipTypeTooltipString.length() > 0) {
            binding.tooltipIcon.setVisibility(View.VISIBLE);
            // The tooltip text travels in the icon's tag; a hidden icon always gets an empty tag.
            binding.tooltipIcon.setTag(internshipTypeTooltipString);
        } else {
            binding.tooltipIcon.setVisibility(View.GONE);
            binding.tooltipIcon.setTag("");
        }

        String applicationCountString;
        // A present applicationCount must parse as an integer, or parseInt throws. 0 and 2 or more
        // give "N Applicants", 1 gives "1 Applicant", and a negative or missing count gives "NA".
        int applicationCount = TextUtils.isEmpty(appData.applicationCount) ? -1 : Integer.parseInt(appData.applicationCount);
        if (applicationCount >= 2 || applicationCount == 0) {
            // The suffix is appended to the raw string, so "12" becomes "12 Applicants" and "0"
            // becomes "0 Applicants".
            applicationCountString = WebUtils.emptyIfNull(appData.applicationCount) + " Applicants";
        } else if (applicationCount == 1) {
            applicationCountString = WebUtils.emptyIfNull(appData.applicationCount) + " Applicant";
        } else {
            applicationCountString = "NA";
        }

        binding.applicantCountText.setText(applicationCountString);
        // The internship URL lives in this view's tag, where onTitleClick and onDetailsClick read
        // it on tap.
        binding.internshipLinkView.setTag(WebUtils.emptyIfNull(appData.internshipUrl));

        // The certificate flag is stored as the text "true" or "false" and read back by
        // onActionClick as the first argument to applyToTraining.
        binding.certificateFlagText.setText(String.valueOf(appData.downloadCertificate));

        String internshipType = WebUtils.emptyIfNull(appData.internshipType);
        // Matched case-insensitively, so "SUMMER_FAIR" also shows the badge; the tag holds the
        // type tooltip that onFairClick passes on.
        if (internshipType != null && internshipType.equalsIgnoreCase("summer_fair")) {
            binding.summerFairBadge.setVisibility(View.VISIBLE);
            binding.summerFairBadge.setTag(WebUtils.emptyIfNull(appData.internshipTypeTooltip));
        } else {
            binding.summerFairBadge.setVisibility(View.GONE);
            binding.summerFairBadge.setTag("");
        }

        if (appItem.isExpanded)
            binding.expandedLayout.setVisibility(View.VISIBLE);
        else
            binding.expandedLayout.setVisibility(View.GONE);

        // Copies into effectively final locals so the lambdas can capture them; dialogText and
        // trainingLink are reassigned above and could not be captured directly.
        String finalLabel = label;
        binding.titleText.setOnClickListener(v -> onTitleClick(finalLabel, v));
        binding.downloadCertificateButton.setOnClickListener(v -> onActionClick(finalLabel, appItem, v));

        SpannableString finalDialogText = dialogText;
        String finalTrainingLink = trainingLink;
        // The dialog message and link are fixed at bind time and used each time the training row
        // is tapped.
        binding.trainingLayout.setOnClickListener(v -> showTrainingDialog(finalDialogText, finalTrainingLink, v));

        binding.feedbackText.setOnClickListener(v -> onDetailsClick(appItem, v));
        binding.summerFairBadge.setOnClickListener(this::onFairClick);
        binding.tooltipIcon.setOnClickListener(v -> onStatusClick(appItem, v));
        // The buy-boost button hands the boost link to openProfile.
        binding.buyBoostButton.setOnClickListener(v -> onProfileClick(appItem, v));
    }

    /**
     * Exactly one of three states shows: the profile header when the item is highlighted (checked
     * first), the perks panel when it is only visible, otherwise the whole section is hidden. The
     * section is made visible first so the first two states need not repeat it.
     */
    public final void bindStatusView(ApplicationItem item) {
        ProfileSectionBinding header = binding.profileSection;
        PerksBaseBinding body = binding.perksSection;

        binding.statusSection.setVisibility(View.VISIBLE);
        if (item.isHighlighted) bindSkillSection(header, item);
        else if (item.isVisible) showViewMore(body);
        else {
            binding.statusSection.setVisibility(View.GONE);
        }
    }

    /**
     * The header body stays hidden until an email or fetched text is shown, and the perks panel is
     * hidden so the two states never show together. A known employer email is shown at once;
     * otherwise the count and a load control appear. The footer withdraws the application in both
     * cases.
     */
    public final void bindSkillSection(ProfileSectionBinding header, ApplicationItem item) {
        header.headerLayout.setVisibility(View.VISIBLE);
        header.bodyLayout.setVisibility(View.GONE);
        binding.perksSection.perksLayout.setVisibility(View.GONE);

        String employerEmail = item.applicationData.employerEmail;
        if (employerEmail != null) showLoadedMessage(header, employerEmail);
        else {
            bindApplicationCount(header, item);
        }
        header.footerLayout.setOnClickListener(view -> onWithdrawClick(item, view));
    }

    /**
     * The text puts maxCount before count, so maxCount 3 and count 10 give "3/10 left". Tapping
     * detailText starts the asynchronous skill load.
     */
    public final void bindApplicationCount(ProfileSectionBinding header, ApplicationItem item) {
        String applicantCount = String.valueOf(item.count);
        String maxCount = String.valueOf(item.maxCount);
        header.nameText.setText(maxCount + "/" + applicantCount + " left");
        header.actionLayout.setVisibility(View.VISIBLE);

        header.detailText.setOnClickListener(view -> onLoadSkillsClick(header, item, view));
    }

    /**
     * Hides the profile header and shows the perks panel, whose second text asks the listener to
     * retry loading.
     */
    public final void showViewMore(PerksBaseBinding body) {
        binding.profileSection.headerLayout.setVisibility(View.GONE);
        body.perksLayout.setVisibility(View.VISIBLE);
        body.perksTextTwo.setOnClickListener(view -> onRetryClick(view));
    }

    public final void onTitleClick(String label, View view) {
        if (null != listener) {
            // The link comes from the tag set during bind, so it always belongs to the row's
            // current item.
            listener.openDetailLink(label, binding.internshipLinkView.getTag().toString());
        }
    }

    public final void onActionClick(String label, @NonNull ApplicationItem item, View view) {
        if (null != listener) {
            // Passes the certificate flag text, the label, the item and the current title text,
            // all as bind left them.
            listener.applyToTraining(binding.certificateFlagText.getText().toString(), label, item, binding.titleText.getText().toString());
        }
    }

    public final void onLearnNowClick(String link, View view) {
        // Dismisses first so the dialog closes even when there is no link or no listener.
        dialog.dismiss();
        AnalyticsHelper.logEvent(context, "dashboard_trainingModalLink_click");
        if (link != null) {
            if (null != listener) {
                listener.openTrainingLink(link);
            }
        }
    }

    public final void onCloseClick(View view) {
        dialog.dismiss();
    }

    public final void showTrainingDialog(SpannableString text, String link, View view) {
        // The event names come from the current training title: spaces become underscores and the
        // text is lower-cased, so a title such as "Missing skill" logs "missing_skill" and
        // "missing_skill_learn_now_visible".
        AnalyticsHelper.logEvent(context, binding.trainingTitleText.getText().toString().replaceAll(" ", "_").toLowerCase());
        AnalyticsHelper.logEventWithBundle(binding.trainingTitleText.getText().toString().replaceAll(" ", "_").toLowerCase() + "_learn_now_visible", null, context);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The content view is set again on every open, so the views found below come from this
        // fresh layout and listeners from an earlier open do not carry over.
        dialog.setContentView(R.layout.dialog_recommend_training_modal);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        TextView txtMessage = dialog.findViewById(R.id.txt_message);
        // A null text leaves the layout's default message.
        if (text != null) {
            txtMessage.setText(text);
        }

        // LinkMovementMethod passes taps on to the ClickableSpans added by addLinkSpan; without it
        // the links would not respond. The transparent highlight hides the tap highlight on a
        // link.
        txtMessage.setMovementMethod(LinkMovementMethod.getInstance());
        txtMessage.setHighlightColor(Color.TRANSPARENT);

        dialog.show();

        // findViewById works here because the content view was set above.
        dialog.findViewById(R.id.btn_learn_now).setOnClickListener(v -> onLearnNowClick(link, v));
        dialog.findViewById(R.id.txt_close).setOnClickListener(this::onCloseClick);
    }


    public final void onWithdrawClick(@NonNull ApplicationItem item, View view) {
        if (null != listener) {
            listener.withdrawApplication(item.applicationData.applicationId);
        }
    }

    public final void copyEmail(View view, String detail) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = android.content.ClipData.newPlainText("Email", detail);
        clipboard.setPrimaryClip(clip);

        Toast.makeText(view.getContext(), "Email copied", Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaces the load control with the body and a disabled placeholder text until the fetch
     * result arrives.
     */
    public final void showLoading(ProfileSectionBinding header) {
        header.actionLayout.setVisibility(View.GONE);
        header.bodyLayout.setVisibility(View.VISIBLE);
        header.dateText.setText("Loading...");
        header.dateText.setEnabled(false);
    }

    /**
     * Re-enables the text that showLoading disabled; tapping the avatar copies this same detail,
     * whether it is an employer email or fetched skill text.
     */
    public final void showLoadedMessage(ProfileSectionBinding header, String detail) {
        header.actionLayout.setVisibility(View.GONE);
        header.bodyLayout.setVisibility(View.VISIBLE);
        header.dateText.setText(detail);
        header.dateText.setEnabled(true);
        header.avatarImage.setOnClickListener(view -> onCopyEmailClick(detail, view));
    }

    public final void showSkillText(ProfileSectionBinding header, String detail) {
        showLoadedMessage(header, detail);
    }

    public final void onProfileClick(@NonNull ApplicationItem item, View view) {
        if (null != listener) {
            listener.openProfile(WebUtils.emptyIfNull(item.applicationData.appBuyBoostApplicationLink));
        }
    }

    public final void onStatusClick(@NonNull ApplicationItem item, View view) {
        if (listener != null) {
            String status = binding.statusText.getText().toString();
            listener.showStatusDetails(status, item);
        }
    }

    public final void onFairClick(View view) {
        if (listener != null) {
            listener.openSummerFair(binding.summerFairBadge.getTag().toString());
        }
    }

    public final void onDetailsClick(ApplicationItem item, View view) {
        if (null != listener) {
            listener.openRecommendation(WebUtils.emptyIfNull(item.applicationData.applicationId), binding.internshipLinkView.getTag().toString());
        }
    }

    /**
     * Marks start..end in place and returns the same object; the range must satisfy 0 <= start <=
     * end <= length or setSpan throws. A tap closes the shared dialog, logs the same event as the
     * Learn now button and opens this span's own link. The link colour comes from the default draw
     * state, but the underline is removed and the medium font is used.
     */
    public final SpannableString addLinkSpan(SpannableString spannableString, String link, int start, int end) {
        final Typeface typefaceMedium = ResourcesCompat.getFont(context, R.font.inter_medium);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                dialog.dismiss();
                AnalyticsHelper.logEvent(context, "dashboard_trainingModalLink_click");
                if (null != listener) {
                    listener.openTrainingLink(link);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setTypeface(typefaceMedium);
                ds.setUnderlineText(false);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public final void onRetryClick(View view) {
        if (listener != null) {
            listener.retryLoading();
        }
    }

    /**
     * Without a listener the header is left as it is and no loading state appears. The callback
     * checks boundItem by identity: if the holder was rebound before the result arrived, the text
     * is dropped and not written into the wrong row.
     */
    public final void onLoadSkillsClick(ProfileSectionBinding header, ApplicationItem item, View view) {
        if (listener == null) return;

        showLoading(header);

        listener.fetchSkills(WebUtils.emptyIfNull(item.applicationData.applicationId), text -> {
            if (boundItem == item) showSkillText(header, text);
        });
    }

    public final void onCopyEmailClick(String detail, View view) {
        copyEmail(view, detail);
    }

    public static int getLayoutId() {
        return R.layout.item_dashboard_list;
    }

    /**
     * Every row action ends up here, and each method is called only when the holder's listener is
     * non-null.
     */
    public interface ApplicationActionListener {
        void withdrawApplication(String applicationId);

        void openDetailLink(String title, String moreDetails);

        void applyToTraining(String certificate, String appliedCertificate, ApplicationItem item, String profile);

        void retryLoading();

        void showStatusDetails(String status, ApplicationItem item);

        void trackMissingSkill(String applicationId);

        void openProfile(String link);

        void openSummerFair(String link);

        void openTrainingLink(String link);

        /**
         * Delivers its result through TextCallback, possibly after the row has been rebound.
         */
        void fetchSkills(String applicationId, TextCallback callback);

        boolean isTrackingAce(String applicationId);

        void openRecommendation(String skill, String link);
    }

    public interface TextCallback {
        void onResult(String text);
    }
}
