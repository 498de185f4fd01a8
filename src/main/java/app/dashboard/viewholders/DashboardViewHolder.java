/*
 * Base for every dashboard row holder: wraps the row view and requires each subclass to fill
 * itself from a generic ListItem in bind.
 */
package app.dashboard.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.items.ListItem;

public abstract class DashboardViewHolder extends RecyclerView.ViewHolder {
    public DashboardViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bind(@NonNull ListItem item);
}
