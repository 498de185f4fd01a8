/*
 * Binds a certification card layout with 13 slots and no variables. mapBindings fills the array,
 * and the three-argument constructor passes all thirteen slots to AbstractCardBinding, including
 * the slot-0 LinearLayout. It then clears the inherited layout1's tag, tags the root and
 * invalidates. The binding cycle only moves mDirtyFlags between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CertificationCardBindingImpl extends AbstractCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 12 are found by id. Slot 0 has no entry and is the LinearLayout passed fourth
        // to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.llyt_last_card_container, 2);
        sViewsWithIds.put(R.id.txt_last_card_heading, 3);
        sViewsWithIds.put(R.id.txt_last_card_cta, 4);
        sViewsWithIds.put(R.id.img_last_card, 5);
        sViewsWithIds.put(R.id.llyt_item_certification_container, 6);
        sViewsWithIds.put(R.id.img_banner, 7);
        sViewsWithIds.put(R.id.txt_duration, 8);
        sViewsWithIds.put(R.id.txt_title, 9);
        sViewsWithIds.put(R.id.txt_rating, 10);
        sViewsWithIds.put(R.id.txt_enrollments, 11);
        sViewsWithIds.put(R.id.txt_know_more, 12);
    }

    // dirty flag
    public long mDirtyFlags = -1;


    public CertificationCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 covers slots 0 to 12, and txt_know_more sits at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public CertificationCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 1
        // (cardView) comes first, then slot 7 (img_banner). Swapping two TextView indices, such as
        // 8 and 11, would still compile but hand the wrong views to the parent's fields.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
        );
        // layout1 is inherited and dereferenced here, so it must be assigned by the time super
        // returns.
        this.layout1.setTag(null);
        this.setRootTag(root);
        // This runs after every field and the root tag are set. It sets mDirtyFlags to 1 and calls
        // requestRebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
