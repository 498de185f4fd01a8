/*
 * Fills one internship card from an InternshipMetaItem and turns taps on it into calls on an
 * InternshipListener. bind copies the item's fields into the views, rebuilds every dynamic badge
 * and label row, and stores the detail URL, list offset and list title as view tags; the tap
 * handlers read those tags back instead of keeping the item. Every handler except the salary toast
 * shares the static JobsAdapter.internshipClickEnabled flag: each returns early while it is false
 * and clears it after dispatching. uiHelper must be assigned before bind renders HTML content.
 */
package app.jobs.holders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.databinding.AbstractCourseDetailBinding;
import app.jobs.JobsAdapter;
import app.model.listitem.InternshipMetaItem;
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

public class InternshipViewHolder extends BaseJobViewHolder {
    /**
     * Receives the actions a tap resolves to; url, index and title come from the view tags written
     * in bind, source names where the tap came from, and sourceIndex is the adapter position.
     */
    public interface InternshipListener {
        void openWebsite(String externalWebsiteUrl);
        void openDetails(String url, int index, String title, String source, int sourceIndex);
        void openApplyForm(String url, int index, String title, String source, int sourceIndex, String employmentType);
        void openWebView(boolean isCustomTabAllowed, Bundle bundle, boolean skipTrackingCookie);
        void trackView(String url, int index, String title, String source);
    }

    /**
     * bind rewrites these views on each call, so state left on a recycled holder by an earlier
     * item is reset or replaced there.
     */
    public final AbstractCourseDetailBinding binding;
    /**
     * Used to inflate badge and label layouts and to resolve drawables, colors and strings.
     */
    public final Context context;
    public final InternshipListener listener;

    /**
     * Never set in this class; bind calls it only for items with HTML content, so it must be
     * assigned before such an item is bound.
     */
    public UiHelper uiHelper;

    public InternshipViewHolder(AbstractCourseDetailBinding binding, Context context, InternshipListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
        // clicks stay blocked after one has been handled, until re-enabled here
        JobsAdapter.internshipClickEnabled = true;
    }

    /**
     * Static, so the row layout can be looked up before any holder exists.
     */
    public static int getLayoutId() {
        return R.layout.item_internship_list;
    }

    /**
     * The cast means any other ListItem subtype throws ClassCastException. A null item or null
     * meta skips every view update, but the listeners at the end are still attached.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void bind(ListItem listItem) {
        InternshipMetaItem internshipMetaItem = (InternshipMetaItem) listItem;
        if (internshipMetaItem != null) {
            GetJobResponse.InternshipsMetaDTO internshipMetaDTO = internshipMetaItem.meta;
            if (internshipMetaDTO != null) {
                String employmentType = internshipMetaDTO.employmentType;
                binding.txtTitle.setText(StringUtils.emptyIfNull(internshipMetaDTO.title));

                // The container keeps its children across recycling, so it is emptied before the
                // company badge and optional actively-hiring chip are added; without this, badges
                // from earlier items would pile up.
                binding.companyNameContainer.removeAllViews();
                View companyNameBadge = LayoutInflater.from(context).inflate(R.layout.item_company_name, null);
                TextView txtCompanyName = companyNameBadge.findViewById(R.id.txt_company_name);
                txtCompanyName.setText(internshipMetaItem.meta.companyName);
                binding.companyNameContainer.addView(companyNameBadge);

                if (internshipMetaItem.meta.isActivelyHiring) {
                    View activeHiringBadge = LayoutInflater.from(context).inflate(R.layout.actively_hiring_chip, null);
                    binding.companyNameContainer.addView(activeHiringBadge);
                }

                // separate locations by comma
                StringBuilder locations = new StringBuilder();
                // locationNames must be non-null, since the for-each dereferences it. A null entry
                // while the builder is still empty keeps it empty, so the next entry starts the
                // text; for example ["Pune", "Delhi"] gives "Pune, Delhi".
                for (String location : internshipMetaItem.meta.locationNames) {
                    if (locations.length() == 0) {
                        locations = location == null ? new StringBuilder() : new StringBuilder(location);
                    } else {
                        locations.append(", ").append(location);
                    }
                }

                // Work from home switches the icon and adds a suffix: ["Pune"] gives "Pune, Work
                // from Home", and an empty list gives just "Work from Home".
                if (internshipMetaItem.meta.workFromHome) { // check work from home
                    binding.imgLocation.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_work_from_home));
                    if (locations.length() == 0) {
                        locations = new StringBuilder("Work from Home");
                    } else {
                        locations.append(", Work from Home");
                    }
                } else { // revert to location icon
                    binding.imgLocation.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_location));
                }

                binding.txtLocation.setText(StringUtils.emptyIfNull(locations.toString()));
                binding.txtDuration.setText(StringUtils.emptyIfNull(internshipMetaItem.meta.duration));
                // A missing stipend clears the field, so a recycled row never keeps the previous
                // item's amount.
                GetJobResponse.InternshipsMetaDTO.StipendDTO stipend = internshipMetaItem.meta.stipend;
                if (stipend != null)
                    binding.txtStipend.setText(StringUtils.emptyIfNull(stipend.salary));
                else
                    binding.txtStipend.setText("");

                // The stylesheet link is prepended to the item's HTML, which is loaded with a null
                // base URL. Loading an empty page in the else branch drops content left from a
                // recycled row before the container is hidden.
                if (internshipMetaDTO.hasHtmlContent) {
                    String cssText = "<link rel='stylesheet' type='text/css' href='file:///android_asset/webview.css' />";
                    String html = cssText + internshipMetaDTO.htmlContent;
                    binding.webViewContent.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                    uiHelper.configureWebSettings(binding.webViewContent, 14);
                    binding.htmlContentContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.webViewContent.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                    binding.htmlContentContainer.setVisibility(View.GONE);
                }

                // The logo file name is appended to the company_logo_url string resource to form
                // the image URL. Background and padding are reset here because the placeholder
                // branch gives the same recycled view a filled circle and 8dp padding.
                if (!(StringUtils.emptyIfNull(internshipMetaItem.meta.companyLogo)).isEmpty()) {
                    binding.imgCompanyLogo.setVisibility(View.VISIBLE);
                    String imageUrl = context.getString(R.string.company_logo_url) + internshipMetaItem.meta.companyLogo;
                    ImageLoader.loadImage(binding.imgCompanyLogo, context, imageUrl, false, false, null);
                    binding.imgCompanyLogo.setBackground(null);
                    binding.imgCompanyLogo.setPadding(0,0,0,0);
                } else {
                    ImageLoader.loadImageWithPlaceholder(context, binding.imgCompanyLogo, R.drawable.company_icon_paceholder, null, null, false, true);
                    binding.imgCompanyLogo.setBackground(context.getDrawable(R.drawable.bg_circular_rectangle_filled_water_blue));
                    int padding = AppUtils.dpToPx(8);
                    binding.imgCompanyLogo.setPadding(padding, padding, padding, padding);
                }

                // The tooltip is stored as the info view's tag, where onLocationClick reads it,
                // and reset to an empty string when hidden; a non-null salary must carry a
                // non-null tooltip, as length() is called on it.
                GetJobResponse.InternshipsMetaDTO.SalaryDTO salaryDTO = internshipMetaItem.meta.salary;
                if(salaryDTO != null && salaryDTO.tooltip.length() > 0){
                    binding.salaryInfoView.setVisibility(View.VISIBLE);
                    binding.salaryInfoView.setTag(internshipMetaItem.meta.salary.tooltip);
                } else{
                    binding.salaryInfoView.setVisibility(View.GONE);
                    binding.salaryInfoView.setTag("");
                }
                // Labels are rebuilt from scratch in a fixed order: posted-by (only when both its
                // text and type are non-empty), then early-applicant, then the card labels.
                binding.labelsContainer.removeAllViews();
                if (!(StringUtils.emptyIfNull(internshipMetaItem.meta.postedByLabel).isEmpty()) && !(StringUtils.emptyIfNull(internshipMetaItem.meta.postedByLabelType).isEmpty())) {
                    View postedByContainer = LayoutInflater.from(context).inflate(R.layout.item_posted_by, null);
                    TextView txtPostedBy = postedByContainer.findViewById(R.id.txt_posted_by);
                    LinearLayout llytPostedByContainer = postedByContainer.findViewById(R.id.llyt_posted_by_container);
                    txtPostedBy.setText(internshipMetaItem.meta.postedByLabel);
                    txtPostedBy.setVisibility(View.VISIBLE);
                    llytPostedByContainer.setVisibility(View.VISIBLE);

                    // The type is matched case-insensitively to one of three color schemes; any
                    // other type keeps the look defined in item_posted_by.
                    if (internshipMetaItem.meta.postedByLabelType.equalsIgnoreCase("success")) {
                        llytPostedByContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_g50));
                        txtPostedBy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_g500, 0, 0, 0);
                        txtPostedBy.setTextColor(context.getResources().getColor(R.color.g_500));
                    } else if (internshipMetaItem.meta.postedByLabelType.equalsIgnoreCase("info")) {
                        llytPostedByContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_db50));
                        txtPostedBy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_db400, 0, 0, 0);
                        txtPostedBy.setTextColor(context.getResources().getColor(R.color.db_400));
                    } else if (internshipMetaItem.meta.postedByLabelType.equalsIgnoreCase("inactive")) {
                        llytPostedByContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_n100));
                        txtPostedBy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_n500, 0, 0, 0);
                        txtPostedBy.setTextColor(context.getResources().getColor(R.color.n_500));
                    }
                    txtPostedBy.setCompoundDrawablePadding(AppUtils.dpToPx(4));
                    binding.labelsContainer.addView(postedByContainer);
                }

                // The view is inflated whenever a status message exists, but added only if its
                // message is non-empty and toShow is true.
                if (internshipMetaItem.meta.applicationStatusMessage != null) {
                    View earlyApplicantContainer = LayoutInflater.from(context).inflate(R.layout.item_early_applicant, null);
                    TextView txtEarlyApplicant = earlyApplicantContainer.findViewById(R.id.txt_early_applicant);
                    String text = internshipMetaItem.meta.applicationStatusMessage.message;
                    boolean success = internshipMetaItem.meta.applicationStatusMessage.toShow;
                    if (!TextUtils.isEmpty(text) && success) {
                        txtEarlyApplicant.setText(text);
                        binding.labelsContainer.addView(earlyApplicantContainer);
                    }
                }

                // With no labels, the container stays shown while it holds a posted-by or
                // early-applicant view added above, and is hidden when it is empty.
                if (internshipMetaItem.meta.labelsAppInCard != null && !internshipMetaItem.meta.labelsAppInCard.isEmpty()) {
                    binding.labelsContainer.setVisibility(View.VISIBLE);
                    for (int i = 0; i < internshipMetaItem.meta.labelsAppInCard.size(); i++) {
                        View internshipTagContainer = LayoutInflater.from(context).inflate(R.layout.item_internship_job_tags, null);
                        TextView txtInternshipTag = internshipTagContainer.findViewById(R.id.txt_tag);
                        txtInternshipTag.setText(internshipMetaItem.meta.labelsAppInCard.get(i));
                        binding.labelsContainer.addView(internshipTagContainer);
                    }
                } else {
                    binding.labelsContainer.setVisibility(binding.labelsContainer.getChildCount() > 0 ? View.VISIBLE : View.GONE);
                }

                // The lambda captures this item and its employment type; the other handlers depend
                // on the tags set next, so the URL is stored as an empty string rather than null.
                binding.itemContainer.setOnClickListener(v -> onTitleClick(internshipMetaItem, employmentType, v));
                binding.itemContainer.setTag(internshipMetaDTO.internshipId);
                binding.btnViewDetails.setTag(StringUtils.emptyIfNull(internshipMetaDTO.url));


                binding.webViewContent.setTag(StringUtils.emptyIfNull(internshipMetaDTO.url));
                binding.htmlContentContainer.setTag(StringUtils.emptyIfNull(internshipMetaDTO.url));

                // Handlers cast this tag back with (int), so it must hold an Integer.
                binding.viewPosition.setTag(internshipMetaItem.offset);
                binding.viewListTitle.setTag(StringUtils.emptyIfNull(internshipMetaItem.title));
            }
        }

        // Attached on every bind, even when the item or its meta was null.
        binding.btnViewDetails.setOnClickListener(this::onDetailsClick);
        binding.htmlContentContainer.setOnClickListener(this::onPreviewClick);
        binding.companyNameContainer.setOnClickListener(v -> onLinkClick(internshipMetaItem, v));
        binding.salaryInfoView.setOnClickListener(this::onLocationClick);
        binding.webViewContent.setOnTouchListener(this::onTouch);
    }

    /**
     * External items with a link open the website and leave the flag set, so later taps still go
     * through. Otherwise a logged-in user on an easy-apply item goes to the apply form with the
     * internship detail key as source, and anyone else to details with "internshipList"; the flag
     * is then cleared. For example, eligibleForEasyApply true without a login cookie opens
     * details.
     */
    public final void onTitleClick(InternshipMetaItem internshipMetaItem, String employmentType, View v) {
        if (!JobsAdapter.internshipClickEnabled)
            return;

        if (internshipMetaItem.meta.isExternal && !TextUtils.isEmpty(internshipMetaItem.meta.externalLink)) {
            JobsAdapter.internshipClickEnabled = true;
            listener.openWebsite(internshipMetaItem.meta.externalLink);
        } else {
            if(internshipMetaItem.meta.eligibleForEasyApply && MyApp.getInstance().hasLoginCookie()){
                listener.openApplyForm(binding.btnViewDetails.getTag().toString(), (int)binding.viewPosition.getTag(), (String) binding.viewListTitle.getTag(), AppConstants.internshipDetailKey, getAdapterPosition(), employmentType);
            } else {
                listener.openDetails(binding.btnViewDetails.getTag().toString(), (int)binding.viewPosition.getTag(), (String) binding.viewListTitle.getTag(), "internshipList", getAdapterPosition());
            }
            JobsAdapter.internshipClickEnabled = false;
        }
    }

    /**
     * Always opens details, whatever the external or easy-apply state of the item.
     */
    private void onDetailsClick(View v) {
        if (!JobsAdapter.internshipClickEnabled)
            return;

        listener.openDetails(binding.btnViewDetails.getTag().toString(), (int)binding.viewPosition.getTag(), (String) binding.viewListTitle.getTag(), "internshipList", getAdapterPosition());
        JobsAdapter.internshipClickEnabled = false;
    }

    /**
     * Reports a view of the HTML preview using the URL stored on the container.
     */
    private void onPreviewClick(View v) {
        if (!JobsAdapter.internshipClickEnabled)
            return;

        listener.trackView(binding.htmlContentContainer.getTag().toString(), (int)binding.viewPosition.getTag(), (String) binding.viewListTitle.getTag(), "internshipList");
        JobsAdapter.internshipClickEnabled = false;
    }

    /**
     * Clears the flag only when a company URL exists and the web view was requested, with a custom
     * tab allowed. Any exception, such as from a null meta, is logged at debug level and leaves
     * the flag unchanged.
     */
    public final void onLinkClick(InternshipMetaItem internshipMetaItem, View v) {
        try {
            if (!JobsAdapter.internshipClickEnabled)
                return;

            if (internshipMetaItem == null || TextUtils.isEmpty(StringUtils.emptyIfNull(internshipMetaItem.meta.companyUrl)))
                return;

            Bundle bundle = new Bundle();
            bundle.putString("url", StringUtils.emptyIfNull(internshipMetaItem.meta.companyUrl));
            listener.openWebView(true, bundle, false);
            JobsAdapter.internshipClickEnabled = false;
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
     * Reports only on ACTION_UP, so one gesture gives at most one report. Returning false in every
     * case leaves the event to the WebView, which still handles scrolling and taps itself.
     */
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (!JobsAdapter.internshipClickEnabled)
                return false;

            listener.trackView(binding.webViewContent.getTag().toString(), (int)binding.viewPosition.getTag(), (String) binding.viewListTitle.getTag(), "internshipList");
            JobsAdapter.internshipClickEnabled = false;
        }

        return false;
    }
}
