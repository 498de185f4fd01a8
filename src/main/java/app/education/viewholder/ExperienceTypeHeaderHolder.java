/*
 * Header row for the experience-type list that only makes its label and right block visible; it
 * ignores the bound item, so every header is identical.
 */
package app.education.viewholder;

import android.view.View;

import com.zalvinix.app.R;

import app.databinding.LinearLabelBinding;
import ui.ListItem;

public class ExperienceTypeHeaderHolder extends BindableViewHolder {

    public static int getLayout() {
        return R.layout.container_item_education_experience_type_list;
    }

    public final LinearLabelBinding binding;

    public ExperienceTypeHeaderHolder(LinearLabelBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(ListItem item) {
        binding.rightBlock.setVisibility(View.VISIBLE);
        binding.label.setVisibility(View.VISIBLE);

    }
}
