/*
 * Binds a search filter screen whose root is a RelativeLayout. mapBindings() fills a 32-slot
 * array: ids give slots 1 to 31, and slot 0 holds the root. The constructor casts every slot for
 * the superclass in its parameter order, including a WebView at slot 4 and the app's FlowLayout at
 * slot 22. It then resets the root's tag, records the binding on the root and marks it dirty. No
 * variables are bound, so the flag methods only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchFiltersBinding extends ProfileFormBinding2 {

    /**
     * Null because no sub-layout is included, so slots come only from the id table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to one slot from 1 to 31. Slot 0 has no entry and is read as the root
     * RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zalvinix.app.R.id.scrollView, 1);
        sViewsWithIds.put(com.zalvinix.app.R.id.llyt_show_with_preference_container, 2);
        sViewsWithIds.put(com.zalvinix.app.R.id.chk_student_preference, 3);
        sViewsWithIds.put(com.zalvinix.app.R.id.webView_student_preference, 4);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_category, 5);
        sViewsWithIds.put(com.zalvinix.app.R.id.recyclerView_category_filter, 6);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_category_add_more, 7);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_city, 8);
        sViewsWithIds.put(com.zalvinix.app.R.id.recyclerView_city_filter, 9);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_city_add_more, 10);
        sViewsWithIds.put(com.zalvinix.app.R.id.llyt_container_remote_filter, 11);
        sViewsWithIds.put(com.zalvinix.app.R.id.switch_remote_jobs, 12);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_remote_filter, 13);
        sViewsWithIds.put(com.zalvinix.app.R.id.llyt_container_part_time_filter, 14);
        sViewsWithIds.put(com.zalvinix.app.R.id.switch_part_time_jobs, 15);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_part_time_filter, 16);
        sViewsWithIds.put(com.zalvinix.app.R.id.llyt_container_include_internships_filter, 17);
        sViewsWithIds.put(com.zalvinix.app.R.id.switch_include_internships, 18);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_include_internships_filter, 19);
        sViewsWithIds.put(com.zalvinix.app.R.id.llyt_container_annual_salary, 20);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_annual_salary, 21);
        sViewsWithIds.put(com.zalvinix.app.R.id.flyt_annual_salary, 22);
        sViewsWithIds.put(com.zalvinix.app.R.id.llyt_minimum_experience_filter_btn, 23);
        sViewsWithIds.put(com.zalvinix.app.R.id.tilExperience, 24);
        sViewsWithIds.put(com.zalvinix.app.R.id.dropdown_experience, 25);
        sViewsWithIds.put(com.zalvinix.app.R.id.llyt_show_selected_experience, 26);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_chosen_experience, 27);
        sViewsWithIds.put(com.zalvinix.app.R.id.img_chosen_experience_close_button, 28);
        sViewsWithIds.put(com.zalvinix.app.R.id.bottomBar, 29);
        sViewsWithIds.put(com.zalvinix.app.R.id.btn_reset_filters, 30);
        sViewsWithIds.put(com.zalvinix.app.R.id.btn_apply_filters, 31);
    }
    /**
     * All bits are set, so hasPendingBindings() reports pending work until the constructor's invalidateAll() call replaces the
     * value with 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout mboundView0;

    public SearchFiltersBinding(DataBindingComponent bindingComponent, View root) {
        // Requests 32 slots: the highest mapped slot, 31, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public SearchFiltersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Argument order must match the superclass
        // parameters. Many slots share a type, for example the LinearLayouts at 20, 17, 14, 11,
        // 23, 26 and 2, so a swap would still cast and silently hand the wrong view to a
        // parameter. A slot whose view has a different type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[30]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[25]
            , (com.zalvinix.app.utils.FlowLayout) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.webkit.WebView) bindings[4]
            );
        // Initialize Views
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the root's tag once the view is kept in mboundView0.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be found from that view.
        setRootTag(root);
        // Runs last, so every view field is assigned before requestRebind() is reached.
        invalidateAll();
    }
    /**
     * Clears all pending flags under the same lock that hasPendingBindings() and invalidateAll() use.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Holds the lock so the check sees values written by executeBindings() and
        // invalidateAll().
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x1 under the lock, then calls requestRebind() after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for every id and value without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false, so no field change marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
