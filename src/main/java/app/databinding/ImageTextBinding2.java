/*
 * Stores an icon and four text views as public final fields, each assigned once by the constructor
 * after the three ViewDataBinding arguments go to super.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextBinding2 extends androidx.databinding.ViewDataBinding {

    public final ImageView icon;

    public final TextView detailText;
    public final TextView footerText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The parameters take the text views in the order title, subtitle, detail, footer, which
     * differs from the order the fields are declared.
     */
    public ImageTextBinding2(Object bindingComponent, View root, int localFieldCount,
            ImageView icon, TextView titleText, TextView subtitleText, TextView detailText, TextView footerText) {

        super(bindingComponent, root, localFieldCount);

        // initialize the views
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }
}
