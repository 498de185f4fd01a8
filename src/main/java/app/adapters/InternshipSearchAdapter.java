/*
 * Feeds a RecyclerView of search results whose rows are listing cards, HTML blocks, native-ad
 * HTML, a related-category row or a progress row, choosing each row's kind from fields of its
 * Appointment. getItemViewType picks a type constant, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder fills it, storing URLs and page data in view tags that the holders'
 * click handlers read back before navigating through MainContentFragment. A scroll listener added
 * in the constructor reports visible rows to the impression tracker and asks the top or bottom
 * listener for more data, setting loadingTop or loadingBottom so the request is not repeated until
 * the owner clears the flag. A shared clickable flag, set true whenever a holder is created and
 * false after a navigating click, blocks repeated navigation from any row.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.utils.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import category.CategoryItem;
import app.listeners.BottomScrollListener;
import app.listeners.LoadMoreListener;
import app.model.Appointment;
import app.survey.GenericBottomSheet;
import app.ui.MainContentFragment;
import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.ImpressionTracker;
import app.util2.LogHelper;
import app.util3.AppIntentUtils;
import app.util3.AppUtils;
import app.util3.ImageLoader;
import app.util3.ViewHelper;
import androidx.core.content.ContextCompat;
import android.graphics.Color;

/**
 * Uses the raw RecyclerView.Adapter type so holders of unrelated classes can be returned;
 * onBindViewHolder tells them apart with instanceof checks and casts.
 */
public class InternshipSearchAdapter extends RecyclerView.Adapter
{

    private final LayoutInflater inflater;

    private final Activity activity;

    private final Context context;

    /**
     * Backing list held by reference, not copied; getItemCount and every bind read it directly, so
     * the owner must call the notify methods after changing it.
     */
    private final List<Appointment> items;

    /**
     * Row type constants returned by getItemViewType. A null item yields 0, which matches none of
     * them, so onCreateViewHolder falls through to a progress row for it.
     */
    public final int internshipType = 1;

    public final int webViewType = 2;

    public final int nativeAdType = 3;

    public final int similarCategoriesType = 6;

    /**
     * Shared by every holder: a navigating click is ignored while this is false, and it is set
     * back to true only in onCreateViewHolder.
     */
    private boolean clickable;

    private BottomScrollListener bottomScrollListener;

    private LoadMoreListener topScrollListener;

    /**
     * Set true by the scroll listener when it requests more rows at the bottom; stays true until
     * setLoadingBottom(false) is called, so no further bottom requests are made meanwhile.
     */
    private boolean loadingBottom;

    /**
     * Same as loadingBottom for the top of the list, cleared only through setLoadingTop(false).
     */
    private boolean loadingTop;

    /**
     * Both positions stay -1 until the first onScrolled call with a LinearLayoutManager fills them
     * in.
     */
    private int firstVisiblePosition = -1;

    private int lastVisiblePosition = -1;

    /**
     * Set only inside onScrolled, so it is null until the first onScrolled call; the idle-state
     * impression report passes whatever value it holds then.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Number of rows before the end at which the bottom listener is asked for more data.
     */
    private final int prefetchThreshold = 5;

    private int totalItemCount = 0;

    /**
     * Makes the first onScrolled call also report impressions, since rows shown by the initial
     * layout would otherwise be counted only after the first idle scroll state.
     */
    private boolean pendingAutoLoad = true;

    private final ViewHelper webHelper;
    private final ItemClickListener itemClickListener;
    private final CategoryClickListener categoryListener;

    public interface ItemClickListener {
        /**
         * Receives the adapter position of the row whose details or apply action was clicked,
         * before navigation starts.
         */
        void onItemClick(int position);
    }

    public interface CategoryClickListener{
        /**
         * Receives the adapter row position of the category row, not the index of the category
         * inside it, plus the category text.
         */
        void onCategorySelected(int categoryId, String categoryTxt);
    }

    /**
     * The scroll listener is attached only if the RecyclerView already has a LinearLayoutManager
     * when this runs, so the layout manager must be set before the adapter is built or paging and
     * impression reporting never start.
     */
    public InternshipSearchAdapter(Context context, List<Appointment> items, RecyclerView recyclerView, Activity activity, ImpressionTracker impressionTracker, CategoryClickListener categoryListener, ItemClickListener clickListener)
    {

        this.context = context;
        this.items = items;
        this.activity = activity;
        this.categoryListener = categoryListener;
        this.itemClickListener = clickListener;
        pendingAutoLoad = true;
        this.inflater = LayoutInflater.from(context);
        this.webHelper = new ViewHelper();
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
            {

                // Reports visible rows to the impression tracker each time scrolling comes to
                // rest.
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
                {
                    super.onScrollStateChanged(recyclerView, newState);
                    if(newState == recyclerView.SCROLL_STATE_IDLE)
                    {
                        impressionTracker.onListScrolled(layoutManager, InternshipSearchAdapter.this.context, InternshipSearchAdapter.this.items, null);
                    }
                }

                // RecyclerView also calls this with dx and dy of 0 when the visible range changes
                // after a layout pass, so the top check below can fire without any user scroll.
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
                {
                    super.onScrolled(recyclerView, dx, dy);
                    RecyclerView.LayoutManager layoutManager1 = recyclerView.getLayoutManager();
                    // Item count comes from the layout manager, which follows the adapter's count
                    // at its last layout.
                    totalItemCount = layoutManager1.getItemCount();

                    if (layoutManager1 instanceof LinearLayoutManager) {
                        layoutManager = (LinearLayoutManager) layoutManager1;

                        InternshipSearchAdapter.this.firstVisiblePosition = ((LinearLayoutManager) layoutManager1).findFirstVisibleItemPosition();
                        InternshipSearchAdapter.this.lastVisiblePosition = ((LinearLayoutManager) layoutManager1).findLastVisibleItemPosition();
                        // Runs once, on the first onScrolled, and then clears the flag so later
                        // scrolls report only on the idle state.
                        if (pendingAutoLoad) {
                            impressionTracker.onListScrolled(layoutManager, InternshipSearchAdapter.this.context, InternshipSearchAdapter.this.items, null);
                            pendingAutoLoad = false;
                        }
                    }

                    // Load earlier items when pulled at the top, more items when nearing the end
                    if (!isLoadingTop() && firstVisiblePosition == 0) {
                        // Fires at the top for upward scrolls and for the dy of 0 layout callback.
                        // While the first visible row is 0 and loadingTop is false, the bottom
                        // branch is never reached, even for a downward scroll.
                        if (dy <= 0) {
                            if (topScrollListener != null) {
                                topScrollListener.onLoadMore();
                            }
                            loadingTop = true;
                        }
                    } else if (!isLoadingBottom() && dy > 0 && totalItemCount <= lastVisiblePosition + prefetchThreshold) {
                        if (bottomScrollListener != null) {
                            bottomScrollListener.onBottomReached();
                        }
                        // The flag is set even when no listener is registered, so a later listener
                        // gets no bottom call until setLoadingBottom(false).
                        loadingBottom = true;
                    }
                }
            });
        }

    }


    private boolean isLoadingBottom()
    {
        return loadingBottom;
    }

    private boolean isLoadingTop()
    {
        return loadingTop;
    }

    /**
     * Shows a tooltip under the row's hybrid icon whose text is the item's getServiceType value;
     * the holder must be an InternshipViewHolder or the cast throws.
     */
    private void showHybridInfo(@NonNull RecyclerView.ViewHolder holder, Appointment item, View tip)
    {
        io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip.Builder builder = new io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip.Builder(context);
        builder.anchorView(((InternshipViewHolder) holder).hybridIcon).text(item.getServiceType()).gravity(Gravity.BOTTOM).animated(false).transparentOverlay(true).build().show();
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    /**
     * Picks the card click action: a paid item with a non-empty getLocationName value opens that
     * value as a URL outside the app; otherwise a logged-in user on a confirmed item takes the
     * easy-apply path, and everyone else the view-details path. The last two reuse the holder's
     * onClick, so the clickable guard and tag-based navigation apply to card taps as well.
     */
    private void onCardClick(Appointment internship, @NonNull RecyclerView.ViewHolder holder, View view)
    {
        if(internship.isPaid() && !TextUtils.isEmpty(internship.getLocationName())){
            AppIntentUtils.openUrlInCustomTabOrBrowser(internship.getLocationName(),context);
        } else if (MyApp.getInstance().hasLoginCookie()) {
            if(internship.isConfirmed())
            {
                ((InternshipViewHolder) holder).onClick(((InternshipViewHolder) holder).easyApplyButton);
            } else {
                ((InternshipViewHolder) holder).onClick(((InternshipViewHolder) holder).viewDetailsText);
            }
        } else {
            ((InternshipViewHolder) holder).onClick(((InternshipViewHolder) holder).viewDetailsText);
        }
    }

    /**
     * The row position is passed as the category id, so every category in one row reports the same
     * id.
     */
    private void onCategoryClick(int position, String category, View view) {
        categoryListener.onCategorySelected(position,category);
    }

    /**
     * Chooses the row kind from getCode and getCancelled, compared ignoring case. When getCode is
     * null, getCancelled alone decides: "-1" gives webViewType, "nativeAdListTopFirst"
     * nativeAdType, "recommendedCategories" similarCategoriesType. When getCode is "-1" the row is
     * webViewType whatever getCancelled holds; otherwise getCancelled is checked for the ad and
     * category markers only. Any other combination, including null getCode with empty
     * getCancelled, gives internshipType.
     */
    @Override
    public int getItemViewType(int position)
    {
        if (items.get(position) == null)
            return 0;
        // A null getCancelled fails isEmpty and also the constant-first equalsIgnoreCase calls in
        // the other branch, so neither branch can throw on it.
        if (items.get(position).getCode() == null) {
            if (!TextUtils.isEmpty(items.get(position).getCancelled())) {
                if (items.get(position).getCancelled().equalsIgnoreCase("-1"))
                    return webViewType;
                else if (items.get(position).getCancelled().equalsIgnoreCase("nativeAdListTopFirst"))
                    return nativeAdType;
                else if (items.get(position).getCancelled().equalsIgnoreCase("recommendedCategories"))
                    return similarCategoriesType;
            }
        } else {
            if (items.get(position).getCode().equalsIgnoreCase("-1"))
                return webViewType;
            else if ("nativeAdListTopFirst".equalsIgnoreCase(items.get(position).getCancelled()))
                return nativeAdType;
            else if ("recommendedCategories".equalsIgnoreCase(items.get(position).getCancelled()))
                return similarCategoriesType;
        }
        return internshipType;
    }

    /**
     * Holder for HTML rows; the page set up in the constructor is loaded once per holder, while
     * onBindViewHolder loads the item's own HTML into the same WebView for each bound position.
     */
    public class WebViewHolder extends RecyclerView.ViewHolder
    {
        public WebView webView;
        public WebViewHolder(@NonNull View itemView)
        {
            super(itemView);
            webView = itemView.findViewById(R.id.webView_list_item);
            // Transparent, so the row shows the list background while the page loads.
            webView.setBackgroundColor(Color.TRANSPARENT);
            Context context = MainActivity.getActivityContext();
            // Settings are applied on every creation; the tracked page load below happens only
            // when MainActivity currently supplies a context.
            webHelper.configureWebSettings(webView,14);
            if (context != null)
                webHelper.loadWebViewPageWithTracker(webView, MainActivity.getActivity(), MainActivity.getNavigator(), "", false);
        }
    }

    /**
     * Touch listener for native-ad WebViews; it returns false so the WebView still receives and
     * handles the touch itself.
     */
    private boolean onWebViewTouch(Appointment item, View view, MotionEvent event)
    {
        // Only ACTION_UP is logged, so one tap is logged once and not once per move event.
        if(event.getAction() == MotionEvent.ACTION_UP) {
            String ref = item.getReference();
            // Rows without a reference are not logged; otherwise the event name is the reference
            // followed by "_click".
            if (ref != null && !ref.isEmpty()) {
                AnalyticsHelper.logEvent(activity, ref + "_click");
            }
        }
        return false;
    }

    /**
     * Holder for native-ad rows; JavaScript is turned on for its WebView before the tracked page
     * load, which again runs only when MainActivity supplies a context.
     */
    public class NativeAdViewHolder extends RecyclerView.ViewHolder
    {
        public WebView nativeAdWebView;
        public NativeAdViewHolder(@NonNull View itemView)
        {
            super(itemView);
            nativeAdWebView = itemView.findViewById(R.id.webView_internship_list_native_ad);
            WebSettings webSettings = nativeAdWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            if(MainActivity.getActivityContext()!= null){
                webHelper.loadWebViewPageWithTracker(nativeAdWebView, MainActivity.getActivity(), MainActivity.getNavigator(), "", true);
            }
        }
    }

    /**
     * Holder for a listing card, listening for clicks on its details text, apply button, stipend
     * icon, company name and message container, and for touches on the message WebView.
     */
    public class InternshipViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnTouchListener {

        public TextView pageNumberText, urlText;
        public TextView titleText, locationsText, durationText, stipendText, viewDetailsText, postedByText;
        public FlowLayout companyNameFlow;

        public LinearLayout cardLayout, postedByContainer;
        public ImageView companyLogo;
        public ImageView stipendTooltipIcon, locationIcon, hybridIcon;
        public ConstraintLayout stipendExpiringLayout;
        public Button easyApplyButton;
        public FlowLayout tagsContainer;
        public LinearLayout activelyHiringChip, earlyApplicantContainer, additionalMessageContainer;
        public WebView additionalMessageWebView;

        public InternshipViewHolder(View rowView) {
            super(rowView);

            titleText = rowView.findViewById(R.id.txt_title);
            companyNameFlow = rowView.findViewById(R.id.flowLayout_company_name);

            pageNumberText = rowView.findViewById(R.id.txt_internship_list_page_number);
            urlText = rowView.findViewById(R.id.txt_internship_url);
            locationsText = rowView.findViewById(R.id.txt_locations);
            durationText = rowView.findViewById(R.id.txt_duration);
            stipendText = rowView.findViewById(R.id.txt_stipend_salary);
            cardLayout = rowView.findViewById(R.id.llyt_row_id);
            companyLogo = rowView.findViewById(R.id.img_company_logo);
            locationIcon = rowView.findViewById(R.id.img_location);
            stipendTooltipIcon = rowView.findViewById(R.id.img_stipend_tooltip);
            stipendExpiringLayout = rowView.findViewById(R.id.clyt_stipend_expiring);
            postedByText = rowView.findViewById(R.id.txt_posted_by);
            postedByContainer = rowView.findViewById(R.id.llyt_posted_by_container);
            viewDetailsText = rowView.findViewById(R.id.txt_view_details);
            easyApplyButton = rowView.findViewById(R.id.btn_easy_apply);
            tagsContainer = rowView.findViewById(R.id.flyt_tags_container);
            hybridIcon = rowView.findViewById(R.id.img_hybrid);
            activelyHiringChip = rowView.findViewById(R.id.layout_actively_hiring_chip);
            earlyApplicantContainer = rowView.findViewById(R.id.llyt_early_applicant_container);
            additionalMessageContainer = rowView.findViewById(R.id.llyt_additional_message_oncard_webView_container);
            additionalMessageWebView = rowView.findViewById(R.id.webView_additional_message_on_card);

            // Each listener is bound once per holder; onClick tells the source view apart by
            // comparing view ids, and the data it needs comes from tags refreshed in every bind.
            additionalMessageContainer.setOnClickListener(this);
            // Setting the touch listener is wrapped so an exception is logged instead of aborting
            // holder creation.
            try {
                additionalMessageWebView.setOnTouchListener(this);
            } catch (Exception ex) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
            }
            viewDetailsText.setOnClickListener(this);
            stipendTooltipIcon.setOnClickListener(this);
            easyApplyButton.setOnClickListener(this);
            companyNameFlow.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {

            // Details path: notifies itemClickListener, copies the row's page-number and URL tags
            // into static AppConstants fields, and navigates to the detail screen with the details
            // URL from the tag. A missing tag or a tag of the wrong type throws, which is logged
            // and leaves clickable unchanged.
            if (v.getId() == viewDetailsText.getId()) {
                try {
                    if (!clickable)
                        return;
                    itemClickListener.onItemClick(getAdapterPosition());
                    MainContentFragment mainContentFragment = new MainContentFragment();
                    Bundle bundle = new Bundle();

                    bundle.putString("url", viewDetailsText.getTag().toString());
                    bundle.putString("source", "internshipList");

                    // The tag is stored in bind from getDurationMinutes and must be an Integer
                    // here, or the cast throws a ClassCastException that the catch logs before
                    // navigation happens.
                    AppConstants.retryCount = (Integer) pageNumberText.getTag();
                    AppConstants.lastError = (String) urlText.getTag();


                    AnalyticsHelper.logEvent(context, "searchPage_viewDetails_click");
                    mainContentFragment.navigate(context.getResources().getString(R.string.nav_item_internship_detail_tag), activity, true, bundle);
                    // Cleared only after navigate returns, so a navigation that throws leaves
                    // clicks enabled.
                    clickable = false;
                } catch (Exception ex) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
                }
            } else if (v.getId() == additionalMessageContainer.getId()) {
                try {
                    if (!clickable)
                        return;
                    MainContentFragment mainContentFragment = new MainContentFragment();
                    Bundle bundle = new Bundle();

                    bundle.putString("url", additionalMessageContainer.getTag().toString());
                    bundle.putString("source", "internshipList");

                    AppConstants.retryCount = (Integer) pageNumberText.getTag();
                    AppConstants.lastError = (String) urlText.getTag();

                    mainContentFragment.navigate(context.getResources().getString(R.string.nav_item_internship_detail_tag), activity, true, bundle);
                    clickable = false;
                } catch (Exception ex) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
                }
            } else if (v.getId() == stipendTooltipIcon.getId()) {
                try {
                    String orgName = stipendTooltipIcon.getTag().toString();
                    GenericBottomSheet generalBottomSheet = new GenericBottomSheet();
                    generalBottomSheet.setContent("Performance based stipend", orgName, "", "", "", "", "");
                    generalBottomSheet.show(((AppCompatActivity) activity).getSupportFragmentManager(), generalBottomSheet.getTag());
                } catch (Exception ex) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
                }
            } else if (v.getId() == easyApplyButton.getId()) {
                try {
                    if (!clickable)
                        return;
                    itemClickListener.onItemClick(getAdapterPosition());
                    MainContentFragment mainContentFragment = new MainContentFragment();
                    Bundle bundle = new Bundle();

                    bundle.putString("url", viewDetailsText.getTag().toString());
                    bundle.putString("employment_type", "internship");
                    bundle.putString("source", AppConstants.internshipDetailKey);
                    bundle.putString("type", AppConstants.internshipEmploymentType);

                    AppConstants.retryCount = (Integer) pageNumberText.getTag();
                    AppConstants.lastError = (String) urlText.getTag();

                    AnalyticsHelper.logEvent(context, "searchPage_minoVia_click");
                    if (!MyApp.getInstance().hasLoginCookie()) {
                        mainContentFragment.navigate(context.getResources().getString(R.string.nav_item_login_tag), activity, true, bundle);
                    } else {
                        mainContentFragment.navigateAlternate(context.getResources().getString(R.string.nav_item_sequential_apply), activity, true, bundle, false);
                    }

                    clickable = false;
                } catch (Exception ex) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
                }
            } else if (v.getId() == companyNameFlow.getId()) {
                try {
                    if (!clickable)
                        return;
                    String orgUrl = companyNameFlow.getTag().toString();
                    if(!TextUtils.isEmpty(orgUrl)) {
                        MainContentFragment mainContentFragment = new MainContentFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("url", companyNameFlow.getTag().toString());

                        mainContentFragment.navigateAlternate(context.getResources().getString(R.string.nav_item_company_pages_tag), activity, true, bundle, false);

                        clickable = false;
                    }
                } catch (Exception ex) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
                }
            }
        }

        /**
         * Always returns false so the WebView keeps receiving the gesture; only ACTION_UP
         * navigates, so one tap causes one navigation rather than one per move event.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Taps on the message WebView do not reach the container's click listener, so
            // ACTION_UP is handled here with the same navigation as the container.
            if (v.getId() == R.id.webView_additional_message_on_card) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    try {
                        if (!clickable)
                            return false;
                        MainContentFragment mainContentFragment = new MainContentFragment();
                        Bundle bundle = new Bundle();

                        bundle.putString("url", additionalMessageWebView.getTag().toString());
                        bundle.putString("source", "internshipList");

                        AppConstants.retryCount = (Integer) pageNumberText.getTag();
                        AppConstants.lastError = (String) urlText.getTag();

                        mainContentFragment.navigate(context.getResources().getString(R.string.nav_item_internship_detail_tag), activity, true, bundle);
                        clickable = false;
                    } catch (Exception ex) {
                        LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
                    }
                }
            }
            return false;
        }
    }

    /**
     * Static holder for the related-category row; its category views are rebuilt in every bind.
     */
    public static class SimilarCategoriesViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout categoriesContainer;
        public TextView headingText;

        public SimilarCategoriesViewHolder(View rowView){
            super(rowView);
            headingText = rowView.findViewById(R.id.txt_heading);
            categoriesContainer = rowView.findViewById(R.id.llyt_similar_categories);
        }
    }

    /**
     * Holder for rows of any type not matched above, including null items, showing an
     * indeterminate progress bar.
     */
    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progress_bar);
        }
    }


    /**
     * Called by the owner rather than by RecyclerView. When the first visible row is 0 it scrolls
     * to position 0 so the row at index 0 is shown at the top.
     */
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
    {
        notifyItemInserted(newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            this.firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            if (firstVisiblePosition == 0) {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * The owner calls this with false once a bottom load has finished, re-enabling the next bottom
     * request.
     */
    public void setLoadingBottom(boolean b) {
        loadingBottom = b;
    }

    /**
     * The owner calls this with false once a top load has finished, re-enabling the next top
     * request.
     */
    public void setLoadingTop(boolean b) {
        loadingTop = b;
    }

    public void setBottomScrollListener(BottomScrollListener listener) {
        bottomScrollListener = listener;
    }

    public void setTopScrollListener(LoadMoreListener listener) {
        topScrollListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position)
    {

        // Everything in this block sits in one try; an exception at any step is logged and the
        // remaining steps are skipped, so a recycled card can keep values from the item it showed
        // before.
        if (holder instanceof InternshipViewHolder)
        {
            try {
                // The title is set from getTimezone and the company name row from getBookingCode.
                Appointment internship = items.get(position);

                ((InternshipViewHolder) holder).titleText.setText(internship.getTimezone());

                ((InternshipViewHolder) holder).companyNameFlow.removeAllViews();
                // The company row is rebuilt from scratch because recycled holders still hold the
                // views added for their previous item.
                View company_name = LayoutInflater.from(context).inflate(R.layout.item_company_name, null);
                ((TextView)company_name.findViewById(R.id.txt_company_name)).setText(internship.getBookingCode());
                ((InternshipViewHolder) holder).companyNameFlow.addView(company_name);

                if(internship.isUrgent()){
                    View activelyHiring = LayoutInflater.from(context).inflate(R.layout.actively_hiring_chip, null);
                    ((InternshipViewHolder) holder).companyNameFlow.addView(activelyHiring);
                }

                ((InternshipViewHolder) holder).companyNameFlow.setTag(internship.getCustomerEmail());

                // Joins getPhotos with ", ". A builder that is still empty is replaced rather than
                // appended to, so leading empty strings are dropped: ["", "A", "B"] gives "A, B".
                StringBuilder concatenatedText = new StringBuilder();
                for (String item : internship.getPhotos()) {
                    if (concatenatedText.length() == 0) {
                        concatenatedText = new StringBuilder(item);
                    } else {
                        concatenatedText.append(", ").append(item);
                    }
                }

                // A non-empty getServiceType adds " (Hybrid)" and shows the hybrid icon. Example:
                // ["A", "B"] with a service type and isVerified true gives "A, B (Hybrid), Work
                // from Home"; with no photos it gives " (Hybrid), Work from Home", since the
                // builder is no longer empty when the verified step runs.
                if(!TextUtils.isEmpty(internship.getServiceType())){
                    concatenatedText.append(" (Hybrid)");
                    ((InternshipViewHolder) holder).hybridIcon.setVisibility(View.VISIBLE);

                    ((InternshipViewHolder) holder).hybridIcon.setOnClickListener(view -> showHybridInfo(holder,internship,view));
                } else {
                    ((InternshipViewHolder) holder).hybridIcon.setVisibility(View.GONE);
                }

                if(internship.isVerified()){
                    ((InternshipViewHolder) holder).locationIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_work_from_home));
                    if(concatenatedText.length() == 0){
                        concatenatedText = new StringBuilder("Work from Home");
                    }else{
                        concatenatedText.append(", ").append("Work from Home");
                    }
                } else {
                    ((InternshipViewHolder) holder).locationIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_location));
                }

                ((InternshipViewHolder) holder).locationsText.setText(concatenatedText.toString());

                ((InternshipViewHolder) holder).durationText.setText(internship.getPurpose());
                ((InternshipViewHolder) holder).stipendText.setText(internship.getPaymentMethod());

                // The message HTML is the item's getCustomerName text prefixed with a stylesheet
                // link, loaded with no base URL; the container is hidden for items where
                // isRecurring is false.
                if(internship.isRecurring()){
                    String css = "<link rel='stylesheet' type='text/css' href='file:///android_asset/webview.css' />";
                    String payload = css+internship.getCustomerName();
                    ((InternshipViewHolder) holder).additionalMessageWebView.loadDataWithBaseURL(null, payload, "text/html", "utf-8", null);
                    webHelper.configureWebSettings(((InternshipViewHolder) holder).additionalMessageWebView,14);
                    ((InternshipViewHolder) holder).additionalMessageContainer.setVisibility(View.VISIBLE);
                } else{
                    ((InternshipViewHolder) holder).additionalMessageContainer.setVisibility(View.GONE);
                }

                // A non-empty getCancelReason is appended to the company_logo_url string to build
                // the image URL; the background and padding are reset because a recycled holder
                // may still carry the placeholder styling set in the else branch.
                if (!TextUtils.isEmpty(internship.getCancelReason())) {
                    ((InternshipViewHolder) holder).companyLogo.setVisibility(View.VISIBLE);
                    String imgUrl = context.getString(R.string.company_logo_url) + internship.getCancelReason();

                    ImageLoader.loadImage(((InternshipViewHolder) holder).companyLogo, context, imgUrl, false, false, null);
                    ((InternshipViewHolder) holder).companyLogo.setBackground(null);
                    ((InternshipViewHolder) holder).companyLogo.setPadding(0,0,0,0);
                } else {
                    // Without a logo name the placeholder drawable is shown on a filled background
                    // with 8 dp padding on each side.
                    ImageLoader.loadImageWithPlaceholder(context, (((InternshipViewHolder) holder).companyLogo),R.drawable.company_icon_paceholder,null,null,false, true);
                    ((InternshipViewHolder) holder).companyLogo.setBackground(context.getDrawable(R.drawable.bg_circular_rectangle_filled_water_blue));
                    ((InternshipViewHolder) holder).companyLogo.setPadding(AppUtils.dpToPx(8),AppUtils.dpToPx(8), AppUtils.dpToPx(8), AppUtils.dpToPx(8));
                }

                // A null getProviderName throws here, which the outer catch logs, skipping every
                // later step of this bind.
                if (internship.getProviderName().length() > 0) {
                    ((InternshipViewHolder) holder).stipendTooltipIcon.setVisibility(View.VISIBLE);
                    ((InternshipViewHolder) holder).stipendTooltipIcon.setTag(internship.getProviderName());
                } else {
                    ((InternshipViewHolder) holder).stipendTooltipIcon.setVisibility(View.GONE);
                    ((InternshipViewHolder) holder).stipendTooltipIcon.setTag("");
                }

                ((InternshipViewHolder) holder).tagsContainer.removeAllViews();

                // The posted-by label is added only when both getVenue and getAddressValue are
                // non-empty.
                if(!TextUtils.isEmpty(internship.getVenue()) && !TextUtils.isEmpty(internship.getAddressValue())) {
                    View postedBy = LayoutInflater.from(context).inflate(R.layout.item_posted_by, null);
                    TextView postedByText = postedBy.findViewById(R.id.txt_posted_by);
                    LinearLayout container = postedBy.findViewById(R.id.llyt_posted_by_container);
                    postedByText.setText(internship.getVenue());
                    postedByText.setVisibility(View.VISIBLE);
                    container.setVisibility(View.VISIBLE);
                    // getAddressValue picks the style, ignoring case: "success", "info" and
                    // "inactive" each set a background, clock icon and text color; any other value
                    // keeps the inflated layout's defaults.
                    if (internship.getAddressValue().equalsIgnoreCase("success")) {
                        container.setBackground(ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_g50));
                        postedByText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_g500, 0, 0, 0);
                        postedByText.setTextColor(context.getResources().getColor(R.color.g_500));
                    } else if (internship.getAddressValue().equalsIgnoreCase("info")) {
                        container.setBackground(ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_db50));
                        postedByText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_db400, 0, 0, 0);
                        postedByText.setTextColor(context.getResources().getColor(R.color.db_400));
                    } else if (internship.getAddressValue().equalsIgnoreCase("inactive")) {
                        container.setBackground(ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_n100));
                        postedByText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_n500, 0, 0, 0);
                        postedByText.setTextColor(context.getResources().getColor(R.color.n_500));
                    }
                    postedByText.setCompoundDrawablePadding(AppUtils.dpToPx(4));
                    ((InternshipViewHolder) holder).tagsContainer.addView(postedBy);
                }

                // When isRated is true, a label showing getCustomerPhone is added after the
                // posted-by label.
                if(internship.isRated()){
                    View early_applicant = LayoutInflater.from(context).inflate(R.layout.item_early_applicant, null);
                    ((TextView) early_applicant.findViewById(R.id.txt_early_applicant)).setText(internship.getCustomerPhone());
                    ((InternshipViewHolder) holder).tagsContainer.addView(early_applicant);
                }

                // Each entry of getTags is cast to CharSequence, so a non-text entry throws and
                // ends this bind.
                if(internship.getTags() != null && !internship.getTags().isEmpty()) {
                    ((InternshipViewHolder) holder).tagsContainer.setVisibility(View.VISIBLE);
                    for (int i = 0; i < internship.getTags().size(); i++) {
                        View child = LayoutInflater.from(context).inflate(R.layout.item_internship_job_tags, null);
                        ((TextView) child.findViewById(R.id.txt_tag)).setText((CharSequence) internship.getTags().get(i));
                        ((InternshipViewHolder) holder).tagsContainer.addView(child);
                    }
                }

                ((InternshipViewHolder) holder).cardLayout.setOnClickListener(view -> onCardClick(internship,holder,view));

                // Matches the choice in onCardClick: the apply button shows only when logged in
                // and the item is confirmed.
                if(MyApp.getInstance().hasLoginCookie()) {
                    if (internship.isConfirmed())
                        ((InternshipViewHolder) holder).easyApplyButton.setVisibility(View.VISIBLE);
                    else ((InternshipViewHolder) holder).easyApplyButton.setVisibility(View.GONE);
                } else ((InternshipViewHolder) holder).easyApplyButton.setVisibility(View.GONE);

                ((InternshipViewHolder) holder).cardLayout.setTag(internship.getCancelled());
                ((InternshipViewHolder) holder).viewDetailsText.setTag(internship.getFeedback());
                ((InternshipViewHolder) holder).additionalMessageWebView.setTag(internship.getFeedback());
                ((InternshipViewHolder) holder).additionalMessageContainer.setTag(internship.getFeedback());
                ((InternshipViewHolder) holder).pageNumberText.setTag(internship.getDurationMinutes());
                ((InternshipViewHolder) holder).urlText.setTag(internship.getTimeSlot());

            } catch (Exception e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }


        }
        else if(holder instanceof SimilarCategoriesViewHolder){
            // Rebuilds one clickable view per slot with a non-empty name; empty names are skipped,
            // so a row whose slots all lack names shows only its heading.
            Appointment data = items.get(position);
            ((SimilarCategoriesViewHolder) holder).headingText.setText(context.getResources().getString(R.string.internships_related_to_your_search));
            ((SimilarCategoriesViewHolder) holder).categoriesContainer.removeAllViews();
            ArrayList<CategoryItem> slotInfo = data.getSlots();
            for(int i=0;i<slotInfo.size();i++){
                String category = slotInfo.get(i).getName();
                if(!TextUtils.isEmpty(category)) {
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = inflater.inflate(R.layout.item_row_similar_category,null,false);
                    TextView txtView = view.findViewById(R.id.txt_similar_category);
                    txtView.setText(category);
                    // The lambda captures the bind-time position, which onCategoryClick passes on
                    // as the category id.
                    txtView.setOnClickListener(v -> onCategoryClick(position, category, v));
                    ((SimilarCategoriesViewHolder) holder).categoriesContainer.addView(view);
                }
            }

        }
        else if (holder instanceof ProgressViewHolder) {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
        else if(holder instanceof NativeAdViewHolder){

            // The ad HTML from getPriority is prefixed with two stylesheet links and a viewport
            // tag that fixes the scale at 1 and disables zooming.
            Appointment data = items.get(position);
            String css = "<link rel='stylesheet' type='text/css' href='file:///android_asset/webview.css' /><link rel='stylesheet' type='text/css' href='file:///android_asset/marginsfix.css'/><meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=1, user-scalable=no, width=device-width\">";
            String payload = css+data.getPriority();
            ((NativeAdViewHolder) holder).nativeAdWebView.loadDataWithBaseURL(null, payload, "text/html", "utf-8", null);
            ((NativeAdViewHolder)holder).nativeAdWebView.setOnTouchListener((view, motionEvent) -> onWebViewTouch(data,view,motionEvent));

        }
        else {
            // Only WebViewHolder instances reach this branch, since the other four holder classes
            // are handled above; the HTML is getPriority with a margins stylesheet link in front.
            try
            {
                String css = "<link rel='stylesheet' type='text/css' href='file:///android_asset/marginsfix.css' />";

                String payload = css + items.get(position).getPriority();
                ((WebViewHolder) holder).webView.loadDataWithBaseURL(null, payload, "text/html", "utf-8", null);
            } catch (Exception e)
            {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }

        }
    }


    /**
     * Any type other than the four known constants, including the 0 returned for null items, gets
     * a progress row.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder holder;

        if (viewType == internshipType) {
            View rowView = inflater.inflate(R.layout.item_internship_list, parent, false);
            holder = new InternshipViewHolder(rowView);
        } else if(viewType == webViewType) {
            View rowView = inflater.inflate(R.layout.item_webview, parent, false);
            holder = new WebViewHolder(rowView);
        } else if(viewType == nativeAdType){
            View rowView = inflater.inflate(R.layout.item_native_ad_internship_list, parent, false);
            holder = new NativeAdViewHolder(rowView);
        } else if(viewType == similarCategoriesType) {
            View rowView = inflater.inflate(R.layout.item_similar_categories, parent, false);
            holder = new SimilarCategoriesViewHolder(rowView);
        }
        else {
            View rowView = inflater.inflate(R.layout.item_progressbar, parent, false);
            holder = new ProgressViewHolder(rowView);
        }
        // Creating any holder re-enables clicks for all rows, so after a navigating click the list
        // stays unclickable until RecyclerView next needs a new holder.
        clickable = true;
        return holder;
    }
}
