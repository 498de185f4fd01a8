/*
 * Backs the home feed RecyclerView with a flat list of ListItem sections, each carrying its own
 * numeric view type. onCreateViewHolder maps ten such codes to section holders and passes the
 * matching listener to the holders that take one, and onBindViewHolder hands each item to its
 * holder through the shared SectionHolder.bind. Items are appended with addItems or replaced with
 * setItems; both copy the elements into the adapter's own list. Listeners must be set before
 * holders are created, because each holder gets its listener only when it is built.
 */
package app.home2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.AbstractCardBinding;
import app.databinding.AbstractIconTextBinding;
import app.databinding.BannerBaseBinding;
import app.databinding.CardDetailBinding;
import app.databinding.CardPairBinding;
import app.databinding.CheckableCardBinding;
import app.databinding.CompanyItemBaseBinding;
import app.databinding.IconRelativeBinding;
import app.databinding.SalaryCardBaseBinding;
import app.databinding.SingleImageBinding;
import app.homefeed.item.ListItem;
import app.homepage2.CarouselFooterHolder;
import app.homepage2.CertificationsHolder;
import app.homepage2.CompanyHolder;
import app.homepage2.EmploymentHolder;
import app.homepage2.OfflineCoursesHolder;
import app.homepage2.PopularCategoryHolder;
import app.homepage2.SectionHolder;
import app.homepage2.SpecializationHolder;
import app.homepage2.StudentReviewHolder;
import app.homepage2.StudySectionHolder;
import app.homepage2.TrendingHolder;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter; callers' lists are copied in with addAll, not kept.
     */
    public ArrayList<ListItem> items = new ArrayList<>();
    /**
     * Each listener goes to the holder whose type it declares: sectionListener to TrendingHolder,
     * jobListener to CertificationsHolder, certificationListener to EmploymentHolder,
     * internshipListener to OfflineCoursesHolder, studyListener to PopularCategoryHolder and
     * featuredListener to SpecializationHolder.
     */
    public TrendingHolder.TrendingListener sectionListener;
    public CertificationsHolder.CertificationListener jobListener;
    public EmploymentHolder.JobActionListener certificationListener;
    public OfflineCoursesHolder.CourseListener internshipListener;
    public PopularCategoryHolder.CategoryListener studyListener;
    public SpecializationHolder.SpecializationListener featuredListener;

    /**
     * With z false the list grows without notification, so the caller must notify the adapter
     * before the RecyclerView next lays out.
     */
    public void addItems(ArrayList<ListItem> items2, boolean z) {
        this.items.addAll(items2);
        if (z) {
            notifyDataSetChanged();
        }
    }

    /**
     * With z true the list is replaced, otherwise appended to: starting from 3 items, setItems
     * with 2 items leaves 2 when z is true and 5 when it is false. Either way the whole list is
     * redrawn.
     */
    public void setItems(ArrayList<ListItem> items2, boolean z) {
        if (z) {
            this.items.clear();
        }
        this.items.addAll(items2);
        notifyDataSetChanged();
    }

    public void setSectionListener(TrendingHolder.TrendingListener trendingListener) {
        this.sectionListener = trendingListener;
    }

    public void setJobListener(CertificationsHolder.CertificationListener certificationListener2) {
        this.jobListener = certificationListener2;
    }

    public void setCertificationListener(EmploymentHolder.JobActionListener employmentJobListener) {
        this.certificationListener = employmentJobListener;
    }

    public void setInternshipListener(OfflineCoursesHolder.CourseListener courseListener) {
        this.internshipListener = courseListener;
    }

    public void setStudyListener(PopularCategoryHolder.CategoryListener categoryListener) {
        this.studyListener = categoryListener;
    }

    public void setFeaturedListener(SpecializationHolder.SpecializationListener specializationListener) {
        this.featuredListener = specializationListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // The value returned by each ListItem must be one of the codes handled in
        // onCreateViewHolder.
        return this.items.get(i).getViewType();
    }

    /**
     * Every holder is bound through a SectionHolder cast, so each holder class created below must
     * extend SectionHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((SectionHolder) viewHolder).bind(this.items.get(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each holder gets its own data-binding layout from its static getLayoutId, inflated with
        // the parent's context and not attached to the parent.
        if (i == 144) {
            return new CarouselFooterHolder((SingleImageBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), CarouselFooterHolder.getLayoutId(), viewGroup, false), viewGroup.getContext());
        }
        if (i == 919) {
            return new SpecializationHolder((SalaryCardBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), SpecializationHolder.getLayoutId(), viewGroup, false), viewGroup.getContext(), this.featuredListener);
        }
        if (i == 180) {
            return new StudentReviewHolder((AbstractIconTextBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), StudentReviewHolder.getLayoutId(), viewGroup, false), viewGroup.getContext());
        }
        if (i == 327) {
            return new EmploymentHolder((CardDetailBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), EmploymentHolder.getLayoutId(), viewGroup, false), viewGroup.getContext(), this.certificationListener);
        }
        if (i == 146) {
            return new CertificationsHolder((AbstractCardBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), CertificationsHolder.getLayoutId(), viewGroup, false), viewGroup.getContext(), this.jobListener);
        }
        if (i == 820) {
            // CarouselFooterHolder, StudentReviewHolder, CompanyHolder and StudySectionHolder are
            // built without a listener.
            return new CompanyHolder((CompanyItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), CompanyHolder.getLayoutId(), viewGroup, false), viewGroup.getContext());
        }
        if (i == 698) {
            return new OfflineCoursesHolder((BannerBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), OfflineCoursesHolder.getLayoutId(), viewGroup, false), viewGroup.getContext(), this.internshipListener);
        }
        if (i == 21) {
            // PopularCategoryHolder is the only holder built without a context.
            return new PopularCategoryHolder((CheckableCardBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), PopularCategoryHolder.getLayoutId(), viewGroup, false), this.studyListener);
        }
        if (i == 955) {
            return new StudySectionHolder((CardPairBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), StudySectionHolder.getLayoutId(), viewGroup, false), viewGroup.getContext());
        }
        if (i == 949) {
            return new TrendingHolder((IconRelativeBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), TrendingHolder.getLayoutId(), viewGroup, false), viewGroup.getContext(), this.sectionListener);
        }
        // Any other code yields null instead of a holder.
        return null;
    }
}
