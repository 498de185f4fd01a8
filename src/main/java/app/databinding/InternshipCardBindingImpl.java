/*
 * Binds an internship card layout with 22 slots. mapBindings finds slots 1 to 21 by id, and the
 * constructor casts all twenty-one into the fields of AbstractCourseDetailBinding while keeping
 * the slot-0 CardView locally. The card holds buttons, flow layouts, images, text views and a
 * WebView, but no data is bound here. invalidateAll marks mDirtyFlags and requests a rebind;
 * executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InternshipCardBindingImpl extends AbstractCourseDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final androidx.cardview.widget.CardView cardView;

    static {
        sIncludes = null;
        // Every slot from 1 to 21 has an id entry. The count given to mapBindings must stay one
        // above the highest slot, 21 for txt_internship_url.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llyt_row_id, 1);
        sViewsWithIds.put(R.id.rlyt_internship_layout, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.flowLayout_company_name, 4);
        sViewsWithIds.put(R.id.img_company_logo, 5);
        sViewsWithIds.put(R.id.img_location, 6);
        sViewsWithIds.put(R.id.txt_locations, 7);
        sViewsWithIds.put(R.id.img_hybrid, 8);
        sViewsWithIds.put(R.id.flow_duration_and_stipend, 9);
        sViewsWithIds.put(R.id.llyt_duration, 10);
        sViewsWithIds.put(R.id.txt_duration, 11);
        sViewsWithIds.put(R.id.llyt_stipend, 12);
        sViewsWithIds.put(R.id.txt_stipend_salary, 13);
        sViewsWithIds.put(R.id.img_stipend_tooltip, 14);
        sViewsWithIds.put(R.id.llyt_additional_message_oncard_webView_container, 15);
        sViewsWithIds.put(R.id.webView_additional_message_on_card, 16);
        sViewsWithIds.put(R.id.flyt_tags_container, 17);
        sViewsWithIds.put(R.id.txt_view_details, 18);
        sViewsWithIds.put(R.id.btn_easy_apply, 19);
        sViewsWithIds.put(R.id.txt_internship_list_page_number, 20);
        sViewsWithIds.put(R.id.txt_internship_url, 21);
    }

    // dirty flag
    public long mDirtyFlags = -1;


    public InternshipCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 is the highest slot, 21, plus one; an id added at slot 22 would need this raised to
        // 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public InternshipCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the parent's parameter order, grouped by type: the Button from slot 19,
        // then three FlowLayouts from slots 9, 4 and 17. Each cast must match the inflated view's
        // class or construction throws ClassCastException. Neighbours of the same type, such as
        // the eight TextViews, would compile if swapped but bind the wrong views.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[19]
                , (com.zalvinix.app.utils.FlowLayout) bindings[9]
                , (com.zalvinix.app.utils.FlowLayout) bindings[4]
                , (com.zalvinix.app.utils.FlowLayout) bindings[17]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[18]
                , (android.webkit.WebView) bindings[16]
        );
        // Slot 0 is not in sViewsWithIds. It is the CardView root, and it is assigned before
        // setRootTag(root) and invalidateAll() run.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a pass is pending: both -1 from construction and 1 from
            // invalidateAll count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
