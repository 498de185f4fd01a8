/*
 * Binds a small layout with a LinearLayout root in slot 0 and one image in slot 1, for the
 * TrainingImageBaseBinding base. The constructor maps the views, clears the root tag, records this
 * binding on the root and marks it dirty. invalidateAll sets a single flag that executeBindings
 * clears, because no data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvinix.app.R;

public class TrainingImageBinding extends TrainingImageBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The only id-mapped view is the image in slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.img_training, 1);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;

    public TrainingImageBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: root 0 and image 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TrainingImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image in slot 1 precedes the root in slot 0 because the arguments follow the base's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // llytRoot is slot 0; clearing its tag stops mapBindings from matching it again.
        this.llytRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1L with 0x1.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without keeping the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
