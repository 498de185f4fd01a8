/*
 * Abstract binding for an item with delete and edit ImageViews and four TextViews for subtitle,
 * description, date and title, all final and set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageStatsBinding extends ViewDataBinding {
    public final ImageView deleteButton;
    public final ImageView editButton;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView dateText;
    public final TextView titleText;

    /**
     * The four TextView parameters share a type, so callers must pass them in this order:
     * subtitle, description, date, title.
     */
    public ImageStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView deleteButton, ImageView editButton, TextView subtitleText, TextView descriptionText,
        TextView dateText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
        this.titleText = titleText;
    }

}
