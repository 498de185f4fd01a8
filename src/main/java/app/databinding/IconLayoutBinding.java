package app.databinding;

import android.view.View;

import x0.i_2;

/**
 * Holds an icon and its LinearLayout container, both fixed at construction.
 */
public abstract class IconLayoutBinding extends i_2 {

    // views
    public final android.widget.ImageView iconImage;
    public final android.widget.LinearLayout iconContainer;

    /**
     * Image comes first, container second. Arguments are stored without null checks.
     */
    public IconLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.LinearLayout iconContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.iconContainer = iconContainer;
    }
}
