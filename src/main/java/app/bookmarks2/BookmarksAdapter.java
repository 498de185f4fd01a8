/*
 * Shows bookmark rows in a RecyclerView, where null entries in the list stand for loading rows
 * that render a progress bar. The list is held by reference, so once the presenter passes its own
 * list the two share it. The presenter's inserts and removals then need only the matching notify
 * calls.
 */
package app.bookmarks2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;
import com.zalvinix.app.response.bookmarksResponse.GetBookmarksResponse;

import java.util.ArrayList;
import java.util.List;

import app.bookmarks3.BookmarkViewHolder;
import app.databinding.TagCardBinding;

import androidx.databinding.DataBindingUtil;

public class BookmarksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for real rows; null entries report type 0 instead.
     */
    public final int itemType;
    public List<GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO> items = new ArrayList<>();
    public BookmarkViewHolder.Listener listener;

    public BookmarksAdapter(){
        itemType = 1;
    }

    /**
     * Keeps the given list itself, not a copy, so later changes by the caller show up after the
     * matching notify call.
     */
    public void setItems(List<GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO> internshipsMetaList) {
        this.items = internshipsMetaList;
        notifyDataSetChanged();
    }

    public void removeLoadingItems() {
        if (this.items != null) {
            // Index loop, so removing an item does not break the iteration.
            for (int index = 0; index < this.items.size(); index++) {
                if (getItemViewType(index) == 0) {
                    this.items.remove(index);
                    notifyItemRemoved(index);
                    // Steps back so the entry that shifted into this index is checked too; for [A,
                    // null, null] the loop removes index 1 twice and ends with [A].
                    index--;
                }
            }
        }
    }

    public void setListener(BookmarkViewHolder.Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) == null) {
            return 0;
        }
        return itemType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BookmarkViewHolder) {
            ((BookmarkViewHolder) holder).bind(items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        // Type 0, the only other value getItemViewType returns, gets the progress row.
        if (viewType == 1) {
            TagCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), BookmarkViewHolder.getLayoutId(), parent, false);
            // The listener is captured when the holder is created, so setListener must run before
            // rows are laid out for them to receive it.
            holder = new BookmarkViewHolder(binding, parent.getContext(), listener);
        } else {
            View view = inflater.inflate(R.layout.item_progressbar, parent, false);
            holder = new ProgressViewHolder(view);
        }
        return holder;
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progress_bar);
        }
    }
}
