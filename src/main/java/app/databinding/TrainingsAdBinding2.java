/*
 * Binds a RelativeLayout root that holds a LinearLayout content area, an image and three text
 * views. The five IDs map to slots 1 to 5, mapBindings fills a six-slot array, and the constructor
 * casts the slots into ImageTextRowBinding's parameter order. The root's tag is cleared and the
 * binding attached to it before invalidateAll marks it dirty. The rebind then only resets
 * mDirtyFlags, since no variable or observed field exists.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TrainingsAdBinding2 extends ImageTextRowBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    sViewsWithIds.put(R.id.llyt_trainings_ad_content, 1);
            sViewsWithIds.put(R.id.img_trainings_logo, 2);
            sViewsWithIds.put(R.id.txt_trainings_ad_heading, 3);
            sViewsWithIds.put(R.id.txt_trainings_ad_description, 4);
            sViewsWithIds.put(R.id.txt_trainings_duration, 5);
            }

    public long mDirtyFlags = -1L;
    public TrainingsAdBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public TrainingsAdBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order example: bindings[4] (R.id.txt_trainings_ad_description) comes before bindings[3]
        // (R.id.txt_trainings_ad_heading), and bindings[5] (R.id.txt_trainings_duration) is last.
        // All three are TextViews, so a swap compiles.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );

        // rowLayout is the superclass field holding bindings[0], the root.
        this.rowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the superclass, no observed object exists to report a
        // change.
        return false;
    }
}
