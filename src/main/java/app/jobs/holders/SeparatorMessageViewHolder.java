/*
 * Binds a two-text separator row from a selected ChoiceItem, showing its label as the subtitle and
 * its hint as the title.
 */
package app.jobs.holders;

import android.text.TextUtils;

import com.zalvinix.app.R;

import app.databinding.TwoTextBinding;
import app.model.listitem.ChoiceItem;
import app.model.listitem.ListItem;
import app.util2.StringUtils;

public class SeparatorMessageViewHolder extends BaseJobViewHolder {
    public final TwoTextBinding binding;

    public SeparatorMessageViewHolder(TwoTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static int getLayoutId() {
        return R.layout.item_jobs_separator_message;
    }

    @Override
    public void bind(ListItem item) {
        ChoiceItem choiceItem = (ChoiceItem) item;
        // Unselected or null items, and empty label or hint values, leave the matching views' text
        // unchanged, because nothing clears the views first.
        if (choiceItem != null && choiceItem.selected) {
            String message = StringUtils.emptyIfNull(choiceItem.label);
            String values = StringUtils.emptyIfNull(choiceItem.hint);
            if (!TextUtils.isEmpty(message) || !TextUtils.isEmpty(values)) {
                if (!TextUtils.isEmpty(message)) {
                    binding.subtitleText.setText(message);
                }
                if (!TextUtils.isEmpty(values)) {
                    binding.titleText.setText(values);
                }
            }
        }
    }
}
