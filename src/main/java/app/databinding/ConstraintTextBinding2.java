/*
 * Abstract binding base that keeps four views of a ConstraintLayout-based card in public final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding2 extends ViewDataBinding {

    public final ConstraintLayout cardLayout;
    public final TextView detailText;
    public final ImageView iconImage;
    public final TextView labelText;

    /**
     * The parameters arrive as image, label text, layout and detail text, which differs from the
     * field order, so subclasses must pass them in exactly this sequence.
     */
    public ConstraintTextBinding2(Object obj, View view, int viewInt,
                                  ImageView imageView, TextView textView, ConstraintLayout constraintLayout, TextView secondTextView) {
        super(obj, view, viewInt);
        this.iconImage = imageView;
        this.labelText = textView;
        this.cardLayout = constraintLayout;
        this.detailText = secondTextView;
    }
}
