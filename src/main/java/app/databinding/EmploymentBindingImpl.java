/*
 * Binds the employment carousel: a heading, a subheading, a RecyclerView and a
 * ScrollingPagerIndicator found by id in slots 1 to 4, plus the LinearLayout in slot 0, all handed
 * to AbstractCarouselBinding. The layout declares no variables or observable fields, so binding
 * work is limited to the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the employment carousel, with 5 slots. It keeps no view field of its own;
 * carouselContainer is inherited.
 */
public class EmploymentBindingImpl extends AbstractCarouselBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids fill slots 1 to 4. Slot 0 has no entry and is cast to LinearLayout in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_employment_heading, 1);
        sViewsWithIds.put(R.id.txt_employment_subheading, 2);
        sViewsWithIds.put(R.id.recyclerView_employment, 3);
        sViewsWithIds.put(R.id.employment_indicator, 4);
    }

    // dirty flag
    public long mDirtyFlags = -1;


    public EmploymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public EmploymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indicator from slot 4 comes first and the LinearLayout from slot 0 second. This
        // matches the parent's parameter order, not slot order.
        super(bindingComponent, root, 0
                , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // carouselContainer is dereferenced here, so it must already be assigned when super returns.
        this.carouselContainer.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings write it
        // under, so a value set on another thread is seen here.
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
