/*
 * Binds a similar-categories card: a CardView root with a heading TextView and a LinearLayout
 * container. The heading and container go to LinearTextBinding, and the card is kept in rootCard.
 * The second constructor casts the three slots filled by mapBindings, clears the card's tag,
 * records the root and calls invalidateAll. With no variables bound, executeBindings only resets
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimilarCategoriesBinding extends LinearTextBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.txt_heading, 1);
        viewIds.put(R.id.llyt_similar_categories, 2);
    }

    public final androidx.cardview.widget.CardView rootCard;
    public long dirtyFlags = -1L;

    public SimilarCategoriesBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIds));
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

    public SimilarCategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container from slot 2 is passed before the heading from slot 1, matching the
        // superclass parameter order rather than the slot numbers.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Every variable id is reported as handled and then ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
