package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds two images and four texts of a stats card, each set once in the constructor.
 */
public abstract class CardStatsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgLeft;
    @NonNull
    public final ImageView imgRight;
    @NonNull
    public final TextView txtTitleLine;
    @NonNull
    public final TextView txtSubtitle;
    @NonNull
    public final TextView txtDetailOne;
    @NonNull
    public final TextView txtDetailTwo;

    /**
     * imgLeft and imgRight share a type, as do all four TextViews. A swapped order compiles and
     * binds the wrong view.
     */
    public CardStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgLeft, ImageView imgRight, TextView txtTitleLine, TextView txtSubtitle,
        TextView txtDetailOne, TextView txtDetailTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        this.txtTitleLine = txtTitleLine;
        this.txtSubtitle = txtSubtitle;
        this.txtDetailOne = txtDetailOne;
        this.txtDetailTwo = txtDetailTwo;
    }
}
