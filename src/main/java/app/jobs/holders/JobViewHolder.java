/*
 * Fills one job card from a JobMetaItem and routes taps on it to a JobListener, following the same
 * pattern as the internship card but with job title, hybrid note, remote location type, salary and
 * experience. bind writes item data into the views and parks the detail URL, list offset and list
 * title in view tags, which the handlers read back when a tap arrives. Taps other than the salary
 * info and hybrid tooltip are gated by the static JobsAdapter.jobClickEnabled flag, which each
 * gated handler clears after dispatching. The uiHelper field must be set before an item with HTML
 * content is bound.
 */
package app.jobs.holders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import app.databinding.JobDetailBinding2;
import app.jobs.JobsAdapter;
import app.model.listitem.JobMetaItem;
import app.model.listitem.ListItem;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.util3.AppUtils;
import app.util3.ImageLoader;
import app.util3.UiHelper;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.response.GetJobResponse;

public class JobViewHolder extends BaseJobViewHolder {
    /**
     * Same contract as the internship listener: url, index and title come from tags written in
     * bind, source is "jobList" or the job detail key, and sourceIndex is the adapter position.
     */
    public interface JobListener {
        void openWebsite(String externalWebsiteUrl);

        void openDetails(String url, int index, String title, String source, int sourceIndex);

        void openApplyForm(String url, int index, String title, String source, int sourceIndex, String employmentType);

        void openWebView(boolean isCustomTabAllowed, Bundle bundle, boolean skipTrackingCookie);

        void trackView(String url, int index, String title, String source);
    }

    /**
     * Views here are overwritten on every bind, so anything an earlier item left on a recycled
     * holder is reset or replaced there.
     */
    public final JobDetailBinding2 binding;
    public final Context context;
    public final JobViewHolder.JobListener listener;


    /**
     * Never set in this class; bind dereferences it only when the item has HTML content, so it
     * must be assigned before such an item is bound.
     */
    public UiHelper uiHelper;

    public JobViewHolder(JobDetailBinding2 binding, Context context, JobViewHolder.JobListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
        // clicks stay blocked after one has been handled, until re-enabled here
        JobsAdapter.jobClickEnabled = true;
    }

    /**
     * Static, so the row layout can be looked up before any holder exists.
     */
    public static int getLayoutId() {
        return R.layout.item_job_list;
    }

    /**
     * Casting means any other ListItem subtype throws ClassCastException. When the item or its
     * meta is null no view changes, yet the listeners at the end are still attached.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void bind(ListItem listItem) {
        JobMetaItem jobMetaItem = (JobMetaItem) listItem;
        if (jobMetaItem != null) {
            GetJobResponse.InternshipsMetaDTO internshipMetaDTO = jobMetaItem.meta;
            if (internshipMetaDTO != null) {
                String employmentType = internshipMetaDTO.employmentType;

                binding.txtTitle.setText(StringUtils.emptyIfNull(internshipMetaDTO.jobTitle));

                // The container keeps children across recycling, so it is emptied before the
                // company badge and optional actively-hiring chip are added again.
                binding.companyNameContainer.removeAllViews();
                View companyNameBadge = LayoutInflater.from(context).inflate(R.layout.item_company_name, null);
                TextView txtCompanyName = companyNameBadge.findViewById(R.id.txt_company_name);
                txtCompanyName.setText(jobMetaItem.meta.companyName);
                binding.companyNameContainer.addView(companyNameBadge);

                if (jobMetaItem.meta.isActivelyHiring) {
                    View activeHiringBadge = LayoutInflater.from(context).inflate(R.layout.actively_hiring_chip, null);
                    binding.companyNameContainer.addView(activeHiringBadge);
                }

                // separate locations by comma
                StringBuilder locations = new StringBuilder();
                // A null locationNames list is tolerated and leading null entries are skipped, so
                // [null, "Pune", "Delhi"] gives "Pune, Delhi".
                if (jobMetaItem.meta.locationNames != null) {

                    for (String location : jobMetaItem.meta.locationNames) {
                        if (locations.length() == 0) {
                            if (location == null) continue;
                            else locations = new StringBuilder(location);
                        } else {
                            locations.append(", ").append(location);
                        }
                    }

                }

                // The hybrid suffix goes in before any work-from-home suffix: ["Pune"] with hybrid
                // info and workFromHome gives "Pune (Hybrid), Work from Home". The info view's
                // listener captures this item so the tooltip shows its text.
                if (!TextUtils.isEmpty(jobMetaItem.meta.hybridInfo)) {
                    locations.append(" (Hybrid)");
                    binding.hybridInfoView.setVisibility(View.VISIBLE);
                    binding.hybridInfoView.setOnClickListener(v -> showHybridTooltip(jobMetaItem, v));
                } else
                    binding.hybridInfoView.setVisibility(View.GONE);

                // With no locations, "Work from Home" becomes the whole text; otherwise it is
                // appended after a comma.
                if (jobMetaItem.meta.workFromHome) { // check work from home
                    binding.imgLocation.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_work_from_home));
                    if (locations.length() == 0) {
                        locations = new StringBuilder("Work from Home");
                    } else {
                        locations.append(", Work from Home");
                    }
                } else { // revert to location icon
                    binding.imgLocation.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_location));
                }
                
                // locationType must be non-null, since equalsIgnoreCase is called on it. A
                // "virtual" type shows the remote string with the work-from-home icon; any other
                // type shows the built text with the pin icon. Both branches set the icon, so the
                // one chosen just above is always replaced and the work-from-home branch only
                // changes the text.
                if(jobMetaItem.meta.locationType.equalsIgnoreCase("virtual")) {
                    binding.imgLocation.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_work_from_home));
                    binding.txtLocation.setText(context.getResources().getString(R.string.remote));
                } else {
                    binding.imgLocation.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_location));
                    binding.txtLocation.setText(locations.toString());
                }
                // A missing salary clears the field so a recycled row never keeps the last item's
                // amount.
                GetJobResponse.InternshipsMetaDTO.SalaryDTO salaryDTO = jobMetaItem.meta.salary;
                if (salaryDTO != null)
                    binding.txtSalary.setText(StringUtils.emptyIfNull(salaryDTO.salary));
                else
                    binding.txtSalary.setText("");

                // The experience row is shown only for non-empty experienceTextMobile; a null DTO
                // or empty text hides it.
                GetJobResponse.InternshipsMetaDTO.JobExperienceDTO jobExpDto = jobMetaItem.meta.jobExperience;
                if (jobExpDto != null) {
                    String str = StringUtils.emptyIfNull(jobExpDto.experienceTextMobile);
                    if (str.isEmpty())
                        binding.experienceContainer.setVisibility(View.GONE);
                    else {
                        binding.experienceContainer.setVisibility(View.VISIBLE);
                        binding.txtExperience.setText(str);
                    }
                } else {
                    binding.experienceContainer.setVisibility(View.GONE);
                }

                // The stylesheet link is prepended to the item's HTML, which is loaded with a null
                // base URL; the empty load in the else branch drops content left from a recycled
                // row.
                if (jobMetaItem.meta.hasHtmlContent) {
                    String cssText = "<link rel='stylesheet' type='text/css' href='file:///android_asset/webview.css' />";
                    String html = cssText + jobMetaItem.meta.htmlContent;
                    binding.webViewContent.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                    uiHelper.configureWebSettings(binding.webViewContent, 14);
                    binding.htmlContentContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.webViewContent.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                    binding.htmlContentContainer.setVisibility(View.GONE);
                }

                // The logo URL is the company_logo_url string resource followed by the file name;
                // background and padding are reset because the placeholder branch gives this
                // recycled view a filled circle and 8dp padding.
                if (!(StringUtils.emptyIfNull(jobMetaItem.meta.companyLogo)).isEmpty()) {
                    String imageUrl = context.getString(R.string.company_logo_url) + jobMetaItem.meta.companyLogo;
                    ImageLoader.loadImage(binding.imgCompanyLogo, context, imageUrl, false, false, null);
                    binding.imgCompanyLogo.setBackground(null);
                    binding.imgCompanyLogo.setPadding(0, 0, 0, 0);
                } else {
                    ImageLoader.loadImageWithPlaceholder(context, binding.imgCompanyLogo, R.drawable.company_icon_paceholder, null, null, false, true);
                    binding.imgCompanyLogo.setBackground(context.getDrawable(R.drawable.bg_circular_rectangle_filled_water_blue));
                    int padding = AppUtils.dpToPx(8);
                    binding.imgCompanyLogo.setPadding(padding, padding, padding, padding);
                }

                // Same salary object as above, read again for its tooltip, which is stored as the
                // info view's tag for onLocationClick and reset to "" when hidden.
                GetJobResponse.InternshipsMetaDTO.SalaryDTO salaryDTO1 = jobMetaItem.meta.salary;
                if (salaryDTO1 != null && salaryDTO1.tooltip != null && salaryDTO1.tooltip.length() > 0) {
                    binding.salaryInfoView.setVisibility(View.VISIBLE);
                    binding.salaryInfoView.setTag(jobMetaItem.meta.salary.tooltip);
                } else {
                    binding.salaryInfoView.setVisibility(View.GONE);
                    binding.salaryInfoView.setTag("");
                }

                // Labels are rebuilt in a fixed order: posted-by when both its text and type are
                // non-empty, then early-applicant, then card labels.
                binding.labelsContainer.removeAllViews();
                if (!TextUtils.isEmpty(jobMetaItem.meta.postedByLabel) && !TextUtils.isEmpty(jobMetaItem.meta.postedByLabelType)) {
                    View postedByContainer = LayoutInflater.from(context).inflate(R.layout.item_posted_by, null);
                    TextView txtPostedBy = postedByContainer.findViewById(R.id.txt_posted_by);
                    LinearLayout llytPostedByContainer = postedByContainer.findViewById(R.id.llyt_posted_by_container);
                    txtPostedBy.setText(StringUtils.emptyIfNull(jobMetaItem.meta.postedByLabel));
                    txtPostedBy.setVisibility(View.VISIBLE);
                    llytPostedByContainer.setVisibility(View.VISIBLE);

                    // Matched case-insensitively to three color schemes; any other type keeps the
                    // look from item_posted_by.
                    if (StringUtils.emptyIfNull(jobMetaItem.meta.postedByLabelType).equalsIgnoreCase("success")) {
                        llytPostedByContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_g50));
                        txtPostedBy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_g500, 0, 0, 0);
                        txtPostedBy.setTextColor(context.getResources().getColor(R.color.g_500));
                    } else if (StringUtils.emptyIfNull(jobMetaItem.meta.postedByLabelType).equalsIgnoreCase("info")) {
                        llytPostedByContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_db50));
                        txtPostedBy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_db400, 0, 0, 0);
                        txtPostedBy.setTextColor(context.getResources().getColor(R.color.db_400));
                    } else if (StringUtils.emptyIfNull(jobMetaItem.meta.postedByLabelType).equalsIgnoreCase("inactive")) {
                        llytPostedByContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_n100));
                        txtPostedBy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_n500, 0, 0, 0);
                        txtPostedBy.setTextColor(context.getResources().getColor(R.color.n_500));
                    }
                    txtPostedBy.setCompoundDrawablePadding(AppUtils.dpToPx(4));
                    binding.labelsContainer.addView(postedByContainer);
                }
                // Inflated whenever a status message exists, but added only when the message is
                // non-empty and toShow is true.
                if (jobMetaItem.meta.applicationStatusMessage != null) {
                    View earlyApplicantContainer = LayoutInflater.from(context).inflate(R.layout.item_early_applicant, null);
                    TextView txtEarlyApplicant = earlyApplicantContainer.findViewById(R.id.txt_early_applicant);
                    String text = jobMetaItem.meta.applicationStatusMessage.message;
                    boolean success = jobMetaItem.meta.applicationStatusMessage.toShow;
                    if (!TextUtils.isEmpty(text) && success) {
                        txtEarlyApplicant.setText(text);
                        binding.labelsContainer.addView(earlyApplicantContainer);
                    }
                }
                // With no labels, the container stays shown while it holds a view added above, and
                // is hidden when it is empty.
                if (jobMetaItem.meta.labelsAppInCard != null && !jobMetaItem.meta.labelsAppInCard.isEmpty()) {
                    // Card labels force the container visible even when nothing was added above.
                    binding.labelsContainer.setVisibility(View.VISIBLE);
                    for (int i = 0; i < jobMetaItem.meta.labelsAppInCard.size(); i++) {
                        View internshipTagContainer = LayoutInflater.from(context).inflate(R.layout.item_internship_job_tags, null);
                        TextView txtInternshipTag = internshipTagContainer.findViewById(R.id.txt_tag);
                        txtInternshipTag.setText(jobMetaItem.meta.labelsAppInCard.get(i));
                        binding.labelsContainer.addView(internshipTagContainer);
                    }
                } else {
                    binding.labelsContainer.setVisibility(binding.labelsContainer.getChildCount() > 0 ? View.VISIBLE : View.GONE);
                }

                // The lambda captures this item and its employment type; handlers rely on the tags
                // set next, so null URLs become empty strings.
                binding.itemContainer.setOnClickListener(v -> onApplyClick(jobMetaItem, employmentType, v));
                binding.itemContainer.setTag(internshipMetaDTO.internshipId);
                binding.btnViewDetails.setTag(StringUtils.emptyIfNull(internshipMetaDTO.url));
                binding.webViewContent.setTag(StringUtils.emptyIfNull(internshipMetaDTO.url));
                binding.htmlContentContainer.setTag(StringUtils.emptyIfNull(internshipMetaDTO.url));


                // Handlers cast this tag back with (int), so it must hold an Integer.
                binding.viewPosition.setTag(jobMetaItem.offset);
                binding.viewListTitle.setTag(StringUtils.emptyIfNull(jobMetaItem.title));
            }
        }
        // Attached on every bind, even when the item or its meta was null.
        binding.btnViewDetails.setOnClickListener(this::onDetailsClick);
        binding.htmlContentContainer.setOnClickListener(this::onPreviewClick);
        binding.companyNameContainer.setOnClickListener(v -> onLinkClick(jobMetaItem, v));
        binding.salaryInfoView.setOnClickListener(this::onLocationClick);
        binding.webViewContent.setOnTouchListener(this::onTouch);
    }

    /**
     * The tooltip is anchored to the hybrid info view rather than the tapped view, opens below it
     * without animation and with a transparent overlay, and is not gated by the click flag.
     */
    public final void showHybridTooltip(JobMetaItem jobMetaItem, View v) {
        new SimpleTooltip.Builder(context).anchorView(binding.hybridInfoView).text(jobMetaItem.meta.hybridInfo).gravity(Gravity.BOTTOM).animated(false).transparentOverlay(true).build().show();
    }

    /**
     * External jobs with a link open the website and leave the flag set. Otherwise details open
     * with "jobList" as source when the user lacks a login cookie or the job is not eligible for
     * easy apply, else the apply form opens with the job detail key; the flag is cleared in both
     * cases. For example, a logged-in user on an eligible job gets the apply form.
     */
    public final void onApplyClick(JobMetaItem jobMetaItem, String employmentType, View v) {
        if (!JobsAdapter.jobClickEnabled)
            return;

        if (jobMetaItem.meta.isExternal && !TextUtils.isEmpty(jobMetaItem.meta.externalLink)) {
            JobsAdapter.jobClickEnabled = true;
            listener.openWebsite(jobMetaItem.meta.externalLink);
        } else {
            if (!MyApp.getInstance().hasLoginCookie() || !jobMetaItem.meta.eligibleForEasyApply) {
                listener.openDetails(binding.btnViewDetails.getTag().toString(), (int) binding.viewPosition.getTag(), (String) binding.viewListTitle.getTag(), "jobList", getAdapterPosition());
            } else {
                listener.openApplyForm(binding.btnViewDetails.getTag().toString(), (int) binding.viewPosition.getTag(), (String) binding.viewListTitle.getTag(), AppConstants.jobDetailKey, getAdapterPosition(), employmentType);
            }
            JobsAdapter.jobClickEnabled = false;
        }
    }


    /**
     * Always opens details, whatever the external or easy-apply state of the job.
     */
    private void onDetailsClick(View v) {
        if (!JobsAdapter.jobClickEnabled)
            return;

        listener.openDetails(binding.btnViewDetails.getTag().toString(), (int) binding.viewPosition.getTag(), (String) binding.viewListTitle.getTag(), "jobList", getAdapterPosition());
        JobsAdapter.jobClickEnabled = false;
    }

    /**
     * Reports a view of the HTML preview; the URL comes from the web view's tag, which bind sets
     * to the same value as the container's.
     */
    private void onPreviewClick(View v) {
        if (!JobsAdapter.jobClickEnabled)
            return;

        listener.trackView(binding.webViewContent.getTag().toString(), (int) binding.viewPosition.getTag(), (String) binding.viewListTitle.getTag(), "jobList");
        JobsAdapter.jobClickEnabled = false;
    }

    /**
     * Clears the flag only after a company URL was handed to the web view, with a custom tab
     * allowed. Any exception, such as from a null meta, is logged at debug level and leaves the
     * flag unchanged.
     */
    public final void onLinkClick(JobMetaItem jobMetaItem, View v) {
        try {
            if (!JobsAdapter.jobClickEnabled)
                return;

            if (jobMetaItem == null || TextUtils.isEmpty(StringUtils.emptyIfNull(jobMetaItem.meta.companyUrl)))
                return;

            Bundle bundle = new Bundle();
            bundle.putString("url", StringUtils.emptyIfNull(jobMetaItem.meta.companyUrl));
            listener.openWebView(true, bundle, false);
            JobsAdapter.jobClickEnabled = false;
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Shows the salary tooltip bind stored as the info view's tag; it ignores the shared click
     * flag.
     */
    public final void onLocationClick(View v) {
        String locations = binding.salaryInfoView.getTag().toString();
        ToastUtils.showToast(context, locations, Toast.LENGTH_LONG);
    }

    /**
     * Reports only on ACTION_UP, giving at most one report per gesture. Returning false in every
     * case leaves the event to the WebView, so it still scrolls and handles taps itself.
     */
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (!JobsAdapter.jobClickEnabled)
                return false;

            listener.trackView(binding.webViewContent.getTag().toString(), (int) binding.viewPosition.getTag(), (String) binding.viewListTitle.getTag(), "jobList");
            JobsAdapter.jobClickEnabled = false;
        }

        return false;
    }
}
