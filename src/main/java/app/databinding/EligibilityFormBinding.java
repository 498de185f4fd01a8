/*
 * Wraps an eligibility and questions form. The first constructor gathers 55 slots with
 * mapBindings(), and the second casts them, giving most to the base class and keeping the root
 * LinearLayout from slot 0 as rootLayout3. Three included layouts become child bindings in slots
 * 5, 6 and 7, each nested in a container at slot 1, 2 or 3. executeBindings(),
 * hasPendingBindings() and invalidateAll() first handle dirtyFlags under this object's lock and
 * then pass through to the three children. No variable or observed field is bound, so no rebind
 * writes anything to the form's own views.
 */
package app.databinding;

import android.view.View;

public class EligibilityFormBinding extends ProfileFormBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // This 55, the 55 passed to mapBindings() and the highest slot used (54) must agree. Adding a view
        // means raising both counts.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(55);
        // The include in container slot 1 produces the child binding in slot 7, which the base
        // receives as a JobCardBinding.
        includedLayouts.setIncludes(1, new String[] {"item_custom_resume_upload"}, new int[] {7}, new int[] {com.zalvinix.app.R.layout.item_custom_resume_upload});
        // Container slot 2 holds the include that fills slot 5, cast to CoverLetterNudgeBinding.
        includedLayouts.setIncludes(2, new String[] {"layout_cover_letter_nudge"}, new int[] {5}, new int[] {com.zalvinix.app.R.layout.layout_cover_letter_nudge});
        // Container slot 3 holds the include that fills slot 6, cast to RadioGroupFormBinding.
        includedLayouts.setIncludes(3, new String[] {"item_experienced_candiate_application"}, new int[] {6}, new int[] {com.zalvinix.app.R.layout.item_experienced_candiate_application});
        // Slots 8 to 54 are found by view id. Slots 0 to 4 are absent, so the root, the three
        // containers and the shimmer frame in slot 4 are located by their binding tags.
        viewIdMap = new android.util.SparseIntArray();
        // The ScrollView in slot 8 and the submit button in slot 54 are the first and last
        // id-mapped views. The base constructor receives slot 54 as its first view argument.
        viewIdMap.put(com.zalvinix.app.R.id.scrollView, 8);
        viewIdMap.put(com.zalvinix.app.R.id.txt_job_title, 9);
        viewIdMap.put(com.zalvinix.app.R.id.view_title_divider, 10);
        viewIdMap.put(com.zalvinix.app.R.id.llyt_eligibility_container, 11);
        viewIdMap.put(com.zalvinix.app.R.id.txt_eligibility_heading, 12);
        viewIdMap.put(com.zalvinix.app.R.id.switch_distance_learning, 13);
        viewIdMap.put(com.zalvinix.app.R.id.switch_full_time_employment, 14);
        viewIdMap.put(com.zalvinix.app.R.id.webView_eligibility_note, 15);
        viewIdMap.put(com.zalvinix.app.R.id.llyt_eligibility_error, 16);
        viewIdMap.put(com.zalvinix.app.R.id.txt_eligibility_error_1, 17);
        viewIdMap.put(com.zalvinix.app.R.id.txt_eligibility_error_2, 18);
        viewIdMap.put(com.zalvinix.app.R.id.txt_eligibility_error_3, 19);
        viewIdMap.put(com.zalvinix.app.R.id.btn_eligibility_error, 20);
        viewIdMap.put(com.zalvinix.app.R.id.llyt_questions_container, 21);
        viewIdMap.put(com.zalvinix.app.R.id.llyt_job_availability_container, 22);
        viewIdMap.put(com.zalvinix.app.R.id.txt_job_availability_question, 23);
        viewIdMap.put(com.zalvinix.app.R.id.txt_job_availability_helper_text, 24);
        viewIdMap.put(com.zalvinix.app.R.id.txt_job_availability_message, 25);
        // Each answer group spans consecutive slots: the input layout, its edit text, then the
        // error and counter text views. For the job availability answer these are 26, 27, 28 and
        // 29.
        viewIdMap.put(com.zalvinix.app.R.id.til_job_availability_answer, 26);
        viewIdMap.put(com.zalvinix.app.R.id.edt_job_availability_answer, 27);
        viewIdMap.put(com.zalvinix.app.R.id.txt_job_availability_answer_error, 28);
        viewIdMap.put(com.zalvinix.app.R.id.txt_job_availability_answer_char_limit_counter, 29);
        viewIdMap.put(com.zalvinix.app.R.id.txt_cover_letter_question, 30);
        viewIdMap.put(com.zalvinix.app.R.id.txt_cover_letter_copy_last_answer, 31);
        viewIdMap.put(com.zalvinix.app.R.id.til_default_answer, 32);
        viewIdMap.put(com.zalvinix.app.R.id.edt_default_answer, 33);
        viewIdMap.put(com.zalvinix.app.R.id.txt_default_answer_error, 34);
        viewIdMap.put(com.zalvinix.app.R.id.txt_char_limit_counter, 35);
        viewIdMap.put(com.zalvinix.app.R.id.llyt_relocate, 36);
        viewIdMap.put(com.zalvinix.app.R.id.llyt_multiple_cities, 37);
        viewIdMap.put(com.zalvinix.app.R.id.recyclerView_cities, 38);
        viewIdMap.put(com.zalvinix.app.R.id.clyt_bottom_sheet_locations, 39);
        viewIdMap.put(com.zalvinix.app.R.id.view14, 40);
        viewIdMap.put(com.zalvinix.app.R.id.txt_multiple_location_error, 41);
        viewIdMap.put(com.zalvinix.app.R.id.chk_single_city, 42);
        viewIdMap.put(com.zalvinix.app.R.id.txt_chk_location_error, 43);
        viewIdMap.put(com.zalvinix.app.R.id.llyt_confirm_availability_container, 44);
        viewIdMap.put(com.zalvinix.app.R.id.rdGrp_relocate, 45);
        viewIdMap.put(com.zalvinix.app.R.id.rdBtn_relocate_yes, 46);
        viewIdMap.put(com.zalvinix.app.R.id.rdBtn_relocate_no, 47);
        viewIdMap.put(com.zalvinix.app.R.id.txt_rdBtn_availability_error, 48);
        viewIdMap.put(com.zalvinix.app.R.id.llyt_no_availability_answer, 49);
        viewIdMap.put(com.zalvinix.app.R.id.til_availability_answer, 50);
        viewIdMap.put(com.zalvinix.app.R.id.edt_availability_answer, 51);
        viewIdMap.put(com.zalvinix.app.R.id.txt_availability_answer_error, 52);
        viewIdMap.put(com.zalvinix.app.R.id.txt_char_limit_counter_availability, 53);
        viewIdMap.put(com.zalvinix.app.R.id.btn_application_submit, 54);
    }
    /**
     * Starting at -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() first clears it.
     */
    public long dirtyFlags = -1;
    /**
     * Slot 0, the root. It is not among the base constructor's arguments, so this class keeps it.
     */
    public final android.widget.LinearLayout rootLayout3;

    public EligibilityFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots that mapBindings() cannot match stay null. The casts let null through, and a later
        // call on such a field would throw NullPointerException.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 55, includedLayouts, viewIdMap));
    }
    public EligibilityFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Across these bindings, the dirty bit set in invalidateAll() is 1 shifted left by this number: 3 here
        // gives 0x8. Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[54]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.CheckBox) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[51]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (CoverLetterNudgeBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[36]
            , (JobCardBinding) bindings[7]
            , (RadioGroupFormBinding) bindings[6]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioButton) bindings[46]
            , (android.widget.RadioGroup) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.ScrollView) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[50]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[48]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[10]
            , (android.webkit.WebView) bindings[15]
            );
        // Included bindings go to setContainedBinding(). The plain views with no viewIdMap entry have their tags
        // cleared.
        setContainedBinding(this.sectionHeader);
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.fourthRow.setTag(null);
        setContainedBinding(this.profileHeader);
        setContainedBinding(this.profileFooter);
        // Assigned only after super() returns, as Java forbids field writes before the base
        // constructor call.
        this.rootLayout3 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.shimmerLoader.setTag(null);
        // invalidateAll() runs last, after every field is assigned, because it calls invalidateAll() on the included
        // bindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Flags are cleared before the children run, so an invalidateAll() that lands
                // during their passes sets 0x8 again and schedules another pass.
                dirtyFlags = 0L;
        }
        // Children run in the order sectionHeader, profileFooter, profileHeader;
        // hasPendingBindings() and invalidateAll() use the same order.
        androidx.databinding.ViewDataBinding.executeBindingsOn(sectionHeader);
        androidx.databinding.ViewDataBinding.executeBindingsOn(profileFooter);
        androidx.databinding.ViewDataBinding.executeBindingsOn(profileHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Only reached when this binding's own flags are zero. The lock is no longer held while
        // the children are asked, and the first pending child ends the check.
        if (sectionHeader.hasPendingBindings()) {
            return true;
        }
        if (profileFooter.hasPendingBindings()) {
            return true;
        }
        if (profileHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the only bit invalidateAll() sets. hasPendingBindings() tests only for
            // non-zero, so no shown code depends on which bit it is.
            dirtyFlags = 0x8L;
        }
        // Each child is invalidated after the lock is released, then one requestRebind() schedules
        // a pass for this binding.
        sectionHeader.invalidateAll();
        profileFooter.invalidateAll();
        profileHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and discards the value, since no field keeps it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is registered, so field changes never cause a rebind.
        return false;
    }
}
