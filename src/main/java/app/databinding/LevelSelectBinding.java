/*
 * Binds a level-selection layout whose LinearLayout root holds a ConstraintLayout, a heading
 * TextView, a view_cross view and beginner, intermediate and advanced TextViews. The six inner
 * views go to ConstraintTextBinding, and the root stays in this class's rootLayout2 field. After
 * the seven-slot array from mapBindings is cast, the root's tag is cleared, setRootTag records the
 * root and invalidateAll requests a rebind. executeBindings then only zeroes dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LevelSelectBinding extends ConstraintTextBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Ids are written with their full package because this file does not import R. Slots 1 to
        // 6 follow, and slot 0 is the root.
        viewIds.put(com.zalvinix.app.R.id.constraintLayout, 1);
        viewIds.put(com.zalvinix.app.R.id.textView3, 2);
        viewIds.put(com.zalvinix.app.R.id.view_cross, 3);
        viewIds.put(com.zalvinix.app.R.id.txt_beginner, 4);
        viewIds.put(com.zalvinix.app.R.id.txt_intermediate, 5);
        viewIds.put(com.zalvinix.app.R.id.txt_advanced, 6);
    }

    public final android.widget.LinearLayout rootLayout2;
    public long dirtyFlags = -1L;

    public LevelSelectBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewIds));
    }

    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // True while any dirty flag is set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                return dirtyFlags != 0L;
            }
        }
    }

    // Marks the binding dirty again.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public LevelSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: the three level TextViews arrive as advanced
        // (6), beginner (4) and intermediate (5), and view_cross (3) comes last.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[3]
        );
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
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
