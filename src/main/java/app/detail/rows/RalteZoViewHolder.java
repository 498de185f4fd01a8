package app.detail.rows;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.internship.detail3.RalteZoItem;

/**
 * Base for detail-screen rows. Each subclass casts the item in bind to its own item type.
 */
public abstract class RalteZoViewHolder extends RecyclerView.ViewHolder {

    public RalteZoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bind(RalteZoItem item);
}
