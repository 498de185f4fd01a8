/*
 * Gives typed access to a LinearLayout root holding a RelativeLayout, a text view and an image,
 * and keeps data-binding pending state without writing values. mapBindings fills four slots from
 * the id table. The second constructor passes every slot to the superclass, then sets a fixed
 * string tag on contentLayout, registers this binding on the root and marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalvinix.app.R;

public class PreferenceItemBinding extends ListItemBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 3 come from these ids and slot 0 is the LinearLayout root, giving the count
        // of 4 used below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rlyt_add_more_container, 1);
        viewsWithIds.put(R.id.txt_content_of_item, 2);
        viewsWithIds.put(R.id.img_add_more, 3);
    }

    public PreferenceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public PreferenceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The mapping tag is replaced with a string instead of cleared, so the view can later be
        // matched by getTag or findViewWithTag on "preference_item".
        this.contentLayout.setTag("preference_item");
        setRootTag(root);
        // mDirtyFlags is 0x1 after this, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state without writing to any of the four views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing it, so no variable ever changes what is shown.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
