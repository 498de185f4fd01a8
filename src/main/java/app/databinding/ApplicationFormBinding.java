/*
 * Binds the job application screen's view tree to typed view references and forwards the binding
 * lifecycle to two included sub-layouts. A static id table maps layout ids to slots in a 102-entry
 * array, and a second table records which tagged containers hold included layouts. The
 * two-argument constructor walks the tree once to fill that array, then hands each slot, cast to
 * its view type, to the base class. After that, invalidateAll, hasPendingBindings and
 * executeBindings each work on the shared dirtyFlags under this object's lock and then pass the
 * call to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.R;
import com.zalvinix.app.utils.FlowLayout;

public class ApplicationFormBinding extends ProfileEditBinding {

    /**
     * Static and shared by all instances; it tells mapBindings which tagged parent views contain
     * included layouts and which slots receive their bindings.
     */
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        // The size must equal the slot count given to mapBindings: slots 0 to 5 are filled by tag
        // or include and slots 6 to 101 by the id table, so 6 + 96 = 102.
        includedLayouts = new IncludedLayouts(102);
        // Example: the include inside the view tagged as slot 1 is inflated from
        // item_experienced_candiate_application, and its binding lands in slot 4, which the
        // constructor casts to RadioGroupFormBinding. The include in slot 2 lands in slot 5, which
        // is cast to JobCardBinding.
        includedLayouts.setIncludes(1, new String[]{"item_experienced_candiate_application"}, new int[]{4}, new int[]{R.layout.item_experienced_candiate_application});
        includedLayouts.setIncludes(2, new String[]{"item_custom_resume_upload"}, new int[]{5}, new int[]{R.layout.item_custom_resume_upload});
        // Each id maps to the array index where mapBindings stores the view that carries it.
        // Indices must be unique and below 102: a repeated index would let one view replace
        // another, and a larger one would fall outside the array.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.clyt_application_page, 6);
        viewIds.put(R.id.llyt_heading, 7);
        viewIds.put(R.id.txt_heading, 8);
        viewIds.put(R.id.img_cross, 9);
        viewIds.put(R.id.scrollView, 10);
        viewIds.put(R.id.img_top_banner, 11);
        viewIds.put(R.id.llyt_detail, 12);
        viewIds.put(R.id.txt_title, 13);
        viewIds.put(R.id.flowLayout_company_name, 14);
        viewIds.put(R.id.txt_company_name, 15);
        viewIds.put(R.id.txt_actively_hiring, 16);
        viewIds.put(R.id.img_company_logo, 17);
        viewIds.put(R.id.llyt_stipend, 18);
        viewIds.put(R.id.txt_salary, 19);
        viewIds.put(R.id.img_stipend_tooltip, 20);
        viewIds.put(R.id.img_location, 21);
        viewIds.put(R.id.txt_locations, 22);
        viewIds.put(R.id.img_hybrid, 23);
        viewIds.put(R.id.llyt_experience, 24);
        viewIds.put(R.id.img_duration, 25);
        viewIds.put(R.id.txt_experience, 26);
        viewIds.put(R.id.flyt_tags_container, 27);
        viewIds.put(R.id.recyclerView_details, 28);
        viewIds.put(R.id.img_bottom_banner, 29);
        viewIds.put(R.id.llyt_ai_summary, 30);
        viewIds.put(R.id.img_is_pro_banner, 31);
        viewIds.put(R.id.txt_summary_heading, 32);
        viewIds.put(R.id.llyt_role_overview, 33);
        viewIds.put(R.id.txt_role_overview_heading, 34);
        viewIds.put(R.id.txt_role_overview_description, 35);
        viewIds.put(R.id.llyt_requirements, 36);
        viewIds.put(R.id.txt_requirements_heading, 37);
        viewIds.put(R.id.llyt_requirements_points, 38);
        viewIds.put(R.id.llyt_salary_breakup, 39);
        viewIds.put(R.id.txt_salary_breakup_heading, 40);
        viewIds.put(R.id.txt_salary_breakup_point, 41);
        viewIds.put(R.id.llyt_stipend_breakup, 42);
        viewIds.put(R.id.txt_stipend_breakup_heading, 43);
        viewIds.put(R.id.txt_stipend_breakup_point, 44);
        viewIds.put(R.id.llyt_additional_information_breakup, 45);
        viewIds.put(R.id.txt_additional_information_heading, 46);
        viewIds.put(R.id.txt_additional_information_points, 47);
        viewIds.put(R.id.txt_additional_information_stipend_breakup_heading, 48);
        viewIds.put(R.id.txt_additional_information_stipend_breakup_points, 49);
        viewIds.put(R.id.txt_additional_information_ppo_heading, 50);
        viewIds.put(R.id.txt_additional_information_ppo_points, 51);
        viewIds.put(R.id.llyt_about_company, 52);
        viewIds.put(R.id.txt_about_company_heading, 53);
        viewIds.put(R.id.txt_about_company_description, 54);
        viewIds.put(R.id.txt_about_company_perks, 55);
        viewIds.put(R.id.txt_about_company_employer_activity, 56);
        viewIds.put(R.id.txt_view_more_detail, 57);
        viewIds.put(R.id.view_application_divider, 58);
        viewIds.put(R.id.llyt_application, 59);
        viewIds.put(R.id.txt_apply_section_text, 60);
        viewIds.put(R.id.textView, 61);
        viewIds.put(R.id.txt_resume_updated_time, 62);
        viewIds.put(R.id.txt_current_resume, 63);
        viewIds.put(R.id.llyt_cover_letter_container, 64);
        viewIds.put(R.id.txt_cover_letter_question, 65);
        viewIds.put(R.id.txt_cover_letter_copy_last_answer, 66);
        viewIds.put(R.id.til_default_answer, 67);
        viewIds.put(R.id.edt_default_answer, 68);
        viewIds.put(R.id.txt_default_answer_error, 69);
        viewIds.put(R.id.txt_char_limit_counter, 70);
        viewIds.put(R.id.llyt_relocate, 71);
        viewIds.put(R.id.txt_relocate_text, 72);
        viewIds.put(R.id.llyt_multiple_cities, 73);
        viewIds.put(R.id.recyclerView_cities, 74);
        viewIds.put(R.id.clyt_bottom_sheet_locations, 75);
        viewIds.put(R.id.view14, 76);
        viewIds.put(R.id.txt_multiple_location_error, 77);
        viewIds.put(R.id.chk_single_city, 78);
        viewIds.put(R.id.txt_chk_location_error, 79);
        viewIds.put(R.id.llyt_confirm_availability_container, 80);
        viewIds.put(R.id.rdGrp_relocate, 81);
        viewIds.put(R.id.rdBtn_relocate_yes, 82);
        viewIds.put(R.id.rdBtn_relocate_no, 83);
        viewIds.put(R.id.txt_rdBtn_availability_error, 84);
        viewIds.put(R.id.llyt_no_availability_answer, 85);
        viewIds.put(R.id.til_availability_answer, 86);
        viewIds.put(R.id.edt_availability_answer, 87);
        viewIds.put(R.id.txt_availability_answer_error, 88);
        viewIds.put(R.id.txt_char_limit_counter_availability, 89);
        viewIds.put(R.id.llyt_questions_container, 90);
        viewIds.put(R.id.card_submit_first_application, 91);
        viewIds.put(R.id.txt_submit_first_application, 92);
        viewIds.put(R.id.view_line, 93);
        viewIds.put(R.id.clyt_continue_bottom, 94);
        viewIds.put(R.id.card_skip, 95);
        viewIds.put(R.id.txt_skip, 96);
        viewIds.put(R.id.card_apply, 97);
        viewIds.put(R.id.txt_apply, 98);
        viewIds.put(R.id.card_submit, 99);
        viewIds.put(R.id.txt_submit, 100);
        viewIds.put(R.id.shimmer_lyt, 101);
    }

    // views
    public final LinearLayout rootLayout;
    public final LinearLayout secondaryLayout;
    public final LinearLayout tertiaryLayout;
    /**
     * Nonzero means a rebind is pending; the overridden binding methods read and write it inside
     * synchronized (this).
     */
    public long dirtyFlags;

    public ApplicationFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns 102 objects, one per slot, which the
        // other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 102, includedLayouts, viewIds));
    }

    public ApplicationFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by index, and its type must match both the layout's view and the
        // base-class parameter at that position, or a ClassCastException or a reference to the
        // wrong view results. For example, slot 97 holds the card_apply view and is passed first
        // as a CardView. The 2 is the local observable field count given to ViewDataBinding.
        super(bindingComponent, root, 2, (CardView) bindings[97], (CardView) bindings[95], (CardView) bindings[99], (CardView) bindings[91], (CheckBox) bindings[78], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[75], (ConstraintLayout) bindings[94], (TextInputEditText) bindings[87], (TextInputEditText) bindings[68], (FlowLayout) bindings[14], (FlowLayout) bindings[27], (ImageView) bindings[29], (ImageView) bindings[17], (ImageView) bindings[9], (ImageView) bindings[25], (ImageView) bindings[23], (ImageView) bindings[31], (ImageView) bindings[21], (ImageView) bindings[20], (ImageView) bindings[11], (LinearLayout) bindings[52], (LinearLayout) bindings[45], (LinearLayout) bindings[30], (LinearLayout) bindings[59], (LinearLayout) bindings[1], (LinearLayout) bindings[80], (LinearLayout) bindings[64], (LinearLayout) bindings[12], (LinearLayout) bindings[24], (CardView) bindings[7], (LinearLayout) bindings[73], (LinearLayout) bindings[85], (LinearLayout) bindings[90], (LinearLayout) bindings[71], (LinearLayout) bindings[36], (LinearLayout) bindings[38], (LinearLayout) bindings[33], (LinearLayout) bindings[39], (LinearLayout) bindings[18], (LinearLayout) bindings[42], (JobCardBinding) bindings[5], (RadioGroupFormBinding) bindings[4], (RadioButton) bindings[83], (RadioButton) bindings[82], (RadioGroup) bindings[81], (RecyclerView) bindings[74], (RecyclerView) bindings[28], (NestedScrollView) bindings[10], (ShimmerFrameLayout) bindings[101], (TextView) bindings[61], (TextInputLayout) bindings[86], (TextInputLayout) bindings[67], (TextView) bindings[54], (TextView) bindings[56], (TextView) bindings[53], (TextView) bindings[55], (TextView) bindings[16], (TextView) bindings[46], (TextView) bindings[47], (TextView) bindings[50], (TextView) bindings[51], (TextView) bindings[48], (TextView) bindings[49], (TextView) bindings[98], (TextView) bindings[60], (TextView) bindings[88], (TextView) bindings[70], (TextView) bindings[89], (TextView) bindings[79], (TextView) bindings[15], (TextView) bindings[66], (TextView) bindings[65], (TextView) bindings[63], (TextView) bindings[69], (TextView) bindings[26], (TextView) bindings[8], (TextView) bindings[22], (TextView) bindings[77], (TextView) bindings[84], (TextView) bindings[72], (TextView) bindings[37], (TextView) bindings[62], (TextView) bindings[35], (TextView) bindings[34], (TextView) bindings[19], (TextView) bindings[40], (TextView) bindings[41], (TextView) bindings[96], (TextView) bindings[43], (TextView) bindings[44], (TextView) bindings[100], (TextView) bindings[92], (TextView) bindings[32], (TextView) bindings[13], (TextView) bindings[57], (View) bindings[76], (View) bindings[58], (View) bindings[93]);
        // All bits set marks everything dirty while construction runs; invalidateAll below
        // replaces this with 4.
        dirtyFlags = -1L;
        // Views located by tag rather than by id have that tag cleared once they are mapped, so
        // the binding markers do not remain on them.
        linearFifth.setTag(null);
        // Registering both included bindings routes any rebind either of them requests up through
        // this binding.
        setContainedBinding(summarySection);
        setContainedBinding(photoSection);
        // Slots 0, 2 and 3 are tagged views with no id entry; slot 2 is also the container of the
        // included resume upload layout.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        secondaryLayout = (LinearLayout) bindings[2];
        secondaryLayout.setTag(null);
        tertiaryLayout = (LinearLayout) bindings[3];
        tertiaryLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are cleared under the lock, so a change that arrives during the pass can set
        // them again. No expressions are evaluated here, so the only remaining work is running the
        // two included bindings.
        synchronized (this) {
            dirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, photoSection first, instead of
        // waiting for the child's own pass.
        executeBindingsOn(photoSection);
        executeBindingsOn(summarySection);
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is released before the children are queried. Example: right after invalidateAll
        // the flag is 4, so this returns true without asking either child.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (photoSection.hasPendingBindings()) {
            return true;
        }
        if (summarySection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work, and executeBindings resets it to 0.
            dirtyFlags = 4;
        }
        // Both children are invalidated before requestRebind, so a single scheduled pass runs all
        // three.
        photoSection.invalidateAll();
        summarySection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored; every id and value is accepted and discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A reported change in either local field slot never triggers a rebind.
        return false;
    }
}
