/*
 * Base view holder for detail rows; each subclass casts the DetailRow given to bind to its own row
 * type.
 */
package app.jobdetail.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import renralio.DetailRow;

public abstract class BaseDetailHolder extends RecyclerView.ViewHolder {

    public BaseDetailHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(DetailRow row);
}
