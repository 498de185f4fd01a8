package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

import x0.f_2;
import x0.i_2;

/**
 * Binding for a card holding a heading and a content text. The card sits at slot 0, with no
 * viewIds entry.
 */
public class EndMessageBinding2 extends TwoTextBinding {

    public static final i_2.i_3 includes = null;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.txt_end_message_heading, 1);
        viewIds.put(R.id.txt_end_message_content, 2);
    }

    public final androidx.cardview.widget.CardView rootCard;
    public long dirtyFlags = -1L;

    public EndMessageBinding2(f_2 bindingComponent, View view) {
        // 3 is one past the highest slot in viewIds (2).
        this(bindingComponent, view, i_2.t(bindingComponent, view, 3, includes, viewIds));
    }

    // Clears the dirty flags.
    @Override
    public void g() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // True while any dirty flag is set.
    @Override
    public boolean o() {
        synchronized (this) {
            {
                return dirtyFlags != 0L;
            }
        }
    }

    // Marks the binding dirty again.
    @Override
    public void q() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        w();
    }

    public EndMessageBinding2(f_2 bindingComponent, View root, Object[] bindings) {
        // Both arguments are TextViews, content (2) before heading (1). Swapping them compiles but
        // puts each text in the other view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // The card at slot 0 is held here, not passed to the superclass.
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        y(root);
        q();
    }
}
