/*
 * Holds one image view and four text views of a layout as final fields, assigned once after the
 * base ViewDataBinding constructor runs. The four text views share one type, so a subclass that
 * passes them out of order still compiles but fills the wrong fields.
 */
package app.databinding;

import android.view.View;

public abstract class AbstractIconTextBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;
    public final android.widget.TextView fourthText;

    public AbstractIconTextBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.TextView thirdText
        , android.widget.TextView fourthText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
