/*
 * Binds a loading row that shows an indeterminate progress bar and ignores the item.
 */
package app.jobs.holders;

import com.zalvinix.app.R;

import app.databinding.ProgressBaseBinding;
import app.model.listitem.ListItem;

public class ProgressViewHolder extends BaseJobViewHolder {
    public final ProgressBaseBinding binding;

    public ProgressViewHolder(ProgressBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static int getLayoutId() {
        return R.layout.item_progressbar;
    }

    @Override
    public void bind(ListItem item) {
        // Set on every bind, so the bar stays indeterminate whatever item is passed.
        binding.progressBar.setIndeterminate(true);
    }
}
