/*
 * Binds a small filter-and-list layout, a text field, an empty-result text view and a ListView
 * under a LinearLayout root, to typed fields. mapBindings fills a 4-slot array, the three-argument
 * constructor casts slots 1 to 3 into the SearchListBinding constructor, and the flag methods
 * share dirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.zalvinix.app.R;

public class SkillListBinding extends SearchListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    // Maps view ids to their slots in the bindings array.
    static {
        viewIds.put(R.id.edt_filter_skill, 1);
        viewIds.put(R.id.txt_skill_no_result_view, 2);
        viewIds.put(R.id.listView_skill, 3);
    }

    public SkillListBinding(androidx.databinding.DataBindingComponent component, View root) {
        // 4 slots: the root at 0 and id slots 1 to 3.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 4, includes, viewIds));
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
            // Any non-zero value counts as pending, so 1 is enough.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public SkillListBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The slots are passed in the order 1, 3, 2, with the ListView before the TextView, so a
        // change to the superclass parameter order means reordering these casts.
        super(component, root, 0,
                (TextInputEditText) bindings[1],
                (ListView) bindings[3],
                (TextView) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind only after the root is tagged.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
