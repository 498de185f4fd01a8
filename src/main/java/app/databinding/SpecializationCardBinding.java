/*
 * Binds a specialization card to fields of SalaryCardBaseBinding: its image and overlay texts,
 * title, description, duration, salary and opportunity rows, company logos row, rating and
 * know-more text. mapBindings fills 20 slots; nineteen go to the superclass, and slot 0, the root
 * FrameLayout, is kept as rootFrame. The binding has no variables, so executeBindings only clears
 * dirtyFlags, which invalidateAll sets at the end of construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SpecializationCardBinding extends SalaryCardBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * 19 ids fill slots 1 to 19, and the unlisted slot 0 is the root, so the array has 20 slots.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(com.zalvinix.app.R.id.rlyt_container, 1);
        viewIdMap.put(com.zalvinix.app.R.id.rlyt_specialization_card, 2);
        viewIdMap.put(com.zalvinix.app.R.id.frame_image, 3);
        viewIdMap.put(com.zalvinix.app.R.id.img_specialization, 4);
        viewIdMap.put(com.zalvinix.app.R.id.txt_image_text1, 5);
        viewIdMap.put(com.zalvinix.app.R.id.txt_image_text2, 6);
        viewIdMap.put(com.zalvinix.app.R.id.txt_description, 7);
        viewIdMap.put(com.zalvinix.app.R.id.txt_title, 8);
        viewIdMap.put(com.zalvinix.app.R.id.llyt_duration_container, 9);
        viewIdMap.put(com.zalvinix.app.R.id.txt_duration, 10);
        viewIdMap.put(com.zalvinix.app.R.id.llyt_salary_container, 11);
        viewIdMap.put(com.zalvinix.app.R.id.txt_salary, 12);
        viewIdMap.put(com.zalvinix.app.R.id.llyt_opportunity_container, 13);
        viewIdMap.put(com.zalvinix.app.R.id.txt_opportunity, 14);
        viewIdMap.put(com.zalvinix.app.R.id.txt_learn_from, 15);
        viewIdMap.put(com.zalvinix.app.R.id.llyt_company_images_root, 16);
        viewIdMap.put(com.zalvinix.app.R.id.llyt_company_images, 17);
        viewIdMap.put(com.zalvinix.app.R.id.txt_know_more, 18);
        viewIdMap.put(com.zalvinix.app.R.id.txt_rating, 19);
    }

    /**
     * Slot 0. This is a separate view from frame_image at slot 3, which is also a FrameLayout but
     * goes to the superclass.
     */
    public final android.widget.FrameLayout rootFrame;
    // non-zero while a rebind is pending
    public long dirtyFlags = -1;

    public SpecializationCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewIdMap));
    }

    public SpecializationCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, grouped by type, so slot numbers jump:
        // after the two RelativeLayouts at slots 1 and 2, the TextViews run 7, 10, 5, 6. A slot of
        // another type would throw ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
        );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind asks the library to run pending bindings later; that pass calls
        // executeBindings, which resets dirtyFlags to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Always false: with 0 observed fields passed to the superclass, no field change can dirty
     * this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
