/*
 * Holds typed references to a large form page with three nested layout bindings, and ties their
 * rebind cycle to this one. The static tables tell mapBindings which views to find by id (slots 8
 * to 49) and which included layouts to bind inside containers 1, 2 and 3 (into slots 5, 6 and 7).
 * The second constructor passes every slot except 1, 3 and 4 to the superclass and keeps those
 * three containers as its own fields. invalidateAll, hasPendingBindings and executeBindings each
 * act on this binding's mDirtyFlags first and then forward to the three nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentEasyApplyApplicationBinding extends PageLayoutBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Sized to the same 50 slots as the bindings array; each setIncludes names the container's
        // slot, the include tag, the slot its nested binding fills and the layout that binding is
        // created from.
        includes = new IncludedLayouts(50);
        // For example, the container in slot 1 gets one include whose binding lands in slot 5,
        // which the constructor passes to the superclass as a CompanyCardBinding.
        includes.setIncludes(1, 
            new String[] {"item_easy_apply_top_details"},
            new int[] {5},
            new int[] {com.zalvinix.app.R.layout.item_easy_apply_top_details});
        includes.setIncludes(2, 
            new String[] {"item_experienced_candiate_application"},
            new int[] {6},
            new int[] {com.zalvinix.app.R.layout.item_experienced_candiate_application});
        includes.setIncludes(3, 
            new String[] {"item_custom_resume_upload"},
            new int[] {7},
            new int[] {com.zalvinix.app.R.layout.item_custom_resume_upload});
        // Slots 8 to 49 are found by view id; slots 0 to 4 are the root and tagged views, and 5 to
        // 7 are the include bindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.zalvinix.app.R.id.clyt_application_page, 8);
        viewsWithIds.put(com.zalvinix.app.R.id.scrollView, 9);
        viewsWithIds.put(com.zalvinix.app.R.id.clyt_progress_status, 10);
        viewsWithIds.put(com.zalvinix.app.R.id.view_details_status, 11);
        viewsWithIds.put(com.zalvinix.app.R.id.view_application_status, 12);
        viewsWithIds.put(com.zalvinix.app.R.id.txt_count, 13);
        viewsWithIds.put(com.zalvinix.app.R.id.textView, 14);
        viewsWithIds.put(com.zalvinix.app.R.id.txt_resume_updated_time, 15);
        viewsWithIds.put(com.zalvinix.app.R.id.txt_current_resume, 16);
        viewsWithIds.put(com.zalvinix.app.R.id.llyt_cover_letter_container, 17);
        viewsWithIds.put(com.zalvinix.app.R.id.txt_cover_letter_question, 18);
        viewsWithIds.put(com.zalvinix.app.R.id.txt_cover_letter_copy_last_answer, 19);
        viewsWithIds.put(com.zalvinix.app.R.id.til_default_answer, 20);
        viewsWithIds.put(com.zalvinix.app.R.id.edt_default_answer, 21);
        viewsWithIds.put(com.zalvinix.app.R.id.txt_default_answer_error, 22);
        viewsWithIds.put(com.zalvinix.app.R.id.txt_char_limit_counter, 23);
        viewsWithIds.put(com.zalvinix.app.R.id.llyt_relocate, 24);
        viewsWithIds.put(com.zalvinix.app.R.id.txt_relocate_text, 25);
        viewsWithIds.put(com.zalvinix.app.R.id.llyt_multiple_cities, 26);
        viewsWithIds.put(com.zalvinix.app.R.id.recyclerView_cities, 27);
        viewsWithIds.put(com.zalvinix.app.R.id.clyt_bottom_sheet_locations, 28);
        viewsWithIds.put(com.zalvinix.app.R.id.view14, 29);
        viewsWithIds.put(com.zalvinix.app.R.id.txt_multiple_location_error, 30);
        viewsWithIds.put(com.zalvinix.app.R.id.chk_single_city, 31);
        viewsWithIds.put(com.zalvinix.app.R.id.txt_chk_location_error, 32);
        viewsWithIds.put(com.zalvinix.app.R.id.llyt_confirm_availability_container, 33);
        viewsWithIds.put(com.zalvinix.app.R.id.rdGrp_relocate, 34);
        viewsWithIds.put(com.zalvinix.app.R.id.rdBtn_relocate_yes, 35);
        viewsWithIds.put(com.zalvinix.app.R.id.rdBtn_relocate_no, 36);
        viewsWithIds.put(com.zalvinix.app.R.id.txt_rdBtn_availability_error, 37);
        viewsWithIds.put(com.zalvinix.app.R.id.llyt_no_availability_answer, 38);
        viewsWithIds.put(com.zalvinix.app.R.id.til_availability_answer, 39);
        viewsWithIds.put(com.zalvinix.app.R.id.edt_availability_answer, 40);
        viewsWithIds.put(com.zalvinix.app.R.id.txt_availability_answer_error, 41);
        viewsWithIds.put(com.zalvinix.app.R.id.txt_char_limit_counter_availability, 42);
        viewsWithIds.put(com.zalvinix.app.R.id.llyt_questions_container, 43);
        viewsWithIds.put(com.zalvinix.app.R.id.clyt_continue_bottom, 44);
        viewsWithIds.put(com.zalvinix.app.R.id.view_line, 45);
        viewsWithIds.put(com.zalvinix.app.R.id.txt_back, 46);
        viewsWithIds.put(com.zalvinix.app.R.id.btn_internship_apply, 47);
        viewsWithIds.put(com.zalvinix.app.R.id.btn_internship_apply_full, 48);
        viewsWithIds.put(com.zalvinix.app.R.id.shimmer_lyt, 49);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout layoutOne;
    /**
     * Slot 3, the container whose include is bound into slot 7.
     */
    @NonNull
    public final android.widget.LinearLayout layoutTwo;
    /**
     * Slot 4, a tagged view with no include listed for it.
     */
    @NonNull
    public final android.widget.LinearLayout layoutThree;

    public FragmentEasyApplyApplicationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is the highest slot, 49, plus one; passing includes makes mapBindings create the
        // nested bindings in slots 5 to 7 while it walks the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, includes, viewsWithIds));
    }
    public FragmentEasyApplyApplicationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local-field slots the superclass reserves; since
        // onFieldChange returns false for every field, a change reported through them does not
        // mark this binding dirty.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[48]
            , (android.widget.CheckBox) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (CompanyCardBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[24]
            , (JobCardBinding) bindings[7]
            , (RadioGroupFormBinding) bindings[6]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioGroup) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.ScrollView) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[49]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[45]
            );
        // Registering a nested binding as contained routes its own rebind requests through this
        // binding, so it is executed from executeBindings here rather than on its own.
        this.setContainedBinding(this.includeBinding);
        // Clears the tag the view carried while being mapped; the three container fields below get
        // the same treatment.
        this.firstStripLayout.setTag(null);
        this.fourthStripLayout.setTag(null);
        this.setContainedBinding(this.attachmentBinding);
        this.setContainedBinding(this.footerBinding);
        // Slot 1, container of the include bound into slot 5.
        this.layoutOne = (android.widget.LinearLayout) bindings[1];
        this.layoutOne.setTag(null);
        this.layoutTwo = (android.widget.LinearLayout) bindings[3];
        this.layoutTwo.setTag(null);
        this.layoutThree = (android.widget.LinearLayout) bindings[4];
        this.layoutThree.setTag(null);
        setRootTag(root);
        // After this call mDirtyFlags is 0x8 and each of the three nested bindings has been
        // invalidated as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true; no bit of it is tested
                // separately in this class.
                mDirtyFlags = 0x8L;
        }
        // Nested bindings are invalidated before requestRebind, so the pass it schedules finds
        // them dirty and refreshes them together with this one.
        includeBinding.invalidateAll();
        footerBinding.invalidateAll();
        attachmentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock; the nested checks run after it is
        // released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Example: once executeBindings has cleared this binding's flags, this still returns true
        // while any nested binding alone is dirty.
        if (includeBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (attachmentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the nested bindings run means an invalidation arriving during that
            // work sets a fresh flag instead of being wiped out afterwards.
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending work in this same pass, in the order include, footer,
        // attachment.
        executeBindingsOn(includeBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(attachmentBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled and none is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever requests a rebind of this page or its nested bindings.
        return false;
    }
}
