/*
 * Declares the common base for job list rows: each subclass wraps its item view and fills it from
 * a ListItem through bind.
 */
package app.jobs.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.listitem.ListItem;

// Base ViewHolder for job items
public abstract class BaseJobViewHolder extends RecyclerView.ViewHolder {
    public BaseJobViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(ListItem listItem);
}
