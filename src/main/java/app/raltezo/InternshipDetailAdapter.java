/*
 * Turns an ordered list of InternshipDetailItem rows into a RecyclerView of differently laid-out
 * rows. Each item's getViewType code selects, in onCreateViewHolder, a holder class, its
 * data-binding layout and at most one of the stored listeners. onBindViewHolder then hands the
 * item at that position to the holder's bind. Listeners are set through their setters and passed
 * to a holder only when it is built, while setItems replaces or extends the list and refreshes
 * every row.
 */
package app.raltezo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.detail.rows.ApplyButtonViewHolder;
import app.detail.rows.BannerClickViewHolder;
import app.detail.rows.BannerViewHolder;
import app.detail.rows.BasicInfoViewHolder;
import app.detail.rows.EmployerActivityViewHolder;
import app.detail.rows.HeadingViewHolder;
import app.detail.rows.InternshipDetailViewHolder;
import app.detail.rows.ShareBookmarkHolder;
import app.detail.rows.SkillsHolder;
import app.detail.rows.SocialMediaHolder;
import app.detail.rows.StudentMessageHolder;
import app.detail.rows.StyledApplyButtonViewHolder;
import app.detail.rows.SubHeadingHolder;
import app.detail.rows.TextHolder;
import app.detail.rows.TrainingLinksViewHolder;
import app.detail.rows.WebViewViewHolder;
import app.internship.detail3.InternshipDetailItem;

import app.databinding.ButtonBinding;
import app.databinding.ConstraintTextBinding2;
import app.databinding.FlowLayoutBinding;
import app.databinding.FlowLayoutBinding3;
import app.databinding.HeadingTextBinding;
import app.databinding.JobDetailBinding;
import app.databinding.LinearImageTextBinding;
import app.databinding.AbstractImageBinding;
import app.databinding.AbstractWebViewBinding;
import app.databinding.SingleTextBinding3;
import app.databinding.TextOnlyBinding;
import app.databinding.ThreeTextRowBinding;
import app.databinding.CheckableItemBaseBinding;

public class InternshipDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The listener fields start null and stay so until their setter runs, so a holder built before
     * then receives null.
     */
    public ShareBookmarkHolder.ShareBookmarkListener shareBookmarkListener;
    /**
     * Rows in display order: the index in this list is the adapter position.
     */
    public ArrayList<InternshipDetailItem> items;
    public TrainingLinksViewHolder.TrainingLinkClickListener trainingLinkClickListener;
    public WebViewViewHolder.WebViewCallback webViewCallback;
    public ApplyButtonViewHolder.ApplyClickListener applyClickListener;
    public StyledApplyButtonViewHolder.StyledApplyClickListener styledApplyClickListener;
    public StudentMessageHolder.HelpCenterListener helpCenterListener;
    public BannerClickViewHolder.BannerClickListener bannerClickListener;
    public BasicInfoViewHolder.BasicInfoListener basicInfoListener;

    /**
     * The list starts empty, so getItemCount returns 0 until setItems is called.
     */
    public InternshipDetailAdapter() {
        items = new ArrayList<>();
    }

    /**
     * itemsToAdd must not be null. With clear false the new items are appended after the old ones.
     * Either way every row is redrawn.
     */
    public void setItems(ArrayList<InternshipDetailItem> itemsToAdd, boolean clear) {
        // With clear true the old rows are dropped first, so passing an empty list empties the
        // screen.
        if (clear) {
            items.clear();
        }
        // addAll copies the references into this adapter's own list, so later changes to the
        // passed list are not seen. For example, 3 old items with clear false and 2 new ones put
        // the new ones at positions 3 and 4.
        items.addAll(itemsToAdd);
        notifyDataSetChanged();
    }

    /**
     * Setters only store the listener. A holder that is already built keeps the one it got at
     * construction, so set listeners before rows are first laid out.
     */
    public void setApplyClickListener(ApplyButtonViewHolder.ApplyClickListener listener) {
        this.applyClickListener = listener;
    }

    public void setBasicInfoListener(BasicInfoViewHolder.BasicInfoListener listener) {
        this.basicInfoListener = listener;
    }

    public void setBannerClickListener(BannerClickViewHolder.BannerClickListener listener) {
        this.bannerClickListener = listener;
    }

    public void setStyledApplyClickListener(StyledApplyButtonViewHolder.StyledApplyClickListener listener) {
        this.styledApplyClickListener = listener;
    }

    public void setShareBookmarkListener(ShareBookmarkHolder.ShareBookmarkListener listener) {
        this.shareBookmarkListener = listener;
    }

    public void setHelpCenterListener(StudentMessageHolder.HelpCenterListener listener) {
        this.helpCenterListener = listener;
    }

    public void setTrainingLinkClickListener(TrainingLinksViewHolder.TrainingLinkClickListener listener) {
        this.trainingLinkClickListener = listener;
    }

    public void setWebViewCallback(WebViewViewHolder.WebViewCallback listener) {
        this.webViewCallback = listener;
    }

    // Number of rows
    @Override
    public int getItemCount() {
        return items.size();
    }

    // View type of the row at the position
    @Override
    public int getItemViewType(int pos) {
        // pos ranges from 0 to getItemCount() - 1, and RecyclerView reuses a holder only for rows
        // with the same code returned here.
        return items.get(pos).getViewType();
    }

    // Binds the row at the position to its holder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        ((InternshipDetailViewHolder) viewHolder).bind(items.get(pos));
    }

    // Creates the holder for a view type
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case inflates the holder's own layout id with attachToParent false, since
        // RecyclerView attaches the row itself.
        switch (viewType) {
            // Code 922 builds the basic-info row from a JobDetailBinding and gives it
            // basicInfoListener.
            case 922:
                JobDetailBinding detailBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        BasicInfoViewHolder.getLayoutResId(), parent, false);
                return new BasicInfoViewHolder(detailBinding, parent.getContext(), basicInfoListener);

            // Code 707 uses AbstractImageBinding with no listener. Code 382 below shares that
            // binding type but inflates BannerClickViewHolder's layout and gets
            // bannerClickListener.
            case 707:
                AbstractImageBinding imageBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        BannerViewHolder.getLayoutResId(), parent, false);
                return new BannerViewHolder(imageBinding, parent.getContext());

            case 382:
                AbstractImageBinding clickBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        BannerClickViewHolder.getLayoutResId(), parent, false);
                return new BannerClickViewHolder(clickBinding, parent.getContext(), bannerClickListener);

            // Codes 507, 566 and 949 build text rows that receive only their binding, with neither
            // a context nor a listener.
            case 507:
                SingleTextBinding3 headingBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        HeadingViewHolder.getLayoutResId(), parent, false);
                return new HeadingViewHolder(headingBinding);

            case 566:
                TextOnlyBinding subHeadingBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        SubHeadingHolder.getLayoutResId(), parent, false);
                return new SubHeadingHolder(subHeadingBinding);

            case 949:
                HeadingTextBinding headingTextBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        TextHolder.getLayoutResId(), parent, false);
                return new TextHolder(headingTextBinding);

            // Code 556 passes webViewCallback before the context, an argument order unlike most
            // other holders.
            case 556:
                AbstractWebViewBinding webViewBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        WebViewViewHolder.getLayoutResId(), parent, false);
                return new WebViewViewHolder(webViewBinding, webViewCallback, parent.getContext());

            // Codes 21 and 253 both inflate into ButtonBinding but use each holder's own layout
            // id. Code 253 takes its listener before the context.
            case 21:
                ButtonBinding applyBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        ApplyButtonViewHolder.getLayoutResId(), parent, false);
                return new ApplyButtonViewHolder(applyBinding, parent.getContext(), applyClickListener);

            case 253:
                ButtonBinding styledBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        StyledApplyButtonViewHolder.getLayoutResId(), parent, false);
                return new StyledApplyButtonViewHolder(styledBinding, styledApplyClickListener, parent.getContext());

            // Code 122 passes helpCenterListener to the message row.
            case 122:
                ConstraintTextBinding2 messageBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        StudentMessageHolder.getLayoutResId(), parent, false);
                return new StudentMessageHolder(messageBinding, parent.getContext(), helpCenterListener);

            // Codes 97, 294 and 864 build rows with a context but no listener.
            case 97:
                LinearImageTextBinding linearBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        SocialMediaHolder.getLayoutResId(), parent, false);
                return new SocialMediaHolder(linearBinding, parent.getContext());

            case 294:
                FlowLayoutBinding3 flowBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        SkillsHolder.getLayoutResId(), parent, false);
                return new SkillsHolder(flowBinding, parent.getContext());

            // Code 756 gets trainingLinkClickListener and code 979 below gets
            // shareBookmarkListener, each read from its field at creation.
            case 756:
                FlowLayoutBinding linkBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        TrainingLinksViewHolder.getLayoutResId(), parent, false);
                return new TrainingLinksViewHolder(linkBinding, parent.getContext(), trainingLinkClickListener);

            case 979:
                CheckableItemBaseBinding shareBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        ShareBookmarkHolder.getLayoutResId(), parent, false);
                return new ShareBookmarkHolder(shareBinding, parent.getContext(), shareBookmarkListener);

            case 864:
                ThreeTextRowBinding rowBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        EmployerActivityViewHolder.getLayoutResId(), parent, false);
                return new EmployerActivityViewHolder(rowBinding, parent.getContext());

            // Every item's view type must be one of the codes above; any other code reaches this
            // branch and gets null instead of a holder.
            default:
                return null;
        }
    }
}
