/*
 * Wraps a work sample form with five link inputs and a save button. mapBindings() gathers 19 slots
 * under root, and every slot goes to the base class, including the ScrollView root in slot 0, so
 * this class keeps no view field of its own. It has no variables or child bindings:
 * invalidateAll() sets dirtyFlags to 0x1 and schedules a pass that only clears it.
 */
package app.databinding;

import android.view.View;

public class WorkSampleBinding extends FormInputBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // There are no include entries, so no child bindings exist to forward to.
        includedLayouts = null;
        // Slots 2 to 17 come in groups of three per link field: the input layout, its edit text
        // and its error text, such as 3, 4 and 5 for the blog link. Slot 18 is the save button,
        // and slots 0 and 1 are left to binding tags.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.zalvinix.app.R.id.llyt_work_sample_container, 2);
        viewIdMap.put(com.zalvinix.app.R.id.til_blog_link, 3);
        viewIdMap.put(com.zalvinix.app.R.id.edt_blog_link, 4);
        viewIdMap.put(com.zalvinix.app.R.id.txt_blog_error, 5);
        viewIdMap.put(com.zalvinix.app.R.id.til_github, 6);
        viewIdMap.put(com.zalvinix.app.R.id.edt_github_link, 7);
        viewIdMap.put(com.zalvinix.app.R.id.txt_github_error, 8);
        viewIdMap.put(com.zalvinix.app.R.id.til_playstore, 9);
        viewIdMap.put(com.zalvinix.app.R.id.edt_playstore_link, 10);
        viewIdMap.put(com.zalvinix.app.R.id.txt_playstore_error, 11);
        viewIdMap.put(com.zalvinix.app.R.id.til_behance, 12);
        viewIdMap.put(com.zalvinix.app.R.id.edt_behance_portfolio_content, 13);
        viewIdMap.put(com.zalvinix.app.R.id.txt_behance_error, 14);
        viewIdMap.put(com.zalvinix.app.R.id.til_other_link, 15);
        viewIdMap.put(com.zalvinix.app.R.id.edt_other_portfolio_link, 16);
        viewIdMap.put(com.zalvinix.app.R.id.txt_other_link_error, 17);
        viewIdMap.put(com.zalvinix.app.R.id.btn_save_work_samples, 18);
    }
    /**
     * -1 holds only until the constructor's invalidateAll() sets 0x1.
     */
    public long dirtyFlags = -1;

    public WorkSampleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is one more than slot 18, the highest in viewIdMap.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
    }
    public WorkSampleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 here, the dirty bit set in invalidateAll() is 0x1. Each cast must match the view type in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        // These two views have no viewIdMap entry, so their tags are cleared here. setRootTag(root)
        // follows, and invalidateAll() runs last, once every field is set.
        this.scrollContainer.setTag(null);
        this.loaderLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing is the whole pass; no view value is set.
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a pass instead of running one now; hasPendingBindings() stays true until it
        // runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and its value dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so changes never request a rebind.
        return false;
    }
}
