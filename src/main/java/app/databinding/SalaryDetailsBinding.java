/*
 * Binds a salary-details layout by mapping its tree into 14 slots and passing all of them, the
 * root included, to the parent binding, which keeps the typed fields. Slots 1 to 13 come from the
 * id table, and slot 0 is the root. There are no variables or observables, so a binding pass only
 * clears the dirty flag set at construction and by invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvinix.app.R;

public class SalaryDetailsBinding extends FlowFormBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The ids map to slots 1 to 13; with the root at slot 0, that makes the 14 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.salaryHeading, 1);
        sViewsWithIds.put(R.id.probationContainer, 2);
        sViewsWithIds.put(R.id.probation_message_tooltip, 3);
        sViewsWithIds.put(R.id.probation_duration, 4);
        sViewsWithIds.put(R.id.probation_salary, 5);
        sViewsWithIds.put(R.id.post_probation, 6);
        sViewsWithIds.put(R.id.salary, 7);
        sViewsWithIds.put(R.id.ctcBreakupContainer, 8);
        sViewsWithIds.put(R.id.fixed_pay, 9);
        sViewsWithIds.put(R.id.variable_pay, 10);
        sViewsWithIds.put(R.id.other_incentives, 11);
        sViewsWithIds.put(R.id.perksContainer, 12);
        sViewsWithIds.put(R.id.flowlayout_perks, 13);
    }

    public SalaryDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public SalaryDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameters, not slot order: slot 8 comes first,
        // and the root, slot 0, is the twelfth argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.zalvinix.app.utils.FlowLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // bottomLayout is a field of the parent. Its tag is the only one this constructor resets.
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a pass, so a binding pass is scheduled right after
        // construction.
        invalidateAll();
    }
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
