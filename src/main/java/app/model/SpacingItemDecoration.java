package app.model;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical space (pixels) between list items; with includeEdges also above the first item and below
 * the last.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final boolean includeEdges;

    public SpacingItemDecoration(int spacing) {
        this(spacing, false);
    }

    public SpacingItemDecoration(int spacing, boolean includeEdges) {
        this.spacing = spacing;
        this.includeEdges = includeEdges;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        boolean last = adapter == null || position == adapter.getItemCount() - 1;
        if (includeEdges && position == 0) {
            outRect.top = spacing;
        }
        if (!last || includeEdges) {
            outRect.bottom = spacing;
        }
    }
}
