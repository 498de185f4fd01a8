/*
 * Binds the complaints form layout, which has 17 slots. Slot 0 is the root LinearLayout, and slot
 * 1 is a shimmer container that is found by its layout tag rather than by id. Slots 2 to 16 are
 * views looked up through sViewsWithIds. The constructors collect the views, pass 16 of them to
 * the ComplaintsBaseBinding base and clear the tags on the two tagged views. The dirty-flag
 * methods keep one bit that invalidateAll sets and executeBindings clears, because nothing is
 * bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvinix.app.R;

public class ComplaintsBinding extends ComplaintsBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 are taken by the tagged root and the shimmer
        // container.
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.llyt_fragment_layout_container, 3);
        sViewsWithIds.put(R.id.llyt_complaints_container, 4);
        sViewsWithIds.put(R.id.recyclerview_complaints, 5);
        sViewsWithIds.put(R.id.txt_add_complaints, 6);
        sViewsWithIds.put(R.id.txt_complaints_error, 7);
        sViewsWithIds.put(R.id.til_query, 8);
        sViewsWithIds.put(R.id.edt_query, 9);
        sViewsWithIds.put(R.id.txt_query_error, 10);
        sViewsWithIds.put(R.id.tv_attachment_helper, 11);
        sViewsWithIds.put(R.id.txt_attachment_cta, 12);
        sViewsWithIds.put(R.id.txt_attachment_info, 13);
        sViewsWithIds.put(R.id.llyt_attachment_preview_container, 14);
        sViewsWithIds.put(R.id.chk_block_conversation, 15);
        sViewsWithIds.put(R.id.btn_send_report, 16);
    }
    // views
    public final LinearLayout rootLayout;
    // pending rebind flags
    public long mDirtyFlags = -1L;

    public ComplaintsBinding(DataBindingComponent bindingComponent, View root) {
        // The size 17 covers slots 0 through 16; a view whose slot is not below this size would
        // not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ComplaintsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives views in its own parameter order. For example, the first argument is
        // slot 16 (btn_send_report), and slot 1 appears ninth as the ShimmerFrameLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.CheckBox) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // shimmerLayout has no entry in sViewsWithIds; it was placed in slot 1 by its tag, so that
        // tag is cleared like the root's.
        this.shimmerLayout.setTag(null);
        // Stores this binding as the root view's tag so the binding can later be looked up from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The binding has only one flag bit, 0x1, which means everything must rebind.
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
        // Every id is reported as accepted; no variable is kept.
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
        // No observable fields are registered (the local field count is 0), so no change is
        // handled.
        return false;
    }
}
