package app.databinding;

import android.view.View;

import com.zalvinix.app.R;

import x0.f_2;
import x0.i_2;

/**
 * Three slots, all passed to the superclass: the root LinearLayout in 0, the heading in 1 and the
 * FlowLayout in 2.
 */
public class RecommendedSkillsBinding extends HighlightsBaseBinding {

    public static final i_2.i_3 includes = null;
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.txt_recommended_skill_heading, 1);
        viewIdMap.put(R.id.flyt_skills, 2);
    }

    // non-zero while a rebind is pending
    public long dirtyFlags = -1;

    public RecommendedSkillsBinding(f_2 bindingComponent, View root) {
        // Keep 3 above the highest slot, which is 2.
        this(bindingComponent, root, i_2.t(bindingComponent, root, 3, includes, viewIdMap));
    }

    public RecommendedSkillsBinding(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.zalvinix.app.utils.FlowLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        // highlightsContainer is assigned by the superclass constructor from slot 0.
        this.highlightsContainer.setTag(null);
        y(root);
        q();
    }

    @Override
    public void q() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        w();
    }

    @Override
    public boolean o() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void g() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
