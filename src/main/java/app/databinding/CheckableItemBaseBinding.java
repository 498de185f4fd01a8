/*
 * Keeps final references to the views of a checkable row: two layouts, a button, a check box, two
 * icons and a text. The subclass that maps the layout supplies every view once, through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBaseBinding extends ViewDataBinding {
    public final LinearLayout checkableLayout;
    public final RelativeLayout checkableRelativeLayout;
    public final Button checkableButton;
    public final CheckBox checkableBox;
    public final ImageView checkableIconOne;
    public final ImageView checkableIconTwo;
    public final TextView checkableText;

    /**
     * Each argument is stored as given. The two ImageViews share a type, so swapping them still
     * compiles but binds the wrong icon to each field.
     */
    public CheckableItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout checkableLayout
        , RelativeLayout checkableRelativeLayout
        , Button checkableButton
        , CheckBox checkableBox
        , ImageView checkableIconOne
        , ImageView checkableIconTwo
        , TextView checkableText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkableLayout = checkableLayout;
        this.checkableRelativeLayout = checkableRelativeLayout;
        this.checkableButton = checkableButton;
        this.checkableBox = checkableBox;
        this.checkableIconOne = checkableIconOne;
        this.checkableIconTwo = checkableIconTwo;
        this.checkableText = checkableText;
    }
}
