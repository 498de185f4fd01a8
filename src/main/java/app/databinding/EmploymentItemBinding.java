/*
 * Wraps a RelativeLayout item so callers get typed view fields, and runs the data-binding pending
 * cycle without writing any view values. The static id table sizes and fills the bindings array
 * through mapBindings. The three-argument constructor passes every slot to the superclass, then
 * clears a tag, attaches this binding to the root and marks it dirty. All dirty-flag methods share
 * mDirtyFlags under this instance's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalvinix.app.R;

public class EmploymentItemBinding extends RelativeLayoutBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llyt_item_employment_container, 1);
        viewsWithIds.put(R.id.txt_employment_title, 2);
        viewsWithIds.put(R.id.txt_company_name, 3);
        viewsWithIds.put(R.id.rlyt_bottom_btn_container, 4);
    }

    public EmploymentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 for the root plus slots 1 through 4 from viewsWithIds; an id mapped
        // to slot 5 or higher would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public EmploymentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order, so slot 4 is passed before
        // slots 3 and 2.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.headerLayout.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run after super() returned; this narrows
        // mDirtyFlags to 0x1, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: no variables exist, so no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
