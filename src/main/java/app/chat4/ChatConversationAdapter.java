/*
 * Feeds a RecyclerView of chat conversations and drives paging. The caller hands over its list
 * with setChatItems, and each conversation row is bound through ChatConversationViewHolder with
 * the shared itemListener. A null entry in that list is a progress row, which addProgressItem
 * appends and removeProgressItem takes off. After attachScrollListener, scrolling near the end
 * calls LoadMoreListener.onLoadMore once and sets loading, which blocks further calls until
 * resetLoading runs. updateCount, updateUnreadCount and setSelectedItem only send notifications,
 * so the caller must already have changed the list at that position.
 */
package app.chat4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;
import com.zalvinix.app.lists.models.chat.ChatConversationListItemModel;

import java.util.ArrayList;

import app.chat.list.ChatConversationViewHolder;
import app.databinding.JobDetailsBinding;
import app.listeners.LoadMoreListener;

public class ChatConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for a real conversation row; any other value, which is 0 from getItemViewType, is
     * built as a progress row.
     */
    private final int viewTypeItem = 1;
    private Context context;
    private ArrayList<ChatConversationListItemModel> chatItems;
    /**
     * Written by the scroll listener on every scroll event and read nowhere else in this class.
     */
    private int lastVisibleItem;
    /**
     * Number of rows before the end at which a load starts; see the worked case in
     * attachScrollListener.
     */
    private final int loadMoreThreshold = 3;
    /**
     * True from the moment onLoadMore is requested until resetLoading, so scrolling cannot ask for
     * the same page twice.
     */
    private boolean loading;
    private LoadMoreListener loadMoreListener;
    private ChatConversationViewHolder.ChatConversationListener itemListener;

    public ChatConversationAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's own list object, not a copy, and reports all its rows as inserted
     * starting at position 0.
     */
    public void setChatItems(ArrayList<ChatConversationListItemModel> chatItems) {
        this.chatItems = chatItems;
        this.notifyItemRangeInserted(0, chatItems.size());
    }

    /**
     * Only a trailing null is removed, so calling this with no progress row, or calling it twice,
     * leaves real rows alone.
     */
    public void removeProgressItem() {
        if (chatItems != null && chatItems.size() > 0) {
            int lastIndex = chatItems.size() - 1;
            if (chatItems.get(lastIndex) == null) {
                chatItems.remove(lastIndex);
                notifyItemRemoved(lastIndex);
            }
        }
    }

    /** Adds the null progress row at the end while the next page loads. */
    public void addProgressItem() {
        if (chatItems != null) {
            // Each call appends one null and removeProgressItem takes off one, so the two calls
            // should come in pairs.
            chatItems.add(null);
            notifyItemInserted(chatItems.size() - 1);
        }
    }

    /** The row at position was removed from the list. */
    public void updateCount(int position) {
        notifyItemRemoved(position);
    }

    /** The row at position changed (last message, unread count, typing, block state). */
    public void updateUnreadCount(int position) {
        notifyItemChanged(position);
    }

    /** A row was added to the list at position. */
    public void setSelectedItem(int position) {
        notifyItemInserted(position);
    }

    public void setItemListener(ChatConversationViewHolder.ChatConversationListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        // A list that has not been set counts as empty, so nothing is shown before setChatItems.
        return chatItems == null ? 0 : chatItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the progress row shown while more items load
        return chatItems.get(position) == null ? 0 : viewTypeItem;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Progress rows are ProgressViewHolder instances and have nothing to bind, so they skip
        // this branch.
        if (holder instanceof ChatConversationViewHolder) {
            ((ChatConversationViewHolder) holder).bind(chatItems.get(position));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder viewHolder;

        // Any view type other than viewTypeItem gets the progress bar layout.
        if (viewType == viewTypeItem) {
            JobDetailsBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), ChatConversationViewHolder.getLayoutResId(), parent, false);
            viewHolder = new ChatConversationViewHolder(binding, parent.getContext(), itemListener);
        } else {
            View view = layoutInflater.inflate(R.layout.item_progressbar, parent, false);
            viewHolder = new ProgressViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Must be called after a requested page has been handled; until then the scroll listener never
     * asks again.
     */
    public void resetLoading() {
        loading = false;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Does nothing unless the RecyclerView already has a LinearLayoutManager, so set the layout
     * manager first; the manager captured here is used for every later scroll event.
     */
    public void attachScrollListener(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    int totalItemCount = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    // Example: with 20 items and the last visible position at 17, 20 <= 17 + 3
                    // holds and a load starts; at position 16 it does not, because 20 > 19.
                    if (!loading && totalItemCount <= lastVisibleItem + loadMoreThreshold) {

                        if (loadMoreListener != null) {
                            loadMoreListener.onLoadMore();
                        }
                        // Set even when no listener is registered, so paging stays blocked until
                        // resetLoading either way.
                        loading = true;
                    }
                }
            });
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progress_bar);
        }
    }

}
