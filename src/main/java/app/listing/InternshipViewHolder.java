/*
 * Fills one row of an internship or job list from an Internship model and wires its clicks to an
 * InternshipNavigator supplied by the host. A non-empty tagEE selects internship wording and the
 * internship detail screen; an empty one selects job wording, hides the duration and opens the job
 * detail screen. Tags stored on views during bind carry the detail and company-profile URLs to the
 * click handlers, so clicks use the item bound last. The holder keeps its own animatedPosition to
 * limit the entry animation.
 */
package app.listing;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;

import app.model.Internship;

import app.util2.AppConstants;

import app.util3.AppUtils;
import app.util3.ImageLoader;

import app.databinding.AbstractCourseDetailBinding;

public class InternshipViewHolder extends RecyclerView.ViewHolder {

    public final AbstractCourseDetailBinding binding;
    public final Context context;
    public final InternshipNavigator navigator;
    /**
     * Highest adapter position this holder has animated; -1 means none yet.
     */
    public int animatedPosition = -1;

    public InternshipViewHolder(Context context, AbstractCourseDetailBinding binding, InternshipNavigator navigator) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.navigator = navigator;
    }

    public static int getLayoutId() {
        return R.layout.item_internship_list;
    }

    public void bind(Internship internship, String tagEE) {
        // Any exception is printed, and the row's text, chips, logo and click handlers are
        // cleared so nothing from the previous item remains.
        try {
            binding.txtTitle.setText(internship.getTitle());

            // Cleared first because a recycled row would otherwise keep the previous item's name
            // and chip views.
            binding.companyNameContainer.removeAllViews();
            View v1 = LayoutInflater.from(context).inflate(R.layout.item_company_name, null);
            ((TextView) v1.findViewById(R.id.txt_company_name)).setText(internship.getCompanyName());
            binding.companyNameContainer.addView(v1);

            StringBuilder labelLocation = new StringBuilder();
            if (internship.isActivelyHiring()) {
                v1 = LayoutInflater.from(context).inflate(R.layout.actively_hiring_chip, null);
                binding.companyNameContainer.addView(v1);
            }

            // Joins locations with commas; for example, Delhi and Pune give Delhi, Pune.
            for (String s : internship.getLocations()) {
                if (labelLocation.length() == 0)
                    labelLocation = new StringBuilder(s);
                else
                    labelLocation.append(", ").append(s);
            }
            // Remote also covers a work mode of virtual in any letter case. Continuing the
            // example, a work-from-home job with empty tagEE shows Delhi, Pune, Remote, and with
            // no locations it shows just Remote.
            if (internship.isWorkFromHome() || (internship.getWorkMode() != null && internship.getWorkMode().equalsIgnoreCase("virtual"))) {
                binding.imgLocation.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_work_from_home));
                if (labelLocation.length() == 0)
                    labelLocation = new StringBuilder(TextUtils.isEmpty(tagEE) ? "Remote" : "Work from Home");
                else
                    labelLocation.append(TextUtils.isEmpty(tagEE) ? ", Remote" : ", Work from Home");
            } else {
                binding.imgLocation.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_location));
            }
            binding.txtLocation.setText(labelLocation.toString());


            if (TextUtils.isEmpty(tagEE)) binding.txtDuration.setVisibility(View.GONE);
            else
                binding.txtDuration.setText(internship.getDuration());
            binding.txtStipend.setText(internship.getStipend());

            // The logo file name is appended to the company_logo_url string to form the image
            // address. Each branch resets background and padding because the other branch may have
            // changed them on a recycled view.
            if (!TextUtils.isEmpty(internship.getLogo())) {
                binding.imgCompanyLogo.setVisibility(View.VISIBLE);
                String imageUrl = context.getString(R.string.company_logo_url) + internship.getLogo();
                ImageLoader.loadImage(binding.imgCompanyLogo, context, imageUrl, false, false, null);
                binding.imgCompanyLogo.setBackground(null);
                binding.imgCompanyLogo.setPadding(0, 0, 0, 0);
            } else {
                ImageLoader.loadImageWithPlaceholder(context, binding.imgCompanyLogo, R.drawable.company_icon_paceholder, null, null, false, true);
                binding.imgCompanyLogo.setBackground(context.getDrawable(R.drawable.bg_circular_rectangle_filled_water_blue));
                // The placeholder sits inside a filled background with 8 dp padding on every side.
                binding.imgCompanyLogo.setPadding(AppUtils.dpToPx(8), AppUtils.dpToPx(8), AppUtils.dpToPx(8), AppUtils.dpToPx(8));
            }

            // The tag carries the profile URL to onCompanyProfileClick; a null URL throws here and
            // ends in the catch block.
            if (internship.getCompanyProfileUrl().length() > 0) {
                binding.salaryInfoView.setVisibility(View.VISIBLE);
                binding.salaryInfoView.setTag(internship.getCompanyProfileUrl());
            } else {
                binding.salaryInfoView.setVisibility(View.GONE);
                binding.salaryInfoView.setTag("");
            }

            // Cleared on each bind. The early-applicant badge goes in before the tags; with no tags
            // the layout stays shown while it holds the badge.
            binding.labelsContainer.removeAllViews();
            if (internship.isEarlyApplicant()) {
                v1 = LayoutInflater.from(context).inflate(R.layout.item_early_applicant, null);
                ((TextView) v1.findViewById(R.id.txt_early_applicant)).setText(internship.getEarlyApplicantText());
                binding.labelsContainer.addView(v1);
            }

            if (internship.getTags() != null && !internship.getTags().isEmpty()) {
                binding.labelsContainer.setVisibility(View.VISIBLE);
                // One chip is inflated per tag, in list order, after any early-applicant badge.
                for (int i = 0; i < internship.getTags().size(); i++) {
                    v1 = LayoutInflater.from(context).inflate(R.layout.item_internship_job_tags, null);
                    ((TextView) v1.findViewById(R.id.txt_tag)).setText(internship.getTags().get(i));
                    binding.labelsContainer.addView(v1);
                }
            } else {
                binding.labelsContainer.setVisibility(binding.labelsContainer.getChildCount() > 0 ? View.VISIBLE : View.GONE);
            }
            // These tags carry data to the click handlers; each detail click reads its URL from
            // itemContainer's tag.
            binding.section3.setTag(internship.getId());
            binding.itemContainer.setTag(internship.getDetailUrl());

            // getAdapterPosition can return NO_POSITION (-1), which never exceeds
            // animatedPosition, so no animation runs then.
            animateItem(binding.section3, getAdapterPosition());

            // Easy apply is offered only when the item allows it and the app holds a login cookie.
            if (internship.isEasyApply() && MyApp.getInstance().hasLoginCookie()) {
                binding.enrollButton.setVisibility(View.VISIBLE);
            } else {
                binding.enrollButton.setVisibility(View.GONE);
            }

            binding.enrollButton.setOnClickListener(this::openEasyApplyDetails);
            // itemContainer and section3 lead to the same destination, because openJobDetails and
            // openInternshipDetails choose the screen with the same tagEE test.
            binding.itemContainer.setOnClickListener(v -> openJobDetails(tagEE, v));
            binding.section3.setOnClickListener(v -> openInternshipDetails(tagEE, v));
            binding.salaryInfoView.setOnClickListener(this::onCompanyProfileClick);
            binding.companyNameContainer.setOnClickListener(v -> openCompanyPages(internship, v));


        } catch (Exception e) {
            e.printStackTrace();
            binding.txtTitle.setText("");
            binding.txtLocation.setText("");
            binding.txtDuration.setText("");
            binding.txtStipend.setText("");
            binding.imgCompanyLogo.setImageDrawable(null);
            binding.companyNameContainer.removeAllViews();
            binding.labelsContainer.removeAllViews();
            binding.enrollButton.setVisibility(View.GONE);
            binding.salaryInfoView.setVisibility(View.GONE);
            binding.enrollButton.setOnClickListener(null);
            binding.itemContainer.setOnClickListener(null);
            binding.section3.setOnClickListener(null);
            binding.salaryInfoView.setOnClickListener(null);
            binding.companyNameContainer.setOnClickListener(null);
        }

    }

    private void openEasyApplyDetails(View v) {
        Bundle b = new Bundle();
        // Reads the detail URL stored on itemContainer during bind and marks the source and the
        // internship employment type for the easy-apply screen.
        b.putString("url", binding.itemContainer.getTag().toString());
        b.putString("source", "internshipList");
        b.putString("type", AppConstants.internshipEmploymentType);
        navigator.openScreen(context.getResources().getString(R.string.nav_item_easy_apply_details), true, b);
    }

    private void openInternshipDetails(String tagEE, View v) {
        Bundle b = new Bundle();
        // Same URL and source as openJobDetails; only the click target differs.
        b.putString("url", binding.itemContainer.getTag().toString());
        b.putString("source", "internshipList");
        if (TextUtils.isEmpty(tagEE))
            navigator.openDetailsScreen(
                    context.getResources().getString(R.string.nav_item_job_detail_tag), true, b);
        else
            navigator.openDetailsScreen(
                    context.getResources().getString(R.string.nav_item_internship_detail_tag), true, b);
    }

    private void onCompanyProfileClick(View v) {
        // The URL comes from the tag set in bind; the view is hidden whenever that URL is empty.
        navigator.openCompanyProfile(binding.salaryInfoView.getTag().toString());
    }

    public final void animateItem(View itemView, int position) {
        // Animates only when the position is higher than any this holder has animated. For
        // example, binding at 0 then 5 animates twice, then binding at 3 does not, so positions at
        // or below the last animated one show no slide.
        if (position > animatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.bottom_to_top);
            itemView.startAnimation(animation);
            animatedPosition = position;
        }
    }

    public final void openJobDetails(String tagEE, View v) {
        Bundle b = new Bundle();
        b.putString("url", binding.itemContainer.getTag().toString());
        b.putString("source", "internshipList");
        if (TextUtils.isEmpty(tagEE))
            navigator.openDetailsScreen(
                    context.getResources().getString(R.string.nav_item_job_detail_tag), true, b);
        else
            navigator.openDetailsScreen(
                    context.getResources().getString(R.string.nav_item_internship_detail_tag), true, b);
    }

    public final void openCompanyPages(Internship internship, View v) {
        // Does nothing when the company page URL is empty or no navigator was given.
        if (!TextUtils.isEmpty(internship.getCompanyPageUrl())) {
            Bundle b = new Bundle();
            b.putString("url", internship.getCompanyPageUrl());
            if (navigator != null)
                navigator.openScreen(context.getString(R.string.nav_item_company_pages_tag), true, b);
        }
    }

    /**
     * Implemented by the host screen; every call from this holder passes true for clearPrevious.
     */
    public interface InternshipNavigator {
        void openScreen(String tag, boolean clearPrevious, Bundle extra);

        void openDetailsScreen(String tag, boolean clearPrevious, Bundle extra);

        void openCompanyProfile(String url);
    }

}
