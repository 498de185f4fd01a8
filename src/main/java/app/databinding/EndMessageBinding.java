/*
 * Binds a card layout, with the CardView root in slot 0 and two text views in slots 1 and 2, for
 * the EndMessageBaseBinding base. The constructor maps the views, stores the root in cardView,
 * tags the root and marks the binding dirty. Because no data expressions exist, the invalidateAll
 * and executeBindings pair only sets and clears one flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvinix.app.R;

public class EndMessageBinding extends EndMessageBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_end_message_heading, 1);
        sViewsWithIds.put(R.id.txt_end_message_content, 2);
    }
    // views
    public final CardView cardView;
    // pending rebind flags
    public long mDirtyFlags = -1L;

    public EndMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EndMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes slot 2 (content) before slot 1 (heading), following its parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // The root's layout tag is no longer needed once the view is captured, so it is cleared.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Initially -1L; after construction this single bit (0x1) is the only value
                // besides 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without keeping the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
