/*
 * Base class for the resume list's row holders: each subclass casts the ListItem it receives in
 * bind to its own item type and fills its views.
 */
package app.ui.resume;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resume.item.ListItem;

public abstract class ResumeViewHolder extends RecyclerView.ViewHolder {

    public ResumeViewHolder(View view) {
        super(view);
    }

    public abstract void bind(ListItem item);
}
