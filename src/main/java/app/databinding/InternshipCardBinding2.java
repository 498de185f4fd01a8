/*
 * Binds an internship card layout, rooted at a CardView, to typed fields through a 20-slot array
 * built by mapBindings. The three-argument constructor passes each slot, cast by index, to the
 * TagCardBinding constructor. It then clears the card's tag, sets the root tag and marks bindings
 * pending. dirtyFlags, guarded by the instance lock, is the only state the binding methods share,
 * and executeBindings() just resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zalvinix.app.R;
import com.zalvinix.app.utils.FlowLayout;

/**
 * Unlike the other bindings in this package, this one declares no root field of its own; the
 * CardView at slot 0 is handed to the superclass with the other views.
 */
public class InternshipCardBinding2 extends TagCardBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    // Maps view ids to their slots in the bindings array.
    static {
        // Numbering starts at 1 because slot 0 is the root card, which is not looked up by id.
        viewIds.put(R.id.txt_profile, 1);
        viewIds.put(R.id.flowLayout_company_name, 2);
        viewIds.put(R.id.img_company_logo, 3);
        viewIds.put(R.id.img_location, 4);
        viewIds.put(R.id.txt_locations, 5);
        viewIds.put(R.id.img_hybrid, 6);
        viewIds.put(R.id.flow_duration_and_stipend, 7);
        viewIds.put(R.id.llyt_duration, 8);
        viewIds.put(R.id.img_duration, 9);
        viewIds.put(R.id.txt_duration, 10);
        viewIds.put(R.id.llyt_stipend, 11);
        viewIds.put(R.id.txt_stipend, 12);
        viewIds.put(R.id.img_stipend_tooltip, 13);
        viewIds.put(R.id.llyt_application_capping_container, 14);
        viewIds.put(R.id.txt_capping_msg, 15);
        viewIds.put(R.id.flyt_tags_container, 16);
        viewIds.put(R.id.img_remove_cta, 17);
        viewIds.put(R.id.txt_view_details, 18);
        viewIds.put(R.id.btn_easy_apply, 19);
    }

    public InternshipCardBinding2(androidx.databinding.DataBindingComponent component, View root) {
        // 20 slots: the highest id slot is 19, plus slot 0 for the root card.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 20, includes, viewIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending, so 1 is enough to make hasPendingBindings()
            // return true.
            dirtyFlags = 1;
        }
        // Runs outside the synchronized block, so the rebind request does not hold the binding's
        // monitor.
        requestRebind();
    }

    public InternshipCardBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example slot 19
        // comes first and the CardView at slot 0 sits in the middle. A wrong type throws
        // ClassCastException when the binding is constructed, and swapping two slots of the same
        // type, such as two ImageViews, binds the wrong views without any error.
        super(component, root, 0,
                (Button) bindings[19],
                (FlowLayout) bindings[7],
                (FlowLayout) bindings[2],
                (FlowLayout) bindings[16],
                (ImageView) bindings[3],
                (ImageView) bindings[9],
                (ImageView) bindings[6],
                (ImageView) bindings[4],
                (ImageView) bindings[17],
                (ImageView) bindings[13],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[8],
                (CardView) bindings[0],
                (LinearLayout) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[12],
                (TextView) bindings[18],
                (TextView) bindings[15]);
        // The tag is cleared before setRootTag(root) and invalidateAll() run.
        cardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change requests a rebind.
        return false;
    }
}
