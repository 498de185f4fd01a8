/*
 * Binds a personal details form of 59 slots. mapBindings fills the array, including three included
 * layouts under slot 1. The constructor casts the other 58 slots into AbstractFormBinding's
 * fields, registers toolbar, userTypeSection and languagesSection as contained bindings, and keeps
 * the slot-1 ConstraintLayout as rootLayout. Each binding operation covers this binding and those
 * three: invalidateAll sets the own flag and invalidates each of them, and hasPendingBindings is
 * true if any of them has work. executeBindings clears the own flag and then runs each child's
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PersonalDetailsBindingImpl extends AbstractFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // 59 is the slot count, the same value given to mapBindings below; the highest slot is
        // btn_submit at 58.
        sIncludes = new ViewDataBinding.IncludedLayouts(59);
        // Included layouts hang under slot 1, the rootLayout. The three arrays line up by
        // position. Slots 3 and 4 both use item_title_flow_lyt and are cast to
        // AbstractTagsBinding. Slot 5 uses item_education_personal_details and is cast to
        // ProfileEditBinding2.
        sIncludes.setIncludes(1
                , new String[]{"item_title_flow_lyt", "item_title_flow_lyt", "item_education_personal_details"}
                , new int[]{3, 4, 5}
                , new int[]{R.layout.item_title_flow_lyt, R.layout.item_title_flow_lyt, R.layout.item_education_personal_details});
        // Ids fill slots 6 to 58. Slots 0 to 5 have none: 0, 1 and 2 are a LinearLayout, a
        // ConstraintLayout and a ShimmerFrameLayout, and 3 to 5 are the includes. For example,
        // edt_first_name maps to 18, and slot 18 is passed seventh to super as an EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.llyt_apply_flow, 8);
        sViewsWithIds.put(R.id.view32, 9);
        sViewsWithIds.put(R.id.txt_apply_flow, 10);
        sViewsWithIds.put(R.id.llyt_dynamic_heading_container, 11);
        sViewsWithIds.put(R.id.txt_dynamic_heading, 12);
        sViewsWithIds.put(R.id.txt_dynamic_subheading, 13);
        sViewsWithIds.put(R.id.txt_heading, 14);
        sViewsWithIds.put(R.id.txt_sub_heading, 15);
        sViewsWithIds.put(R.id.view_above_first_last_name, 16);
        sViewsWithIds.put(R.id.llyt_first_name, 17);
        sViewsWithIds.put(R.id.edt_first_name, 18);
        sViewsWithIds.put(R.id.txt_error_first_name, 19);
        sViewsWithIds.put(R.id.llyt_last_name, 20);
        sViewsWithIds.put(R.id.txt_last_name, 21);
        sViewsWithIds.put(R.id.txt_last_name_optional, 22);
        sViewsWithIds.put(R.id.edt_last_name, 23);
        sViewsWithIds.put(R.id.llyt_profile_container, 24);
        sViewsWithIds.put(R.id.txt_profile_picture, 25);
        sViewsWithIds.put(R.id.txt_profile_picture_optional, 26);
        sViewsWithIds.put(R.id.llyt_profile_picture_preview_container, 27);
        sViewsWithIds.put(R.id.img_profile_picture, 28);
        sViewsWithIds.put(R.id.txt_image_name, 29);
        sViewsWithIds.put(R.id.img_cancel_profile_picture, 30);
        sViewsWithIds.put(R.id.llyt_profile_picture_upload_container, 31);
        sViewsWithIds.put(R.id.txt_upload_picture_text, 32);
        sViewsWithIds.put(R.id.profile_picture_error_container, 33);
        sViewsWithIds.put(R.id.txt_profile_picture_error, 34);
        sViewsWithIds.put(R.id.llyt_email, 35);
        sViewsWithIds.put(R.id.edt_email, 36);
        sViewsWithIds.put(R.id.llyt_mobile_number, 37);
        sViewsWithIds.put(R.id.edt_country_code, 38);
        sViewsWithIds.put(R.id.edt_mobile_number, 39);
        sViewsWithIds.put(R.id.img_error_country_code, 40);
        sViewsWithIds.put(R.id.txt_error_country_code, 41);
        sViewsWithIds.put(R.id.txt_error_mobile_number, 42);
        sViewsWithIds.put(R.id.llyt_location, 43);
        sViewsWithIds.put(R.id.til_location, 44);
        sViewsWithIds.put(R.id.edt_location, 45);
        sViewsWithIds.put(R.id.txt_error_location, 46);
        sViewsWithIds.put(R.id.textView7, 47);
        sViewsWithIds.put(R.id.txt_error_gender, 48);
        sViewsWithIds.put(R.id.radioGroup, 49);
        sViewsWithIds.put(R.id.rdBtn_female, 50);
        sViewsWithIds.put(R.id.rdBtn_male, 51);
        sViewsWithIds.put(R.id.rdBtn_others, 52);
        sViewsWithIds.put(R.id.til_other_gender, 53);
        sViewsWithIds.put(R.id.dropdown_other_gender, 54);
        sViewsWithIds.put(R.id.chk_woman_returning_to_work, 55);
        sViewsWithIds.put(R.id.clyt_continue_bottom, 56);
        sViewsWithIds.put(R.id.view_line, 57);
        sViewsWithIds.put(R.id.btn_submit, 58);
    }

    // dirty flag
    public long mDirtyFlags = -1;


    public PersonalDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings must get the same 59 as IncludedLayouts above, so that the include slots 3
        // to 5 and slot 58 fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }

    /**
     * Java runs the mDirtyFlags initialiser only after super returns, so inside super the flag is
     * still 0. It becomes -1 here and then 8 once invalidateAll() runs at the end.
     */
    public PersonalDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 declares three observable local fields, which puts the invalidate bit at 8.
        // Arguments follow the parent's parameter order: slot 58 (btn_submit) first, then slot 55
        // (chk_woman_returning_to_work). The two AbstractTagsBinding arguments come from slots 3
        // and 4, both inflated from item_title_flow_lyt, so swapping them would compile and
        // quietly exchange the two sections.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[58]
                , (android.widget.CheckBox) bindings[55]
                , (android.widget.LinearLayout) bindings[56]
                , (android.widget.AutoCompleteTextView) bindings[54]
                , (android.widget.EditText) bindings[38]
                , (android.widget.EditText) bindings[36]
                , (android.widget.EditText) bindings[18]
                , (android.widget.EditText) bindings[23]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[45]
                , (android.widget.EditText) bindings[39]
                , (app.databinding.ProfileEditBinding2) bindings[5]
                , (android.widget.ImageView) bindings[30]
                , (android.view.View) bindings[40]
                , (android.widget.ImageView) bindings[28]
                , (AbstractTagsBinding) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.RadioGroup) bindings[49]
                , (android.widget.RadioButton) bindings[50]
                , (android.widget.RadioButton) bindings[51]
                , (android.widget.RadioButton) bindings[52]
                , (android.widget.ScrollView) bindings[6]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
                , (android.widget.TextView) bindings[47]
                , (com.google.android.material.textfield.TextInputLayout) bindings[44]
                , (com.google.android.material.textfield.TextInputLayout) bindings[53]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[32]
                , (AbstractTagsBinding) bindings[4]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[57]
        );
        // All three fields are assigned by super. Registering each one links it to this binding,
        // so a rebind requested by a child is routed through this binding.
        this.setContainedBinding(this.userTypeSection);
        this.setContainedBinding(this.languagesSection);
        this.setContainedBinding(this.toolbar);
        // Three layout views have their tags cleared here: the inherited sectionLayout1 and
        // shimmerLayout, and the local rootLayout taken from slot 1.
        this.sectionLayout1.setTag(null);
        // Slot 1 is the view that setIncludes(1, …) names as parent of the three included layouts.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        this.setRootTag(root);
        // invalidateAll() must stay last because it dereferences languagesSection, toolbar and
        // userTypeSection, and those must be assigned by then.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own flag is checked under the lock, then each child outside it; the first true
            // result returns. For example, if this flag is 0 and toolbar has nothing pending but
            // userTypeSection does, the result is true at the second child check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (userTypeSection.hasPendingBindings()) {
            return true;
        }
        if (languagesSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 1 << 3, one bit above the 3 passed to super. It is set before the children are
            // reset, so hasPendingBindings() already reports true while they are.
            mDirtyFlags = 8;
        }
        // Children are invalidated in the same order executeBindings later runs them: toolbar,
        // userTypeSection, languagesSection.
        toolbar.invalidateAll();
        userTypeSection.invalidateAll();
        languagesSection.invalidateAll();
        requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing of this binding's own is bound, so the pass clears the flag and then hands
            // off to the children.
            mDirtyFlags = 0;
        }
        // executeBindingsOn does a child's work only if that child reports pending bindings, so an
        // unchanged child is skipped.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.userTypeSection);
        ViewDataBinding.executeBindingsOn(this.languagesSection);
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
