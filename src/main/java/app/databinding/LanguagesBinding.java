/*
 * Binds a languages form whose scroll view includes a second layout with its own binding.
 * mapBindings fills eight slots and builds the included binding into slot 2, and the constructor
 * passes it, along with the input views, to AutoCompleteBaseBinding. The parent then drives the
 * child: invalidateAll invalidates it too, hasPendingBindings reports the child's pending work,
 * and executeBindings runs the child's bindings after clearing the parent's own flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LanguagesBinding extends AutoCompleteBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares that the view at slot 1 (the ScrollView) includes item_title_flow_lyt, whose
        // binding goes into slot 2; the 8 above is the size of the bindings array.
        sIncludes.setIncludes(1
            , new String[] {"item_title_flow_lyt"}
            , new int[] {2}
            , new int[] {R.layout.item_title_flow_lyt});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.til_languages_auto, 3);
        sViewsWithIds.put(R.id.edt_languages_auto, 4);
        sViewsWithIds.put(R.id.clyt_continue_bottom, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.btn_done, 7);
    }
    // views
    public final RelativeLayout rootLayout;
    public final ScrollView scrollView;

    public long mDirtyFlags = -1L;

    public LanguagesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public LanguagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 already holds a built binding for the included layout rather than a view, which
        // is why it is cast to AbstractTagsBinding.
        super(bindingComponent, root, 1, (Button) bindings[7], (LinearLayout) bindings[5],
                (AppCompatAutoCompleteTextView) bindings[4], (AbstractTagsBinding) bindings[2],
                (TextInputLayout) bindings[3], (View) bindings[6]);
        // Makes this binding the child's container, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.includedBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[1];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includedBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 2 rather than 1; any nonzero value marks the binding as pending.
                mDirtyFlags = 2;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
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
