/*
 * Shows one selectable type row from a LabeledTextItem, using its title as the type key, its
 * subtitle as the shown text and its position field as the list size. A tap packs the type and
 * subtitle into a Bundle under "type" and "title" and hands both to a TypeSelectListener. The last
 * row gets an 8-pixel bottom margin, and other rows get back the layout params captured at
 * construction.
 */
package app.education.viewholder;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalvinix.app.R;

import app.databinding.ListItemBinding;
import app.util3.ViewHelper;
import ui.LabeledTextItem;
import ui.ListItem;

public class TypeWithAddMoreViewHolder extends BindableViewHolder {

    public final ListItemBinding binding;
    public final TypeSelectListener listener;
    /**
     * Captured once from the inflated layout, so a recycled holder that once showed the last row
     * can be restored.
     */
    private final ViewGroup.LayoutParams defaultContentLayoutParams;

    public TypeWithAddMoreViewHolder(ListItemBinding binding, TypeSelectListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.defaultContentLayoutParams = binding.contentLayout.getLayoutParams();
    }

    public static int getLayout() {
        return R.layout.item_row_type_with_add_more;
    }

    @Override
    public void bind(ListItem item) {

        String type = ((LabeledTextItem)item).title;
        String title = ((LabeledTextItem)item).subtitle;
        int listSize = ((LabeledTextItem)item).position;

        // The tag carries the type to onRowClicked, which reads it back from the clicked view.
        binding.actionLayout.setTag(type);

        ViewHelper vh = new ViewHelper();
        vh.highlightDelayed(binding.actionLayout, R.color.colorTheme_darkBlue);

        binding.actionLayout.setOnClickListener(v -> onRowClicked((LabeledTextItem)item, v));


        // With listSize 5, only adapter position 4 gets the margin; setMargins takes raw pixels,
        // not dp.
        if (getAdapterPosition() == listSize - 1) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // Set margins for the LinearLayout
            layoutParams.setMargins(
                    0,   // Left margin
                    0,   // Top margin
                    0,   // Right margin
                    8    // Bottom margin
            );

            binding.contentLayout.setLayoutParams(layoutParams);
        } else if (binding.contentLayout.getLayoutParams() != defaultContentLayoutParams) {
            binding.contentLayout.setLayoutParams(defaultContentLayoutParams);
        }

        binding.titleText.setText(title);
    }

    private void onRowClicked(LabeledTextItem item, View v) {
        Bundle bundle = new Bundle();
        // bind always sets the tag before the click listener, so the tag is non-null here.
        String type = v.getTag().toString();
        bundle.putString("type", type);
        String title = item.subtitle;
        bundle.putString("title", title);
        listener.onTypeSelected(type, bundle); // Notify the listener that an item has been clicked.
    }

    public interface TypeSelectListener {
        void onTypeSelected(String type, Bundle bundle);
    }
}
