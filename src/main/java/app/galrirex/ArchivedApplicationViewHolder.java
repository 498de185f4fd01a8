/*
 * Binds one archived application from PaginatedArchivedApplicationsResponse into a list row and
 * turns taps on the row into ArchivedApplicationListener calls. bind fills the texts, picks the
 * status background and colours, rewires one ConstraintSet, and stores values in view tags. The
 * click handlers later read those tags and texts back rather than the data object, so they see
 * whatever the last bind stored. Only onApplicationClick and onCertificateClick also receive the
 * item itself.
 */
package app.galrirex;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;
import com.zalvinix.app.response.galriRex.PaginatedArchivedApplicationsResponse;

import app.databinding.AbstractDashboardBinding;
import app.util2.AppConstants;
import app.util2.WebUtils;
import androidx.core.content.ContextCompat;

public class ArchivedApplicationViewHolder extends RecyclerView.ViewHolder {
    public final AbstractDashboardBinding binding;
    public final Context context;
    public final ArchivedApplicationListener listener;

    public ArchivedApplicationViewHolder(AbstractDashboardBinding binding, Context context, ArchivedApplicationListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    public static int getLayoutId() {
        return R.layout.item_archived_list;
    }

    /**
     * Called on each bind with showDivider chosen by the caller; the click listeners are
     * reassigned at the end, so their lambdas capture this item's data rather than an earlier
     * one's.
     */
    public void bind(PaginatedArchivedApplicationsResponse.ApplicationsDataDTO data, boolean showDivider) {
        String employmentType = WebUtils.emptyIfNull(data.employmentType);
        // Employment type is matched ignoring case; any other value clears eighthText, so a
        // recycled row shows no earlier item's title.
        if (employmentType.equalsIgnoreCase(AppConstants.internshipEmploymentType)) {
            binding.eighthText.setText(data.profile);
        } else if (employmentType.equalsIgnoreCase(AppConstants.jobEmploymentType)) {
            binding.eighthText.setText(data.jobTitle);
        } else {
            binding.eighthText.setText("");
        }
        binding.sixthText.setText(data.companyName);
        binding.thirdText.setText(data.applyBy);
        binding.secondText.setText(data.applicationStatus);
        // The badge shows the raw employment type even when it matched neither constant, so
        // eighthText can be blank while the badge is visible.
        if (!android.text.TextUtils.isEmpty(employmentType)) {
            binding.secondSection.setVisibility(View.VISIBLE);
            binding.seventhText.setText(employmentType);
        } else {
            binding.secondSection.setVisibility(View.GONE);
        }

        String applicationStatus = WebUtils.emptyIfNull(data.applicationStatus);
        // An empty or missing status skips all styling below, leaving the background, icon tint,
        // text colour and constraints as the view already had them.
        if (!android.text.TextUtils.isEmpty(applicationStatus)) {
            // The current constraints of rootContainer are cloned, two connections of
            // llyt_view_application_container are replaced, and applyTo writes the whole set back;
            // all other constraints stay as cloned.
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.rootContainer);
            // A String switch matches exactly and with case, so "shortlisted" in lower case falls
            // to default and gets the neutral n_700 styling, unlike the employment type check
            // above, which ignores case.
            switch (applicationStatus) {
                case "Shortlisted", "In-touch" -> {
                    binding.firstSection.setBackground(ContextCompat.getDrawable(context, R.drawable.status_shortlisted_bg));
                    binding.fourthIcon.setColorFilter(context.getResources().getColor(R.color.y_700));
                    binding.secondText.setText(applicationStatus);
                    binding.secondText.setTextColor(context.getResources().getColor(R.color.y_700));
                    set.connect(R.id.llyt_view_application_container, ConstraintSet.TOP,R.id.llyt_employment_badge_container,ConstraintSet.TOP);
                    set.connect(R.id.llyt_view_application_container, ConstraintSet.BOTTOM,R.id.llyt_employment_badge_container,ConstraintSet.BOTTOM);
                }
                case "Applied", "Seen" -> {
                    binding.firstSection.setBackground(ContextCompat.getDrawable(context, R.drawable.status_seen_bg));
                    binding.fourthIcon.setColorFilter(context.getResources().getColor(R.color.b_700));
                    binding.secondText.setText(applicationStatus);
                    binding.secondText.setTextColor(context.getResources().getColor(R.color.b_700));
                    set.connect(R.id.llyt_view_application_container, ConstraintSet.TOP,R.id.llyt_employment_badge_container,ConstraintSet.TOP);
                    set.connect(R.id.llyt_view_application_container, ConstraintSet.BOTTOM,R.id.llyt_employment_badge_container,ConstraintSet.BOTTOM);
                }
                // Only Hired aligns the view-application container top and bottom to the
                // certificate container; every other status, default included, aligns it to the
                // employment badge container.
                case "Hired" -> {
                    binding.firstSection.setBackground(ContextCompat.getDrawable(context, R.drawable.status_hired_bg));
                    binding.fourthIcon.setColorFilter(context.getResources().getColor(R.color.g_700));
                    binding.secondText.setText(applicationStatus);
                    binding.secondText.setTextColor(context.getResources().getColor(R.color.g_700));
                    set.connect(R.id.llyt_view_application_container, ConstraintSet.TOP,R.id.llyt_get_certificate_container,ConstraintSet.TOP);
                    set.connect(R.id.llyt_view_application_container, ConstraintSet.BOTTOM,R.id.llyt_get_certificate_container,ConstraintSet.BOTTOM);
                }
                case "Not selected", "Response unlikely" -> {
                    binding.firstSection.setBackground(ContextCompat.getDrawable(context, R.drawable.status_not_selected_bg));
                    binding.fourthIcon.setColorFilter(context.getResources().getColor(R.color.n_700));
                    binding.secondText.setText(applicationStatus);
                    binding.secondText.setTextColor(context.getResources().getColor(R.color.n_700));
                    set.connect(R.id.llyt_view_application_container, ConstraintSet.TOP,R.id.llyt_employment_badge_container,ConstraintSet.TOP);
                    set.connect(R.id.llyt_view_application_container, ConstraintSet.BOTTOM,R.id.llyt_employment_badge_container,ConstraintSet.BOTTOM);
                }
                // An unknown status keeps the text already set from data.applicationStatus above
                // and gets the not-selected background and n_700 colour.
                default -> {
                    binding.firstSection.setBackground(ContextCompat.getDrawable(context, R.drawable.status_not_selected_bg));
                    binding.fourthIcon.setColorFilter(context.getResources().getColor(R.color.n_700));
                    binding.secondText.setTextColor(context.getResources().getColor(R.color.n_700));
                    set.connect(R.id.llyt_view_application_container, ConstraintSet.TOP,R.id.llyt_employment_badge_container,ConstraintSet.TOP);
                    set.connect(R.id.llyt_view_application_container, ConstraintSet.BOTTOM,R.id.llyt_employment_badge_container,ConstraintSet.BOTTOM);
                }
            }
            set.applyTo(binding.rootContainer);
        }

        // certificateView follows the downloadCertificate flag alone, whatever the status.
        if (data.downloadCertificate) {
            binding.certificateView.setVisibility(View.VISIBLE);
        } else {
            binding.certificateView.setVisibility(View.GONE);
        }

        String messageTooltip = WebUtils.emptyIfNull(data.msgTooltip);
        // A non-empty tooltip is stored in secondIcon's tag; the empty-string tag in the else
        // branch replaces any tooltip left from a recycled row.
        if (messageTooltip != null && messageTooltip.length() > 0) {
            binding.secondIcon.setVisibility(View.VISIBLE);
            binding.secondIcon.setTag(messageTooltip);
        } else {
            binding.secondIcon.setVisibility(View.GONE);
            binding.secondIcon.setTag("");
        }

        String applicantsStringData;
        // Examples: "0" gives "0 Applicants", "1" gives "1 Applicant", "5" gives "5 Applicants";
        // only a negative, missing or unparseable count shows "NA".
        int applicantsCount;
        try {
            applicantsCount = Integer.parseInt(WebUtils.emptyIfNull(data.applicationCount));
        } catch (NumberFormatException e) {
            applicantsCount = -1;
        }
        if (applicantsCount > 1 || applicantsCount == 0) {
            // The suffix is appended to the original string, not to the parsed int: "007" parses
            // to 7 and shows "007 Applicants", while " 5" fails to parse and shows "NA".
            applicantsStringData = WebUtils.emptyIfNull(data.applicationCount)+" Applicants";
        } else if (applicantsCount == 1) {
            applicantsStringData = WebUtils.emptyIfNull(data.applicationCount)+" Applicant";
        } else {
            applicantsStringData = "NA";
        }
        binding.firstText.setText(applicantsStringData);
        // fourthSection's tag carries the internship URL, which onOpenRequested and
        // onApplicationClick read back instead of data.
        binding.fourthSection.setTag(WebUtils.emptyIfNull(data.internshipUrl));
        String internshipTypeString = WebUtils.emptyIfNull(data.internshipType);
        // summer_fair is matched ignoring case; the tooltip saved in firstIcon's tag is what
        // onSummerFairClick later passes on, and the cleared tag makes that handler do nothing for
        // other rows.
        if (internshipTypeString != null && internshipTypeString.equalsIgnoreCase("summer_fair")) {
            binding.firstIcon.setVisibility(View.VISIBLE);
            binding.firstIcon.setTag(WebUtils.emptyIfNull(data.internshipTypeTooltip));
        } else {
            binding.firstIcon.setVisibility(View.GONE);
            binding.firstIcon.setTag("");
        }
        if (showDivider) {
            binding.dividerView.setVisibility(View.VISIBLE);
        } else {
            binding.dividerView.setVisibility(View.GONE);
        }
        // -----------------------------------------BINDINGS-----------------------------------------
        binding.eighthText.setOnClickListener(this::onOpenRequested);
        // The fifthSection and secondIcon lambdas capture this bind's data, while the method
        // references read only the tags and texts set above.
        binding.fifthSection.setOnClickListener((v) -> this.onApplicationClick(data, v));
        binding.firstIcon.setOnClickListener(this::onSummerFairClick);
        binding.secondIcon.setOnClickListener((v) -> this.onCertificateClick(data, v));
    }


    //--------------------------------------------------------CLICK LISTENERS----------------------------------------------------------
    public final void onOpenRequested(View view) {
        // The URL comes from fourthSection's tag and the title from seventhText, which bind fills
        // with the employment type; source is always "dashboard".
        Bundle open_bundle = new Bundle();
        open_bundle.putString("url", binding.fourthSection.getTag().toString());
        open_bundle.putString("source", "dashboard");
        String title = binding.seventhText.getText().toString();
        if (listener != null) {
            listener.openPage(open_bundle, title);
        }
    }
    public final void onApplicationClick(PaginatedArchivedApplicationsResponse.ApplicationsDataDTO data, View view) {
        Bundle application_bundle = new Bundle();
        // The id comes from data, but the URL comes from fourthSection's tag, and both were
        // written by the same bind.
        application_bundle.putString("application_id", WebUtils.emptyIfNull(data.id));
        application_bundle.putString("internship_url", binding.fourthSection.getTag().toString());
        if (listener != null) {
            listener.openApplication(application_bundle);
        }
    }
    public final void onSummerFairClick(View view) {
        String summerFairTitle = binding.firstIcon.getTag().toString();
        // An empty tag, which bind sets for any row not marked summer_fair, means no call is made.
        if (!summerFairTitle.isEmpty() && listener != null) {
            listener.openSummerFair(summerFairTitle);
        }
    }
    public final void onCertificateClick(PaginatedArchivedApplicationsResponse.ApplicationsDataDTO data, View view) {
        if (listener != null) {
            // Reached from taps on secondIcon, which bind shows only when a tooltip is present;
            // data.bottomSheetData is passed straight through.
            listener.showBottomSheet(data.bottomSheetData);
        }
    }

    /**
     * Every handler above checks the listener for null first, so a row built with a null listener
     * ignores taps.
     */
    public interface ArchivedApplicationListener {
        void openPage(Bundle bundle, String title);
        void openSummerFair(String tag);
        void openApplication(Bundle bundle);
        void showBottomSheet(PaginatedArchivedApplicationsResponse.ApplicationsDataDTO.BottomSheetDataDTO dataDTO);
    }
}
