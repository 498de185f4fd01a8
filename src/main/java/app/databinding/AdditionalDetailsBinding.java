/*
 * Binds a layout made of a ScrollView root, a text input and its TextInputLayout, two text views
 * and a button. The short constructor has mapBindings collect six views into an array. The long
 * constructor casts each slot to the type the superclass constructor expects, attaches the binding
 * to the root and marks it dirty. No variables or observed fields take part, so a rebind only sets
 * mDirtyFlags in invalidateAll and clears it in executeBindings, and hasPendingBindings reads it
 * in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdditionalDetailsBinding extends ButtonInputBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is left for the root view, which
     * mapBindings finds by its layout tag. Changing a slot number here also means changing the
     * matching cast in the three-argument constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.til_details, 1);
        sViewsWithIds.put(R.id.edt_additional_details, 2);
        sViewsWithIds.put(R.id.txt_details_error, 3);
        sViewsWithIds.put(R.id.txt_char_limit, 4);
        sViewsWithIds.put(R.id.btn_save_work_additional_details, 5);
    }

    /**
     * Starts at -1 (every bit set), so hasPendingBindings() reports pending work until executeBindings() clears it. The
     * constructor's invalidateAll() call then sets it to 1.
     */
    public long mDirtyFlags = -1L;
    public final ScrollView scrollView;
    public AdditionalDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the array length and must be greater than the highest slot number above, which
        // is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AdditionalDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in slot order. For example,
        // bindings[5], the view with R.id.btn_save_work_additional_details, goes first as the
        // Button. The 0 means no observable fields, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (TextInputEditText) bindings[2]
                , (TextInputLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );

        // Slot 0, the root, is not passed to the superclass, so this class keeps it.
        this.scrollView = (ScrollView) bindings[0];
        // Clears the tag that mapBindings matched the root on, before setRootTag stores this
        // binding on the root.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value; no field here holds a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
