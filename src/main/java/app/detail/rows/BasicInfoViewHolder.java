/*
 * Binds the top summary card of an internship detail page from an InternshipMetaItem: company,
 * profile, logo, location or work from home, start date, duration, stipend, an optional HTML
 * message, tag chips and a colored posted-by label. The constructor records the layout's starting
 * trailing icon and constraints, and each bind restores them before changing anything, because a
 * recycled row may still carry a relayout or icon from its last item. Taps on the hybrid and
 * stipend icons show the office days or the stipend tooltip in place, and a tap on the company
 * name asks BasicInfoListener to open the company page.
 */
package app.detail.rows;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.zalvinix.app.R;

import java.util.List;

import app.base.BaseFragment;
import app.databinding.JobDetailBinding;
import app.internship.detail3.InternshipDetailItem;
import app.internship.detail3.InternshipMetaItem;
import app.util2.ToastUtils;
import app.util2.WebUtils;
import app.util3.AppUtils;
import app.util3.ViewHelper;
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

public class BasicInfoViewHolder extends InternshipDetailViewHolder {

    private final JobDetailBinding binding;
    private final Context context;
    private final BasicInfoListener listener;
    private ViewHelper viewHelper;
    /**
     * The icon from the inflated layout, put back for office-based items after a work-from-home
     * item has swapped it.
     */
    private final Drawable defaultTrailingIcon;
    /**
     * Snapshot of the constraints as inflated, reapplied at the start of each bind to undo the
     * stipend relayout below.
     */
    private final ConstraintSet defaultConstraints;

    public BasicInfoViewHolder(JobDetailBinding binding, Context context, BasicInfoListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
        this.defaultTrailingIcon = binding.imgTrailingIcon.getDrawable();
        this.defaultConstraints = new ConstraintSet();
        this.defaultConstraints.clone(binding.jobDetailsRoot);
    }

    @Override
    public void bind(InternshipDetailItem item) {
        InternshipMetaItem internshipMetaItem = (InternshipMetaItem) item;
        if (internshipMetaItem == null || internshipMetaItem.meta == null) {
            return;
        }
        // Must run before the stipend check, which can only move the expiring block and never
        // moves it back.
        defaultConstraints.applyTo(binding.jobDetailsRoot);

        // Each text view shows whatever is set on it here, whatever its id suggests: txtDuration
        // gets the profile name, txtTitle the company, txtDeadline the start date, txtCompany the
        // duration, txtLocation the expiry text and txtKnowMore the stipend.
        binding.txtDuration.setText(WebUtils.emptyIfNull(internshipMetaItem.meta.profileName));

        binding.txtTitle.setText(WebUtils.emptyIfNull(internshipMetaItem.meta.companyName));
        binding.imgActionOne.setVisibility(internshipMetaItem.meta.isPremium ? View.VISIBLE : View.GONE);
        // The logo value is appended to the base URL held in string resources.
        String url = context.getResources().getString(R.string.company_logo_url) + internshipMetaItem.meta.companyLogo;
        Glide.with(context).load(Uri.parse(url)).into(binding.imgLeadingIcon);

        // txtSalary is shown only when the item is marked as applied.
        binding.txtSalary.setVisibility(internshipMetaItem.isApplied ? View.VISIBLE : View.GONE);


        // Work from home replaces the location text; the hybrid icon is hidden on this
        // branch.
        if (internshipMetaItem.meta.workFromHome) {
            binding.imgActionTwo.setVisibility(View.GONE);
            binding.imgTrailingIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_work_from_home));
            binding.txtDescription.setText(context.getResources().getString(R.string.work_from_home));
        } else {
            binding.imgTrailingIcon.setImageDrawable(defaultTrailingIcon);
            // Joins the names with ", ": ["Delhi", "Pune"] gives "Delhi, Pune". A null or empty
            // list leaves the text empty.
            StringBuilder builder = new StringBuilder();
            List<String> locations = internshipMetaItem.meta.locationNames;
            if (locations != null) {
                for (String loc : locations) {
                    if (builder.length() == 0) {
                        builder = new StringBuilder(loc);
                    } else {
                        builder.append(", ").append(loc);
                    }
                }
            }
            // Non-empty office days mark the post as hybrid, so the example becomes "Delhi, Pune
            // (Hybrid)". With no locations the text is just " (Hybrid)", with its leading space.
            if (!TextUtils.isEmpty(internshipMetaItem.meta.officeDays)) {
                builder.append(" (Hybrid)");
                binding.imgActionTwo.setVisibility(View.VISIBLE);
                binding.imgActionTwo.setOnClickListener(v -> onHybridClicked(internshipMetaItem, v));
            } else {
                binding.imgActionTwo.setVisibility(View.GONE);
            }
            binding.txtDescription.setText(builder.toString());
        }
        binding.txtDeadline.setText(WebUtils.emptyIfNull(internshipMetaItem.meta.startDate));

        binding.txtCompany.setText(WebUtils.emptyIfNull(internshipMetaItem.meta.duration));

        // Without a stipend, the text becomes INVISIBLE and keeps its space in the layout, while
        // the info icon becomes GONE.
        if (internshipMetaItem.meta.stipend != null) {
            String salaryText = WebUtils.emptyIfNull(internshipMetaItem.meta.stipend.salary);
            binding.txtKnowMore.setVisibility(View.VISIBLE);
            binding.txtKnowMore.setText(salaryText);

            if (!TextUtils.isEmpty(WebUtils.emptyIfNull(internshipMetaItem.meta.stipend.tooltip))) {
                binding.imgActionThree.setVisibility(View.VISIBLE);
                binding.imgActionThree.setOnClickListener(v -> onStipendClicked(internshipMetaItem, v));
            } else {
                binding.imgActionThree.setVisibility(View.GONE);
            }
            // Example: a 21-character stipend moves the expiring block under the stipend block,
            // 16dp below it and aligned to the container's start. At 20 characters or fewer, the
            // restored inflated layout stays.
            if (salaryText.length() > 20) {
                // Long stipend text: move the expiring block below the stipend block
                ConstraintSet constraintSet = new ConstraintSet();
                // Cloned from the current state, so only the two links set below change.
                constraintSet.clone(binding.jobDetailsRoot);
                constraintSet.connect(R.id.llyt_expiring, ConstraintSet.TOP, R.id.llyt_stipend, ConstraintSet.BOTTOM, AppUtils.dpToPx(16));
                constraintSet.connect(R.id.llyt_expiring, ConstraintSet.START, R.id.clyt_stipend_expiring, ConstraintSet.START, 0);
                constraintSet.applyTo(binding.jobDetailsRoot);
            }
        } else {
            binding.txtKnowMore.setVisibility(View.INVISIBLE);
            binding.imgActionThree.setVisibility(View.GONE);
        }

        // The message HTML is prefixed with a stylesheet link into the app assets and loaded with
        // no base URL or history URL.
        if (internshipMetaItem.meta.showCardMessage) {
            String htmlCss = "<link rel='stylesheet' type='text/css' href='file:///android_asset/webview.css' />" +
                    WebUtils.emptyIfNull(internshipMetaItem.meta.message);

            binding.webDescription.loadDataWithBaseURL(null, htmlCss, "text/html", "utf-8",
                    null);
            viewHelper.configureWebSettings(binding.webDescription, 14);
            // Link handling is wired only when a listener exists, because it needs the listener's
            // fragment.
            if (listener != null) {
                WebUtils.setupWebViewClient(binding.webDescription, context, listener.getUrlProvider(), "");
            }
            binding.webDescription.setVisibility(View.VISIBLE);
        } else {
            binding.webDescription.setVisibility(View.GONE);
        }

        binding.txtLocation.setText(internshipMetaItem.meta.expiringIn);
        // Old chips are removed before new ones are added, so rebinding does not stack them; with
        // no labels the container is only hidden.
        if (internshipMetaItem.meta.labelsAppInCard != null && !internshipMetaItem.meta.labelsAppInCard.isEmpty()) {
            binding.skillsFlow.removeAllViews();
            binding.skillsFlow.setVisibility(View.VISIBLE);
            for (int i = 0; i < internshipMetaItem.meta.labelsAppInCard.size(); i++) {
                // Inflated with no parent, so the chip's root layout attributes from XML are
                // dropped and addView gives it the container's default ones.
                @SuppressLint("InflateParams") View view =
                        LayoutInflater.from(context).inflate(R.layout.item_internship_job_tags, null);
                TextView textView = view.findViewById(R.id.txt_tag);
                textView.setText(internshipMetaItem.meta.labelsAppInCard.get(i));
                binding.skillsFlow.addView(view);
            }
        } else {
            binding.skillsFlow.setVisibility(View.GONE);
        }

        // Needs both the label text and its type; text "Today" gives "Posted today". Only the
        // types success, info and inactive, in any case, restyle the pill; any other type keeps
        // the background, icon and color the views already had.
        if (!TextUtils.isEmpty(internshipMetaItem.meta.postedByLabel) && !TextUtils.isEmpty(internshipMetaItem.meta.postedByLabelType)) {
            binding.txtStatus.setText("Posted " + internshipMetaItem.meta.postedByLabel.toLowerCase());
            binding.txtStatus.setVisibility(View.VISIBLE);
            binding.llytSkillsContainer.setVisibility(View.VISIBLE);
            if (internshipMetaItem.meta.postedByLabelType.equalsIgnoreCase("success")) {
                binding.llytSkillsContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_g50));
                binding.txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_g500, 0, 0, 0);
                binding.txtStatus.setTextColor(context.getResources().getColor(R.color.g_500));
            } else if (internshipMetaItem.meta.postedByLabelType.equalsIgnoreCase("info")) {
                binding.llytSkillsContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_db50));
                binding.txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_db400, 0, 0, 0);
                binding.txtStatus.setTextColor(context.getResources().getColor(R.color.db_400));
            } else if (internshipMetaItem.meta.postedByLabelType.equalsIgnoreCase("inactive")) {
                binding.llytSkillsContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_n100));
                binding.txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_n500, 0, 0, 0);
                binding.txtStatus.setTextColor(context.getResources().getColor(R.color.n_500));
            }
            binding.txtStatus.setCompoundDrawablePadding(AppUtils.dpToPx(4));
        } else {
            binding.txtStatus.setVisibility(View.GONE);
            binding.llytSkillsContainer.setVisibility(View.GONE);
        }

        // Set on every bind, so the tap uses the item bound last.
        binding.txtTitle.setOnClickListener(v -> onCompanyClicked(internshipMetaItem, v));
    }

    /**
     * Shows the office days in a tooltip below the hybrid icon, with no animation and a
     * transparent overlay.
     */
    private void onHybridClicked(InternshipMetaItem internshipMetaItem, View v) {
        SimpleTooltip popupBuilder = new SimpleTooltip.Builder(context)
                .anchorView(binding.imgActionTwo)
                .text(internshipMetaItem.meta.officeDays)
                .gravity(Gravity.BOTTOM)
                .animated(false)
                .transparentOverlay(true)
                .build();
        popupBuilder.show();
    }

    private void onStipendClicked(InternshipMetaItem internshipMetaItem, View v) {
        // Only wired when bind found a stipend with tooltip text, so stipend is non-null for the
        // item this lambda holds.
        ToastUtils.showToast(context, WebUtils.emptyIfNull(internshipMetaItem.meta.stipend.tooltip), Toast.LENGTH_LONG);
    }

    private void onCompanyClicked(InternshipMetaItem internshipMetaItem, View v) {
        // Re-checks meta because the tap comes after bind; without a company URL the tap does
        // nothing.
        if (listener != null && internshipMetaItem.meta != null
                && !TextUtils.isEmpty(internshipMetaItem.meta.companyUrl)) {
            Bundle bundle = new Bundle();
            bundle.putString("url", WebUtils.emptyIfNull(internshipMetaItem.meta.companyUrl));
            // The URL goes under the key "url", the screen tag comes from string resources, and
            // true is passed as showFooter.
            listener.openScreen(context.getString(R.string.nav_item_company_pages_tag), true, bundle);
        }
    }

    public static int getLayoutResId() {
        return R.layout.item_internship_basic_info;
    }

    /**
     * Implemented by the host screen: openScreen navigates by tag, and getUrlProvider supplies the
     * fragment used for link handling in the message web view.
     */
    public interface BasicInfoListener{
        void openScreen(String screenTag, boolean showFooter, Bundle bundle);

        BaseFragment getUrlProvider();
    }

}
