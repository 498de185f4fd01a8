/*
 * Drives the dashboard RecyclerView from one List<ListItem>. Each item reports its own view type,
 * onCreateViewHolder maps that type to a data-bound holder, and onBindViewHolder passes the item
 * to the holder's bind method. Null entries act as loading rows, shown with ProgressViewHolder
 * until removeProgressItems strips them. Listeners have to be set before holders are created,
 * because each is handed to the holder's constructor at that time. Paging combines
 * addScrollListener, the loading flag and resetLoading: a scroll near the bottom fires
 * LoadMoreListener once, and nothing more fires until resetLoading clears the flag.
 */
package app.dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.viewholders.ApplicationViewHolder;
import app.dashboard.viewholders.BannerViewHolder;
import app.dashboard.viewholders.DashboardViewHolder;
import app.dashboard.viewholders.ConnectBannerViewHolder;
import app.dashboard.viewholders.FraudMessageViewHolder;
import app.dashboard.viewholders.IsProNudgeViewHolder;
import app.dashboard.viewholders.NoRecentApplicationViewHolder;
import app.dashboard.viewholders.TrainingsAdViewHolder;
import app.dashboard.items.ListItem;
import app.databinding.AiToolsBaseBinding;
import app.databinding.ApplicationItemBinding;
import app.databinding.BannerBinding;
import app.databinding.ButtonPanelBinding;
import app.databinding.FraudMessageBinding;
import app.databinding.IconLayoutBinding;
import app.databinding.ListContainerBinding;
import app.listeners.LoadMoreListener;
import app.util2.AppConstants;
import app.util2.LogHelper;

import com.zalvinix.app.R;

import java.util.ArrayList;
import java.util.List;
import androidx.databinding.DataBindingUtil;

public class InternshipListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * setItems replaces this reference rather than copying, so removeProgressItems later edits the
     * caller's own list.
     */
    public List<ListItem> items = new ArrayList<>();
    public ApplicationViewHolder.ApplicationActionListener itemListener;
    public BannerViewHolder.BannerTapListener adListener;
    public ConnectBannerViewHolder.ConnectActionListener trainingListener;
    public FraudMessageViewHolder.FraudActionListener filterListener;
    public IsProNudgeViewHolder.NudgeClickListener actionListener;
    /**
     * True from a load-more trigger until resetLoading; while it is true the scroll listener
     * ignores every scroll.
     */
    public boolean loading;
    public int firstVisibleItem;
    public int lastVisibleItem;
    /**
     * Number of rows that may remain unseen below the last visible one before another page is
     * requested.
     */
    public final int visibleThreshold = 3;
    public LoadMoreListener loadMoreListener;
    public NoRecentApplicationViewHolder.TagClickListener jobListener;
    public TrainingsAdViewHolder.HelperClickListener footerListener;

    public InternshipListAdapter() {
    }

    /**
     * Forces a full rebind through notifyDataSetChanged, since no per-item diff is computed.
     */
    public void setItems(List<ListItem> mItems) {
        this.items = mItems;
        notifyDataSetChanged();
    }

    public void removeProgressItems() {
        // Walks from the end so that removing index i does not shift the indices still to be
        // checked. Each null row (type 0) is removed and announced on its own; for example, nulls
        // at 3 and 7 are removed as 7, then 3.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (getItemViewType(i) == 0) {
                items.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    /**
     * Each listener setter only stores the reference; holders that already exist keep the listener
     * they were constructed with.
     */
    public void setItemListener(ApplicationViewHolder.ApplicationActionListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setAdListener(BannerViewHolder.BannerTapListener adListener) {
        this.adListener = adListener;
    }

    public void setTrainingListener(ConnectBannerViewHolder.ConnectActionListener trainingListener) {
        this.trainingListener = trainingListener;
    }

    public void setFilterListener(FraudMessageViewHolder.FraudActionListener filterListener) {
        this.filterListener = filterListener;
    }

    public void setActionListener(IsProNudgeViewHolder.NudgeClickListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Must be called after each page load; until then the scroll listener never triggers another
     * load.
     */
    public void resetLoading() {
        loading = false;
    }

    public void setJobListener(NoRecentApplicationViewHolder.TagClickListener jobListener) {
        this.jobListener = jobListener;
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void addScrollListener(RecyclerView recyclerView) {

        // Only a LinearLayoutManager is handled; with any other layout manager no scroll listener
        // is added and load-more never fires.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                    .getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    if (!loading) {
                        // Only downward scrolls of more than 50 pixels in one callback are
                        // considered; upward or small scrolls are ignored.
                        if (dy > 50) {
                            // firstVisibleItem receives the total item count here, not a position.
                            firstVisibleItem = layoutManager.getItemCount();
                            lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                            LogHelper.logVerbose(AppConstants.logsKey, "" + firstVisibleItem + " " + lastVisibleItem + " " + visibleThreshold + " " + dx + " " + dy);

                            // Fires when the total count is within visibleThreshold of the last
                            // visible position. With 20 items and last visible position 17, 20 <=
                            // 20 fires; at position 16, 20 <= 19 does not.
                            if (firstVisibleItem <= (lastVisibleItem + visibleThreshold)) {
                                if (loadMoreListener != null) {
                                    loadMoreListener.onLoadMore();
                                }
                                // Set even when no listener is attached, so loading stays blocked
                                // until resetLoading is called.
                                loading = true;
                            }
                        }
                    }

                }
            });
        }

    }

    public void setFooterListener(TrainingsAdViewHolder.HelperClickListener footerListener) {
        this.footerListener = footerListener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading placeholder and maps to type 0; any other item supplies its
        // own type, which needs a matching case in onCreateViewHolder.
        if (items.get(position) == null) {
            return 0;
        } else {
            return items.get(position).viewType();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every non-zero case inflates the holder's layout through DataBindingUtil and passes the
        // listener stored for that holder type. The case numbers must equal the values that
        // ListItem.viewType returns.
        switch (viewType) {
            case 0: {
                final View loadMore = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progressbar, parent, false);
                return new ProgressViewHolder(loadMore);
            }
            case 156: {
                ApplicationItemBinding itemView = (ApplicationItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), ApplicationViewHolder.getLayoutId(), parent, false);
                return new ApplicationViewHolder(itemView, parent.getContext(), itemListener);
            }
            case 341: {
                BannerBinding itemView = (BannerBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), BannerViewHolder.getLayoutId(), parent, false);
                return new BannerViewHolder(itemView, parent.getContext(), adListener);
            }
            case 284: {
                FraudMessageBinding itemView = (FraudMessageBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), FraudMessageViewHolder.getLayoutId(), parent, false);
                return new FraudMessageViewHolder(itemView, parent.getContext(), filterListener);
            }
            case 148: {
                ListContainerBinding itemView = (ListContainerBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), TrainingsAdViewHolder.getLayoutId(), parent, false);
                return new TrainingsAdViewHolder(itemView, parent.getContext(), footerListener);
            }
            case 96: {
                IconLayoutBinding itemView = (IconLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), ConnectBannerViewHolder.getLayoutId(), parent, false);
                return new ConnectBannerViewHolder(itemView, parent.getContext(), trainingListener);
            }
            case 641: {
                ButtonPanelBinding itemView = (ButtonPanelBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), NoRecentApplicationViewHolder.getLayoutId(), parent, false);
                return new NoRecentApplicationViewHolder(itemView, parent.getContext(), jobListener);
            }
            case 711: {
                AiToolsBaseBinding itemView = (AiToolsBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), IsProNudgeViewHolder.getLayoutId(), parent, false);
                return new IsProNudgeViewHolder(itemView, parent.getContext(), actionListener);
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Progress rows have nothing to bind. Every other holder must be a DashboardViewHolder, or the
        // cast throws.
        if (!(holder instanceof ProgressViewHolder)) {
            ((DashboardViewHolder) holder).bind(items.get(position));
        }
    }

    /**
     * Holds only the progress bar of a loading row; onBindViewHolder skips holders of this type.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progress_bar);
        }
    }
}
