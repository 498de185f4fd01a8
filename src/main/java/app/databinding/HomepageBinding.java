/*
 * Binds the home screen's scroll view, banner pager, section containers, training list, wallet and
 * shimmer views to fields of CompanyDetailsBaseBinding. mapBindings fills 23 slots; 21 are passed
 * to the superclass, while slots 0 and 1 are kept here as firstContainer and secondContainer. The
 * constructor clears tags, sets the root tag and calls invalidateAll. hasPendingBindings then
 * stays true until executeBindings resets dirtyFlags, the only shared state.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomepageBinding extends CompanyDetailsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids start at slot 2, since slots 0 and 1 are not listed here and the constructor reads them
     * as the two containers; 21 ids plus those two give the 23 slots requested from mapBindings.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(com.zalvinix.app.R.id.nstScrollView, 2);
        viewIdMap.put(com.zalvinix.app.R.id.llyt_search_bar_container, 3);
        viewIdMap.put(com.zalvinix.app.R.id.viewPager_banner, 4);
        viewIdMap.put(com.zalvinix.app.R.id.llyt_popular_cities, 5);
        viewIdMap.put(com.zalvinix.app.R.id.llyt_popular_categories, 6);
        viewIdMap.put(com.zalvinix.app.R.id.llyt_view_all_internships_container, 7);
        viewIdMap.put(com.zalvinix.app.R.id.tv_zalvinix_training, 8);
        viewIdMap.put(com.zalvinix.app.R.id.llyt_training_offer_badge_container, 9);
        viewIdMap.put(com.zalvinix.app.R.id.txt_trainings_offer_badge, 10);
        viewIdMap.put(com.zalvinix.app.R.id.img_discount, 11);
        viewIdMap.put(com.zalvinix.app.R.id.recyclerView_homepage_trainings, 12);
        viewIdMap.put(com.zalvinix.app.R.id.txt_trainings_end_message, 13);
        viewIdMap.put(com.zalvinix.app.R.id.llyt_view_all_trainings_container, 14);
        viewIdMap.put(com.zalvinix.app.R.id.llyt_specializations_container_main, 15);
        viewIdMap.put(com.zalvinix.app.R.id.llyt_view_all_specializations_container, 16);
        viewIdMap.put(com.zalvinix.app.R.id.img_wallet, 17);
        viewIdMap.put(com.zalvinix.app.R.id.txt_wallet, 18);
        viewIdMap.put(com.zalvinix.app.R.id.img_companies, 19);
        viewIdMap.put(com.zalvinix.app.R.id.img_jobs, 20);
        viewIdMap.put(com.zalvinix.app.R.id.llyt_view_all_jobs_container, 21);
        viewIdMap.put(com.zalvinix.app.R.id.shimmer_lyt, 22);
    }

    /**
     * Slot 0 of the bindings array, kept on this class rather than passed to the superclass;
     * secondContainer below is slot 1 in the same way.
     */
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    // non-zero while a rebind is pending
    public long dirtyFlags = -1;

    public HomepageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, viewIdMap));
    }

    public HomepageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot numbers jump: the first
        // ImageView receives slot 19 (img_companies) and the last argument is slot 4 (the
        // LoopingViewPager). The library ShimmerFrameLayout and LoopingViewPager are cast like
        // framework widgets.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[22]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[18]
                , (com.asksira.loopingviewpager.LoopingViewPager) bindings[4]
        );
        this.firstContainer = (android.widget.LinearLayout) bindings[0];
        this.firstContainer.setTag(null);
        this.secondContainer = (android.widget.LinearLayout) bindings[1];
        this.secondContainer.setTag(null);
        // setRootTag links the root view to this binding, so the binding can later be found from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules a later pending-bindings pass, which calls executeBindings and
        // so clears the flag set just above.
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
     * No observable fields are registered (the superclass is given 0), so returning false means no
     * field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
