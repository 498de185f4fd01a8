package app.homepage2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.homefeed.item.ListItem;

/**
 * Base for homepage section holders; each subclass casts the ListItem in bind to its own item
 * type.
 */
public abstract class SectionHolder extends RecyclerView.ViewHolder {

    public SectionHolder(View itemView) {
        super(itemView);
    }

    // Fills this holder's views from the given list item.
    public abstract void bind(ListItem listItem);
}
