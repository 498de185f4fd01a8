package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualImageTextBinding extends ViewDataBinding {
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final TextView firstTextView;
    public final TextView secondTextView;

    /**
     * Both images share a type, as do both texts. Swapping two arguments still compiles and
     * silently exchanges the views.
     */
    public DualImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView firstImageView, ImageView secondImageView, TextView firstTextView,
            TextView secondTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
