/*
 * Renders one mixed list of InternshipListing entries as job cards, internship cards, raw HTML
 * rows, native-ad WebViews, end and separator messages, similar-category links, or a progress row
 * for null entries. getItemViewType picks a code from each entry's section id, row id and listing
 * type. onCreateViewHolder inflates the matching layout and onBindViewHolder fills it. A scroll
 * listener added in the constructor drives paging: reaching the top asks loadMoreListener for
 * more, and nearing the bottom asks prefetchListener, with the loadingMore and prefetchRequested
 * flags blocking repeats until the caller clears them. The job and internship holders navigate
 * through MainContentFragment and share the adapter's jobsClickable and internshipsClickable
 * gates, which onCreateViewHolder opens again.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.utils.FlowLayout;

import app.listeners.BottomScrollListener;
import app.listeners.LoadMoreListener;
import category.CategoryItem;
import app.model.InternshipListing;
import app.ui.MainContentFragment;
import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.ImpressionTracker;
import app.util2.LogHelper;
import app.util2.ToastUtils;
import app.util2.WebUtils;
import app.util3.AppUtils;
import app.util3.ImageLoader;
import app.util3.ViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter to display Job, Internship WebViews
 */
public class JobSearchAdapter extends RecyclerView.Adapter {
    /**
     * Called from onScrolled without a null check, so it must be set through setLoadMoreListener
     * before the list can scroll to its top.
     */
    public LoadMoreListener loadMoreListener;
    /**
     * Set to true after each load-more request. It stays true, blocking further requests, until
     * the caller calls setLoadingMore(false).
     */
    public boolean loadingMore;
    /**
     * Set to true after each bottom prefetch request. It stays true until the caller calls
     * setPrefetchRequested(false), so each page end triggers at most one request.
     */
    public boolean prefetchRequested;
    /**
     * May stay null: onScrolled then skips the callback but still sets prefetchRequested.
     */
    public BottomScrollListener prefetchListener;

    /**
     * View-type codes shared by getItemViewType and onCreateViewHolder. They must stay distinct
     * and must not be 0, because 0 is returned for a null entry and falls to the progress row in
     * onCreateViewHolder.
     */
    private int viewTypeJob = 1;
    private int viewTypeWebView = 2;
    private int viewTypeNativeAd = 3;
    private int viewTypeInternship = 4;
    private int viewTypeEndMessage = 5;
    private int viewTypeSeparator = 6;
    private int viewTypeSimilarCategories = 7;

    /**
     * Double-tap gates for job and internship cards. A handler closes the gate once it starts a
     * navigation, and because the gates are adapter fields, one tap closes them for every card of
     * that kind. Only onCreateViewHolder sets them back to true.
     */
    private boolean jobsClickable, internshipsClickable;

    /**
     * One ViewHelper shared by all holders. It sets up the row WebViews in the holder constructors
     * and configures the on-card message WebViews during binding.
     */
    private final ViewHelper webViewSettings;

    private final Context context;
    /**
     * The caller's list, held by reference and also handed to adLoader. getItemCount and every
     * bind read it directly, so the caller changes it in place and then notifies the adapter.
     */
    private final List<InternshipListing> jobs;
    private final LayoutInflater inflater;
    private final Activity activity;

    private final OnCategoryClickListener categoryClickListener;
    private final OnDetailsActionListener detailsListener;

    /**
     * True until the first onScrolled call that finds a LinearLayoutManager. That call loads
     * native ads once, so ads appear before the user ever lets a scroll settle.
     */
    private boolean firstLoad;
    /**
     * Positions cached from the last onScrolled, or -1 before any scroll. onPositionChanged also
     * refreshes the first position, which feeds the load-more test.
     */
    private int firstVisiblePosition = -1, lastVisiblePosition = -1;
    /**
     * The code used for end-message rows in both getItemViewType and onCreateViewHolder. It holds
     * the same value, 5, as viewTypeEndMessage.
     */
    private final int endMessageType = 5;

    private ImpressionTracker adLoader;
    /**
     * Null until the first onScrolled call stores the list's LinearLayoutManager. While it is
     * null, loadNativeAds does nothing.
     */
    public LinearLayoutManager layoutManager;

    /**
     * The layout manager's item count from the last scroll. It is compared with
     * lastVisiblePosition to decide when to prefetch.
     */
    private int itemCount = 0;

    /**
     * Stores the collaborators. It adds the paging and ad scroll listener only when the
     * RecyclerView already has a LinearLayoutManager, so the layout manager must be set before
     * this adapter is built, or paging and ad loading never start.
     */
    public JobSearchAdapter(Context context, List<InternshipListing> jobs, RecyclerView recyclerView,
                           Activity activity, ImpressionTracker adLoader,
                           OnCategoryClickListener categoryClickListener,
                           OnDetailsActionListener detailsListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.jobs = jobs;
        this.activity = activity;
        this.webViewSettings = new ViewHelper();
        this.categoryClickListener = categoryClickListener;
        this.detailsListener = detailsListener;

        this.adLoader = adLoader;
        this.firstLoad = true;

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Native ads are refreshed each time scrolling settles. This does nothing
                    // until onScrolled has stored layoutManager.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        loadNativeAds();
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    LinearLayoutManager layoutManager;
                    RecyclerView.LayoutManager mLayoutManager = recyclerView.getLayoutManager();
                    // Read before the type check, so the prefetch test below uses a fresh count
                    // even if the layout manager is not linear.
                    itemCount = mLayoutManager.getItemCount();
                    if (mLayoutManager instanceof LinearLayoutManager) {
                        layoutManager = (LinearLayoutManager) mLayoutManager;
                        JobSearchAdapter.this.layoutManager = layoutManager;
                        firstVisiblePosition = JobSearchAdapter.this.layoutManager.findFirstVisibleItemPosition();
                        lastVisiblePosition = JobSearchAdapter.this.layoutManager.findLastVisibleItemPosition();
                        // The first scroll event triggers an ad load right away instead of waiting
                        // for the list to go idle.
                        if (firstLoad) {
                            loadNativeAds();
                            firstLoad = false;
                        }
                    }

                    // Load-more runs only at the top. For example, with loadingMore false, first
                    // visible position 0 and dy -12 (an upward scroll), onLoadMore runs and
                    // loadingMore becomes true; dy 0 also qualifies. With first visible 0 and dy
                    // 8, neither branch acts. Once loadingMore is true, the else branch is reached
                    // even at the top.
                    if (!isLoadingMore() && firstVisiblePosition == 0) {
                        if (dy <= 0) {
                            loadMoreListener.onLoadMore();
                            loadingMore = true;
                        }
                    } else {
                        // Prefetch runs on a downward scroll near the end. For example, with
                        // itemCount 20 and last visible position 15, 20 <= 20 holds and the
                        // request fires. With last visible position 14, 20 <= 19 fails, so at most
                        // four rows may remain below the last visible one.
                        if (!isPrefetchRequested() && dy > 0 && itemCount <= lastVisiblePosition + 5) {
                            if (prefetchListener != null) {
                                prefetchListener.onBottomReached();
                            }
                            // The flag is set even when no listener is attached, so a listener
                            // attached later is not called until the flag is cleared.
                            prefetchRequested = true;
                        }
                    }
                }
            });
        }
    }

    private boolean isPrefetchRequested() {
        return prefetchRequested;
    }


    private boolean isLoadingMore() {
        return loadingMore;
    }

    /**
     * On finger lift, logs the event "<trackingName>_click" when the listing has a non-empty
     * tracking name. Returning false leaves the touch unconsumed, so the ad WebView still handles
     * it as usual.
     */
    private boolean onItemTouch(InternshipListing internship, View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String trackingName = internship.getTrackingName();
            if (trackingName != null && !trackingName.isEmpty()) {
                AnalyticsHelper.logEvent(activity, trackingName + "_click");
            }
        }
        return false;
    }

    /**
     * Holder for entries whose row id, or section id when one is present, is "-1". The constructor
     * sets up the WebView through ViewHelper only when MainActivity reports an activity context.
     * The HTML itself is loaded in the last branch of onBindViewHolder.
     */
    public class WebViewHolder extends RecyclerView.ViewHolder {
        WebView webView;

        public WebViewHolder(View itemView) {
            super(itemView);

            webView = itemView.findViewById(R.id.webView_list_item);

            if (MainActivity.getActivityContext() != null) {
                webViewSettings.loadWebViewPageWithTracker(webView, MainActivity.getActivity(), MainActivity.getNavigator(), "", false);
            }
        }
    }

    /**
     * Holder for entries whose row id is "nativeAdListTopFirst". JavaScript is switched on before
     * the ViewHelper setup, which runs with its flag set to true instead of false.
     */
    public class NativeAdViewHolder extends RecyclerView.ViewHolder {
        WebView webView;

        public NativeAdViewHolder(View itemView) {
            super(itemView);

            webView = itemView.findViewById(R.id.webView_internship_list_native_ad);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);

            if (MainActivity.getActivityContext() != null) {
                webViewSettings.loadWebViewPageWithTracker(webView, MainActivity.getActivity(), MainActivity.getNavigator(), "", true);
            }
        }
    }

    /**
     * Used for null entries (type 0) and for any type code that onCreateViewHolder does not match.
     * Binding only sets the bar to indeterminate.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public ProgressViewHolder(View itemView) {
            super(itemView);

            progressBar = itemView.findViewById(R.id.progress_bar);
        }
    }

    /**
     * Looks up the heading and content views of item_jobs_end_message. Binding clears both views
     * before filling them.
     */
    public static class EndMessageViewHolder extends RecyclerView.ViewHolder {
        TextView headingText;
        TextView contentText;

        public EndMessageViewHolder(View itemView) {
            super(itemView);
            headingText = itemView.findViewById(R.id.txt_end_message_heading);
            contentText = itemView.findViewById(R.id.txt_end_message_content);
        }
    }

    /**
     * Uses the same view ids as the end-message holder, looked up here in
     * item_jobs_separator_message.
     */
    public static class SeparatorViewHolder extends RecyclerView.ViewHolder {
        TextView headingText;
        TextView contentText;

        public SeparatorViewHolder(View itemView) {
            super(itemView);
            headingText = itemView.findViewById(R.id.txt_end_message_heading);
            contentText = itemView.findViewById(R.id.txt_end_message_content);
        }
    }

    /**
     * Holds the heading and the LinearLayout that receives one inflated row per similar category
     * at bind time.
     */
    public static class SimilarCategoriesViewHolder extends RecyclerView.ViewHolder {
        TextView headingText;
        LinearLayout categoriesContainer;

        public SimilarCategoriesViewHolder(View itemView) {
            super(itemView);
            headingText = itemView.findViewById(R.id.txt_heading);
            categoriesContainer = itemView.findViewById(R.id.llyt_similar_categories);
        }
    }

    /**
     * Counts every entry of the list, including null progress entries and marker rows such as
     * separators and ads.
     */
    @Override
    public int getItemCount() {
        return jobs.size();
    }

    /**
     * Forwards to categoryClickListener with the adapter position captured when the category row
     * was bound, so a later change to the list can make that position stale.
     */
    private void onCategoryClicked(int position, String categoryName, View view) {
        categoryClickListener.onCategoryClick(position, categoryName);
    }

    /**
     * Passes the stored layout manager, the context, a null argument and the whole list to
     * adLoader. Before the first scroll event stores layoutManager, the call is skipped.
     */
    public void loadNativeAds() {
        if (layoutManager != null) {
            adLoader.onListScrolled(layoutManager, context, null, jobs);
        }
    }

    /**
     * Checks run in order and the first match wins; row-id comparisons ignore case. Without a
     * section id, row id "-1" gives a WebView row. With a section id, only section id "-1" does,
     * so row id "-1" then falls through to the listing-type test. For example, a null section id
     * and row id "separatorText" give 6. A listing type of exactly "internship" gives 4, and
     * anything else gives a job card.
     */
    @Override
    public int getItemViewType(int position) {
        InternshipListing internshipListing = jobs.get(position);

        // A null entry returns 0, which onCreateViewHolder turns into a progress row.
        if (internshipListing == null) {
            return 0;
        }
        if (jobs.get(position).getSectionId() == null) {
            if (jobs.get(position).getRowId().equalsIgnoreCase("-1")) {
                return viewTypeWebView;
            } else if (jobs.get(position).getRowId().equalsIgnoreCase("nativeAdListTopFirst")) {
                return viewTypeNativeAd;
            } else if (jobs.get(position).getRowId().equalsIgnoreCase("endJobsMessage")) {
                return endMessageType;
            } else if (jobs.get(position).getRowId().equalsIgnoreCase("separatorText")) {
                return viewTypeSeparator;
            } else if (jobs.get(position).getRowId().equalsIgnoreCase("recommendedCategories")) {
                return viewTypeSimilarCategories;
            } else if (jobs.get(position).getListingType().equals("internship")) {
                return viewTypeInternship;
            } else {
                return viewTypeJob;
            }
        } else {
            // With a section id, "-1" there takes precedence over every row-id marker.
            if (jobs.get(position).getSectionId().equalsIgnoreCase("-1")) {
                return viewTypeWebView;
            } else if (jobs.get(position).getRowId().equalsIgnoreCase("nativeAdListTopFirst")) {
                return viewTypeNativeAd;
            } else if (jobs.get(position).getRowId().equalsIgnoreCase("endJobsMessage")) {
                return endMessageType;
            } else if (jobs.get(position).getRowId().equalsIgnoreCase("separatorText")) {
                return viewTypeSeparator;
            } else if (jobs.get(position).getRowId().equalsIgnoreCase("recommendedCategories")) {
                return viewTypeSimilarCategories;
            } else if (jobs.get(position).getListingType().equals("internship")) {
                return viewTypeInternship;
            } else {
                return viewTypeJob;
            }
        }
    }

    /**
     * Rebinds the given row, then reads the first visible position. When it is 0, the list is
     * scrolled to the top. The refreshed firstVisiblePosition is also what the next load-more test
     * in onScrolled reads.
     */
    public void onPositionChanged(RecyclerView mRecyclerView, int scrollToPosition) {
        // update position
        notifyItemChanged(scrollToPosition);

        RecyclerView.LayoutManager mLayoutManager = mRecyclerView.getLayoutManager();
        if (mLayoutManager instanceof LinearLayoutManager) {
            this.firstVisiblePosition = ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();

            if (this.firstVisiblePosition == 0) {
                mRecyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * The caller clears this after a prefetched page has been handled; until then no further
     * bottom requests are sent.
     */
    public void setPrefetchRequested(boolean prefetchRequested) {
        this.prefetchRequested = prefetchRequested;
    }

    /**
     * The caller passes false once a load-more page has arrived, which lets the next scroll at the
     * top request again.
     */
    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    /**
     * Replaces the bottom prefetch callback. Null is accepted and only skips the call.
     */
    public void setPrefetchListener(BottomScrollListener prefetchListener) {
        this.prefetchListener = prefetchListener;
    }

    /**
     * Must be set before the list can reach its top while scrolling, because onScrolled calls it
     * directly.
     */
    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Binding is chosen by holder class, not by view type, so the class checks must stay in step
     * with onCreateViewHolder. The job, internship and WebView branches catch and log any
     * exception. The ad, end-message, separator and category branches have no catch.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof JobViewHolder) {
            try {
                InternshipListing job = jobs.get(position);

                /// Add data to the views
                ((JobViewHolder) holder).title.setText(job.getJobTitle());
                ((JobViewHolder) holder).companyName.setText(job.getCompanyName());
                ((JobViewHolder) holder).companyName.setTag(job.getCompanyId());

                ((JobViewHolder) holder).activelyHiringChip.setVisibility(job.isActivelyHiring() ? View.VISIBLE : View.GONE);

                // Holds the location text. It may be replaced with a new builder rather than
                // appended to, as the loop below shows.
                StringBuilder locationStringBuilder = new StringBuilder();

                // Locations are joined with ", ". An empty first entry leaves the builder empty,
                // so the next entry starts the text: ["", "Pune"] gives "Pune". A null first entry
                // leaves the builder empty in the same way.
                List<String> locations = job.getLocations();
                for (String location : locations) {

                    if (locationStringBuilder.length() == 0) {
                        locationStringBuilder = location == null ? new StringBuilder() : new StringBuilder(location);
                    } else {
                        // A null entry after the first is appended as the word "null": ["Pune",
                        // null] gives "Pune, null".
                        locationStringBuilder.append(", ").append(location);
                    }
                }

                // Work from home adds a suffix: ["Pune"] gives "Pune, Work from Home", and an
                // empty list gives just "Work from Home".
                if (job.isWorkFromHome()) {
                    ((JobViewHolder) holder).locationIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_work_from_home));

                    if (locationStringBuilder.length() == 0) {
                        locationStringBuilder = new StringBuilder("Work from Home");
                    } else {
                        locationStringBuilder.append(", Work from Home");
                    }
                } else {
                    ((JobViewHolder) holder).locationIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_location));
                }

                // Both branches set the icon again, so on job cards the icon follows the work mode
                // alone. Mode "virtual" (case ignored) shows the remote string and drops the text
                // built above. Any other mode shows the built text, which can include the
                // work-from-home suffix.
                if (job.getWorkMode().equalsIgnoreCase("virtual")) {
                    ((JobViewHolder) holder).locationIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_work_from_home));

                    ((JobViewHolder) holder).locations.setText(context.getResources().getString(R.string.remote));
                } else {
                    ((JobViewHolder) holder).locationIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_location));

                    ((JobViewHolder) holder).locations.setText(locationStringBuilder == null ? null : locationStringBuilder.toString());
                }

                ((JobViewHolder) holder).salary.setText(job.getSalary());

                // A null experience becomes "", which hides the whole experience row instead of
                // showing an empty value.
                String experience = WebUtils.emptyIfNull(job.getExperience());
                if (experience.isEmpty()) {
                    ((JobViewHolder) holder).experienceContainer.setVisibility(View.GONE);
                } else {
                    ((JobViewHolder) holder).experienceContainer.setVisibility(View.VISIBLE);
                    ((JobViewHolder) holder).experience.setText(experience);
                }

                // The HTML gets a link to the local webview.css asset and loads with a null base
                // URL. The else branch loads an empty page so a recycled holder does not keep the
                // previous card's message.
                if (job.hasAdditionalMessage()) {
                    String webContent = "<link rel='stylesheet' type='text/css' href='file:///android_asset/webview.css' />" + job.getAdditionalMessageHtml();
                    ((JobViewHolder) holder).additionalWebView.loadDataWithBaseURL(null, webContent, "text/html", "utf-8", null);

                    webViewSettings.configureWebSettings(((JobViewHolder) holder).additionalWebView, 14);
                    ((JobViewHolder) holder).additionalMessageContainer.setVisibility(View.VISIBLE);
                } else {
                    ((JobViewHolder) holder).additionalWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                    ((JobViewHolder) holder).additionalMessageContainer.setVisibility(View.GONE);
                }

                //Set company logo
                String logoUrl;
                // The logo URL is the company_logo_url string resource followed by the logo value.
                // With no logo, the loader is called with "" and its fourth flag set, and the view
                // is made INVISIBLE rather than GONE, so the card keeps its layout space.
                if (!TextUtils.isEmpty(job.getCompanyLogo())) {
                    ((JobViewHolder) holder).companyLogo.setVisibility(View.VISIBLE);
                    logoUrl = context.getString(R.string.company_logo_url) + job.getCompanyLogo();

                    ImageLoader.loadImage(((JobViewHolder) holder).companyLogo, context, logoUrl, false, false, null);
                } else {
                    ImageLoader.loadImage(((JobViewHolder) holder).companyLogo, context, "", false, true, null);
                    ((JobViewHolder) holder).companyLogo.setVisibility(View.INVISIBLE);
                }

                // The tooltip text is kept as the icon's tag, and the click handler shows it in a
                // long toast. Without a tooltip, the tag is set to "" and the icon is hidden.
                if (job.getStipendTooltip().length() > 0) {
                    ((JobViewHolder) holder).stipendTooltipIcon.setVisibility(View.VISIBLE);
                    ((JobViewHolder) holder).stipendTooltipIcon.setTag(job.getStipendTooltip());
                } else {
                    ((JobViewHolder) holder).stipendTooltipIcon.setVisibility(View.GONE);
                    ((JobViewHolder) holder).stipendTooltipIcon.setTag("");
                }

                // Old tag chips are removed only when new tags exist. When there are none, the
                // container is hidden, so any chips left from a recycled bind stay out of sight.
                // Each chip is inflated with no parent and added to the FlowLayout in list order.
                if (job.getTags() != null && !job.getTags().isEmpty()) {
                    ((JobViewHolder) holder).tagsContainer.removeAllViews();
                    ((JobViewHolder) holder).tagsContainer.setVisibility(View.VISIBLE);

                    View tagsView;
                    LayoutInflater layoutInflater;
                    for (int i = 0; i < job.getTags().size(); i++) {
                        layoutInflater = LayoutInflater.from(context);
                        tagsView = layoutInflater.inflate(R.layout.item_internship_job_tags, null);

                        TextView tag = tagsView.findViewById(R.id.txt_tag);
                        tag.setText(job.getTags().get(i));

                        ((JobViewHolder) holder).tagsContainer.addView(tagsView);
                    }
                } else {
                    ((JobViewHolder) holder).tagsContainer.setVisibility(View.GONE);
                }

                // The label needs both the posted-by text and a status. The statuses success, info
                // and inactive (case ignored) each pick a background, a clock icon and a text
                // colour. Any other status updates the text but leaves the style from the holder's
                // previous bind.
                if (TextUtils.isEmpty(job.getPostedByText()) || TextUtils.isEmpty(job.getStatus())) {
                    ((JobViewHolder) holder).postedBy.setVisibility(View.GONE);
                    ((JobViewHolder) holder).postedByContainer.setVisibility(View.GONE);
                } else {
                    ((JobViewHolder) holder).postedBy.setText(job.getPostedByText());
                    ((JobViewHolder) holder).postedBy.setVisibility(View.VISIBLE);
                    ((JobViewHolder) holder).postedByContainer.setVisibility(View.VISIBLE);
                    if (job.getStatus().equalsIgnoreCase("success")) {
                        ((JobViewHolder) holder).postedByContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_g50));

                        ((JobViewHolder) holder).postedBy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_g500, 0, 0, 0);
                        ((JobViewHolder) holder).postedBy.setTextColor(context.getResources().getColor(R.color.g_500));
                    } else if (job.getStatus().equalsIgnoreCase("info")) {
                        ((JobViewHolder) holder).postedByContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_db50));

                        ((JobViewHolder) holder).postedBy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_db400, 0, 0, 0);
                        ((JobViewHolder) holder).postedBy.setTextColor(context.getResources().getColor(R.color.db_400));
                    } else if (job.getStatus().equalsIgnoreCase("inactive")) {
                        ((JobViewHolder) holder).postedByContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_n100));

                        ((JobViewHolder) holder).postedBy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_n500, 0, 0, 0);
                        ((JobViewHolder) holder).postedBy.setTextColor(context.getResources().getColor(R.color.n_500));
                    }
                    ((JobViewHolder) holder).postedBy.setCompoundDrawablePadding(AppUtils.dpToPx(4));
                }

                // Easy apply shows only for a logged-in user on a listing that offers it. The
                // click handler checks login again at tap time.
                if (MyApp.getInstance().hasLoginCookie()) {
                    if (job.isEasyApplyAvailable()) {
                        ((JobViewHolder) holder).easyApplyButton.setVisibility(View.VISIBLE);
                    } else {
                        ((JobViewHolder) holder).easyApplyButton.setVisibility(View.GONE);
                    }
                } else {
                    ((JobViewHolder) holder).easyApplyButton.setVisibility(View.GONE);
                }

                ((JobViewHolder) holder).earlyApplicantContainer.setVisibility(job.isEarlyApplicant() ? View.VISIBLE : View.GONE);
                // The early-applicant text is set only when the flag is on; otherwise the
                // container is hidden and the old text does not matter.
                if (job.isEarlyApplicant()) {
                    ((JobViewHolder) holder).earlyApplicant.setText(job.getEarlyApplicantText());
                }

                ///Set tag
                ((JobViewHolder) holder).rowContainer.setTag(job.getRowId());
                ((JobViewHolder) holder).viewDetails.setTag(job.getDetailsUrl());
                ((JobViewHolder) holder).additionalWebView.setTag(job.getDetailsUrl());
                ((JobViewHolder) holder).additionalMessageContainer.setTag(job.getDetailsUrl());
                ((JobViewHolder) holder).pageNumber.setTag(job.getPageNumber());
                ((JobViewHolder) holder).jobUrl.setTag(job.getJobUrl());
            } catch (Exception ex) {
                // If a getter above throws, binding stops here. The tags set at the end, which the
                // click handlers read for URLs and page numbers, then keep the values from this
                // holder's previous bind.
                LogHelper.logDebug(AppConstants.LOG_TAG, ex.getMessage());
            }
        } else if (holder instanceof InternshipViewHolder) {
            try {
                // Mirrors the job branch but uses the internship title, duration, stipend and
                // start date, and the internship page number and URL tags.
                InternshipListing job = jobs.get(position);

                /// Add data to the views
                ((InternshipViewHolder) holder).title.setText(job.getInternshipTitle());
                ((InternshipViewHolder) holder).companyName.setText(job.getCompanyName());
                ((InternshipViewHolder) holder).companyName.setTag(job.getCompanyId());

                // Same joining as the job card, a null first location included.
                StringBuilder locationStringBuilder = new StringBuilder();

                List<String> locations = job.getLocations();
                for (String location : locations) {

                    if (locationStringBuilder.length() == 0) {
                        locationStringBuilder = location == null ? new StringBuilder() : new StringBuilder(location);
                    } else {
                        locationStringBuilder.append(", ").append(location);
                    }
                }

                // Unlike job cards, no work-mode step follows, so the work-from-home icon chosen
                // here stays.
                if (job.isWorkFromHome()) {
                    ((InternshipViewHolder) holder).locationIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_work_from_home));

                    if (locationStringBuilder.length() == 0) {
                        locationStringBuilder = new StringBuilder("Work from Home");
                    } else {
                        locationStringBuilder.append(", Work from Home");
                    }
                } else {
                    ((InternshipViewHolder) holder).locationIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_location));
                }

                ((InternshipViewHolder) holder).locations.setText(locationStringBuilder.toString());
                ((InternshipViewHolder) holder).duration.setText(job.getDuration());
                ((InternshipViewHolder) holder).stipend.setText(job.getStipend());

                if (job.hasAdditionalMessage()) {
                    String webContent = "<link rel='stylesheet' type='text/css' href='file:///android_asset/webview.css' />" + job.getAdditionalMessageHtml();
                    ((InternshipViewHolder) holder).additionalWebView.loadDataWithBaseURL(null, webContent, "text/html", "utf-8", null);

                    webViewSettings.configureWebSettings(((InternshipViewHolder) holder).additionalWebView, 14);
                    ((InternshipViewHolder) holder).additionalMessageContainer.setVisibility(View.VISIBLE);
                } else {
                    ((InternshipViewHolder) holder).additionalWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                    ((InternshipViewHolder) holder).additionalMessageContainer.setVisibility(View.GONE);
                }

                //Set company logo
                String logoUrl;
                if (!TextUtils.isEmpty(job.getCompanyLogo())) {
                    ((InternshipViewHolder) holder).companyLogo.setVisibility(View.VISIBLE);
                    logoUrl = context.getString(R.string.company_logo_url) + job.getCompanyLogo();

                    ImageLoader.loadImage(((InternshipViewHolder) holder).companyLogo, context, logoUrl, false, false, null);
                } else {
                    ImageLoader.loadImage(((InternshipViewHolder) holder).companyLogo, context, "", false, true, null);
                    ((InternshipViewHolder) holder).companyLogo.setVisibility(View.INVISIBLE);
                }

                if (job.getStipendTooltip().length() > 0) {
                    ((InternshipViewHolder) holder).stipendTooltipIcon.setVisibility(View.VISIBLE);
                    ((InternshipViewHolder) holder).stipendTooltipIcon.setTag(job.getStipendTooltip());
                } else {
                    ((InternshipViewHolder) holder).stipendTooltipIcon.setVisibility(View.GONE);
                    ((InternshipViewHolder) holder).stipendTooltipIcon.setTag("");
                }

                if (job.getTags() != null && !job.getTags().isEmpty()) {
                    ((InternshipViewHolder) holder).tagsContainer.removeAllViews();
                    ((InternshipViewHolder) holder).tagsContainer.setVisibility(View.VISIBLE);

                    View tagsView;
                    LayoutInflater layoutInflater;
                    for (int i = 0; i < job.getTags().size(); i++) {
                        layoutInflater = LayoutInflater.from(context);
                        tagsView = layoutInflater.inflate(R.layout.item_internship_job_tags, null);

                        TextView tag = tagsView.findViewById(R.id.txt_tag);
                        tag.setText(job.getTags().get(i));

                        ((InternshipViewHolder) holder).tagsContainer.addView(tagsView);
                    }
                } else {
                    ((InternshipViewHolder) holder).tagsContainer.setVisibility(View.GONE);
                }

                // An empty or null start date hides the field instead of showing a blank.
                if (!TextUtils.isEmpty(job.getStartDate())) {
                    ((InternshipViewHolder) holder).startDate.setText(job.getStartDate());
                    ((InternshipViewHolder) holder).startDate.setVisibility(View.VISIBLE);
                } else {
                    ((InternshipViewHolder) holder).startDate.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(job.getPostedByText()) || TextUtils.isEmpty(job.getStatus())) {
                    ((InternshipViewHolder) holder).postedBy.setVisibility(View.GONE);
                    ((InternshipViewHolder) holder).postedByContainer.setVisibility(View.GONE);
                } else {
                    ((InternshipViewHolder) holder).postedBy.setText(job.getPostedByText());
                    ((InternshipViewHolder) holder).postedBy.setVisibility(View.VISIBLE);
                    ((InternshipViewHolder) holder).postedByContainer.setVisibility(View.VISIBLE);
                    if (job.getStatus().equalsIgnoreCase("success")) {
                        ((InternshipViewHolder) holder).postedByContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_g50));

                        ((InternshipViewHolder) holder).postedBy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_g500, 0, 0, 0);
                        ((InternshipViewHolder) holder).postedBy.setTextColor(context.getResources().getColor(R.color.g_500));
                    } else if (job.getStatus().equalsIgnoreCase("info")) {
                        ((InternshipViewHolder) holder).postedByContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_db50));

                        ((InternshipViewHolder) holder).postedBy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_db400, 0, 0, 0);
                        ((InternshipViewHolder) holder).postedBy.setTextColor(context.getResources().getColor(R.color.db_400));
                    } else if (job.getStatus().equalsIgnoreCase("inactive")) {
                        ((InternshipViewHolder) holder).postedByContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_n100));

                        ((InternshipViewHolder) holder).postedBy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_n500, 0, 0, 0);
                        ((InternshipViewHolder) holder).postedBy.setTextColor(context.getResources().getColor(R.color.n_500));
                    }
                    ((InternshipViewHolder) holder).postedBy.setCompoundDrawablePadding(AppUtils.dpToPx(4));
                }

                // The same login-and-availability rule as job cards, written as a single
                // condition.
                if (job.isEasyApplyAvailable() && MyApp.getInstance().hasLoginCookie()) {
                    ((InternshipViewHolder) holder).easyApplyButton.setVisibility(View.VISIBLE);
                } else {
                    ((InternshipViewHolder) holder).easyApplyButton.setVisibility(View.GONE);
                }

                ((InternshipViewHolder) holder).activelyHiringChip.setVisibility(job.isFeatured() ? View.VISIBLE : View.GONE);
                ((InternshipViewHolder) holder).earlyApplicantContainer.setVisibility(job.isEarlyApplicant() ? View.VISIBLE : View.GONE);
                // On internship cards the actively-hiring chip follows isFeatured. The
                // early-applicant text is set only when shown.
                if (job.isEarlyApplicant()) {
                    ((InternshipViewHolder) holder).earlyApplicant.setText(job.getEarlyApplicantText());
                }

                ///Set tag
                ((InternshipViewHolder) holder).rowContainer.setTag(job.getRowId());
                ((InternshipViewHolder) holder).viewDetails.setTag(job.getDetailsUrl());
                ((InternshipViewHolder) holder).additionalWebView.setTag(job.getDetailsUrl());
                ((InternshipViewHolder) holder).additionalMessageContainer.setTag(job.getDetailsUrl());
                ((InternshipViewHolder) holder).pageNumber.setTag(job.getInternshipPageNumber());
                ((InternshipViewHolder) holder).internshipUrl.setTag(job.getInternshipUrl());
            } catch (Exception ex) {
                // As with job cards, an exception leaves the later fields and the click tags from
                // the previous bind.
                LogHelper.logDebug(AppConstants.LOG_TAG, ex.getMessage());
            }
        } else if (holder instanceof ProgressViewHolder) {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        } else if (holder instanceof NativeAdViewHolder) {
            // Two local stylesheets and a fixed-scale viewport meta tag are put before the ad
            // HTML. The touch listener is set again on every bind, so it always logs for the
            // listing currently bound.
            InternshipListing internshipListing = jobs.get(position);

            String webContent = "<link rel='stylesheet' type='text/css' href='file:///android_asset/webview.css' /><link rel='stylesheet' type='text/css' href='file:///android_asset/marginsfix.css'/><meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=1, user-scalable=no, width=device-width\">" + internshipListing.getAdHtml();
            ((NativeAdViewHolder) holder).webView.loadDataWithBaseURL(null, webContent, "text/html", "utf-8", null);
            ((NativeAdViewHolder) holder).webView.setOnTouchListener((view, motionEvent) -> onItemTouch(internshipListing, view, motionEvent));
        } else if (holder instanceof EndMessageViewHolder) {
            InternshipListing internshipListing = jobs.get(position);

            // Nothing is bound unless the listing has a link span. Empty heading or content leaves
            // that view cleared.
            ((EndMessageViewHolder) holder).headingText.setText("");
            ((EndMessageViewHolder) holder).contentText.setText("");
            if (internshipListing.hasLinkSpan()) {
                String headingText = internshipListing.getHeadingText();
                String contentText = internshipListing.getContentText();
                if (!TextUtils.isEmpty(headingText) || !TextUtils.isEmpty(contentText)) {
                    if (!TextUtils.isEmpty(headingText)) {
                        ((EndMessageViewHolder) holder).headingText.setText(headingText);
                    }

                    if (!TextUtils.isEmpty(contentText)) {
                        // The link range comes from the listing and must satisfy 0 <= start <= end
                        // <= content length, or setSpan throws; this branch has no catch. For
                        // example, with content "Browse all jobs here", start 16 and end 20 make
                        // "here" the link.
                        int startIndex = internshipListing.getLinkStart();
                        int endIndex = internshipListing.getLinkEnd();

                        SpannableString spannableLinkText = new SpannableString(contentText);

                        // A tap on the span calls detailsListener. Taps reach the span only
                        // because the LinkMovementMethod is installed on the TextView below.
                        spannableLinkText.setSpan(
                                new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View view) {
                                        detailsListener.onDetailsAction();
                                    }
                                },
                                startIndex,
                                endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );

                        // Colours the same range as the clickable span, so the visible link and
                        // the tappable area match.
                        spannableLinkText.setSpan(
                            new ForegroundColorSpan(context.getResources().getColor(R.color.b_600)),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );

                        ((EndMessageViewHolder) holder).contentText.setMovementMethod(LinkMovementMethod.getInstance());
                        ((EndMessageViewHolder) holder).contentText.setText(spannableLinkText);
                    }
                }
            }
        } else if (holder instanceof SeparatorViewHolder) {
            // Unlike the end-message branch, nothing is cleared first, so a hidden separator or an
            // empty text leaves whatever a recycled holder showed before.
            InternshipListing internshipListing = jobs.get(position);

            if (internshipListing.isSeparatorVisible()) {
                String headingText = internshipListing.getHeadingText();
                String contentText = internshipListing.getContentText();
                if (!TextUtils.isEmpty(headingText) || !TextUtils.isEmpty(contentText)) {
                    if (!TextUtils.isEmpty(headingText)) {
                        ((SeparatorViewHolder) holder).headingText.setText(headingText);
                    }

                    if (!TextUtils.isEmpty(contentText)) {
                        ((SeparatorViewHolder) holder).contentText.setText(contentText);
                    }
                }
            }
        } else if (holder instanceof SimilarCategoriesViewHolder) {
            // The heading always comes from a string resource. The container is emptied and then
            // gets one row per category with a non-empty name, in list order; nameless categories
            // are skipped.
            InternshipListing internshipListing = jobs.get(position);

            ((SimilarCategoriesViewHolder) holder).headingText.setText(context.getResources().getString(R.string.jobs_related_to_your_search));
            ((SimilarCategoriesViewHolder) holder).categoriesContainer.removeAllViews();

            ArrayList<CategoryItem> categories = internshipListing.getSimilarCategories();
            for (int i = 0; i < categories.size(); i ++) {
                String categoryName = categories.get(i).getName();

                if (!TextUtils.isEmpty(categoryName)) {
                    LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Inflated with no parent and not attached, then added to the container by
                    // hand after its click listener is set.
                    View categoryRow = layoutInflater.inflate(R.layout.item_row_similar_category, null, false);

                    TextView categoryNameText = categoryRow.findViewById(R.id.txt_similar_category);
                    categoryNameText.setText(categoryName);
                    // The lambda captures this bind's position and name, which onCategoryClicked
                    // passes on to the listener.
                    categoryNameText.setOnClickListener(
                        view -> onCategoryClicked(position, categoryName, view)
                    );

                    ((SimilarCategoriesViewHolder) holder).categoriesContainer.addView(categoryRow);
                }
            }
        } else {
            // Reached for WebViewHolder rows. The HTML loads as is, without the stylesheet
            // prefixes used for ads and messages. The cast and the load sit inside the try, so a
            // failure is only logged.
            try {
                InternshipListing internshipListing = jobs.get(position);
                String webContent = internshipListing.getAdHtml();

                ((WebViewHolder) holder).webView.loadDataWithBaseURL(null, webContent, "text/html", "utf-8", null);
            } catch (Exception ex) {
                LogHelper.logDebug(AppConstants.LOG_TAG, ex.getMessage());
            }
        }
    }

    /**
     * Each view-type code maps to one layout and holder. Code 0 and any unmatched code give the
     * progress row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        RecyclerView.ViewHolder vh;

        if (viewType == viewTypeJob) {
            view = inflater.inflate(R.layout.item_job_list, viewGroup, false);
            vh = new JobViewHolder(view);
        } else if (viewType == viewTypeInternship) {
            view = inflater.inflate(R.layout.item_internship_list, viewGroup, false);
            vh = new InternshipViewHolder(view);
        } else if (viewType == viewTypeWebView) {
            view = inflater.inflate(R.layout.item_webview, viewGroup, false);
            vh = new WebViewHolder(view);
        } else if (viewType == viewTypeNativeAd){
            view = inflater.inflate(R.layout.item_native_ad_internship_list, viewGroup, false);
            vh = new NativeAdViewHolder(view);
        } else if (viewType == endMessageType){
            view = inflater.inflate(R.layout.item_jobs_end_message, viewGroup, false);
            vh = new EndMessageViewHolder(view);
        } else if (viewType == viewTypeSeparator){
            view = inflater.inflate(R.layout.item_jobs_separator_message, viewGroup, false);
            vh = new SeparatorViewHolder(view);
        } else if (viewType == viewTypeSimilarCategories) {
            view = inflater.inflate(R.layout.item_similar_categories, viewGroup, false);
            vh = new SimilarCategoriesViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.item_progressbar, viewGroup, false);
            vh = new ProgressViewHolder(view);
        }

        // Creating any holder opens both click gates again, so taps work once more whenever the
        // list builds a new holder, for example after coming back to it.
        jobsClickable = true;
        internshipsClickable = true;

        return vh;
    }

    /**
     * Job card holder. It sets its listeners once and, at tap time, reads the values that
     * onBindViewHolder stored in view tags, so it never holds a listing itself.
     */
    public class JobViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnTouchListener {

        TextView title;
        TextView pageNumber;
        TextView jobUrl;
        TextView companyName;
        TextView locations;
        TextView salary;
        TextView experience;
        LinearLayout experienceContainer;
        LinearLayout rowContainer;
        ImageView companyLogo, locationIcon, stipendTooltipIcon;
        LinearLayout additionalMessageContainer;
        WebView additionalWebView;
        TextView postedBy;
        Button easyApplyButton;
        LinearLayout postedByContainer;
        TextView viewDetails;
        LinearLayout activelyHiringChip;
        FlowLayout tagsContainer;
        LinearLayout earlyApplicantContainer;
        TextView earlyApplicant;

        public JobViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.txt_title);
            pageNumber = itemView.findViewById(R.id.txt_job_list_page_number);
            jobUrl = itemView.findViewById(R.id.txt_job_url);
            companyName = itemView.findViewById(R.id.txt_company_name);
            locations = itemView.findViewById(R.id.txt_locations);
            salary = itemView.findViewById(R.id.txt_salary);
            experience = itemView.findViewById(R.id.txt_experience);
            experienceContainer = itemView.findViewById(R.id.llyt_experience);
            rowContainer = itemView.findViewById(R.id.llyt_row_id);
            companyLogo = itemView.findViewById(R.id.img_company_logo);
            locationIcon = itemView.findViewById(R.id.img_location);
            stipendTooltipIcon = itemView.findViewById(R.id.img_stipend_tooltip);
            additionalMessageContainer = itemView.findViewById(R.id.llyt_additional_message_on_card_webView_container_job);
            additionalWebView = itemView.findViewById(R.id.webView_additional_message_on_card_job);
            postedBy = itemView.findViewById(R.id.txt_posted_by);
            easyApplyButton = itemView.findViewById(R.id.btn_easy_apply);
            postedByContainer = itemView.findViewById(R.id.llyt_posted_by_container);

            viewDetails = itemView.findViewById(R.id.txt_view_details);
            activelyHiringChip = itemView.findViewById(R.id.layout_actively_hiring_chip);
            tagsContainer = itemView.findViewById(R.id.flyt_tags_container);
            earlyApplicantContainer = itemView.findViewById(R.id.llyt_early_applicant_container);
            earlyApplicant = itemView.findViewById(R.id.txt_early_applicant);

            // The message WebView gets a touch listener as well as the container's click listener,
            // because the WebView takes the touches that would otherwise reach the container.
            // Failure to attach it is only logged.
            additionalMessageContainer.setOnClickListener(this);
            try {
                additionalWebView.setOnTouchListener(this);
            } catch (Exception ex) {
                LogHelper.logDebug(AppConstants.LOG_TAG, ex.getMessage());
            }
            viewDetails.setOnClickListener(this);
            easyApplyButton.setOnClickListener(this);
            stipendTooltipIcon.setOnClickListener(this);
            companyName.setOnClickListener(this);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Acts only on finger lift over the job message WebView. Returning false leaves the
            // touch unconsumed, so the WebView keeps its own handling.
            if (v.getId() == R.id.webView_additional_message_on_card_job && event.getAction() == MotionEvent.ACTION_UP) {
                try {
                    if (jobsClickable) {
                        MainContentFragment fragment = new MainContentFragment();

                        Bundle jobDetailBundle = new Bundle();
                        jobDetailBundle.putString("url", additionalWebView.getTag().toString());
                        jobDetailBundle.putString("source", "jobList");

                        // The page number tag must be an Integer (or null) for this cast.
                        // Otherwise the ClassCastException is caught and no navigation happens.
                        // The page number and job URL are written to the static AppConstants
                        // fields before navigating.
                        AppConstants.errorCode = (Integer) pageNumber.getTag();
                        AppConstants.lastMessage = (String) jobUrl.getTag();

                        // Navigates to the job detail screen with the URL taken from the message
                        // tag, then closes the gate.
                        fragment.navigate(context.getResources().getString(R.string.nav_item_job_detail_tag), activity, true, jobDetailBundle);
                        jobsClickable = false;
                    }
                } catch (Exception ex) {
                    LogHelper.logDebug(AppConstants.LOG_TAG, ex.getMessage());
                }
            }

            return false;
        }

        /**
         * Picks the tapped control by comparing its id with this holder's views.
         */
        @Override
        public void onClick(View v) {
            // View details opens the job detail screen for the stored details URL and logs an
            // analytics event first.
            if (v.getId() == viewDetails.getId()) {
                try {
                    if (jobsClickable) {
                        MainContentFragment fragment = new MainContentFragment();

                        Bundle jobDetailBundle = new Bundle();
                        jobDetailBundle.putString("url", viewDetails.getTag().toString());
                        jobDetailBundle.putString("source", "jobList");

                        AppConstants.errorCode = (Integer) pageNumber.getTag();
                        AppConstants.lastMessage = (String) jobUrl.getTag();

                        AnalyticsHelper.logEvent(context, "searchPage_viewDetails_click");
                        fragment.navigate(context.getResources().getString(R.string.nav_item_job_detail_tag), activity, true, jobDetailBundle);
                        jobsClickable = false;
                    }
                } catch (Exception ex) {
                    LogHelper.logDebug(AppConstants.LOG_TAG, ex.getMessage());
                }
            } else if (v.getId() == additionalMessageContainer.getId()) {
                try {
                    if (jobsClickable) {
                        MainContentFragment fragment = new MainContentFragment();

                        Bundle jobDetailBundle = new Bundle();
                        jobDetailBundle.putString("url", additionalMessageContainer.getTag().toString());
                        jobDetailBundle.putString("source", "jobList");

                        AppConstants.errorCode = (Integer) pageNumber.getTag();
                        AppConstants.lastMessage = (String) jobUrl.getTag();

                        fragment.navigate(context.getResources().getString(R.string.nav_item_job_detail_tag), activity, true, jobDetailBundle);
                        jobsClickable = false;
                    }
                } catch (Exception ex) {
                    LogHelper.logDebug(AppConstants.LOG_TAG, ex.getMessage());
                }
            } else if (v.getId() == stipendTooltipIcon.getId()) {
                try {
                    // Shows the stored tooltip as a long toast. This handler ignores the click
                    // gate, so it works even after a navigation has closed it.
                    String toastMessage = stipendTooltipIcon.getTag().toString();
                    ToastUtils.showToast(context, toastMessage, Toast.LENGTH_LONG);
                } catch (Exception ex) {
                    LogHelper.logDebug(AppConstants.LOG_TAG, ex.getMessage());
                }
            } else if (v.getId() == easyApplyButton.getId()) {
                // Easy apply sends the details URL with job keys. Without a login cookie it opens
                // the login screen with the same bundle; otherwise it opens the easy-apply details
                // screen through navigateAlternate.
                try {
                    if (jobsClickable) {
                        MainContentFragment fragment = new MainContentFragment();

                        Bundle easyApplyBundle = new Bundle();
                        easyApplyBundle.putString("url", viewDetails.getTag().toString());
                        easyApplyBundle.putString("source", AppConstants.jobDetailKey);
                        easyApplyBundle.putString("type", AppConstants.jobEmploymentType);

                        AppConstants.errorCode = (Integer) pageNumber.getTag();
                        AppConstants.lastMessage = (String) jobUrl.getTag();

                        AnalyticsHelper.logEvent(context, "searchPage_minoVia_click");
                        if (!MyApp.getInstance().hasLoginCookie()) {
                            fragment.navigate(context.getResources().getString(R.string.nav_item_login_tag), activity, true, easyApplyBundle);
                        } else {
                            fragment.navigateAlternate(context.getResources().getString(R.string.nav_item_easy_apply_details), activity, true, easyApplyBundle, false);
                        }

                        jobsClickable = false;
                    }
                } catch (Exception ex) {
                    LogHelper.logDebug(AppConstants.LOG_TAG, ex.getMessage());
                }
            } else if (v.getId() == companyName.getId()) {
                try {
                    if (jobsClickable) {
                        // The tag holds the company id set at bind time, sent under the "url" key.
                        // An empty id does nothing and keeps the gate open; a null tag throws, and
                        // the exception is caught.
                        if (!TextUtils.isEmpty(companyName.getTag().toString())) {
                            MainContentFragment fragment = new MainContentFragment();

                            Bundle companyPageBundle = new Bundle();
                            companyPageBundle.putString("url", companyName.getTag().toString());

                            fragment.navigateAlternate(context.getResources().getString(R.string.nav_item_company_pages_tag), activity, true, companyPageBundle, false);
                            jobsClickable = false;
                        }
                    }
                } catch (Exception ex) {
                    LogHelper.logDebug(AppConstants.LOG_TAG, ex.getMessage());
                }
            }
        }
    }

    /**
     * Implemented by the screen that owns the list; it receives a tapped similar category with its
     * bind position.
     */
    public interface OnCategoryClickListener {
        void onCategoryClick(int position, String categoryName);
    }

    /**
     * Called when the link span in an end message is tapped.
     */
    public interface OnDetailsActionListener {
        void onDetailsAction();
    }

    /**
     * Internship card holder. It mirrors the job holder but uses internshipsClickable, the
     * internship detail screen, source "internshipList", internship keys for easy apply and the
     * internship URL tag.
     */
    public class InternshipViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnTouchListener {

        TextView title;
        TextView pageNumber;
        TextView internshipUrl;
        TextView companyName;
        TextView locations, duration, stipend;
        LinearLayout rowContainer;
        ImageView companyLogo, locationIcon, stipendTooltipIcon;
        TextView postedBy, startDate;
        LinearLayout postedByContainer;
        TextView viewDetails;
        Button easyApplyButton;
        FlowLayout tagsContainer;
        LinearLayout activelyHiringChip;
        LinearLayout earlyApplicantContainer;
        TextView earlyApplicant;
        LinearLayout additionalMessageContainer;
        WebView additionalWebView;

        public InternshipViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.txt_title);
            pageNumber = itemView.findViewById(R.id.txt_internship_list_page_number);
            internshipUrl = itemView.findViewById(R.id.txt_internship_url);
            companyName = itemView.findViewById(R.id.txt_company_name);
            locations = itemView.findViewById(R.id.txt_locations);
            duration = itemView.findViewById(R.id.txt_duration);
            stipend = itemView.findViewById(R.id.txt_stipend_salary);
            rowContainer = itemView.findViewById(R.id.llyt_row_id);
            companyLogo = itemView.findViewById(R.id.img_company_logo);
            locationIcon = itemView.findViewById(R.id.img_location);
            stipendTooltipIcon = itemView.findViewById(R.id.img_stipend_tooltip);
            postedBy = itemView.findViewById(R.id.txt_posted_by);
            startDate = itemView.findViewById(R.id.txt_start_date);
            postedByContainer = itemView.findViewById(R.id.llyt_posted_by_container);
            viewDetails = itemView.findViewById(R.id.txt_view_details);
            easyApplyButton = itemView.findViewById(R.id.btn_easy_apply);
            tagsContainer = itemView.findViewById(R.id.flyt_tags_container);
            activelyHiringChip = itemView.findViewById(R.id.layout_actively_hiring_chip);
            earlyApplicantContainer = itemView.findViewById(R.id.llyt_early_applicant_container);
            earlyApplicant = itemView.findViewById(R.id.txt_early_applicant);
            additionalMessageContainer = itemView.findViewById(R.id.llyt_additional_message_oncard_webView_container);
            additionalWebView = itemView.findViewById(R.id.webView_additional_message_on_card);

            additionalMessageContainer.setOnClickListener(this);
            try {
                additionalWebView.setOnTouchListener(this);
            } catch (Exception ex) {
                LogHelper.logDebug(AppConstants.LOG_TAG, ex.getMessage());
            }
            viewDetails.setOnClickListener(this);
            stipendTooltipIcon.setOnClickListener(this);
            easyApplyButton.setOnClickListener(this);
            companyName.setOnClickListener(this);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Acts only on finger lift over the internship message WebView, and returns false so
            // the WebView still gets the touch.
            if (v.getId() == R.id.webView_additional_message_on_card && event.getAction() == MotionEvent.ACTION_UP) {
                try {
                    if (internshipsClickable) {
                        MainContentFragment fragment = new MainContentFragment();

                        Bundle internshipDetailsBundle = new Bundle();
                        internshipDetailsBundle.putString("url", additionalWebView.getTag().toString());
                        internshipDetailsBundle.putString("source", "internshipList");

                        // The same Integer cast and static writes as on job cards, here with the
                        // internship URL tag.
                        AppConstants.errorCode = (Integer) pageNumber.getTag();
                        AppConstants.lastMessage = (String) internshipUrl.getTag();

                        fragment.navigate(context.getResources().getString(R.string.nav_item_internship_detail_tag), activity, true, internshipDetailsBundle);
                        internshipsClickable = false;
                    }
                } catch (Exception ex) {
                    LogHelper.logDebug(AppConstants.LOG_TAG, ex.getMessage());
                }
            }

            return false;
        }

        @Override
        public void onClick(View v) {
            // Opens internship details for the stored URL after logging the same analytics event
            // the job cards use.
            if (v.getId() == viewDetails.getId()) {
                try {
                    if (internshipsClickable) {
                        MainContentFragment fragment = new MainContentFragment();

                        Bundle internshipDetailBundle = new Bundle();
                        internshipDetailBundle.putString("url", viewDetails.getTag().toString());
                        internshipDetailBundle.putString("source", "internshipList");

                        AppConstants.errorCode = (Integer) pageNumber.getTag();
                        AppConstants.lastMessage = (String) internshipUrl.getTag();

                        AnalyticsHelper.logEvent(context, "searchPage_viewDetails_click");
                        fragment.navigate(context.getResources().getString(R.string.nav_item_internship_detail_tag), activity, true, internshipDetailBundle);
                        internshipsClickable = false;
                    }
                } catch (Exception ex) {
                    LogHelper.logDebug(AppConstants.LOG_TAG, ex.getMessage());
                }
            } else if (v.getId() == additionalMessageContainer.getId()) {
                // Container taps outside the WebView reach internship details through the
                // container's own tag.
                try {
                    if (internshipsClickable) {
                        MainContentFragment fragment = new MainContentFragment();

                        Bundle internshipDetailsBundle = new Bundle();
                        internshipDetailsBundle.putString("url", additionalMessageContainer.getTag().toString());
                        internshipDetailsBundle.putString("source", "internshipList");

                        AppConstants.errorCode = (Integer) pageNumber.getTag();
                        AppConstants.lastMessage = (String) internshipUrl.getTag();

                        fragment.navigate(context.getResources().getString(R.string.nav_item_internship_detail_tag), activity, true, internshipDetailsBundle);
                        internshipsClickable = false;
                    }
                } catch (Exception ex) {
                    LogHelper.logDebug(AppConstants.LOG_TAG, ex.getMessage());
                }
            } else if (v.getId() == stipendTooltipIcon.getId()) {
                // The toast path ignores internshipsClickable, so it stays usable after a
                // navigation.
                try {
                    String toastMessage = stipendTooltipIcon.getTag().toString();
                    ToastUtils.showToast(context, toastMessage, Toast.LENGTH_LONG);
                } catch (Exception ex) {
                    LogHelper.logDebug(AppConstants.LOG_TAG, ex.getMessage());
                }
            } else if (v.getId() == easyApplyButton.getId()) {
                try {
                    if (internshipsClickable) {
                        MainContentFragment fragment = new MainContentFragment();

                        Bundle easyApplyBundle = new Bundle();
                        easyApplyBundle.putString("url", viewDetails.getTag().toString());
                        easyApplyBundle.putString("source", AppConstants.internshipDetailKey);
                        easyApplyBundle.putString("type", AppConstants.internshipEmploymentType);

                        // Like the other internship paths, this one writes the page number and
                        // URL to errorCode and lastMessage.
                        AppConstants.errorCode = (Integer) pageNumber.getTag();
                        AppConstants.lastMessage = (String) internshipUrl.getTag();

                        AnalyticsHelper.logEvent(context, "searchPage_minoVia_click");
                        // Login is checked at tap time, so a user who logged out after binding is
                        // sent to the login screen with the easy-apply bundle.
                        if (!MyApp.getInstance().hasLoginCookie()) {
                            fragment.navigate(context.getResources().getString(R.string.nav_item_login_tag), activity, true, easyApplyBundle);
                        } else {
                            fragment.navigateAlternate(context.getResources().getString(R.string.nav_item_easy_apply_details), activity, true, easyApplyBundle, false);
                        }

                        internshipsClickable = false;
                    }
                } catch (Exception ex) {
                    LogHelper.logDebug(AppConstants.LOG_TAG, ex.getMessage());
                }
            } else if (v.getId() == companyName.getId()) {
                try {
                    if (internshipsClickable) {
                        // The same company-id rule as job cards: an empty id does nothing and the
                        // gate stays open.
                        if (!TextUtils.isEmpty(companyName.getTag().toString())) {
                            MainContentFragment fragment = new MainContentFragment();

                            Bundle companyPageBundle = new Bundle();
                            companyPageBundle.putString("url", companyName.getTag().toString());

                            fragment.navigateAlternate(context.getResources().getString(R.string.nav_item_company_pages_tag), activity, true, companyPageBundle, false);
                            internshipsClickable = false;
                        }
                    }
                } catch (Exception ex) {
                    LogHelper.logDebug(AppConstants.LOG_TAG, ex.getMessage());
                }
            }
        }
    }
}
