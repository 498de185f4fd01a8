/*
 * Binds a section-type row that shows the item's titleKey and reports its valueKey through
 * TypeRowListener when the action area is tapped.
 */
package app.ui.resume;

import android.view.View;

import com.zalvinix.app.R;

import app.databinding.ListItemBinding;
import app.resume.item.ListItem;
import app.resume.item.SectionHeaderItem;

public class TypeRowViewHolder extends ResumeViewHolder {

    public final ListItemBinding binding;
    public final TypeRowListener listener;

    public TypeRowViewHolder(ListItemBinding binding, TypeRowListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public static int getLayoutId() {
        return R.layout.item_row_type_with_add_more;
    }

    @Override
    public void bind(ListItem item) {
        SectionHeaderItem sectionHeaderItem = (SectionHeaderItem) item;
        if (sectionHeaderItem != null) {
            // titleKey is used directly as the displayed text.
            binding.titleText.setText(sectionHeaderItem.titleKey);

            // The lambda captures this item, so a tap reports the row bound last and not a value
            // read at click time.
            binding.actionLayout.setOnClickListener(view -> onRowClick(sectionHeaderItem, view));
        }
    }

    public final void onRowClick(SectionHeaderItem sectionHeaderItem, View view) {
        // There is no null check here, so the listener must be non-null whenever a row can be
        // tapped.
        listener.onRowSelected(sectionHeaderItem.valueKey);
    }


    public interface TypeRowListener {
        void onRowSelected(String value);
    }
}
