/*
 * Shows a paged list of bookmarked listings in a RecyclerView, each held as a Settings object
 * whose fields are mapped onto the card's texts, icons and buttons. A null entry in the list
 * stands for a loading row and gets the progress layout, and removeNullItems strips those rows
 * again. A scroll listener, added only when the RecyclerView already has a LinearLayoutManager,
 * calls the LoadMoreListener near the end of the list and then blocks further calls through
 * isLoading until resetLoading is called. Removal is handed to the OnRemoveListener, while the
 * detail and easy-apply taps build a Bundle and navigate through MainContentFragment.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;

import app.model.Settings;

import java.util.List;

import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;

import app.util3.AppUtils;
import app.util3.ImageLoader;
import app.util3.NetworkUtils;

import app.ui.MainContentFragment;

import app.listeners.LoadMoreListener;

public class BookmarkAdapter extends RecyclerView.Adapter {
    public final int VIEW_TYPE_ITEM = 1;
    public final int VIEW_TYPE_PROGRESS = 2;
    public final List<Settings> items;
    public final Context context;
    public final Activity activity;
    public final LayoutInflater inflater;
    /**
     * Set by the scroll listener once it requests more data and cleared only by resetLoading;
     * while it is true, scrolling triggers nothing.
     */
    public boolean isLoading;
    /**
     * The last values read by the scroll listener before its end-of-list check.
     */
    public int totalItemCount, lastVisiblePosition;
    public LoadMoreListener loadMoreListener;
    public final OnRemoveListener removeListener;

    /**
     * Receives the position at tap time and the item's getUsername value, the same string
     * onViewDetailsClick parses as an internship id when offline.
     */
    public interface OnRemoveListener {
        void onRemove(int position, String username);
    }

    public BookmarkAdapter(Context context, List<Settings> items, RecyclerView recyclerView,
                           Activity activity, OnRemoveListener removeListener) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.activity = activity;
        this.context = context;
        this.removeListener = removeListener;

        // The listener needs findLastVisibleItemPosition, so a RecyclerView without a
        // LinearLayoutManager at construction time gets no load-more behaviour at all.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    if (isLoading)
                        return;

                    // Only downward scrolls of more than 50 pixels in one callback are checked;
                    // smaller or upward movements never trigger a load.
                    if (dy > 50) {
                        totalItemCount = mLayoutManager.getItemCount();
                        lastVisiblePosition = mLayoutManager.findLastVisibleItemPosition();
                        LogHelper.logVerbose(AppConstants.logsKey, totalItemCount + " " + lastVisiblePosition + " 2 " + dx + " " + dy);
                        // Fires when at most one item lies past the last visible one. With 20
                        // items and position 18 visible, 20 <= 20 holds; with position 17 visible,
                        // 20 <= 19 fails.
                        if (totalItemCount <= (lastVisiblePosition + 2)) {

                            if (loadMoreListener != null) {
                                loadMoreListener.onLoadMore();
                            }

                            // Set even when no listener is registered, so a listener added later
                            // only fires after resetLoading.
                            isLoading = true;
                        }
                    }
                }

            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // Every view type other than VIEW_TYPE_ITEM gets the progress row, including the 0 that
        // getItemViewType returns for null entries.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = inflater.inflate(R.layout.item_bookmark_list, parent, false);
            vh = new BookmarkViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_progressbar, parent, false);
            vh = new ProgressViewHolder(view);
        }

        return vh;
    }

    /**
     * Reads the position when tapped rather than when bound, so it follows moves made since
     * binding. RecyclerView reports NO_POSITION (-1) for a holder that is no longer bound.
     */
    private void onRemoveClick(RecyclerView.ViewHolder holder, Settings item, View v) {
        removeListener.onRemove(holder.getBindingAdapterPosition(), item.getUsername());
    }

    /**
     * Opens the internship detail screen when getPassword equals the internship employment type,
     * ignoring case, and the job detail screen for anything else; the url comes from getHost.
     */
    private void onViewDetailsClick(Settings item, View v) {
        Bundle bundle = new Bundle();
        bundle.putString("url", item.getHost());
        bundle.putString("source", "app_bookmark_new");
        // When offline, the detail screen is also told the bookmark came from here and gets the id
        // parsed from getUsername, so the username must then hold a decimal integer.
        if (!NetworkUtils.isOnline(context)) {
            bundle.putBoolean("is_from_bookmark_offline", true);
            bundle.putInt("internship_id", Integer.parseInt(item.getUsername()));
        }
        AnalyticsHelper.logEvent(context, "searchPage_viewDetails_click");
        MainContentFragment mainContentFragment = new MainContentFragment();
        if (item.getPassword().equalsIgnoreCase(AppConstants.internshipEmploymentType))
            mainContentFragment.navigate(context.getResources().getString(R.string.nav_item_internship_detail_tag), activity, true, bundle);
        else
            mainContentFragment.navigate(context.getResources().getString(R.string.nav_item_job_detail_tag), activity, true, bundle);
    }

    /**
     * Uses the same routing test as onViewDetailsClick, but the result goes into the bundle's
     * "type" value, and one easy-apply destination is opened through navigateAlternate.
     */
    private void onEasyApplyClick(Settings item, View v) {
        Bundle bundle = new Bundle();
        bundle.putString("url", item.getHost());
        bundle.putString("source", "app_bookmark_new");
        MainContentFragment mainContentFragment = new MainContentFragment();

        if (item.getPassword().equalsIgnoreCase(AppConstants.internshipEmploymentType))
            bundle.putString("type", AppConstants.internshipEmploymentType);
        else
            bundle.putString("type", AppConstants.jobEmploymentType);
        AnalyticsHelper.logEvent(context, "searchPage_minoVia_click");
        mainContentFragment.navigateAlternate(context.getResources().getString(R.string.nav_item_easy_apply_details), activity, true, bundle, false);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Any of the listed exceptions stops binding at that point and is only logged; views not
        // yet reached keep their earlier content.
        try {

            // Progress rows need no binding; only item rows enter this block.
            if (holder instanceof BookmarkViewHolder) {

                final Settings item = items.get(position);

                ((BookmarkViewHolder) holder).profileText.setText(item.getToken());
                ((BookmarkViewHolder) holder).companyNameText.setText(item.getEndpoint());
                ((BookmarkViewHolder) holder).stipendText.setText(item.getPath());
                // getLocale fills the duration line, and an empty value hides both its text and
                // its icon.
                if (item.getLocale().isEmpty()) {
                    ((BookmarkViewHolder) holder).durationText.setVisibility(View.GONE);
                    ((BookmarkViewHolder) holder).durationIcon.setVisibility(View.GONE);
                } else {
                    ((BookmarkViewHolder) holder).durationText.setVisibility(View.VISIBLE);
                    ((BookmarkViewHolder) holder).durationIcon.setVisibility(View.VISIBLE);
                    ((BookmarkViewHolder) holder).durationText.setText(item.getLocale());
                }
                // isEnabled shows the capping banner; its message is replaced only when getVersion
                // is non-empty.
                if (item.isEnabled()) {
                    ((BookmarkViewHolder) holder).cappingContainer.setVisibility(View.VISIBLE);
                    if (!item.getVersion().isEmpty())
                        ((BookmarkViewHolder) holder).cappingMsgText.setText(item.getVersion());
                } else
                    ((BookmarkViewHolder) holder).cappingContainer.setVisibility(View.GONE);

                StringBuilder cityBuilder = new StringBuilder();

                // Joins the tags with ", ": the tags "Delhi" and "Pune" give "Delhi, Pune", and no
                // tags give an empty string.
                for (String city : item.getTags()) {
                    if (cityBuilder.length() == 0)
                        cityBuilder = new StringBuilder(city);
                    else
                        cityBuilder.append(", ").append(city);
                }

                String mode = item.getMode();
                // The literal "job" picks this branch. Jobs show a remote label for mode "virtual"
                // and the city list otherwise, and use isLogging for the hiring chip; every other
                // type uses isVerbose and isDebug instead.
                if (item.getPassword().equalsIgnoreCase("job")) {
                    if (mode.equalsIgnoreCase("virtual")) {
                        ((BookmarkViewHolder) holder).locationIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_work_from_home));
                        ((BookmarkViewHolder) holder).locationText.setText(context.getResources().getString(R.string.remote));
                    } else {
                        ((BookmarkViewHolder) holder).locationIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_location));
                        ((BookmarkViewHolder) holder).locationText.setText(cityBuilder.toString());
                    }
                    ((BookmarkViewHolder) holder).activelyHiringChip.setVisibility(item.isLogging() ? View.VISIBLE : View.GONE);
                } else {
                    if (item.isVerbose()) {
                        ((BookmarkViewHolder) holder).locationIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_work_from_home));
                        // Work from home is added after the cities: no tags give "Work from Home",
                        // and the single tag "Pune" gives "Pune, Work from Home".
                        if (cityBuilder.length() == 0)
                            cityBuilder = new StringBuilder("Work from Home");
                        else
                            cityBuilder.append(", Work from Home");
                    } else
                        ((BookmarkViewHolder) holder).locationIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_location));
                    ((BookmarkViewHolder) holder).activelyHiringChip.setVisibility(item.isDebug() ? View.VISIBLE : View.GONE);
                    ((BookmarkViewHolder) holder).locationText.setText(cityBuilder.toString());
                }
                ((BookmarkViewHolder) holder).extraBenefitsText.setText(item.getLanguage());
                // The logo address is the company_logo_url string resource followed directly by
                // getRegion, with no separator added.
                String logoUrl = context.getString(R.string.company_logo_url) + item.getRegion();
                ImageLoader.loadImage(((BookmarkViewHolder) holder).companyLogo, context, logoUrl, false, false, null);
                ((BookmarkViewHolder) holder).removeButton.setOnClickListener(v -> onRemoveClick(holder, item, v));

                ((BookmarkViewHolder) holder).viewDetailsText.setOnClickListener(v -> onViewDetailsClick(item, v));

                // getSignature drives the start-date text and icon in the same way getLocale
                // drives the duration ones.
                if (!TextUtils.isEmpty(item.getSignature())) {
                    ((BookmarkViewHolder) holder).startDateText.setText(item.getSignature());
                    ((BookmarkViewHolder) holder).startDateText.setVisibility(View.VISIBLE);
                    ((BookmarkViewHolder) holder).startDateIcon.setVisibility(View.VISIBLE);
                } else {
                    ((BookmarkViewHolder) holder).startDateText.setVisibility(View.GONE);
                    ((BookmarkViewHolder) holder).startDateIcon.setVisibility(View.GONE);
                }

                // The whole info row disappears only when both the duration and the start date are
                // empty; one non-empty value keeps it visible.
                if (TextUtils.isEmpty(item.getLocale()) && TextUtils.isEmpty(item.getSignature()))
                    ((BookmarkViewHolder) holder).infoRow.setVisibility(View.GONE);
                else
                    ((BookmarkViewHolder) holder).infoRow.setVisibility(View.VISIBLE);

                // The posted-by label needs both a text (getApiKey) and a status (getSecret). The
                // status, ignoring case, picks the background, icon and text color for "success",
                // "info" or "inactive"; any other status keeps the styling the view already had.
                if (!TextUtils.isEmpty(item.getApiKey()) && !TextUtils.isEmpty(item.getSecret())) {
                    ((BookmarkViewHolder) holder).postedByText.setText(item.getApiKey());
                    ((BookmarkViewHolder) holder).postedByText.setVisibility(View.VISIBLE);
                    ((BookmarkViewHolder) holder).postedByContainer.setVisibility(View.VISIBLE);
                    if (item.getSecret().equalsIgnoreCase("success")) {
                        ((BookmarkViewHolder) holder).postedByContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_g50));
                        ((BookmarkViewHolder) holder).postedByText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_g500, 0, 0, 0);
                        ((BookmarkViewHolder) holder).postedByText.setTextColor(context.getResources().getColor(R.color.g_500));

                    } else if (item.getSecret().equalsIgnoreCase("info")) {
                        ((BookmarkViewHolder) holder).postedByContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_db50));
                        ((BookmarkViewHolder) holder).postedByText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_db400, 0, 0, 0);
                        ((BookmarkViewHolder) holder).postedByText.setTextColor(context.getResources().getColor(R.color.db_400));
                    } else if (item.getSecret().equalsIgnoreCase("inactive")) {
                        ((BookmarkViewHolder) holder).postedByContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_n100));
                        ((BookmarkViewHolder) holder).postedByText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_n500, 0, 0, 0);
                        ((BookmarkViewHolder) holder).postedByText.setTextColor(context.getResources().getColor(R.color.n_500));
                    }
                    ((BookmarkViewHolder) holder).postedByText.setCompoundDrawablePadding(AppUtils.dpToPx(4));
                } else {
                    ((BookmarkViewHolder) holder).postedByText.setVisibility(View.GONE);
                    ((BookmarkViewHolder) holder).postedByContainer.setVisibility(View.GONE);
                }

                // Easy apply appears only for items with isSync set while the app holds a login
                // cookie.
                if (item.isSync() && MyApp.getInstance().hasLoginCookie()) {
                    ((BookmarkViewHolder) holder).easyApplyButton.setVisibility(View.VISIBLE);
                    ((BookmarkViewHolder) holder).easyApplyButton.setOnClickListener(v -> onEasyApplyClick(item, v));
                } else
                    ((BookmarkViewHolder) holder).easyApplyButton.setVisibility(View.GONE);


            }

        } catch (NullPointerException | IllegalArgumentException | IllegalStateException |
                 ClassCastException ex) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries are the loading rows. The value 0 matches neither constant, and
        // onCreateViewHolder treats it as a progress row.
        return (items.get(position) == null) ? 0 : VIEW_TYPE_ITEM;
    }

    /**
     * Removes every loading row and notifies each removal at its own index: for [A, null, B, null]
     * it removes index 3, then index 1, leaving [A, B].
     */
    public void removeNullItems() {
        // iterate backwards so removals do not disturb the remaining positions
        for (int pos = items.size() - 1; pos >= 0; pos--) {
            if (getItemViewType(pos) == 0) {
                items.remove(pos);
                notifyItemRemoved(pos);
            }
        }
    }

    /**
     * Must be called once a requested page has been handled; until then the scroll listener stays
     * silent.
     */
    public void resetLoading() {
        isLoading = false;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Looks up every view of the bookmark card once, so onBindViewHolder can set them without
     * repeated searches.
     */
    public static class BookmarkViewHolder extends RecyclerView.ViewHolder {
        public TextView companyNameText, stipendText, profileText, durationText, locationText, viewDetailsText, cappingMsgText;
        public TextView extraBenefitsText, postedByText, startDateText;
        public ImageView removeButton, locationIcon, companyLogo, durationIcon, startDateIcon;
        public LinearLayout cappingContainer, infoRow;
        public Button easyApplyButton;
        public LinearLayout postedByContainer;
        public LinearLayout activelyHiringChip;

        public BookmarkViewHolder(View itemView) {
            super(itemView);

            profileText = (TextView) itemView.findViewById(R.id.txt_profile);
            companyNameText = (TextView) itemView.findViewById(R.id.txt_company_name);
            locationText = (TextView) itemView.findViewById(R.id.txt_locations);
            stipendText = (TextView) itemView.findViewById(R.id.txt_stipend);
            durationText = (TextView) itemView.findViewById(R.id.txt_duration);
            extraBenefitsText = (TextView) itemView.findViewById(R.id.txt_extra_benefits);
            removeButton = (ImageView) itemView.findViewById(R.id.img_remove_cta);
            viewDetailsText = (TextView) itemView.findViewById(R.id.txt_view_details);
            cappingContainer = (LinearLayout) itemView.findViewById(R.id.llyt_application_capping_container);
            cappingMsgText = (TextView) itemView.findViewById(R.id.txt_capping_msg);
            companyLogo = (ImageView) itemView.findViewById(R.id.img_company_logo);
            locationIcon = (ImageView) itemView.findViewById(R.id.img_location);
            durationIcon = (ImageView) itemView.findViewById(R.id.img_duration);
            postedByText = (TextView) itemView.findViewById(R.id.txt_posted_by);
            startDateText = (TextView) itemView.findViewById(R.id.txt_start_date);
            startDateIcon = (ImageView) itemView.findViewById(R.id.img_start_date);
            infoRow = (LinearLayout) itemView.findViewById(R.id.llyt_info_row);
            easyApplyButton = itemView.findViewById(R.id.btn_easy_apply);
            postedByContainer = itemView.findViewById(R.id.llyt_posted_by_container);
            activelyHiringChip = itemView.findViewById(R.id.layout_actively_hiring_chip);
        }
    }

    /**
     * Holder for the loading row; onBindViewHolder leaves it untouched.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progress_bar);
        }
    }

}
