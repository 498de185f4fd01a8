/*
 * Abstract binding base that holds an activity container and three text views in public final
 * fields, all assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutTextBinding extends ViewDataBinding {

    public final LinearLayout activityLayout;
    public final TextView opportunitiesPostedText;
    public final TextView hiringSinceText;
    public final TextView candidatesHiredText;

    /**
     * Arguments come as activityLayout, title, subtitle, footer, which is not the field order, so
     * callers must follow this order.
     */
    public LinearLayoutTextBinding(Object obj, View view, int viewInt,
                                   LinearLayout activityLayout, TextView candidatesHiredText, TextView hiringSinceText, TextView opportunitiesPostedText) {
        super(obj, view, viewInt);
        this.activityLayout = activityLayout;
        // The second argument becomes candidatesHiredText and the fourth becomes
        // opportunitiesPostedText, the reverse of the order in which the three text fields are
        // declared.
        this.candidatesHiredText = candidatesHiredText;
        this.hiringSinceText = hiringSinceText;
        this.opportunitiesPostedText = opportunitiesPostedText;
    }
}
