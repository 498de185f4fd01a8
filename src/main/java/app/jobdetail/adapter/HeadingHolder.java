/*
 * Binds a TextRow's text to the heading TextView; a null row leaves the view as its previous
 * binding left it.
 */
package app.jobdetail.adapter;

import com.zalvinix.app.R;

import renralio.DetailRow;
import renralio.TextRow;

import app.databinding.SingleTextBinding3;

public class HeadingHolder extends BaseDetailHolder {
    public SingleTextBinding3 binding;

    public HeadingHolder(SingleTextBinding3 binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    public static int layoutId() {
        return R.layout.row_detail_heading;
    }

    @Override
    public void bind(DetailRow internshipRow) {
        TextRow row = (TextRow) internshipRow;
        if (row != null) {
            binding.messageText.setText(row.text);
        }
    }
}
