/*
 * Fills a dashboard card about recent applications and turns taps into tag selections. bind reads
 * a DetailsItem and uses its description only as an employment-type key, which picks the prompt
 * text, button label and browse target. The heading becomes the main text, and the imageUrl field,
 * when non-empty, becomes secondary text. Taps on the action button and on sectionLayout2 are
 * translated into one of three tag strings from resources and handed to the TagClickListener.
 */
package app.dashboard.viewholders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.items.DetailsItem;
import app.dashboard.items.ListItem;

import com.zalvinix.app.R;

import app.util2.AppConstants;
import app.util2.WebUtils;

import app.util3.AppUtils;

import app.databinding.ButtonPanelBinding;

public class NoRecentApplicationViewHolder extends DashboardViewHolder {

    public interface TagClickListener {
        void onTagSelected(String tag);
    }

    private final ButtonPanelBinding binding;
    private final Context context;
    private final TagClickListener listener;

    public NoRecentApplicationViewHolder(ButtonPanelBinding binding, Context context, TagClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(ListItem item) {
        DetailsItem detailsItem = (DetailsItem) item;
        // description is never displayed; it is compared with the employment-type constants below
        // to choose the button wording and target.
        String buttonLabel = WebUtils.emptyIfNull(detailsItem.description);
        String mainText = WebUtils.emptyIfNull(detailsItem.heading);

        // Only the row at adapter position 0 gets an 8dp top margin, and the cast assumes the
        // section layout sits directly in the RecyclerView. Rows at other positions keep whatever
        // params they already have.
        if (getAdapterPosition() == 0) {
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) binding.sectionLayout1.getLayoutParams();
            params.setMargins(0, AppUtils.dpToPx(8), 0, 0);
            binding.sectionLayout1.setLayoutParams(params);
        }

        binding.textLabel2.setText(mainText);

        // A non-empty imageUrl is shown as text in textLabel3 and hides sectionLayout2 and
        // textLabel1; when it is empty, both become visible again.
        if(!TextUtils.isEmpty(detailsItem.imageUrl)) {
            binding.textLabel3.setText(detailsItem.imageUrl);
            binding.dividerView.setVisibility(View.VISIBLE);
            binding.sectionLayout2.setVisibility(View.GONE);
            binding.textLabel1.setVisibility(View.GONE);
        } else {
            binding.sectionLayout2.setVisibility(View.VISIBLE);
            binding.textLabel1.setVisibility(View.VISIBLE);
        }

        // Must come after the block above: when ctaText matches the resource string, ignoring
        // case, sectionLayout2 is hidden even if the empty-imageUrl branch just showed it.
        if(WebUtils.emptyIfNull(detailsItem.ctaText).equalsIgnoreCase(context.getResources().getString(R.string.dashboard_view_type_no_application))) {
            binding.sectionLayout2.setVisibility(View.GONE);
        }

        // A description matching neither constant leaves the prompt, button text and button
        // listener as they were.
        if (buttonLabel.equals(AppConstants.INTERNSHIP_EMPLOYMENT_TYPE)) {
            binding.textLabel1.setText(context.getResources().getString(R.string.still_looking_for_internships));
            binding.actionButton.setText(context.getResources().getString(R.string.browse_internships));
            binding.actionButton.setOnClickListener(v -> onInternshipsTagClicked(v));
        }

        else if (buttonLabel.equals(AppConstants.JOB_EMPLOYMENT_TYPE)) {
            binding.textLabel1.setText(context.getResources().getString(R.string.still_looking_for_jobs));
            binding.actionButton.setText(context.getResources().getString(R.string.browse_jobs));
            binding.actionButton.setOnClickListener(v -> onJobsTagClicked(v));
        }

        // sectionLayout2 always routes to the archived-applications tag, whether or not it is
        // currently visible.
        binding.sectionLayout2.setOnClickListener(v -> onArchivedTagClicked(v));
    }

    private void onInternshipsTagClicked(View x) {
        if (listener != null) {
            listener.onTagSelected(context.getResources().getString(R.string.nav_item_internships_tag));
        }
    }

    private void onJobsTagClicked(View x) {
        if (listener != null) {
            listener.onTagSelected(context.getResources().getString(R.string.nav_item_jobs_tag));
        }
    }

    private void onArchivedTagClicked(View x) {
        if (listener != null) {
            listener.onTagSelected(context.getResources().getString(R.string.nav_item_archived_applications_tag));
        }
    }

    public static int getLayoutId() {
        return R.layout.item_no_recent_application;
    }
}
