/*
 * Base holder for the education list: each subclass wraps a binding's root view and fills it from
 * a ListItem in bind.
 */
package app.education.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ui.ListItem;

public abstract class BindableViewHolder extends RecyclerView.ViewHolder {
    public BindableViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bind(ListItem item);
}
