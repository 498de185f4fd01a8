package app.databinding;

import android.view.View;

/**
 * Holds the FlowLayout container and one TextView. Both fields are final and set only here.
 */
public abstract class AbstractSkillTagsBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.zalvinix.app.utils.FlowLayout flowContainer;
    public final android.widget.TextView tagText;

    public AbstractSkillTagsBinding(Object bindingComponent, View root, int localFieldCount
        , com.zalvinix.app.utils.FlowLayout flowContainer
        , android.widget.TextView tagText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.flowContainer = flowContainer;
        this.tagText = tagText;
    }
}
