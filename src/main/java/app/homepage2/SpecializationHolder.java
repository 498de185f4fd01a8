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

/**
 * Binds a specialization card. Course-card details are filled only when getCourseCard() is
 * non-null, but the name and click handler are always set.
 */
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
        if (getAdapterPosition() == 0) {
            binding.salaryRelativeOne.setPaddingRelative(AppUtils.dpToPx(16), 0, 0, 0);
        }
        else {
            // The holder is reused across items, so the padding is reset here.
            binding.salaryRelativeOne.setPaddingRelative(0,0,0,0);
        }
        if(specializationItem!=null&&specializationItem.getSpecializationData()!=null){
            if(specializationItem.getSpecializationData().getCourseCard()!=null){
                binding.salaryTextThree.setText(specializationItem.getSpecializationData().getCourseCard().getPreText());
                binding.salaryTextFour.setText(specializationItem.getSpecializationData().getCourseCard().getHeaderTitle());
                // The color string must be one Color.parseColor accepts, such as #RRGGBB; a null
                // or malformed value throws.
                binding.salaryTextFour.setTextColor(Color.parseColor(specializationItem.getSpecializationData().getCourseCard().getHeaderTitleColor()));
                if(specializationItem.getSpecializationData().getCourseCard().getHeaderImageUrl() != null && !specializationItem.getSpecializationData().getCourseCard().getHeaderImageUrl().isEmpty()) {
                    binding.salaryIcon.setVisibility(View.VISIBLE);
                    ImageLoader.loadUriImage(context, binding.salaryIcon, Uri.parse(WebUtils.emptyIfNull(specializationItem.getSpecializationData().getCourseCard().getHeaderImageUrl())));
                }
                binding.salaryTextOne.setText(specializationItem.getSpecializationData().getCourseCard().getTagText());
                binding.salaryTextEight.setText(String.valueOf(specializationItem.getSpecializationData().getCourseCard().getRating()));
                binding.salaryTextTwo.setText(WebUtils.emptyIfNull(specializationItem.getSpecializationData().getCourseCard().getDuration()));
                binding.salaryTextNine.setText(WebUtils.emptyIfNull(specializationItem.getSpecializationData().getCourseCard().getOffering()));
                if(specializationItem.getSpecializationData().getCourseCard().getLearners()!=null){
                    binding.salaryTextSix.setText(specializationItem.getSpecializationData().getCourseCard().getLearners().getHeading());
                    if(specializationItem.getSpecializationData().getCourseCard().getLearners().getLogos()!=null&&!specializationItem.getSpecializationData().getCourseCard().getLearners().getLogos().isEmpty()){
                        // The logo row appears only when the learner logo list is non-empty;
                        // otherwise salaryLayoutTwo is hidden.
                        binding.salaryLayoutTwo.setVisibility(View.VISIBLE);
                        // Rebuild the learner company logo row
                        binding.salaryLayoutOne.removeAllViews();
                        // Clearing first matters: the holder is reused, and without it, logos from
                        // earlier binds would pile up.
                        for(GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO.CourseCardDTO.LearnersDTO.LogosDTO logosData : specializationItem.getSpecializationData().getCourseCard().getLearners().getLogos() ){
                            // Inflated without a parent, so the row root's layout_ attributes are
                            // dropped and addView applies salaryLayoutOne's defaults.
                            View view = LayoutInflater.from(context).inflate(R.layout.row_company_images_homepage, null);
                            ImageView button = view.findViewById(R.id.image);
                            ImageLoader.loadUriImage(context,button,Uri.parse(WebUtils.emptyIfNull(logosData.getFileName())));
                            binding.salaryLayoutOne.addView(view);

                        }
                    }
                    else {
                        binding.salaryLayoutTwo.setVisibility(View.GONE);
                    }
                }
            }
            binding.salaryTextTen.setText(WebUtils.emptyIfNull(specializationItem.getSpecializationData().getName()));

            binding.salaryContainer.setOnClickListener(view -> {
                onSpecializationClick(specializationItem, view);
            });
        }
    }

    public final void onSpecializationClick(SpecializationItem specializationItem, View view) {
        // The listener is not null-checked here and must be supplied. The link goes through
        // emptyIfNull first.
        listener.onSpecializationSelected(WebUtils.emptyIfNull(specializationItem.getSpecializationData().getLink()));
    }

    public interface SpecializationListener {
        void onSpecializationSelected(String link);
    }

}
