/*
 * Binds a specialization course card from a SpecializationItem. The card has a course card block
 * with header, tag, rating, duration, offering and a row of learner company logos, plus the
 * specialization name below it. The course card block is filled only when courseCard is present,
 * while the name and the click handler depend only on specializationData. A tap on
 * salaryRelativeTwo sends the link to the SpecializationListener.
 */
package app.homepage2;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zalvinix.app.R;
import com.zalvinix.app.response.customizedHomepage.GetHomePageResponse;

import app.databinding.SalaryCardBaseBinding;
import app.homefeed.item.ListItem;
import app.homefeed.item.SpecializationItem;
import app.util2.WebUtils;
import app.util3.AppUtils;
import app.util3.ImageLoader;

public class SpecializationHolder extends SectionHolder {
    public Context context;
    public SalaryCardBaseBinding binding;
    public SpecializationListener listener;

    public SpecializationHolder(SalaryCardBaseBinding recyclerBinding, Context context, SpecializationListener listener) {
        super(recyclerBinding.getRoot());
        this.context = context;
        this.binding = recyclerBinding;
        this.listener = listener;
    }

    public static int getLayoutId() {
        return R.layout.item_homepage_specialization;
    }

    @Override
    public void bind(ListItem listItem) {
        SpecializationItem specializationItem = (SpecializationItem) listItem;
        // 16dp leading inset for the first card only; it is reset to zero otherwise because
        // holders are reused across positions.
        if (getAdapterPosition() == 0) {
            binding.salaryRelativeOne.setPaddingRelative(AppUtils.dpToPx(16), 0, 0, 0);
        }
        else {
            binding.salaryRelativeOne.setPaddingRelative(0,0,0,0);
        }
        if(specializationItem!=null&&specializationItem.specializationData!=null){
            if(specializationItem.specializationData.courseCard!=null){
                binding.salaryTextThree.setText(specializationItem.specializationData.courseCard.preText);
                binding.salaryTextFour.setText(specializationItem.specializationData.courseCard.headerTitle);
                // The header title colour comes from the data as a colour string and goes through
                // Color.parseColor, so it must be in a form that method accepts, such as #
                // followed by hex digits.
                binding.salaryTextFour.setTextColor(Color.parseColor(specializationItem.specializationData.courseCard.headerTitleColor));
                // The header icon is shown only when headerImageUrl is non-null and non-empty;
                // otherwise it is hidden rather than left with an older image.
                if(specializationItem.specializationData.courseCard.headerImageUrl != null && !specializationItem.specializationData.courseCard.headerImageUrl.isEmpty()) {
                    binding.salaryIcon.setVisibility(View.VISIBLE);
                    ImageLoader.loadUriImage(context, binding.salaryIcon, Uri.parse(WebUtils.emptyIfNull(specializationItem.specializationData.courseCard.headerImageUrl)));
                } else {
                    binding.salaryIcon.setVisibility(View.GONE);
                }
                binding.salaryTextOne.setText(specializationItem.specializationData.courseCard.tagText);
                // String.valueOf renders the rating as text whatever its type, so a value of 4.5
                // appears as 4.5.
                binding.salaryTextEight.setText(String.valueOf(specializationItem.specializationData.courseCard.rating));
                binding.salaryTextTwo.setText(WebUtils.emptyIfNull(specializationItem.specializationData.courseCard.duration));
                binding.salaryTextNine.setText(WebUtils.emptyIfNull(specializationItem.specializationData.courseCard.offering));
                if(specializationItem.specializationData.courseCard.learners!=null){
                    binding.salaryTextSix.setText(specializationItem.specializationData.courseCard.learners.heading);
                    // The logo row is visible only when there is at least one logo. With a null or
                    // empty list, and also when learners itself is null, salaryLayoutTwo is
                    // hidden.
                    if(specializationItem.specializationData.courseCard.learners.logos!=null&&!specializationItem.specializationData.courseCard.learners.logos.isEmpty()){
                        binding.salaryLayoutTwo.setVisibility(View.VISIBLE);
                        // Rebuild the learner company logo row
                        binding.salaryLayoutOne.removeAllViews();
                        // Clearing first keeps a rebind from appending to the old logos. Each logo
                        // then gets its own inflated row_company_images_homepage view, so three
                        // logos give three child views in salaryLayoutOne.
                        for(GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO.LearnersDTO.LogosDTO logosData : specializationItem.specializationData.courseCard.learners.logos ){
                            View view = LayoutInflater.from(context).inflate(R.layout.row_company_images_homepage, null);
                            ImageView button = view.findViewById(R.id.image);
                            ImageLoader.loadUriImage(context,button,Uri.parse(WebUtils.emptyIfNull(logosData.fileName)));
                            binding.salaryLayoutOne.addView(view);

                        }
                    }
                    else {
                        binding.salaryLayoutTwo.setVisibility(View.GONE);
                    }
                } else {
                    // Without learners, the heading text is cleared explicitly so no earlier
                    // card's learner heading remains.
                    binding.salaryTextSix.setText("");
                    binding.salaryLayoutTwo.setVisibility(View.GONE);
                }
            }
            binding.salaryTextTen.setText(WebUtils.emptyIfNull(specializationItem.specializationData.name));

            binding.salaryRelativeTwo.setOnClickListener(view -> {
                onSpecializationClick(specializationItem, view);
            });
        }
    }

    public final void onSpecializationClick(SpecializationItem specializationItem, View view) {
        listener.onSpecializationSelected(WebUtils.emptyIfNull(specializationItem.specializationData.link));
    }

    public interface SpecializationListener {
        void onSpecializationSelected(String link);
    }

}
