/*
 * Feeds a RecyclerView from a list of Internship entries, drawing each as one of two row kinds.
 * setData stores the list, the search query and two listeners, then redraws every row.
 * getItemViewType gives 3 to entries whose id is "-1" and 1 to the rest. onCreateViewHolder builds
 * the matching holder, and onBindViewHolder binds by holder class.
 */
package app.internships;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractCourseDetailBinding;
import app.databinding.WebViewBinding2;
import app.listing.InternshipViewHolder;
import app.listing.WebViewHolder;
import app.model.Internship;

import java.util.List;

public class InternshipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Internship> items;
    /**
     * Type code for internship rows; onCreateViewHolder treats every other code, such as 3, as a
     * web row.
     */
    private final int itemViewType = 1;
    private InternshipViewHolder.InternshipNavigator listener;
    private WebViewHolder.HostProvider footerListener;
    private String query = "";

    /**
     * The listeners reach only holders created after this call, because onCreateViewHolder passes
     * them to the constructors; rows already built keep the listeners they got.
     */
    public void setData(List<Internship> items, String query, InternshipViewHolder.InternshipNavigator listener, WebViewHolder.HostProvider footerListener) {
        this.items = items;
        this.query = query;
        this.listener = listener;
        this.footerListener = footerListener;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // items has no initial value, so setData must run before the list asks for a count.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Starts at type 1. When the listing id is present it decides the type; otherwise the id
        // does. With listing id null and id "-1" the result is 3, while listing id "42" gives 1
        // whatever the id. The match ignores case.
        int itemViewType = this.itemViewType;
        // An id of "-1" marks an entry that is shown as a web item
        if (this.items.get(position).getListingId() == null ? this.items.get(position).getId().equalsIgnoreCase("-1")
                : this.items.get(position).getListingId().equalsIgnoreCase("-1")){
            itemViewType = 3;
        }
        return itemViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof InternshipViewHolder) {
            InternshipViewHolder internshipViewHolder = (InternshipViewHolder) holder;
            internshipViewHolder.bind(items.get(position), query);
        }
        else {
            WebViewHolder webViewHolder = (WebViewHolder) holder;
            webViewHolder.bind(items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == itemViewType) {
            AbstractCourseDetailBinding listItemBinding = (AbstractCourseDetailBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    InternshipViewHolder.getLayoutId(), parent, false);
            return new InternshipViewHolder(parent.getContext(), listItemBinding, listener);
        }
        else {
            WebViewBinding2 listItemBinding = (WebViewBinding2) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    WebViewHolder.getLayoutId(), parent, false);
            return new WebViewHolder(parent.getContext(), listItemBinding, footerListener);
        }
    }
}
