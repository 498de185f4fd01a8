/*
 * Turns a list of ListItem rows into RecyclerView rows: getItemViewType reads each item's number,
 * onCreateViewHolder maps it to a data-bound layout and holder with the matching listener, and
 * onBindViewHolder hands the item to that holder. The constructor taking the list adds a scroll
 * listener that stores visible positions and sends impressions to ImpressionTracker on the first
 * scroll and whenever scrolling stops. It fires endListener when row 0 is reached scrolling up, or
 * prefetchListener when scrolling down within five rows of the end. The loading and prefetching
 * flags block repeat calls until the owner clears them.
 */
package app.jobs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractCourseDetailBinding;
import app.databinding.CardWebViewBinding;
import app.databinding.EndMessageBaseBinding;
import app.databinding.JobDetailBinding2;
import app.databinding.LinearTextBinding;
import app.databinding.ProgressBaseBinding;
import app.databinding.TwoTextBinding;
import app.jobs.holders.BaseJobViewHolder;
import app.jobs.holders.EndMessageViewHolder;
import app.jobs.holders.InternshipViewHolder;
import app.jobs.holders.JobViewHolder;
import app.jobs.holders.NativeAdViewHolder;
import app.jobs.holders.ProgressViewHolder;
import app.jobs.holders.SeparatorMessageViewHolder;
import app.jobs.holders.SimilarCategoriesViewHolder;
import app.listeners.BottomScrollListener;
import app.listeners.LoadMoreListener;
import app.model.listitem.ListItem;
import app.util2.ImpressionTracker;

import com.zalvinix.app.activities.MainActivity;

import java.util.ArrayList;

/**
 * Adapter for the mixed jobs feed. Each ListItem supplies the view type, and every holder created
 * here must extend BaseJobViewHolder for the cast in onBindViewHolder.
 */
public class JobsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * setJobs stores the caller's list itself, so getItemCount and binding follow later changes
     * made to it.
     */
    public ArrayList<ListItem> jobs = new ArrayList<>();
    public LinearLayoutManager linearLayoutManager;
    public int totalItemCount = 0;
    /**
     * First and last visible positions, -1 until the first onScrolled call fills them.
     */
    public int firstVisibleItem = -1;
    public int lastVisibleItem = -1;
    /**
     * Each is set true when its callback fires and stays true until the owner clears it, which
     * blocks repeat calls.
     */
    public boolean loading, prefetching;
    /**
     * Prefetch fires when totalItemCount <= lastVisibleItem + 5: with 20 rows, last visible 15
     * qualifies (20 <= 20) but 14 does not (20 <= 19 fails).
     */
    public final int prefetchThreshold = 5 ;
    /**
     * One-shot flag: true from the list constructor, cleared after impressions are tracked on the
     * first onScrolled.
     */
    public boolean canLoadMore;
    public ImpressionTracker tracker;
    public static boolean jobClickEnabled = false;
    public static boolean internshipClickEnabled;
    public BottomScrollListener prefetchListener;
    public LoadMoreListener endListener;
    /**
     * These four listeners are passed to holders in onCreateViewHolder; a holder keeps the one
     * that was set when it was created.
     */
    public JobViewHolder.JobListener paginationListener;
    public EndMessageViewHolder.OnMessageLinkClickListener selectionListener;
    public InternshipViewHolder.InternshipListener jobActionListener;
    public SimilarCategoriesViewHolder.OnCategoryClickListener clickListener;

    public JobsAdapter() {
    }

    /**
     * Paging and impression tracking are wired only if the list already has a LinearLayoutManager;
     * otherwise the adapter just displays rows.
     */
    public JobsAdapter(RecyclerView list) {
        canLoadMore = true;
        tracker = new ImpressionTracker();
        if (list.getLayoutManager() instanceof LinearLayoutManager) {
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // 0 is RecyclerView.SCROLL_STATE_IDLE, so impressions are recorded each time
                    // scrolling comes to rest.
                    if (newState == 0) {
                        trackJobs();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    totalItemCount = layoutManager.getItemCount();

                    if (layoutManager instanceof LinearLayoutManager) {
                        // Kept so trackJobs can read visible positions later, outside this
                        // callback.
                        linearLayoutManager = (LinearLayoutManager) layoutManager;
                        firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                        // Runs once, on the first onScrolled, so rows already visible before any
                        // further scrolling are also tracked.
                        if (canLoadMore) {
                            trackJobs();
                            canLoadMore = false;
                        }
                    }

                    // When loading is false and row 0 is visible, this branch is taken even for
                    // downward scrolls, so prefetch is skipped then.
                    if(!isLoading() && firstVisibleItem == 0){
                        if (dy <= 0) {
                            // endListener is called without a null test, so it must be set before
                            // the list can reach its top.
                            endListener.onLoadMore();
                            setLoading(true);
                        }
                    } else if(!isPrefetching()
                            && dy > 0  // Scrolling down
                            && totalItemCount <= (lastVisibleItem + prefetchThreshold)
                    ) {
                        // prefetchListener may be null; the flag is still set, so prefetching
                        // stays blocked until setPrefetching(false).
                        if(prefetchListener != null) prefetchListener.onPrefetch();
                        setPrefetching(true);
                    }
                }
            });
        }
    }


    public void setInternshipListener(InternshipViewHolder.InternshipListener jobActionListener) {
        this.jobActionListener = jobActionListener;
    }

    public void setSelectionListener(EndMessageViewHolder.OnMessageLinkClickListener linkClickListener) {
        this.selectionListener = linkClickListener;
    }

    public void setPaginationListener(JobViewHolder.JobListener jobListener) {
        this.paginationListener = jobListener;
    }

    public void setClickListener(SimilarCategoriesViewHolder.OnCategoryClickListener categoryClickListener) {
        this.clickListener = categoryClickListener;
    }

    public void setJobs(ArrayList<ListItem> jobs) {
        this.jobs = jobs;
        notifyDataSetChanged();
    }

    public final boolean isPrefetching() {
        return prefetching;
    }

    public final boolean isLoading() {
        return loading;
    }

    /**
     * Does nothing until a scroll has stored linearLayoutManager; passes the static MainActivity
     * instance and the full row list to the tracker.
     */
    public void trackJobs() {
        if (linearLayoutManager != null) {
            tracker.onJobListScrolled(
                    linearLayoutManager,
                    MainActivity.getActivity(),
                    jobs
            );
        }
    }

    /**
     * Called by the owner rather than by RecyclerView, and scrollState is ignored. It redraws
     * every row, then jumps to position 0 only if row 0 is already the first visible one, for
     * example when it is partly scrolled off.
     */
    public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
        notifyDataSetChanged();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linLayoutMgr = (LinearLayoutManager) layoutManager;
            firstVisibleItem = linLayoutMgr.findFirstVisibleItemPosition();

            if (firstVisibleItem == 0) {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    public void setPrefetching(boolean prefetching){
        this.prefetching = prefetching;
    }

    /**
     * Owners call this with false after a load finishes; otherwise the top-refresh trigger never
     * fires again.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setPrefetchListener(BottomScrollListener prefetchListener) {
        this.prefetchListener = prefetchListener;
    }

    public void setEndListener(LoadMoreListener endListener) {
        this.endListener = endListener;
    }

    @Override
    public int getItemCount() {
        return jobs.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The value must match one of the cases in onCreateViewHolder.
        return jobs.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseJobViewHolder) holder).bind(jobs.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case inflates the holder's layout with attachToParent false, since RecyclerView
        // adds the view to the list itself.
        switch (viewType) {
            // Case numbers must equal the view types reported by the items in jobs.
            case 762:
                JobDetailBinding2 jobDetailBinding = (JobDetailBinding2) androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        JobViewHolder.getLayoutId(),
                        parent,
                        false
                );
                return new JobViewHolder(jobDetailBinding, parent.getContext(), paginationListener);
            case 787:
                AbstractCourseDetailBinding abstractCourseDetailBinding = (AbstractCourseDetailBinding) androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        InternshipViewHolder.getLayoutId(),
                        parent,
                        false
                );
                return new InternshipViewHolder(abstractCourseDetailBinding, parent.getContext(), jobActionListener);
            case 163:
                LinearTextBinding linearTextBinding = (LinearTextBinding) androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        SimilarCategoriesViewHolder.getLayoutId(),
                        parent,
                        false
                );
                return new SimilarCategoriesViewHolder(linearTextBinding, parent.getContext(), clickListener);
            case 60:
                EndMessageBaseBinding endMessageBaseBinding = (EndMessageBaseBinding) androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        EndMessageViewHolder.getLayoutId(),
                        parent,
                        false
                );
                return new EndMessageViewHolder(endMessageBaseBinding, parent.getContext(), selectionListener);
            case 98:
                TwoTextBinding twoTextBinding = (TwoTextBinding) androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        SeparatorMessageViewHolder.getLayoutId(),
                        parent,
                        false
                );
                // Separator and progress rows get no listener or context.
                return new SeparatorMessageViewHolder(twoTextBinding);
            case 362:
                ProgressBaseBinding progressBaseBinding = (ProgressBaseBinding) androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        ProgressViewHolder.getLayoutId(),
                        parent,
                        false
                );
                return new ProgressViewHolder(progressBaseBinding);
            case 543:
                CardWebViewBinding cardWebViewBinding = (CardWebViewBinding) androidx.databinding.DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        NativeAdViewHolder.getLayoutId(),
                        parent,
                        false
                );
                return new NativeAdViewHolder(cardWebViewBinding, parent.getContext());
        }
        // Unlisted view types yield null, so every type a ListItem can report needs a case above.
        return null;
    }
}
