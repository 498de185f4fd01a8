/*
 * Shows one tappable link row from an InternshipInfoItem. When stipend and duration are both
 * non-empty, the row shows stipend and opens duration as a URL. Otherwise a non-empty startDate
 * shows the website label and opens startDate. With neither, the row is hidden.
 */
package app.detail.rows;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalvinix.app.R;

import app.databinding.LinearImageTextBinding;
import app.internship.detail3.InternshipDetailItem;
import app.internship.detail3.InternshipInfoItem;
import app.util3.AppIntentUtils;

public class SocialMediaHolder extends InternshipDetailViewHolder {

    public LinearImageTextBinding binding;

    public Context context;
    public SocialMediaHolder(LinearImageTextBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    public static int getLayoutResId() {
        return R.layout.row_detail_social_media;
    }

    @Override
    public void bind(InternshipDetailItem internshipDetailItem) {
        InternshipInfoItem item = (InternshipInfoItem) internshipDetailItem;
        if(item != null){
            // Visibility is reset first because this recycled row may have been hidden by an
            // earlier bind.
            binding.layout.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(item.stipend) &&  !TextUtils.isEmpty(item.duration)){
                binding.textView.setText(item.stipend);
                // The click listener is replaced on each bind, so a recycled row opens the current
                // item's URL.
                binding.layout.setOnClickListener(view -> openEmail(item, view));
            }else if(!TextUtils.isEmpty(item.startDate)){
                binding.textView.setText(context.getResources().getString(R.string.website));
                binding.layout.setOnClickListener(view -> openWebsite(item, view));
            }else{
                // Only the layout is hidden. It is set back to VISIBLE at the start of bind.
                binding.layout.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Despite the name, this opens item.duration in a custom tab or browser.
     */
    public final void openEmail(InternshipInfoItem item, View v) {
        // The string is opened as given, so a URL like "Site.com/AbC" keeps its case.
        AppIntentUtils.openUrlInCustomTabOrBrowser(item.duration,context);
    }

    /**
     * Opens item.startDate as a URL in a custom tab or browser.
     */
    public final void openWebsite(InternshipInfoItem item, View v) {
        AppIntentUtils.openUrlInCustomTabOrBrowser(item.startDate,context);
    }
}
