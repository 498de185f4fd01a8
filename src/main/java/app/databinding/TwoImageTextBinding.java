/*
 * Abstract binding base that exposes a subtitle text view and two image views, each set once from
 * the constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoImageTextBinding extends ViewDataBinding {

    public final TextView subtitleText;
    public final ImageView deleteButton;
    public final ImageView editButton;

    /**
     * The arguments come as delete image, edit image, then subtitle, which differs from the field
     * declaration order.
     */
    public TwoImageTextBinding(Object obj, View view, int viewInt,
                               ImageView deleteButton, ImageView editButton, TextView subtitleText) {
        super(obj, view, viewInt);
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.subtitleText = subtitleText;
    }
}
