/*
 * Abstract binding holding two LinearLayout blocks, left and right, and one TextView label, each a
 * final field set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLabelBinding extends ViewDataBinding {
    public final LinearLayout leftBlock;
    public final LinearLayout rightBlock;
    public final TextView label;

    /**
     * Both LinearLayout parameters share a type, and left comes before right.
     */
    public LinearLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout leftBlock, LinearLayout rightBlock, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftBlock = leftBlock;
        this.rightBlock = rightBlock;
        this.label = label;
    }

}
