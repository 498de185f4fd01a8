/*
 * Binds a scrolling layout under a FrameLayout root to typed fields through an 11-slot array. The
 * three-argument constructor casts slots 1 to 10 into the PagerScreenBinding constructor, keeps
 * slot 0 as rootLayout, clears its tag and marks bindings pending. dirtyFlags, under the instance
 * lock, is the only state the binding methods share, and executeBindings() only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class ProFaqBinding extends PagerScreenBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    /**
     * Slot 0, here a FrameLayout rather than the LinearLayout roots of the form bindings; a
     * different root type makes the constructor's cast throw.
     */
    public final FrameLayout rootLayout;

    // Maps view ids to their slots in the bindings array.
    static {
        // With no shimmer view, id slots start at 1 and only slot 0 is left for the root.
        viewIds.put(R.id.scrollView_view_is_pro, 1);
        viewIds.put(R.id.llyt_view_layout, 2);
        viewIds.put(R.id.render_img, 3);
        viewIds.put(R.id.ll_success_story_container, 4);
        viewIds.put(R.id.tex_success_story, 5);
        viewIds.put(R.id.rv_success_stories, 6);
        viewIds.put(R.id.indicator_success_stories, 7);
        viewIds.put(R.id.tv_faq_header, 8);
        viewIds.put(R.id.ll_faq_container, 9);
        viewIds.put(R.id.progress_loading, 10);
    }

    public ProFaqBinding(androidx.databinding.DataBindingComponent component, View root) {
        // 11 slots: the root plus id slots 1 through 10.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 11, includes, viewIds));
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
            // Set to 1; any non-zero value is read as pending by hasPendingBindings().
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ProFaqBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slot 3 is passed as a LinearLayout and slot 6 as a RecyclerView; each cast must match
        // both the view in the layout and the parameter at that position, or construction throws
        // ClassCastException.
        super(component, root, 0,
                (ScrollingPagerIndicator) bindings[7],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[2],
                (ProgressBar) bindings[10],
                (LinearLayout) bindings[3],
                (RecyclerView) bindings[6],
                (ScrollView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[8]);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Runs after rootLayout and the root tag are set, so the rebind request sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes never trigger a rebind.
        return false;
    }
}
