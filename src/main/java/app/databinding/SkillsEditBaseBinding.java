/*
 * Holds final references to a skills editor: an AutoCompleteTextView, an add button, a
 * LinearLayout, a FlowLayout, a hint text and a divider View. A subclass sets each of them once.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvinix.app.utils.FlowLayout;

public abstract class SkillsEditBaseBinding extends ViewDataBinding {
    public final AutoCompleteTextView skillsAutoComplete;
    public final Button addButton;
    public final LinearLayout skillsLayout;
    public final FlowLayout skillsFlowLayout;
    public final TextView skillsHint;
    public final View skillsDivider;

    /**
     * The divider is typed as a plain View, so any view fits that slot, while the other arguments
     * must match their declared types.
     */
    public SkillsEditBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AutoCompleteTextView skillsAutoComplete
        , Button addButton
        , LinearLayout skillsLayout
        , FlowLayout skillsFlowLayout
        , TextView skillsHint
        , View skillsDivider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.skillsAutoComplete = skillsAutoComplete;
        this.addButton = addButton;
        this.skillsLayout = skillsLayout;
        this.skillsFlowLayout = skillsFlowLayout;
        this.skillsHint = skillsHint;
        this.skillsDivider = skillsDivider;
    }
}
