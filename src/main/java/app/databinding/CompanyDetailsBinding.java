/*
 * Binds the company details layout by mapping the inflated tree once into 21 slots. Nineteen of
 * those views go to the parent binding, and the two outer LinearLayouts, in slots 0 and 1, are
 * kept here. No variables or observables feed the views, so a binding pass only clears the dirty
 * flag that construction and invalidateAll set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvinix.app.R;

public class CompanyDetailsBinding extends ShimmerCardBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot, 2 through 20. Adding slots 0 and 1, which are found by
        // tag, gives the 21 entries passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.cardCompanyLogo, 3);
        sViewsWithIds.put(R.id.imgCompanyLogo, 4);
        sViewsWithIds.put(R.id.txt_company_name, 5);
        sViewsWithIds.put(R.id.view_share, 6);
        sViewsWithIds.put(R.id.txt_company_location, 7);
        sViewsWithIds.put(R.id.txt_industry_title, 8);
        sViewsWithIds.put(R.id.flyt_industry, 9);
        sViewsWithIds.put(R.id.llyt_highlights_container, 10);
        sViewsWithIds.put(R.id.view_break_1, 11);
        sViewsWithIds.put(R.id.view_break_2, 12);
        sViewsWithIds.put(R.id.view_break_3, 13);
        sViewsWithIds.put(R.id.txt_about_us_title, 14);
        sViewsWithIds.put(R.id.txt_about_us_data, 15);
        sViewsWithIds.put(R.id.llyt_internship_jobs_container, 16);
        sViewsWithIds.put(R.id.view_break_4, 17);
        sViewsWithIds.put(R.id.txt_know_more, 18);
        sViewsWithIds.put(R.id.txt_visit_website, 19);
        sViewsWithIds.put(R.id.shimmer_lyt, 20);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.LinearLayout innerLayout;

    public CompanyDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The tree is walked here only once; the second constructor just casts the resulting
        // entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public CompanyDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. The casts must follow the parent's parameter order, not slot
        // order: for example, slot 3 comes first and slot 6 comes last.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.zalvinix.app.utils.FlowLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ScrollView) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings find this view.
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1, so every bit reads dirty. The initializer runs after super returns and before
     * the constructor body, and invalidateAll then sets the value to 1.
     */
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
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }
}
