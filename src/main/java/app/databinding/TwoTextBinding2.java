/*
 * Holds a LinearLayout and two TextViews, each stored once by the constructor in a public final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout llytContainer;
    @NonNull
    public final TextView txtPrimary;
    @NonNull
    public final TextView txtSecondary;

    /**
     * txtPrimary and txtSecondary share a type, so swapping those arguments compiles and binds
     * each field to the other view.
     */
    public TwoTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llytContainer, TextView txtPrimary, TextView txtSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llytContainer = llytContainer;
        this.txtPrimary = txtPrimary;
        this.txtSecondary = txtSecondary;
    }
}
