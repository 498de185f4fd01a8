/*
 * Binds a long preferences form through thirty constructor arguments to ProfileSkillsBaseBinding.
 * Among them are a shimmer container, a scroll view, six FlowLayout groups, heading and error
 * texts, an autocomplete location field and a next button. mapBindings fills 31 slots, the second
 * constructor casts each into the base constructor's parameter order and keeps the LinearLayout
 * root, and invalidateAll schedules the first rebind. executeBindings only clears mDirtyFlags, so
 * this class sets no view content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.R;
import com.zalvinix.app.utils.FlowLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PreferencesFormBinding extends ProfileSkillsBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids start at slot 2 because slot 0 is the root and slot 1 holds the shimmer container.
        // That container is not listed here, and its tag is cleared in the constructor like the
        // root's. The highest id slot, 30, gives the array size of 31.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.llyt_application_success, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.txt_heading, 5);
        sViewsWithIds.put(R.id.txt_sub_heading, 6);
        sViewsWithIds.put(R.id.llyt_first_part_preferences, 7);
        sViewsWithIds.put(R.id.txt_category_error, 8);
        sViewsWithIds.put(R.id.txt_category, 9);
        sViewsWithIds.put(R.id.flowLayout_categories, 10);
        sViewsWithIds.put(R.id.llyt_recommend, 11);
        sViewsWithIds.put(R.id.flowLayout_recommended_categories, 12);
        sViewsWithIds.put(R.id.llyt_popular, 13);
        sViewsWithIds.put(R.id.txt_popular_section_heading, 14);
        sViewsWithIds.put(R.id.flowLayout_popular_categories, 15);
        sViewsWithIds.put(R.id.llyt_second_part_preferences, 16);
        sViewsWithIds.put(R.id.view_space, 17);
        sViewsWithIds.put(R.id.txt_type_error, 18);
        sViewsWithIds.put(R.id.flowLayout_employment_type, 19);
        sViewsWithIds.put(R.id.txt_mode_error, 20);
        sViewsWithIds.put(R.id.flowLayout_mode, 21);
        sViewsWithIds.put(R.id.llyt_location, 22);
        sViewsWithIds.put(R.id.txt_location_subheading, 23);
        sViewsWithIds.put(R.id.autoComplete_locations, 24);
        sViewsWithIds.put(R.id.flowLayout_locations, 25);
        sViewsWithIds.put(R.id.llyt_future_plan, 26);
        sViewsWithIds.put(R.id.txt_question, 27);
        sViewsWithIds.put(R.id.llyt_options, 28);
        sViewsWithIds.put(R.id.llyt_btn, 29);
        sViewsWithIds.put(R.id.btn_next, 30);
    }
    // views
    public final LinearLayout rootLayout;

    /**
     * -1 keeps the form pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public PreferencesFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    public PreferencesFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, so slot numbers jump around: the autocomplete
        // field at slot 24 comes first and the next button at 30 second. A slip among the nine
        // TextView or nine LinearLayout slots would still compile and bind the wrong view.
        super(bindingComponent, root, 0, (AutoCompleteTextView) bindings[24], (Button) bindings[30],
                (FlowLayout) bindings[10], (FlowLayout) bindings[19], (FlowLayout) bindings[25],
                (FlowLayout) bindings[21], (FlowLayout) bindings[15], (FlowLayout) bindings[12],
                (LinearLayout) bindings[3], (LinearLayout) bindings[29], (LinearLayout) bindings[7],
                (LinearLayout) bindings[26], (LinearLayout) bindings[22], (LinearLayout) bindings[28],
                (LinearLayout) bindings[13], (LinearLayout) bindings[11], (LinearLayout) bindings[16],
                (ProgressBar) bindings[4], (ScrollView) bindings[2], (ShimmerFrameLayout) bindings[1],
                (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[23],
                (TextView) bindings[20], (TextView) bindings[14], (TextView) bindings[27], (TextView) bindings[6],
                (TextView) bindings[18], (View) bindings[17]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // shimmerLayout is a base field filled from slot 1; like the root, its binding tag is
        // cleared here.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // requestRebind queues a pending-bindings pass instead of running it now, so several
        // invalidations collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
