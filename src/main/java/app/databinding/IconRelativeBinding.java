/*
 * Holds typed references to an image view, a RelativeLayout and a plain divider View, passed in
 * once by a concrete subclass. It keeps no binding state beyond ViewDataBinding's.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconRelativeBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView iconImage;
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    public final android.view.View dividerView;

    /**
     * Stored exactly as passed, with no null checks. localFieldCount goes to ViewDataBinding unchanged.
     */
    public IconRelativeBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.RelativeLayout rootLayout
        , android.view.View dividerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
    }
}
