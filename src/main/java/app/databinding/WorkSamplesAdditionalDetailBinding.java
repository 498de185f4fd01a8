/*
 * Binds a work-samples form: a ConstraintLayout root with header, progress and navigation views,
 * and five link inputs, each an edit text inside a TextInputLayout with an error TextView. It also
 * holds an additional-details section, a save button and a shadow view. mapBindings collects these
 * into a 35-slot array, and the second constructor casts 34 slots into FormWithInputsBinding's
 * parameters, keeping slot 0 as rootLayout. It then clears the tags on the root and the shimmer
 * layout, records the root and calls invalidateAll. No data is bound, so executeBindings only
 * resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WorkSamplesAdditionalDetailBinding extends FormWithInputsBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slots start at 2 because slot 0 is the root and slot 1 has no id mapped to it.
        // mapBindings must fill slot 1 from a view's binding tag instead.
        viewIds.put(com.zalvinix.app.R.id.clyt_root_layout, 2);
        viewIds.put(com.zalvinix.app.R.id.llyt_header_container, 3);
        viewIds.put(com.zalvinix.app.R.id.txt_header, 4);
        viewIds.put(com.zalvinix.app.R.id.txt_header_pro_tip, 5);
        viewIds.put(com.zalvinix.app.R.id.guideline_left, 6);
        viewIds.put(com.zalvinix.app.R.id.guideline_right, 7);
        viewIds.put(com.zalvinix.app.R.id.img_chevron_left, 8);
        viewIds.put(com.zalvinix.app.R.id.img_chevron_right, 9);
        viewIds.put(com.zalvinix.app.R.id.circleProgress, 10);
        viewIds.put(com.zalvinix.app.R.id.tvSkills, 11);
        viewIds.put(com.zalvinix.app.R.id.tvNext, 12);
        viewIds.put(com.zalvinix.app.R.id.scrollView, 13);
        viewIds.put(com.zalvinix.app.R.id.til_blog_link, 14);
        viewIds.put(com.zalvinix.app.R.id.edt_blog_link, 15);
        viewIds.put(com.zalvinix.app.R.id.txt_blog_error, 16);
        viewIds.put(com.zalvinix.app.R.id.til_github, 17);
        viewIds.put(com.zalvinix.app.R.id.edt_github_link, 18);
        viewIds.put(com.zalvinix.app.R.id.txt_github_error, 19);
        viewIds.put(com.zalvinix.app.R.id.til_playstore, 20);
        viewIds.put(com.zalvinix.app.R.id.edt_playstore_link, 21);
        viewIds.put(com.zalvinix.app.R.id.txt_playstore_error, 22);
        viewIds.put(com.zalvinix.app.R.id.til_behance, 23);
        viewIds.put(com.zalvinix.app.R.id.edt_behance_portfolio_content, 24);
        viewIds.put(com.zalvinix.app.R.id.txt_behance_error, 25);
        viewIds.put(com.zalvinix.app.R.id.til_other_link, 26);
        viewIds.put(com.zalvinix.app.R.id.edt_other_portfolio_link, 27);
        viewIds.put(com.zalvinix.app.R.id.txt_other_link_error, 28);
        viewIds.put(com.zalvinix.app.R.id.tvAdditionalDetails, 29);
        viewIds.put(com.zalvinix.app.R.id.tvAdditionalHelperText, 30);
        viewIds.put(com.zalvinix.app.R.id.llyt_filled_additional_details_container, 31);
        viewIds.put(com.zalvinix.app.R.id.txt_add_more, 32);
        viewIds.put(com.zalvinix.app.R.id.btn_save_work_samples, 33);
        // The highest slot is 34, so the array from mapBindings needs 35 entries. A new id at slot
        // 35 would need that count raised.
        viewIds.put(com.zalvinix.app.R.id.view_shadow, 34);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set (-1L), so hasPendingBindings() reports dirty until executeBindings() clears it. The constructor's
     * closing invalidateAll() call sets it to 1L.
     */
    public long dirtyFlags = -1L;

    public WorkSamplesAdditionalDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 35, includes, viewIds));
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
        // requestRebind() is called only after the lock on this binding has been released.
        requestRebind();
    }

    public WorkSamplesAdditionalDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions here follow the superclass parameters, not slot numbers, and many neighbouring
        // arguments share a type. The five TextInputEditText arguments come from slots 24, 15, 18,
        // 27 and 21, so edt_blog_link (slot 15) is the second of them. Reordering same-typed
        // arguments compiles but binds the wrong view to each superclass field.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[33]
                , (android.widget.TextView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[24]
                , (com.google.android.material.textfield.TextInputEditText) bindings[15]
                , (com.google.android.material.textfield.TextInputEditText) bindings[18]
                , (com.google.android.material.textfield.TextInputEditText) bindings[27]
                , (com.google.android.material.textfield.TextInputEditText) bindings[21]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ScrollView) bindings[13]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[23]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (com.google.android.material.textfield.TextInputLayout) bindings[26]
                , (com.google.android.material.textfield.TextInputLayout) bindings[20]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[22]
                , (android.view.View) bindings[34]
        );
        // Slot 0 is the only slot not passed to the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag on the inherited shimmerLayout view as well as on the root, before
        // setRootTag runs.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // Runs last, after the tags are cleared and setRootTag(root) has run, and leaves dirtyFlags at 1L.
        invalidateAll();
    }

    /**
     * Returns true for any variable id and stores nothing, so setVariable never changes what the
     * views show.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every field change, so no observable change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
