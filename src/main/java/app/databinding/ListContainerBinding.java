/*
 * Collects a LinearLayout, a RecyclerView, a TextView and a plain View for a data-binding layout.
 * The constructor keeps each in a public final field and attaches no adapter or data.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView emptyStateText;
    @NonNull
    public final View dividerView;

    /**
     * dividerView is typed View, so any view, including the other three types, would compile in
     * its position.
     */
    public ListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout containerLayout, RecyclerView itemList, TextView emptyStateText,
        View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.itemList = itemList;
        this.emptyStateText = emptyStateText;
        this.dividerView = dividerView;
    }
}
