/*
 * Shows a DescriptionItem's description, parsing it as HTML only when it contains a tag, so plain
 * text is shown as written.
 */
package app.detail.rows;

import android.text.Html;
import android.text.TextUtils;

import com.zalvinix.app.R;

import app.databinding.HeadingTextBinding;
import app.internship.detail3.DescriptionItem;
import app.internship.detail3.InternshipDetailItem;
import app.util2.WebUtils;

public class TextHolder extends InternshipDetailViewHolder {
    public final HeadingTextBinding binding;

    public TextHolder(HeadingTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static int getLayoutResId() {
        return R.layout.row_detail_text;
    }

    @Override
    public void bind(InternshipDetailItem internshipDetailItem) {
        DescriptionItem item = (DescriptionItem) internshipDetailItem;

        // A null item or empty description skips binding, so a recycled view keeps its previous
        // text.
        if (item != null && !TextUtils.isEmpty(item.description)) {
            // Html.fromHtml turns tags into styled spans.
            if (WebUtils.containsHtmlTag(item.description)) {
                binding.titleText.setText(Html.fromHtml( item.description));
            } else {
                binding.titleText.setText( item.description);
            }
        }
    }

}
