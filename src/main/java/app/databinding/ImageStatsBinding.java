package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Two images and four stat labels. Same-typed arguments are positional, so their order decides
 * which field gets each view.
 */
public abstract class ImageStatsBinding extends ViewDataBinding {
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final TextView statOne;
    public final TextView statTwo;
    public final TextView statThree;
    public final TextView statFour;

    public ImageStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageOne, ImageView imageTwo, TextView statOne, TextView statTwo,
        TextView statThree, TextView statFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.statOne = statOne;
        this.statTwo = statTwo;
        this.statThree = statThree;
        this.statFour = statFour;
    }

}
