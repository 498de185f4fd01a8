/*
 * Binds a help-center card: a CardView root holding an icon ImageView, a heading, a sub-heading
 * and a card-id TextView, all passed to CardTextBinding. mapBindings fills a five-slot array whose
 * slot 0 is the card root. The constructor casts each slot, clears the card's tag, records the
 * root and requests a rebind, which executeBindings answers only by clearing dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HelpCenterCardBinding extends CardTextBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.img_help_center_icon, 1);
        viewIds.put(R.id.txt_help_center_heading, 2);
        viewIds.put(R.id.txt_help_center_sub_headiing, 3);
        // The highest slot is 4, which is why mapBindings is given a count of 5.
        viewIds.put(R.id.txt_card_id, 4);
    }

    public long dirtyFlags = -1L;

    public HelpCenterCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIds));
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

    public HelpCenterCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass parameter order: card (0), icon (1), card id (4), heading (2),
        // sub-heading (3). The three TextViews share a type, so this order alone keeps each text
        // on its intended field.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.cardView.setTag(null);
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
