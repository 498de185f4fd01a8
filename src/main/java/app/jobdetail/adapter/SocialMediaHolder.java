/*
 * Binds a TextTripleRow as one tappable social-media entry. The primary text is the label and the
 * secondary text the profile URL; the tertiary text is a fallback website URL. Both URLs are
 * opened through AppIntentUtils.
 */
package app.jobdetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalvinix.app.R;

import app.databinding.LinearImageTextBinding;
import app.util3.AppIntentUtils;
import renralio.DetailRow;
import renralio.TextTripleRow;

public class SocialMediaHolder extends BaseDetailHolder {
    public LinearImageTextBinding binding;
    public Context context;

    public static int layoutRes() {
        return R.layout.row_detail_social_media;
    }

    public SocialMediaHolder(LinearImageTextBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    @Override
    public void bind(DetailRow detailRow) {
        TextTripleRow row = (TextTripleRow) detailRow;

        if (row == null)
            return;

        // Made visible first because a reused holder may have been hidden by an earlier bind.
        binding.layout.setVisibility(View.VISIBLE);

        // For example, primary "LinkedIn" with a profile URL shows "LinkedIn" and opens that URL.
        // A missing primary or secondary with a tertiary URL shows the website string and opens
        // the tertiary URL. With all three missing, the entry is hidden.
        if (TextUtils.isEmpty(row.primaryText) || TextUtils.isEmpty(row.secondaryText)) {
            if (TextUtils.isEmpty(row.tertiaryText)) {
                binding.layout.setVisibility(View.GONE);
            } else {
                binding.textView.setText(context.getResources().getString(R.string.website));
                binding.layout.setOnClickListener(v -> onWebsiteLinkClick(row, v));
            }
        } else {
            binding.textView.setText(row.primaryText);
            binding.layout.setOnClickListener(v -> onProfileLinkClick(row, v));
        }
    }

    public final void onProfileLinkClick(TextTripleRow row, View v) {
        AppIntentUtils.openUrlInCustomTabOrBrowser(row.secondaryText, context);
    }

    public final void onWebsiteLinkClick(TextTripleRow row, View v) {
        AppIntentUtils.openUrlInCustomTabOrBrowser(row.tertiaryText, context);
    }
}
