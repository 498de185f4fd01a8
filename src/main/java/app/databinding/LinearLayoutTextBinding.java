package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds view references that are fixed once the constructor runs.
 */
public abstract class LinearLayoutTextBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView footerText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Arguments come as container, title, subtitle, footer, which is not the field order, so
     * callers must follow this order.
     */
    public LinearLayoutTextBinding(Object obj, View view, int viewInt,
                                   LinearLayout container, TextView titleText, TextView subtitleText, TextView footerText) {
        super(obj, view, viewInt);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
