/*
 * Binds a HeadingRow by putting its text into the single label. A null row leaves the label
 * unchanged, and a row of another type fails the cast.
 */
package app.jobdetail.adapter;

import com.zalvinix.app.R;

import app.databinding.TextOnlyBinding;
import renralio.DetailRow;
import renralio.HeadingRow;

public class SubHeadingHolder extends BaseDetailHolder {
    public TextOnlyBinding binding;

    public static int layoutRes() {
        return R.layout.row_detail_sub_heading;
    }

    public SubHeadingHolder(TextOnlyBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(DetailRow detailRow) {
        HeadingRow headingRow = (HeadingRow) detailRow;
        if (headingRow != null)
            binding.label.setText(headingRow.text);
    }
}
