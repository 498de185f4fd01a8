/*
 * Binds a category picker layout whose root LinearLayout is slot 0 and whose five id-mapped views
 * fill slots 1 to 5. The first constructor gathers the views with mapBindings. The second passes
 * them to the CategoryDropdownBaseBinding base, keeps the root in rootLayout and marks the binding
 * dirty. No expressions or variables are bound, so executeBindings only resets the single dirty
 * bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvinix.app.R;

public class CategoryDropdownBinding extends CategoryDropdownBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 3 are the text-input layouts, and slots 2 and 4 are the fields inside them.
        sViewsWithIds.put(R.id.til_category, 1);
        sViewsWithIds.put(R.id.dropdown_category, 2);
        sViewsWithIds.put(R.id.til_search, 3);
        sViewsWithIds.put(R.id.edt_search, 4);
        sViewsWithIds.put(R.id.llyt_popular_categories, 5);
    }
    // views
    public final LinearLayout rootLayout;
    // pending rebind flags
    public long mDirtyFlags = -1L;

    public CategoryDropdownBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: root 0 plus ids 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CategoryDropdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The first is
        // slot 2 (dropdown_category) and the last is slot 3 (til_search). A slot whose view has
        // another type fails the cast with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared once it is captured, so it is not matched again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1L with the single flag 0x1. requestRebind then
                // schedules executeBindings.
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
        // Accepts any id and value without storing them.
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
