package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoImageTextBinding extends ViewDataBinding {

    public final TextView captionText;
    public final ImageView leftImage;
    public final ImageView rightImage;

    /**
     * The left image comes before the right one. Both are ImageView, so swapped arguments still
     * compile but mirror the images.
     */
    public TwoImageTextBinding(Object obj, View view, int viewInt,
                               ImageView leftImage, ImageView rightImage, TextView captionText) {
        super(obj, view, viewInt);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.captionText = captionText;
    }
}
