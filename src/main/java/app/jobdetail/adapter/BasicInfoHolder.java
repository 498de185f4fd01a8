/*
 * Fills the job header card from an InternshipMetaRow: title, company name and logo, experience,
 * location line, posting date, salary, expiry, tag chips and a posted-by label. Most sections set
 * their own visibility on each bind because holders are recycled. A few sections attach click
 * handlers. These show a hybrid office-days tooltip or a toast with the salary tooltip, or ask the
 * BasicInfoListener to open the company pages tab with the company URL.
 */
package app.jobdetail.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import com.zalvinix.app.R;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;

import renralio.InternshipMetaRow;

import app.util2.ToastUtils;
import app.util2.WebUtils;
import app.util3.AppUtils;
import app.util3.ImageLoader;

import app.databinding.AbstractProfileBinding;

public class BasicInfoHolder extends BaseDetailHolder {
    public final AbstractProfileBinding binding;

    public final BasicInfoListener listener;

    public final Context context;

    /**
     * The icon the layout inflates into badgeImage2, kept so a recycled holder can switch back
     * from the work-from-home icon for non-virtual jobs.
     */
    private final Drawable defaultLocationIcon;

    public interface BasicInfoListener {
        void onCompanyPagesRequested(String tabId, boolean refresh, Bundle args);
    }

    public BasicInfoHolder(final AbstractProfileBinding binding, Context context, final BasicInfoListener listener) {
        super(binding.getRoot());

        this.binding = binding;
        this.context = context;
        this.listener = listener;
        this.defaultLocationIcon = binding.badgeImage2.getDrawable();
    }

    public static int layoutId() {
        return R.layout.row_detail_basic_info;
    }

    @Override
    public void bind(renralio.DetailRow internshipRow) {
        InternshipMetaRow row = (InternshipMetaRow) internshipRow;

        if (row == null || row.internshipMeta == null) return;

        binding.bioText.setText(row.internshipMeta.jobTitle);
        binding.nameText.setText(row.internshipMeta.companyName);
        // The separator view is shown only for premium listings.
        binding.separator.setVisibility(row.internshipMeta.isPremium ? View.VISIBLE : View.GONE);

        GetJobDetailResponse.InternshipMetaDTO.JobExperienceDTO experience = row.internshipMeta.jobExperience;
        // row1Layout is hidden when there is no experience object or its mobile text is empty.
        if (experience != null) {
            String experienceText = WebUtils.emptyIfNull(experience.experienceTextMobile);
            if (experienceText.isEmpty()) {
                binding.row1Layout.setVisibility(View.GONE);
            } else {
                binding.row1Layout.setVisibility(View.VISIBLE);
                binding.text2.setText(experienceText);
            }
        } else {
            binding.row1Layout.setVisibility(View.GONE);
        }
        // companyLogo is appended directly to the prefix read from resources, with no separator
        // added between them.
        String companyLogoUrl = context.getResources().getString(R.string.company_logo_url) + row.internshipMeta.companyLogo;
        ImageLoader.loadUriImage(context, binding.avatarImage, Uri.parse(companyLogoUrl));

        // text3 visibility follows the row's enabled flag.
        binding.text3.setVisibility(row.enabled ? View.VISIBLE : View.GONE);

        // The hybrid badge is hidden first and shown again only in the location branch when office
        // days exist, so virtual jobs never show it.
        binding.badgeImage1.setVisibility(View.GONE);
        // type must be non-null. "virtual" in any letter case replaces the location list with the
        // remote label and the work-from-home icon.
        if (row.internshipMeta.type.equalsIgnoreCase("virtual")) {
            binding.badgeImage2.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_work_from_home, null));
            binding.row1Text.setText(context.getResources().getString(R.string.remote));
        } else {
            binding.badgeImage2.setImageDrawable(defaultLocationIcon);
            StringBuilder b = new StringBuilder();
            if (row.internshipMeta.locationNames != null) {
                for (String s : row.internshipMeta.locationNames) {
                    // The first name starts the builder, and a null first name leaves it empty so
                    // the next name starts fresh without a leading comma. For example, ["Pune",
                    // "Delhi"] gives "Pune, Delhi" and [null, "Delhi"] gives "Delhi".
                    if (b.length() == 0) {
                        b = s == null ? new StringBuilder() : new StringBuilder(s);
                    } else {
                        b.append(", ");
                        b.append(s);
                    }
                }

                // Office days are only looked at when locationNames is non-null. They add a "
                // (Hybrid)" suffix and a badge whose tap shows the office days, for example "Pune
                // (Hybrid)".
                if (!TextUtils.isEmpty(row.internshipMeta.officeDays)) {
                    b.append(" (Hybrid)");
                    binding.badgeImage1.setVisibility(View.VISIBLE);
                    binding.badgeImage1.setOnClickListener((v) -> onHybridInfoClicked(row, v));
                } else {
                    binding.badgeImage1.setVisibility(View.GONE);
                }

                // Work from home comes after any hybrid suffix, as in "Pune (Hybrid), work from
                // home". It stands alone as "Work from home" when no location text was built.
                if (row.internshipMeta.workFromHome) {
                    if (b.length() == 0) {
                        b = new StringBuilder("Work from home");
                    } else {
                        b.append(", work from home");
                    }
                }
            }
            // When locationNames is null, the whole block is skipped: the text becomes an empty
            // string and the hybrid badge stays hidden.
            binding.row1Text.setText(b.toString());
        }

        binding.text1.setText(row.internshipMeta.postedOn);
        // Without salary, row2Text becomes INVISIBLE rather than GONE, so it keeps its space in
        // the layout.
        if (row.internshipMeta.salary != null) {
            binding.row2Text.setVisibility(View.VISIBLE);
            binding.row2Text.setText(row.internshipMeta.salary.salary);

            if (!TextUtils.isEmpty(row.internshipMeta.salary.tooltip)) {
                binding.arrowImage.setVisibility(View.VISIBLE);
                // A tap shows salary.tooltip as a long toast; the arrow only appears when that
                // tooltip is non-empty.
                binding.arrowImage.setOnClickListener((v) -> onWorkFromHomeClicked(
                        row.internshipMeta, v
                ));
            } else {
                binding.arrowImage.setVisibility(View.GONE);
            }
        } else {
            binding.row2Text.setVisibility(View.INVISIBLE);
            binding.arrowImage.setVisibility(View.GONE);
        }
        binding.emailText.setText(row.internshipMeta.expiringIn);
        if (row.internshipMeta.labelsAppInCard != null && !row.internshipMeta.labelsAppInCard.isEmpty()) {
            // Chips are rebuilt from scratch, cleared before inflating so a recycled holder
            // doesn't keep old tags. Each chip is inflated with a null parent and then added.
            binding.skillsLayout.removeAllViews();
            binding.skillsLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < row.internshipMeta.labelsAppInCard.size(); i++) {
                View jobTaginflate = LayoutInflater.from(context).inflate(R.layout.item_internship_job_tags, null);
                TextView textView = jobTaginflate.findViewById(R.id.txt_tag);
                textView.setText(row.internshipMeta.labelsAppInCard.get(i));
                binding.skillsLayout.addView(jobTaginflate);
            }
        } else {
            binding.skillsLayout.setVisibility(View.GONE);
        }

        // The label needs both text and type. The text is lowercased after "Posted ", so "Today"
        // becomes "Posted today". A type other than success, info or inactive keeps whatever
        // background, icon and color the views already had.
        if (!TextUtils.isEmpty(row.internshipMeta.postedByLabel) && !TextUtils.isEmpty(row.internshipMeta.postedByLabelType)) {
            binding.text4.setText("Posted " + row.internshipMeta.postedByLabel.toLowerCase());
            binding.text4.setVisibility(View.VISIBLE);
            binding.row2Layout.setVisibility(View.VISIBLE);
            if (row.internshipMeta.postedByLabelType.equalsIgnoreCase("success")) {
                binding.row2Layout.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_g50));
                binding.text4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_g500, 0, 0, 0);
                binding.text4.setTextColor(context.getResources().getColor(R.color.g_500));
            } else if (row.internshipMeta.postedByLabelType.equalsIgnoreCase("info")) {
                binding.row2Layout.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_db50));
                binding.text4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_db400, 0, 0, 0);
                binding.text4.setTextColor(context.getResources().getColor(R.color.db_400));
            } else if (row.internshipMeta.postedByLabelType.equalsIgnoreCase("inactive")) {
                binding.row2Layout.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_n100));
                binding.text4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_n500, 0, 0, 0);
                binding.text4.setTextColor(context.getResources().getColor(R.color.n_500));
            }
            // Adds 4dp, converted to pixels, between the clock icon and the label text.
            binding.text4.setCompoundDrawablePadding(AppUtils.dpToPx(4));
        } else {
            binding.text4.setVisibility(View.GONE);
            binding.row2Layout.setVisibility(View.GONE);
        }

        // The company name is wired on every bind; onCompanyClicked decides whether a tap does
        // anything.
        binding.nameText.setOnClickListener((v) -> onCompanyClicked(row, v));
    }

    public final void onHybridInfoClicked(InternshipMetaRow row, View v) {
        // The tooltip is anchored to the hybrid badge and shows officeDays without animation over
        // a transparent overlay.
        SimpleTooltip.Builder builder = new SimpleTooltip.Builder(context);
        builder.anchorView(binding.badgeImage1)
                .text(row.internshipMeta.officeDays)
                .gravity(80)
                .animated(false)
                .transparentOverlay(true)
                .build()
                .show();
    }

    /**
     * Reads the salary tooltip at tap time from the meta object captured when the row was bound.
     */
    public final void onWorkFromHomeClicked(GetJobDetailResponse.InternshipMetaDTO internshipMeta, View v) {
        ToastUtils.showToast(context,
                internshipMeta.salary.tooltip,
                Toast.LENGTH_LONG);

    }

    public final void onCompanyClicked(final InternshipMetaRow row,
                                       final View v) {
        // Nothing happens without a listener or a non-empty companyUrl. The URL goes into the
        // bundle under "url". The tab id comes from the nav_item_company_pages_tag string, with
        // refresh set to true.
        if (listener != null && row.internshipMeta != null && !TextUtils.isEmpty(row.internshipMeta.companyUrl)) {
            final Bundle args = new Bundle();
            args.putString("url", WebUtils.emptyIfNull(row.internshipMeta.companyUrl));
            listener.onCompanyPagesRequested(context.getString(R.string.nav_item_company_pages_tag), true, args);
        }
    }
}
