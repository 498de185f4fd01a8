/*
 * Binds a job or internship card from an InternshipJobItem into one of three layouts inside the
 * same view: a regular job card, a closing card for saved or bookmarked items, and a closing card
 * otherwise. The choice rests on jobData.isLastCard and then on the isBookmarked and isSaved
 * flags. Each path sets the visibility of all four containers (cardView, footerLayout,
 * contentLayout, bottomLayout), so a recycled holder never mixes layouts. The isApplied flag also
 * moves the bottom button container with a ConstraintSet. Taps on the top layout and on valueView
 * go through onJobClick and onApplyClick, which turn the item into four strings for the
 * JobActionListener.
 */
package app.homepage2;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zalvinix.app.R;

import androidx.constraintlayout.widget.ConstraintSet;

import app.databinding.CardDetailBinding;
import app.homefeed.item.InternshipJobItem;
import app.homefeed.item.ListItem;
import app.util2.WebUtils;
import app.util3.AppUtils;
import app.util3.ImageLoader;

public class EmploymentHolder extends SectionHolder {
    public Context context;
    public CardDetailBinding binding;
    public JobActionListener listener;

    public EmploymentHolder(CardDetailBinding recyclerBinding, Context context, JobActionListener listener) {
        super(recyclerBinding.getRoot());
        this.context = context;
        this.binding = recyclerBinding;
        this.listener = listener;
    }

    public static int getLayoutId() {
        return R.layout.item_homepage_employment;
    }

    @Override
    public void bind(ListItem listItem) {
        InternshipJobItem internshipJobItem = (InternshipJobItem) listItem;
        // Only the first card in the row gets a 16dp start inset; the else branch resets it
        // because the holder may have been at position 0 before.
        if (getAdapterPosition() == 0) {
            binding.topLayout.setPaddingRelative(AppUtils.dpToPx(16), 0, 0, 0);
        }
        else {
            binding.topLayout.setPaddingRelative(0,0,0,0);
        }
        if (internshipJobItem != null) {
            if (internshipJobItem.jobData != null) {
                if (!internshipJobItem.jobData.isLastCard) {
                    // Saved or bookmarked jobs get the outlined background drawable; the else
                    // branch restores the plain one so a recycled card does not keep the outline.
                    if (internshipJobItem.isBookmarked || internshipJobItem.isSaved) {
                        binding.cardView.setBackground(context.getDrawable(R.drawable.bg_rounded_rectangle_20dp_1dp_n100));
                    } else {
                        binding.cardView.setBackground(context.getDrawable(R.drawable.bg_rounded_rectangle_20dp));
                    }
                    // Applied cards show a label and pin the button container to the end
                    if (internshipJobItem.isApplied){
                        binding.dateView.setVisibility(View.VISIBLE);
                        // clone copies the current constraints of rootLayout first, so only the
                        // button container's horizontal ends change and every other constraint
                        // stays as laid out.
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(binding.rootLayout);
                        binding.dateView.setText(internshipJobItem.jobData.jobLabel);
                        // Applied: the container's END is tied to the type view container's END
                        // and its START is cleared, pinning it to the end. Clearing the opposite
                        // side matters because the holder may have been bound as not applied,
                        // which set START.
                        constraintSet.connect(R.id.rlyt_bottom_btn_container, ConstraintSet.END, R.id.clyt_type_view_container, ConstraintSet.END,0);
                        constraintSet.clear(R.id.rlyt_bottom_btn_container, ConstraintSet.START);
                        constraintSet.applyTo(binding.rootLayout);

                    }
                    else {
                        binding.dateView.setVisibility(View.GONE);
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(binding.rootLayout);
                        // Not applied: the mirror of the branch above, tied by START and with END
                        // cleared, so the container sits at the start of the type view container.
                        constraintSet.connect(R.id.rlyt_bottom_btn_container, ConstraintSet.START, R.id.clyt_type_view_container, ConstraintSet.START,0);
                        constraintSet.clear(R.id.rlyt_bottom_btn_container, ConstraintSet.END);
                        constraintSet.applyTo(binding.rootLayout);
                    }
                    binding.bottomLayout.setVisibility(View.GONE);
                    binding.contentLayout.setVisibility(View.GONE);
                    binding.cardView.setVisibility(View.VISIBLE);
                    binding.footerLayout.setVisibility(View.VISIBLE);
                    binding.dividerView.setVisibility(internshipJobItem.jobData.isActivelyHiring ? View.VISIBLE : View.GONE);
                    binding.labelView.setText(WebUtils.emptyIfNull(internshipJobItem.jobData.title));
                    binding.nameView.setText(WebUtils.emptyIfNull(internshipJobItem.jobData.companyName));

                    // Location, salary and duration each follow the same rule: the view is hidden
                    // when the value is empty after emptyIfNull, and otherwise made visible and
                    // given the raw value, so an empty field takes no space in the row.
                    if(WebUtils.emptyIfNull(internshipJobItem.jobData.location).isEmpty()) {
                        binding.statusView.setVisibility(View.GONE);
                    } else {
                        binding.statusView.setVisibility(View.VISIBLE);
                        binding.statusView.setText(internshipJobItem.jobData.location);
                    }
                    if(WebUtils.emptyIfNull(internshipJobItem.jobData.salary).isEmpty()) {
                        binding.countView.setVisibility(View.GONE);
                    } else {
                        binding.countView.setVisibility(View.VISIBLE);
                        binding.countView.setText(internshipJobItem.jobData.salary);
                    }
                    if(WebUtils.emptyIfNull(internshipJobItem.jobData.duration).isEmpty()) {
                        binding.subtitleView.setVisibility(View.GONE);
                    } else {
                        binding.subtitleView.setVisibility(View.VISIBLE);
                        binding.subtitleView.setText(internshipJobItem.jobData.duration);
                    }
                    ImageLoader.loadUriImage(context, binding.logoView, Uri.parse(WebUtils.emptyIfNull(internshipJobItem.jobData.companyLogo)));

                } else {
                    // Closing card for saved or bookmarked lists: shows contentLayout with the
                    // title, subtitle and call-to-action text and a Glide-loaded badge. The button
                    // container is set back to start alignment because this holder may earlier
                    // have shown an applied job.
                    if (internshipJobItem.isBookmarked || internshipJobItem.isSaved) {
                        binding.dateView.setVisibility(View.GONE);
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(binding.rootLayout);
                        constraintSet.connect(R.id.rlyt_bottom_btn_container,ConstraintSet.START, R.id.clyt_type_view_container, ConstraintSet.START,0);
                        constraintSet.clear(R.id.rlyt_bottom_btn_container, ConstraintSet.END);
                        constraintSet.applyTo(binding.rootLayout);
                        binding.cardView.setVisibility(View.GONE);
                        binding.footerLayout.setVisibility(View.GONE);
                        binding.bottomLayout.setVisibility(View.GONE);
                        binding.contentLayout.setVisibility(View.VISIBLE);
                        binding.contentLayout.setBackground(context.getDrawable(R.drawable.bg_rounded_rectangle_20dp_1dp_n100));
                        binding.noteView.setText(WebUtils.emptyIfNull(internshipJobItem.jobData.title));
                        binding.detailView.setText(WebUtils.emptyIfNull(internshipJobItem.jobData.subtitle));
                        binding.timeView.setText(WebUtils.emptyIfNull(internshipJobItem.jobData.ctaText));
                        Glide.with(context).load(WebUtils.emptyIfNull(internshipJobItem.jobData.imageUrl)).into(binding.badgeView);
                    } else {
                        // Closing card for other lists: shows bottomLayout with the heading and
                        // the call-to-action in valueView, which is also the view wired to
                        // onApplyClick below.
                        binding.dateView.setVisibility(View.GONE);
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(binding.rootLayout);
                        constraintSet.connect(R.id.rlyt_bottom_btn_container,ConstraintSet.START, R.id.clyt_type_view_container, ConstraintSet.START,0);
                        constraintSet.clear(R.id.rlyt_bottom_btn_container, ConstraintSet.END);
                        constraintSet.applyTo(binding.rootLayout);
                        binding.cardView.setVisibility(View.GONE);
                        binding.footerLayout.setVisibility(View.GONE);
                        binding.contentLayout.setVisibility(View.GONE);
                        binding.bottomLayout.setVisibility(View.VISIBLE);
                        binding.hintView.setText(WebUtils.emptyIfNull(internshipJobItem.jobData.heading));
                        binding.valueView.setText(WebUtils.emptyIfNull(internshipJobItem.jobData.ctaText));
                        ImageLoader.loadUriImage(context, binding.iconView, Uri.parse(WebUtils.emptyIfNull(internshipJobItem.jobData.imageUrl)));
                    }
                }
            }

            // Both handlers read getJobData() when tapped and do nothing while it is null.
            binding.topLayout.setOnClickListener(view -> {
                onJobClick(internshipJobItem, view);
            });
            binding.valueView.setOnClickListener(view -> {
                onApplyClick(internshipJobItem, view);
            });
        }
    }

    /**
     * Fills the listener's four arguments (queryName, queryValue, urlValue, referral) by card
     * kind. A regular card sends employmentType, cardUrl and an empty urlValue. A closing card
     * sends fragment as queryName and an empty queryValue. Its urlValue is viewAllUrl when
     * isSaved, or fragment again otherwise. For example, a saved list's closing card yields
     * (fragment, "", viewAllUrl, referral).
     */
    public final void onJobClick(InternshipJobItem internshipJobItem, View view) {
        if (internshipJobItem.jobData == null) {
            return;
        }
        if(internshipJobItem.jobData.isLastCard) {
            if(internshipJobItem.isSaved){
                listener.onJobSelected(WebUtils.emptyIfNull(internshipJobItem.jobData.fragment),"",WebUtils.emptyIfNull(internshipJobItem.jobData.viewAllUrl), internshipJobItem.jobData.referral);
            }else{
                listener.onJobSelected(WebUtils.emptyIfNull(internshipJobItem.jobData.fragment),"",WebUtils.emptyIfNull(internshipJobItem.jobData.fragment), internshipJobItem.jobData.referral);
            }
        } else {
            listener.onJobSelected(WebUtils.emptyIfNull(internshipJobItem.jobData.employmentType),WebUtils.emptyIfNull(internshipJobItem.jobData.cardUrl),"", internshipJobItem.jobData.referral);
        }
    }

    /**
     * Sends the same arguments as a closing-card tap in onJobClick, whether or not this card is
     * the closing card: fragment, an empty queryValue, then viewAllUrl for saved items or fragment
     * otherwise.
     */
    public final void onApplyClick(InternshipJobItem internshipJobItem, View view) {
            if (internshipJobItem.jobData == null) {
                return;
            }

            if(internshipJobItem.isSaved){
                listener.onJobSelected(WebUtils.emptyIfNull(internshipJobItem.jobData.fragment),"",WebUtils.emptyIfNull(internshipJobItem.jobData.viewAllUrl), internshipJobItem.jobData.referral);
            }else{
                listener.onJobSelected(WebUtils.emptyIfNull(internshipJobItem.jobData.fragment),"",WebUtils.emptyIfNull(internshipJobItem.jobData.fragment), internshipJobItem.jobData.referral);
            }

    }

    public interface JobActionListener {
        void onJobSelected(String queryName,String queryValue,String urlValue,String referral);
    }

}
