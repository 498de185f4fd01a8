/*
 * A RecyclerView adapter that lists attachment path strings. It shows the file name when the path
 * exists on disk and the raw string otherwise. Taps on a row's title and cancel icon go to an
 * AttachmentListener with the row's current position. The adapter itself never changes the list.
 */
package app.rating.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;

import java.io.File;
import java.util.ArrayList;

import app.util2.AppConstants;
import app.util2.LogHelper;

public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.AttachmentViewHolder> {

    /**
     * The same list object that was passed in. Whoever edits it must notify the adapter of the
     * change.
     */
    private final ArrayList<String> items;
    private final AttachmentListener listener;

    public AttachmentAdapter(ArrayList<String> images, AttachmentListener attachmentListener) {
        this.items = images;
        this.listener = attachmentListener;
    }


    @Override
    public AttachmentAdapter.AttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cancel_rating_attachment, parent, false);
        return new AttachmentAdapter.AttachmentViewHolder(view);
    }

    /**
     * The position is read at click time through getBindingAdapterPosition, so it stays correct
     * after earlier rows are removed. It is NO_POSITION (-1) if the holder is no longer bound.
     */
    private void onRemoveClick(AttachmentViewHolder holder, View view) {
        listener.onRemoveClick(view, holder.getBindingAdapterPosition());
    }

    private void onItemClick(AttachmentViewHolder holder, View view) {
        listener.onItemClick(view, holder.getBindingAdapterPosition());
    }

    @Override
    public void onBindViewHolder(AttachmentViewHolder holder, int position) {
        try {
            // For example, an existing "/sdcard/Download/cv.pdf" shows "cv.pdf", while a path not
            // found on disk is shown in full. If an exception is thrown, it is logged and the
            // title keeps the recycled view's old text.
            File imgFile = new File(items.get(position));
            if (imgFile.exists()) {
                holder.getTitleView().setText(imgFile.getName());
            } else {
                holder.getTitleView().setText(items.get(position));
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

        // Listeners are replaced on every bind. They capture the holder rather than the bind
        // position, so recycling never leaves a stale index.
        holder.getTitleView().setOnClickListener(v -> onRemoveClick(holder, v));
        holder.getCancelIcon().setOnClickListener(v -> onItemClick(holder, v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class AttachmentViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;
        private final ImageView cancelIcon;


        public AttachmentViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txt_title);
            cancelIcon = itemView.findViewById(R.id.img_cancel_cta);
        }


        /**
         * @return TextView    Title's textView
         */
        public TextView getTitleView() {
            return titleView;
        }

        /**
         * @return CancelIcon Cancel's Icon Image view
         */
        public ImageView getCancelIcon() {
            return cancelIcon;
        }
    }


    public interface AttachmentListener {
        void onItemClick(View v, int position);

        void onRemoveClick(View v, int position);
    }
}
