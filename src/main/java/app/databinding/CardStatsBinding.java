/*
 * Holds the views of a card layout: two ImageViews and four TextViews. A concrete subclass locates
 * the views and passes them to the constructor. The constructor stores each one in a public final
 * field that callers read directly. Nothing here sets text, images or listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardStatsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final ImageView editButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView titleText;

    /**
     * deleteButton and editButton share a type, as do all four TextViews. A swapped order compiles and
     * binds the wrong view.
     */
    public CardStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView deleteButton, ImageView editButton, TextView subtitleText, TextView descriptionText,
        TextView dateText, TextView titleText) {
        // Java runs the ViewDataBinding constructor first, so the view fields are still unset
        // while it executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
        this.titleText = titleText;
    }
}
