package app.databinding;

import android.view.View;

/**
 * Holds two ImageViews and a caption. The two ImageView parameters are adjacent, so only their
 * position distinguishes them.
 */
public abstract class AbstractTwoImageBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.ImageView firstImage;
    public final android.widget.ImageView secondImage;
    public final android.widget.TextView captionText;

    public AbstractTwoImageBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView firstImage
        , android.widget.ImageView secondImage
        , android.widget.TextView captionText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.captionText = captionText;
    }
}
