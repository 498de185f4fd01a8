/*
 * Renders filter chips in a RecyclerView from a list of strings, picking one of two chip layouts
 * from the source string given at construction. Taps on a chip's label and on its close button go
 * to a ChipListener along with the holder's current position. Each holder records its label
 * padding and close-button visibility as inflated, so binding can switch a recycled row into the
 * special "Tap to add" look and back again.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.zalvinix.app.R;

import java.util.ArrayList;

public class ChipAdapter extends Adapter {
    private final Context context;
    private final LayoutInflater inflater;
    private final ArrayList<String> items;
    private final ChipListener listener;
    private final String source;

    public static class ChipViewHolder extends ViewHolder {
        private ImageView closeButton;
        private TextView label;
        /**
         * Padding as inflated, in left, top, right, bottom order, used to undo the "Tap to add"
         * padding when the holder is rebound to an ordinary item.
         */
        private final int[] labelPadding;
        private final int closeVisibility;

        public ChipViewHolder(View view) {
            super(view);

            closeButton = view.findViewById(R.id.img_filter_close_button);
            label = view.findViewById(R.id.txt_filter);
            labelPadding = new int[]{label.getPaddingLeft(), label.getPaddingTop(),
                    label.getPaddingRight(), label.getPaddingBottom()};
            closeVisibility = closeButton.getVisibility();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Every position gets the same type: 0 when the source is one of the two list-fragment names
     * (case ignored), otherwise 1; onCreateViewHolder maps 0 to the applied-filters layout and 1
     * to the category chip layout.
     */
    public int getItemViewType(int i) {
        return ((this.source.equalsIgnoreCase("internshipListFragment") ||
                this.source.equalsIgnoreCase("jobListFragment")) ? 0 : 1);
    }

    @Override
    public void onBindViewHolder(ViewHolder baseHolder, final int adapterPosition) {
        if (baseHolder instanceof ChipViewHolder) {
            if (this.items.get(adapterPosition).equalsIgnoreCase("Tap to add")) {
                // Converts 5 dp to pixels with rounding; at density 2.0 this is 2.0 * 5 + 0.5 =
                // 10.5, truncated to 10 px.
                int dpToPx = (int) ((this.context.getResources().getDisplayMetrics().density * 5.0f) + 0.5f);
                ((ChipViewHolder) baseHolder).label.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
                ((ChipViewHolder) baseHolder).closeButton.setVisibility(View.GONE);
            } else {
                // Restoring the saved padding and visibility is needed because holders are reused;
                // without it a chip that once showed "Tap to add" would keep the 5 dp padding and
                // the hidden close button.
                ChipViewHolder chipHolder = (ChipViewHolder) baseHolder;
                chipHolder.label.setPadding(chipHolder.labelPadding[0], chipHolder.labelPadding[1],
                        chipHolder.labelPadding[2], chipHolder.labelPadding[3]);
                chipHolder.closeButton.setVisibility(chipHolder.closeVisibility);
            }
            ((ChipViewHolder) baseHolder).label.setText((CharSequence) this.items.get(adapterPosition));

            // Both listeners are reattached on each bind and read the adapter position only when
            // tapped, so they report the holder's current slot.
            final ViewHolder textHolder = baseHolder;
            ((ChipViewHolder) baseHolder).label.setOnClickListener(view -> handleTextClick(textHolder, view));

            final ViewHolder closeHolder = baseHolder;
            ((ChipViewHolder) baseHolder).closeButton.setOnClickListener(view -> handleCloseClick(closeHolder, view));
        }
    }

    private void handleTextClick(ViewHolder viewHolder, View view) {
        this.listener.onTextClick(view, viewHolder.getAdapterPosition());
    }

    private void handleCloseClick(ViewHolder viewHolder, View view) {
        this.listener.onCloseClick(view, viewHolder.getAdapterPosition());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ChipViewHolder(i == 0 ?
                this.inflater.inflate(R.layout.item_applied_filters_chip, viewGroup, false)
                : this.inflater.inflate(R.layout.item_filters_category_city_chip, viewGroup, false));
    }

    public interface ChipListener {
        void onCloseClick(View view, int i);

        /**
         * Has an empty default, so a listener only has to handle close taps; label taps are
         * dropped unless this is overridden.
         */
        default void onTextClick(View view, int i) {}
    }

    /**
     * The context is kept because binding needs the display density to size the "Tap to add"
     * padding.
     */
    public ChipAdapter(ArrayList<String> items, Context context, String source, ChipListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.source = source;
    }
}
