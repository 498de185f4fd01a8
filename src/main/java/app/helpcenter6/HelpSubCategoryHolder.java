/*
 * Binds one sub-category row: a checkbox whose label and checked state come from a Permission and
 * whose toggles are written back into it.
 */
package app.helpcenter6;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;

import app.model.Permission;

import app.databinding.CategoryCheckBinding;

public class HelpSubCategoryHolder extends RecyclerView.ViewHolder {

    public final CategoryCheckBinding binding;

    public HelpSubCategoryHolder(CategoryCheckBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static int getLayoutId() {
        return R.layout.item_help_center_sub_category;
    }

    public void bind(Permission category) {
        // Removing the listener first stops setChecked from firing the previous item's listener on
        // a recycled row and changing the wrong Permission.
        binding.categoryCheckBox.setOnCheckedChangeListener(null);
        binding.categoryCheckBox.setText(category.getCode());
        binding.categoryCheckBox.setChecked(category.isEnabled());
        binding.categoryCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onSubCategoryChecked(category, buttonView, isChecked));
    }

    /**
     * Toggling changes only the model object; nothing here saves it.
     */
    public static void onSubCategoryChecked(Permission category, CompoundButton buttonView, boolean isChecked) {
        category.setEnabled(isChecked);
    }
}
