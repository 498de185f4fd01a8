/*
 * Shows an AboutCompanyItem's aboutCompany text in a single label.
 */
package app.detail.rows;

import com.zalvinix.app.R;

import app.databinding.TextOnlyBinding;
import app.internship.detail3.AboutCompanyItem;
import app.internship.detail3.InternshipDetailItem;

public class SubHeadingHolder extends InternshipDetailViewHolder {

    public TextOnlyBinding binding;
    public SubHeadingHolder(TextOnlyBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
    public static int getLayoutResId() {
        return R.layout.row_detail_sub_heading;
    }
    @Override
    public void bind(InternshipDetailItem internshipDetailItem) {
        // A null item leaves the label with the text of the row this view last showed.
        AboutCompanyItem item = (AboutCompanyItem) internshipDetailItem;
        if(item != null){
            binding.label.setText(item.aboutCompany);
        }
    }
}
