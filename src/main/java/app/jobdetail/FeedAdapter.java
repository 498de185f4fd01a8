/*
 * Adapts a list of DetailRow objects to a RecyclerView. Each row's viewType() selects the case in
 * onCreateViewHolder, which inflates that holder's layout through data binding and wraps it.
 * onBindViewHolder then passes the row to the holder's bind. Listeners live in fields filled by
 * the setters and are handed to holder constructors, so they must be set before rows are first
 * created. setItems either clears the list or appends to it, then redraws everything.
 */
package app.jobdetail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.jobdetail.adapter.ApplyButtonHolder;
import app.jobdetail.adapter.ApplyNowHolder;
import app.jobdetail.adapter.BannerImageHolder;
import app.jobdetail.adapter.BasicInfoHolder;
import app.jobdetail.adapter.BaseDetailHolder;
import app.jobdetail.adapter.ClickableBannerHolder;
import app.jobdetail.adapter.DescriptionHolder;
import app.jobdetail.adapter.EmployerActivityHolder;
import app.jobdetail.adapter.HeadingHolder;
import app.jobdetail.adapter.SalaryInfoHolder;
import app.jobdetail.adapter.ShareBookmarkHolder;
import app.jobdetail.adapter.SkillsHolder;
import app.jobdetail.adapter.SocialMediaHolder;
import app.jobdetail.adapter.StudentMessageHolder;
import app.jobdetail.adapter.SubHeadingHolder;
import app.jobdetail.adapter.TrainingLinksHolder;
import app.jobdetail.adapter.WebViewHolder;

import app.databinding.AbstractImageBinding;
import app.databinding.AbstractProfileBinding;
import app.databinding.AbstractWebViewBinding;
import app.databinding.ButtonBinding;
import app.databinding.CheckableItemBaseBinding;
import app.databinding.ConstraintTextBinding2;
import app.databinding.FlowFormBaseBinding;
import app.databinding.FlowLayoutBinding;
import app.databinding.FlowLayoutBinding3;
import app.databinding.HeadingTextBinding;
import app.databinding.LinearImageTextBinding;
import app.databinding.SingleTextBinding3;
import app.databinding.TextOnlyBinding;
import app.databinding.ThreeTextRowBinding;

import renralio.DetailRow;

import java.util.ArrayList;

public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Created empty in the constructor and only cleared or added to afterwards, so it is never
     * null and getItemCount returns 0 until rows are supplied.
     */
    public ArrayList<DetailRow> items;
    /**
     * Passed only to ClickableBannerHolder, which is built for view type 386.
     */
    public ClickableBannerHolder.BannerClickListener chipListener;
    /**
     * Passed only to ApplyButtonHolder, which is built for view type 189.
     */
    public ApplyButtonHolder.ApplyClickListener bottomSheetListener;
    /**
     * Passed only to BasicInfoHolder, which is built for view type 151.
     */
    public BasicInfoHolder.BasicInfoListener headerListener;
    /**
     * Passed only to ApplyNowHolder, which is built for view type 612.
     */
    public ApplyNowHolder.ApplyNowListener ctaListener;
    /**
     * Passed only to SalaryInfoHolder, which is built for view type 251.
     */
    public SalaryInfoHolder.SalaryInfoListener bannerListener;
    /**
     * Passed only to ShareBookmarkHolder, which is built for view type 522.
     */
    public ShareBookmarkHolder.ShareBookmarkListener trainingListener;
    /**
     * Passed only to StudentMessageHolder, which is built for view type 788.
     */
    public StudentMessageHolder.MessageListener feedListener;
    /**
     * Passed only to TrainingLinksHolder, which is built for view type 354.
     */
    public TrainingLinksHolder.TrainingLinkListener promoListener;
    /**
     * Passed only to WebViewHolder, which is built for view type 506.
     */
    public WebViewHolder.WebViewListener nudgeListener;

    public FeedAdapter() {
        this.items = new ArrayList<>();
    }

    // Replaces the current rows when mergeItems is set, otherwise appends
    public void setItems(ArrayList<DetailRow> listItems, boolean mergeItems) {
        // Whichever branch runs, listItems must not be null, because addAll throws on a null
        // collection.
        if (mergeItems) {
            this.items.clear();
        }
        this.items.addAll(listItems);
        // No specific positions are reported, so RecyclerView rebinds every visible row instead of
        // animating individual changes.
        this.notifyDataSetChanged();
    }

    /**
     * The setters change only the adapter's field. A holder receives the value current at its
     * construction, so holders already built keep the listener they were created with.
     */
    public void setBottomSheetListener(ApplyButtonHolder.ApplyClickListener listener) {
        this.bottomSheetListener = listener;
    }

    public void setChipListener(ClickableBannerHolder.BannerClickListener listener) {
        this.chipListener = listener;
    }

    public void setHeaderListener(BasicInfoHolder.BasicInfoListener listener) {
        this.headerListener = listener;
    }

    public void setCtaListener(ApplyNowHolder.ApplyNowListener listener) {
        this.ctaListener = listener;
    }

    public void setBannerListener(SalaryInfoHolder.SalaryInfoListener listener) {
        this.bannerListener = listener;
    }

    public void setTrainingListener(ShareBookmarkHolder.ShareBookmarkListener trainingListener) {
        this.trainingListener = trainingListener;
    }

    public void setFeedListener(StudentMessageHolder.MessageListener feedListener) {
        this.feedListener = feedListener;
    }

    public void setPromoListener(TrainingLinksHolder.TrainingLinkListener listener) {
        this.promoListener = listener;
    }

    public void setNudgeListener(WebViewHolder.WebViewListener listener) {
        this.nudgeListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The value a DetailRow returns must equal one of the case labels in onCreateViewHolder
        // for its holder to be built.
        return items.get(position).viewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder built in onCreateViewHolder must extend BaseDetailHolder, otherwise this
        // cast throws ClassCastException.
        BaseDetailHolder baseItemViewHolder = (BaseDetailHolder) holder;
        DetailRow item = items.get(position);

        // The holder gets the whole row and takes what it needs from it.
        baseItemViewHolder.bind(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;

        // Each case inflates the layout named by the holder's static layoutId() or layoutRes()
        // with attachToParent false, because RecyclerView adds the view itself. The binding is
        // then passed to the holder's constructor.
        switch (viewType) {
            // EmployerActivityHolder gets the binding and a Context but no listener.
            case 21:
                final ThreeTextRowBinding textRowBinding = androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        EmployerActivityHolder.layoutId(),
                        parent,
                        false);

                vh = new EmployerActivityHolder(
                        textRowBinding,
                        parent.getContext());

                break;
            // BasicInfoHolder receives headerListener as it is at this moment.
            case 151:
                final AbstractProfileBinding headerBinding = androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        BasicInfoHolder.layoutId(),
                        parent,
                        false);

                vh = new BasicInfoHolder(
                        headerBinding,
                        parent.getContext(),
                        headerListener);

                break;
            // SalaryInfoHolder is the only holder given bannerListener.
            case 251:
                final FlowFormBaseBinding salaryBinding = androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        SalaryInfoHolder.layoutId(),
                        parent,
                        false);

                vh = new SalaryInfoHolder(
                        salaryBinding,
                        parent.getContext(),
                        bannerListener);
                break;

            // This case and case 386 both use AbstractImageBinding but inflate different layouts,
            // and only 386 gets a listener.
            case 838:
                final AbstractImageBinding bannerImageBinding = androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        BannerImageHolder.layoutId(),
                        parent,
                        false);

                vh = new BannerImageHolder(
                        bannerImageBinding,
                        parent.getContext());
                break;

            // SkillsHolder names its layout through layoutRes() rather than layoutId().
            case 539:
                final FlowLayoutBinding3 tagsBinding = androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        SkillsHolder.layoutRes(),
                        parent,
                        false);

                vh = new SkillsHolder(
                        tagsBinding,
                        parent.getContext());
                break;

            // SocialMediaHolder takes only the binding and a Context.
            case 485:
                final LinearImageTextBinding linearImageBinding = androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        SocialMediaHolder.layoutRes(),
                        parent,
                        false);

                vh = new SocialMediaHolder(
                        linearImageBinding,
                        parent.getContext());
                break;

            // The binding type here is FlowLayoutBinding, while SkillsHolder in case 539 uses
            // FlowLayoutBinding3.
            case 354:

                final FlowLayoutBinding singleLayoutBinding = androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        TrainingLinksHolder.layoutId(),
                        parent,
                        false);

                vh = new TrainingLinksHolder(
                        singleLayoutBinding,
                        parent.getContext(),
                        promoListener);
                break;

            // ShareBookmarkHolder is built with trainingListener.
            case 522:

                final CheckableItemBaseBinding itemBaseBinding = androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        ShareBookmarkHolder.layoutRes(),
                        parent,
                        false);

                vh = new ShareBookmarkHolder(
                        itemBaseBinding,
                        parent.getContext(),
                        trainingListener);
                break;

            // HeadingHolder takes only its binding, with no Context or listener.
            case 659:

                final SingleTextBinding3 textBinding = androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        HeadingHolder.layoutId(),
                        parent,
                        false);

                vh = new HeadingHolder(
                        textBinding);
                break;

            // ClickableBannerHolder gets chipListener, unlike BannerImageHolder in case 838, which
            // shares its binding type.
            case 386:

                final AbstractImageBinding abstractImageBinding = androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        ClickableBannerHolder.layoutId(),
                        parent,
                        false);

                vh = new ClickableBannerHolder(
                        abstractImageBinding,
                        parent.getContext(),
                        chipListener);
                break;

            // This case and case 612 both inflate a ButtonBinding from different layouts and pass
            // different listeners.
            case 189:

                final ButtonBinding buttonBinding = androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        ApplyButtonHolder.layoutId(),
                        parent,
                        false);

                vh = new ApplyButtonHolder(
                        buttonBinding,
                        parent.getContext(),
                        bottomSheetListener);
                break;

            // StudentMessageHolder receives feedListener.
            case 788:
                final ConstraintTextBinding2 nudgeBinding = androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        StudentMessageHolder.layoutRes(),
                        parent,
                        false);

                vh = new StudentMessageHolder(
                        nudgeBinding,
                        parent.getContext(),
                        feedListener);
                break;

            // WebViewHolder takes the listener before the Context, the reverse of most holders
            // here.
            case 506:
                final AbstractWebViewBinding nudgeWebBinding = androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        WebViewHolder.layoutId(),
                        parent,
                        false);

                vh = new WebViewHolder(
                        nudgeWebBinding,
                        nudgeListener,
                        parent.getContext());
                break;

            // SubHeadingHolder takes only its binding.
            case 365:

                final TextOnlyBinding textOnlyBinding = androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        SubHeadingHolder.layoutRes(),
                        parent,
                        false);

                vh = new SubHeadingHolder(
                        textOnlyBinding);
                break;

            // DescriptionHolder takes only its binding.
            case 556:

                final HeadingTextBinding htBinding = androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        DescriptionHolder.layoutId(),
                        parent,
                        false);

                vh = new DescriptionHolder(
                        htBinding);
                break;

            // ApplyNowHolder, like WebViewHolder, takes the listener before the Context.
            case 612:

                final ButtonBinding ctaBinding = androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        ApplyNowHolder.layoutId(),
                        parent,
                        false);

                vh = new ApplyNowHolder(
                        ctaBinding,
                        ctaListener,
                        parent.getContext());
                break;
        }
        return vh;
    }
}
