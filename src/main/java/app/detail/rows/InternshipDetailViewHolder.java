/*
 * Common base for the detail-page rows, so one adapter can call bind on any of them.
 */
package app.detail.rows;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.internship.detail3.InternshipDetailItem;

public abstract class InternshipDetailViewHolder extends RecyclerView.ViewHolder {

    public InternshipDetailViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Each subclass casts the item to the type it expects and returns early when the item is null.
     */
    public abstract void bind(InternshipDetailItem item);
}
