/*
 * Binds the home screen's scrolling layout to typed references held by the base class: headings,
 * list containers, horizontal RecyclerViews and pager indicators. The id table fills slots 2 to 38
 * of a 39-entry array. Slots 0 and 1, the root and the shimmer placeholder, are found by tag, and
 * the constructor casts each slot into the base-class parameter list. With no variables or
 * included layouts, the binding methods do nothing beyond managing dirtyFlags under this object's
 * lock and scheduling a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class HomeBinding extends HomeBindingBase {

    /**
     * Null because the layout includes no other layouts, so mapBindings needs no include table.
     */
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Indices start at 2 because slots 0 and 1 go to tagged views. The largest index, 38, is
        // why 39 slots are passed to mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.scrollView, 2);
        viewIds.put(R.id.layout_root, 3);
        viewIds.put(R.id.txt_main_heading, 4);
        viewIds.put(R.id.txt_sub_heading, 5);
        viewIds.put(R.id.llyt_todo_list, 6);
        viewIds.put(R.id.txt_todo_heading, 7);
        viewIds.put(R.id.llyt_interview_container, 8);
        viewIds.put(R.id.img_interview_heading, 9);
        viewIds.put(R.id.txt_interview_heading, 10);
        viewIds.put(R.id.img_interview_alert, 11);
        viewIds.put(R.id.llyt_interviews_list, 12);
        viewIds.put(R.id.llyt_other_list, 13);
        viewIds.put(R.id.llyt_show_all, 14);
        viewIds.put(R.id.txt_show_all, 15);
        viewIds.put(R.id.img_arrow, 16);
        viewIds.put(R.id.llyt_trending_container, 17);
        viewIds.put(R.id.txt_trending_heading, 18);
        viewIds.put(R.id.recyclerView_trending, 19);
        viewIds.put(R.id.trending_indicator, 20);
        viewIds.put(R.id.llyt_employment_lists_container, 21);
        viewIds.put(R.id.llyt_certification_container, 22);
        viewIds.put(R.id.txt_certification_heading, 23);
        viewIds.put(R.id.recyclerView_certification, 24);
        viewIds.put(R.id.certification_indicator, 25);
        viewIds.put(R.id.llyt_offline_courses_container, 26);
        viewIds.put(R.id.txt_offline_courses_heading, 27);
        viewIds.put(R.id.txt_offline_courses_subheading, 28);
        viewIds.put(R.id.offline_courses_heading, 29);
        viewIds.put(R.id.recyclerView_offlineCourses, 30);
        viewIds.put(R.id.offline_courses_indicator, 31);
        viewIds.put(R.id.llyt_specialization_container, 32);
        viewIds.put(R.id.txt_specialization_heading, 33);
        viewIds.put(R.id.recyclerView_specialization, 34);
        viewIds.put(R.id.specialization_indicator, 35);
        viewIds.put(R.id.llyt_study_container, 36);
        viewIds.put(R.id.txt_study_heading, 37);
        viewIds.put(R.id.recyclerView_study, 38);
    }

    // views
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, includedLayouts, viewIds));
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The shimmer view comes from slot 1, which has no id entry and is found by its tag. Every
        // cast must agree with both the layout's view type and the base-class parameter at that
        // position.
        super(bindingComponent, root, 0, (ScrollingPagerIndicator) bindings[25], (ImageView) bindings[16], (ImageView) bindings[11], (ImageView) bindings[9], (LinearLayout) bindings[3], (LinearLayout) bindings[22], (LinearLayout) bindings[21], (LinearLayout) bindings[8], (LinearLayout) bindings[12], (LinearLayout) bindings[26], (LinearLayout) bindings[13], (LinearLayout) bindings[14], (LinearLayout) bindings[32], (LinearLayout) bindings[36], (LinearLayout) bindings[6], (LinearLayout) bindings[17], (LinearLayout) bindings[29], (ScrollingPagerIndicator) bindings[31], (RecyclerView) bindings[24], (RecyclerView) bindings[30], (RecyclerView) bindings[34], (RecyclerView) bindings[38], (RecyclerView) bindings[19], (ScrollView) bindings[2], (ShimmerFrameLayout) bindings[1], (ScrollingPagerIndicator) bindings[35], (ScrollingPagerIndicator) bindings[20], (TextView) bindings[23], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[27], (TextView) bindings[28], (TextView) bindings[15], (TextView) bindings[33], (TextView) bindings[37], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[18]);
        // All bits are set during construction; invalidateAll then reduces the value to the single
        // flag 1.
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Clears the binding tag on the shimmer view, as on the root, once mapping no longer needs
        // it.
        shimmerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole pass, since no expressions are bound.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from invalidateAll until the next executeBindings; for example, the
            // flag is 1 right after construction.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts and discards any variable, returning true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
