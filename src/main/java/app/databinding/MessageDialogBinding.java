/*
 * Binds a message dialog layout with 8 slots for the FraudMessageBinding base. Slot 0 is the
 * ConstraintLayout root, stored as containerLayout, and slots 1 to 7 are id-mapped views. The
 * constructor maps the views once, passes them in the base's parameter order, clears the root tag,
 * records this binding on the root and marks it dirty. With no bound data, the rebind cycle only
 * toggles one flag bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvinix.app.R;

public class MessageDialogBinding extends FraudMessageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 3 are images, slot 4 is the dropdown LinearLayout, and slots 2, 5, 6 and 7
        // are text views.
        sViewsWithIds.put(R.id.img_alert_triangle, 1);
        sViewsWithIds.put(R.id.txt_message_heading, 2);
        sViewsWithIds.put(R.id.img_dropdown, 3);
        sViewsWithIds.put(R.id.llyt_dropdown_view, 4);
        sViewsWithIds.put(R.id.txt_message_sub_heading, 5);
        sViewsWithIds.put(R.id.txt_content, 6);
        sViewsWithIds.put(R.id.txt_cta, 7);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;

    public MessageDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The size 8 is the highest slot (7) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MessageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters. After the root and the two images comes slot 4, then
        // the texts in the order 6, 7, 2, 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // containerLayout is slot 0, the root; clearing its tag stops it being matched again.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1L with the one flag bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and keeps no value.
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
        // No observed fields exist, so every change is ignored.
        return false;
    }
}
