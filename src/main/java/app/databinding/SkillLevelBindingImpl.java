/*
 * Binds a skill-level dialog. It has a ScrollView in slot 0, and by id a container, a skill-name
 * TextView, a prompt TextView, a checkbox and three save buttons, which are passed to
 * AbstractDialogButtonsBinding. No data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the skill level layout. It has 8 slots and no included layouts, so hasPendingBindings(), invalidateAll() and executeBindings()
 * only touch mDirtyFlags.
 */
public class SkillLevelBindingImpl extends AbstractDialogButtonsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final android.widget.ScrollView scrollView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 7. btn_save_advance at 7 is the highest, so mapBindings needs 8
        // slots.
        sViewsWithIds.put(R.id.llyt_skill_level_detail_container, 1);
        sViewsWithIds.put(R.id.txt_skill_name, 2);
        sViewsWithIds.put(R.id.chk_add_skill_to_resume, 3);
        sViewsWithIds.put(R.id.txt_how_good_at_skill, 4);
        sViewsWithIds.put(R.id.btn_save_beginner, 5);
        sViewsWithIds.put(R.id.btn_save_intermediate, 6);
        sViewsWithIds.put(R.id.btn_save_advance, 7);
    }

    // dirty flag
    public long mDirtyFlags = -1;


    public SkillLevelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SkillLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three Buttons lead in the order advance (7), beginner (5), intermediate (6),
        // following the parent's parameters. All three are Buttons, so a swapped index compiles
        // but wires a button into the wrong field.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[6]
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // Slot 0 has no id entry and is cast to ScrollView, so the layout's top view must be a
        // ScrollView or construction throws ClassCastException.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag, -1 after construction or 1 after invalidateAll, means a pass is
            // still pending.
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
