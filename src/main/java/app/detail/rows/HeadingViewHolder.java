/*
 * Binds a section heading row by putting the InternshipTitleItem's title into its single text
 * view.
 */
package app.detail.rows;

import com.zalvinix.app.R;

import app.databinding.SingleTextBinding3;
import app.internship.detail3.InternshipTitleItem;
import app.internship.detail3.InternshipDetailItem;

public class HeadingViewHolder extends InternshipDetailViewHolder {

    private SingleTextBinding3 binding;

    public HeadingViewHolder(SingleTextBinding3 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(InternshipDetailItem item) {
        InternshipTitleItem headingItem = (InternshipTitleItem) item;
        // A null item returns early, so a recycled row keeps the heading it showed before.
        if (headingItem == null) {
            return;
        }
        binding.messageText.setText(headingItem.title);
    }

    public static int getLayoutResId() {
        return R.layout.row_detail_heading;
    }
}
