/*
 * Feeds a RecyclerView of archived applications from a list in which null entries stand for
 * loading rows and an entry whose rowId is "alertInformationTopFirst" (in any case) is an alert
 * row. getItemViewType sorts each position into 0, 1 or 2, and onCreateViewHolder turns 1 into an
 * application holder, 2 into an alert holder and anything else into a progress row. A scroll
 * listener asks loadMoreListener for the next page near the end of the list and sets
 * isLoadingMore, which blocks further requests until finishLoadingMore clears it.
 * removeProgressItems strips the null loading rows once a page has arrived.
 */
package app.archived.applications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.galrirex.ArchivedAlertViewHolder;
import app.galrirex.ArchivedApplicationViewHolder;
import app.databinding.AbstractDashboardBinding;
import app.databinding.SingleTextBinding2;
import app.listeners.LoadMoreListener;
import app.util2.AppConstants;
import app.util2.LogHelper;

import com.zalvinix.app.R;
import com.zalvinix.app.response.galriRex.PaginatedArchivedApplicationsResponse;

import java.util.ArrayList;
import java.util.List;

public class ArchivedApplicationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArchivedAlertViewHolder.HelpCenterListener alertListener;
    public Context context;
    /**
     * Set by the scroll listener to the layout manager's total item count, not to a position.
     */
    public int firstVisibleItem;
    /**
     * Holds whatever list updateApplications was last given; the initial empty list shows no rows
     * until then.
     */
    public List<PaginatedArchivedApplicationsResponse.ApplicationsDataDTO> items = new ArrayList<>();
    public LoadMoreListener loadMoreListener;
    public ArchivedApplicationViewHolder.ArchivedApplicationListener jobListener;
    /**
     * Set by the scroll listener to the adapter position of the last visible row.
     */
    public int lastVisibleItem;
    /**
     * True from a load-more request until finishLoadingMore is called; while it is true, scrolling
     * triggers nothing.
     */
    public boolean isLoadingMore;
    public final int viewTypeItem = 1;
    public final int viewTypeAlert = 2;
    public final int viewTypeLoading = 3;


    /**
     * Keeps the caller's list object rather than a copy, so removeProgressItems and any insertions
     * the caller makes act on the same list; the context stored here is the one used to inflate
     * progress rows.
     */
    public void updateApplications(List<PaginatedArchivedApplicationsResponse.ApplicationsDataDTO> list, Context context2) {
        this.items = list;
        this.context = context2;
        notifyDataSetChanged();
    }

    /**
     * Does nothing unless the RecyclerView already has a LinearLayoutManager, so the layout
     * manager must be set first; each call adds a new listener.
     */
    public void attachScrollListener(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int i, int i2) {
                    super.onScrolled(recyclerView, i, i2);
                    // Only downward scrolls of more than 50 pixels in one callback count, and
                    // never while a page is already being requested.
                    if (!ArchivedApplicationsAdapter.this.isLoadingMore && i2 > 50) {
                        ArchivedApplicationsAdapter.this.firstVisibleItem = linearLayoutManager.getItemCount();
                        ArchivedApplicationsAdapter.this.lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                        LogHelper.logVerbose(AppConstants.logsKey, ArchivedApplicationsAdapter.this.firstVisibleItem + " " + ArchivedApplicationsAdapter.this.lastVisibleItem + " 3 " + i + " " + i2);
                        // Fires when the last visible position is within three of the end: with 20
                        // items, last visible 17 gives 20 <= 20 and loads, while last visible 16
                        // gives 20 <= 19 and does not.
                        if (ArchivedApplicationsAdapter.this.firstVisibleItem <= ArchivedApplicationsAdapter.this.lastVisibleItem + 3) {
                            if (ArchivedApplicationsAdapter.this.loadMoreListener != null) {
                                ArchivedApplicationsAdapter.this.loadMoreListener.onLoadMore();
                            }
                            // Set even when no listener is attached, so scrolling stays blocked
                            // until finishLoadingMore is called.
                            ArchivedApplicationsAdapter.this.isLoadingMore = true;
                        }
                    }
                }
            });
        }
    }

    public void removeProgressItems() {
        // Walks backward so that removing an index does not shift the entries still to be checked;
        // each null entry (type 0) is removed and notified on its own.
        for (int size = this.items.size() - 1; size >= 0; size--) {
            if (getItemViewType(size) == 0) {
                this.items.remove(size);
                notifyItemRemoved(size);
            }
        }
    }

    public void setAlertListener(ArchivedAlertViewHolder.HelpCenterListener helpCenterListener) {
        this.alertListener = helpCenterListener;
    }

    public void setJobListener(ArchivedApplicationViewHolder.ArchivedApplicationListener archivedApplicationListener) {
        this.jobListener = archivedApplicationListener;
    }

    public void finishLoadingMore() {
        this.isLoadingMore = false;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener2) {
        this.loadMoreListener = loadMoreListener2;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        if (this.items.get(i) == null) {
            return 0;
        }
        // A null rowId or any value other than the alert marker, compared ignoring case, makes an
        // ordinary application row.
        if (this.items.get(i).rowId == null || !this.items.get(i).rowId.equalsIgnoreCase("alertInformationTopFirst")) {
            return 1;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The application holder is told whether it is the last row; progress rows get no binding.
        if (viewHolder instanceof ArchivedApplicationViewHolder) {
            ((ArchivedApplicationViewHolder) viewHolder).bind(this.items.get(i), i == this.items.size() - 1);
        } else if (viewHolder instanceof ArchivedAlertViewHolder)
            ((ArchivedAlertViewHolder) viewHolder).bindAlertText();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Only the progress row uses this inflater, which is built from the context passed to
        // updateApplications rather than from the parent's.
        LayoutInflater from = LayoutInflater.from(this.context);
        if (i == 1) {
            return new ArchivedApplicationViewHolder((AbstractDashboardBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), ArchivedApplicationViewHolder.getLayoutId(), viewGroup, false), viewGroup.getContext(), this.jobListener);
        }
        if (i == 2) {
            return new ArchivedAlertViewHolder((SingleTextBinding2) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), ArchivedAlertViewHolder.getLayoutId(), viewGroup, false), viewGroup.getContext(), this.alertListener);
        }
        // Reached for type 0 and for any other type not matched above.
        return new ProgressViewHolder(from.inflate(R.layout.item_progressbar, viewGroup, false));
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View view) {
            super(view);
            // The progress row layout must contain a ProgressBar with id progress_bar.
            this.progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        }
    }
}
