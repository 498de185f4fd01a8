/*
 * Binds a details page with 34 slots. Slot 0 is the ConstraintLayout root, slots 1 to 4 are
 * containers found by their layout tags, slots 5 to 7 hold binding objects for three included
 * layouts, and slots 8 to 33 are views found by id. The constructor registers the three included
 * bindings (header, salaryDetails and employerActivity) as contained. After that, invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own flag and then all three
 * children. Three local fields take flag bits 0 to 2, so 0x8 serves as the full-rebind bit.
 * onFieldChange routes by field id to handlers that report no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvinix.app.R;

public class InternshipDetailsBinding extends FragmentEasyApplyDetailsPageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 34 to match the bindings array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The include inside slot 1 (rootLayout) puts the item_easy_apply_top_details binding into
        // slot 5. The includes in slots 2 and 3 go to slots 6 and 7.
        sIncludes.setIncludes(1, 
            new String[] {"item_easy_apply_top_details"},
            new int[] {5},
            new int[] {R.layout.item_easy_apply_top_details});
        sIncludes.setIncludes(2, 
            new String[] {"row_detail_salary_info"},
            new int[] {6},
            new int[] {R.layout.row_detail_salary_info});
        sIncludes.setIncludes(3, 
            new String[] {"layout_employer_activity"},
            new int[] {7},
            new int[] {R.layout.layout_employer_activity});
        // Id-mapped views start at 8 because slots 0 to 7 are taken by tagged containers and
        // includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clyt_details_page, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.clyt_progress_status, 10);
        sViewsWithIds.put(R.id.view_details_status, 11);
        sViewsWithIds.put(R.id.view_application_status, 12);
        sViewsWithIds.put(R.id.txt_count, 13);
        sViewsWithIds.put(R.id.txt_about_internship, 14);
        sViewsWithIds.put(R.id.llyt_who_can_apply_container, 15);
        sViewsWithIds.put(R.id.webView_who_can_apply, 16);
        sViewsWithIds.put(R.id.llyt_skills_container, 17);
        sViewsWithIds.put(R.id.txt_skills, 18);
        sViewsWithIds.put(R.id.flowLayout_skills, 19);
        sViewsWithIds.put(R.id.llyt_no_of_openings_container, 20);
        sViewsWithIds.put(R.id.txt_no_of_openings_heading, 21);
        sViewsWithIds.put(R.id.txt_no_of_openings, 22);
        sViewsWithIds.put(R.id.txt_view_more, 23);
        sViewsWithIds.put(R.id.llyt_view_more_container, 24);
        sViewsWithIds.put(R.id.llyt_perks_container, 25);
        sViewsWithIds.put(R.id.flowLayout_perks, 26);
        sViewsWithIds.put(R.id.txt_additional_information_heading, 27);
        sViewsWithIds.put(R.id.llyt_additional_information, 28);
        sViewsWithIds.put(R.id.txt_about_company_name, 29);
        sViewsWithIds.put(R.id.txt_introduction, 30);
        sViewsWithIds.put(R.id.txt_company_description, 31);
        sViewsWithIds.put(R.id.clyt_continue_bottom, 32);
        sViewsWithIds.put(R.id.btn_internship_apply, 33);
    }
    // views
    public final LinearLayout rootLayout;
    // pending rebind flags
    public long mDirtyFlags = -1L;

    public InternshipDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Besides finding views, mapBindings creates bindings for the included layouts in slots 5
        // to 7 using sIncludes. This is why those slots are cast to binding classes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public InternshipDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the local field count, one per included binding. These three fields are
        // what give onFieldChange ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (app.databinding.CompanyCardBinding) bindings[5]
            , (com.zalvinix.app.utils.FlowLayout) bindings[26]
            , (com.zalvinix.app.utils.FlowLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (app.databinding.LinearLayoutTextBinding) bindings[7]
            , (app.databinding.FlowFormBaseBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ScrollView) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.webkit.WebView) bindings[16]
            );
        this.clytRoot.setTag(null);
        // A contained child forwards its own requestRebind to this binding, so its pending work is
        // run from this executeBindings.
        setContainedBinding(this.header);
        setContainedBinding(this.employerActivity);
        setContainedBinding(this.salaryDetails);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        // The tagged containers in slots 1 to 4 have their tags cleared after capture, like the
        // root in slot 0.
        this.rootLayout.setTag(null);
        this.employerActivityContainer.setTag(null);
        this.salaryLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0 to 2 belong to the three local fields, so the full-rebind flag is bit 3,
                // which is 0x8.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated as well. Because the children are contained, their rebind
        // requests come back to this binding.
        header.invalidateAll();
        salaryDetails.invalidateAll();
        employerActivity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here; the children are checked in the order
        // header, salaryDetails, employerActivity, stopping at the first true.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (salaryDetails.hasPendingBindings()) {
            return true;
        }
        if (employerActivity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The own flag is cleared before the children run, so a child requesting a rebind
            // during its pass sets a fresh flag.
            mDirtyFlags = 0L;
        }
        // executeBindingsOn runs each child's pending bindings, in the same order used by
        // invalidateAll.
        executeBindingsOn(header);
        executeBindingsOn(salaryDetails);
        executeBindingsOn(employerActivity);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the order of the local fields: 0 is header, 1 employerActivity, 2
        // salaryDetails. Any other id returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeTopDetails((app.databinding.CompanyCardBinding) object, fieldId);
        case 1 :
            return onChangeEmployerActivity((app.databinding.LinearLayoutTextBinding) object, fieldId);
        case 2 :
            return onChangeSalaryInfo((app.databinding.FlowFormBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning false means the change sets no dirty bit. The two handlers below behave the same
     * way.
     */
    private boolean onChangeTopDetails(app.databinding.CompanyCardBinding header, int fieldId) {
        return false;
    }
    private boolean onChangeEmployerActivity(app.databinding.LinearLayoutTextBinding employerActivity, int fieldId) {
        return false;
    }
    private boolean onChangeSalaryInfo(app.databinding.FlowFormBaseBinding salaryDetails, int fieldId) {
        return false;
    }
}
