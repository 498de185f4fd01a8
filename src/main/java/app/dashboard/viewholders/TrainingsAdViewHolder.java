/*
 * Builds a dashboard section with a title ending in a tappable helper icon, above a two-column
 * grid of training ads. bind appends two spaces to the section title and puts the tinted icon as
 * an ImageSpan on the last space. It then lays a ClickableSpan over that same character, so only
 * the icon area reports a tap. The grid gets a new GridLayoutManager and TrainingsAdsAdapter on
 * every bind, while the spacing decoration is added only to a RecyclerView that has none.
 */
package app.dashboard.viewholders;

import app.dashboard.TrainingsAdsAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import app.dashboard.items.ListItem;
import app.dashboard.items.TrainingsItem;

import com.zalvinix.app.R;

import app.model.SpacingItemDecoration;

import app.util3.AppUtils;

import app.databinding.ListContainerBinding;

public class TrainingsAdViewHolder extends DashboardViewHolder {

    public interface HelperClickListener {
        void onHelperClicked(String title);
    }

    private final ListContainerBinding binding;
    private final Context context;
    private final HelperClickListener listener;

    public TrainingsAdViewHolder(ListContainerBinding binding, Context context, HelperClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(ListItem item) {
        TrainingsItem trainingsItem = (TrainingsItem) item;
        // The last of the two spaces is replaced by the icon, and the other separates the icon
        // from the text; for a title "Courses" the length is 9 and the icon covers index 8 to 9.
        final SpannableString title = new SpannableString(trainingsItem.sectionTitle + "  ");

        // getDrawable can return null, so the icon span is applied only when the drawable exists.
        Drawable helperIcon = ContextCompat.getDrawable(context, R.drawable.icon_helper);

        if (helperIcon != null) {
            helperIcon.setTint(context.getResources().getColor(R.color.n_500));
            // Bounds must be set for the ImageSpan to draw the drawable; 20dp by 20dp here.
            helperIcon.setBounds(0, 0, AppUtils.dpToPx(20), AppUtils.dpToPx(20));
            ImageSpan imageSpan = new ImageSpan(helperIcon, ImageSpan.ALIGN_BASELINE);

            int iconStart = title.length() - 1;
            int iconEnd = title.length();

            title.setSpan(imageSpan, iconStart, iconEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // The listener receives the whole spanned text as a string, including the two trailing
        // spaces.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onHelperClicked(title.toString());
                }
            }
        };

        // Recomputed over the same last character, so the tap target matches the icon even when no
        // ImageSpan was set.
        int iconStart = title.length() - 1;
        int iconEnd = title.length();
        title.setSpan(clickableSpan, iconStart, iconEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.emptyStateText.setText(title);
        // LinkMovementMethod is needed for the TextView to dispatch taps to the ClickableSpan.
        binding.emptyStateText.setMovementMethod(LinkMovementMethod.getInstance());

        // When hasMore is false, the container keeps its existing params; otherwise it gets
        // wrap-content, horizontally centred params with 16dp margins on every side but the
        // bottom.
        if (trainingsItem.hasMore) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            int margin = AppUtils.dpToPx(16);
            layoutParams.setMargins(margin, margin, margin, 0);
            binding.containerLayout.setLayoutParams(layoutParams);
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        binding.itemList.setLayoutManager(gridLayoutManager);
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(AppUtils.dpToPx(4));
        // Without this check, each rebind of a recycled view would stack another 4dp decoration on
        // the grid.
        if (binding.itemList.getItemDecorationCount() == 0) {
            binding.itemList.addItemDecoration(itemDecoration);
        }

        // The divider is hidden for the first two adapter positions and shown for all later ones.
        binding.dividerView.setVisibility(getAdapterPosition() < 2 ? View.GONE : View.VISIBLE);
        TrainingsAdsAdapter adsAdapter = new TrainingsAdsAdapter(context, trainingsItem.trainingAds);
        binding.itemList.setAdapter(adsAdapter);
    }

    public static int getLayoutId() {
        return R.layout.item_dashboard_trainings_ad_section;
    }
}
