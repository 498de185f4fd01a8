/*
 * Keeps final references to two images and two texts. A subclass constructor sets them once, after
 * ViewDataBinding receives the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBaseBinding extends ViewDataBinding {
    public final ImageView twoImageOne;
    public final ImageView twoImageTwo;
    public final TextView twoTextOne;
    public final TextView twoTextTwo;

    /**
     * The arguments come in same-typed pairs, so only their order picks which image or text lands
     * in the One or Two field.
     */
    public TwoImageBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView twoImageOne
        , ImageView twoImageTwo
        , TextView twoTextOne
        , TextView twoTextTwo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.twoImageOne = twoImageOne;
        this.twoImageTwo = twoImageTwo;
        this.twoTextOne = twoTextOne;
        this.twoTextTwo = twoTextTwo;
    }
}
