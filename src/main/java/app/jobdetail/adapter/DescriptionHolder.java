/*
 * Shows a NoteRow's text in one TextView. It renders the text as HTML when WebUtils finds a tag in
 * it and as plain text otherwise.
 */
package app.jobdetail.adapter;

import android.text.TextUtils;

import com.zalvinix.app.R;

import app.util2.WebUtils;

import app.databinding.HeadingTextBinding;

import renralio.DetailRow;
import renralio.NoteRow;

public class DescriptionHolder extends BaseDetailHolder {
    public HeadingTextBinding binding;

    public DescriptionHolder(HeadingTextBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    public static int layoutId() {
        return R.layout.row_detail_text;
    }

    @Override
    public void bind(DetailRow internshipRow) {
        NoteRow row = (NoteRow) internshipRow;
        // Null or empty text returns before anything is set, so a recycled view keeps the text
        // from its previous binding.
        if (row == null || TextUtils.isEmpty(row.text))
            return;
        if (WebUtils.containsHtmlTag(row.text)) {
            binding.titleText.setText(android.text.Html.fromHtml(row.text));
        } else {
            binding.titleText.setText(row.text);
        }
    }
}
