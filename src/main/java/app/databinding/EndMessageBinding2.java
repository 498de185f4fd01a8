/*
 * Binds an end-message card, a CardView root with heading and content TextViews. The two TextViews
 * go to TwoTextBinding, and the CardView root is kept in this class's own rootCard field. The
 * constructor then clears the card's tag, records the root and calls invalidateAll, whose dirty
 * flag executeBindings resets without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EndMessageBinding2 extends TwoTextBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.txt_end_message_heading, 1);
        viewIds.put(R.id.txt_end_message_content, 2);
    }

    /**
     * Set once, from slot 0 of the mapped array.
     */
    public final androidx.cardview.widget.CardView rootCard;
    public long dirtyFlags = -1L;

    public EndMessageBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIds));
    }

    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // True while any dirty flag is set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                return dirtyFlags != 0L;
            }
        }
    }

    // Marks the binding dirty again.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public EndMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Content from slot 2 is passed before the heading from slot 1. Both are TextViews, so
        // swapping them would still compile but put each text on the wrong superclass field.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
