package app.detail.rows;

import com.zalvinix.app.R;

import app.databinding.TextOnlyBinding;
import app.internship.detail3.AboutCompanyItem;
import app.internship.detail3.RalteZoItem;

public class SubHeadingHolder extends RalteZoViewHolder {

    public TextOnlyBinding binding;
    public SubHeadingHolder(TextOnlyBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
    public static int getLayoutResId() {
        return R.layout.row_detail_sub_heading;
    }
    @Override
    public void bind(RalteZoItem ralteZoItem) {
        // A null item leaves the label unchanged. A null aboutCompany clears it.
        AboutCompanyItem item = (AboutCompanyItem) ralteZoItem;
        if(item != null){
            binding.label.setText(item.aboutCompany);
        }
    }
}
