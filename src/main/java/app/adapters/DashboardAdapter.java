/*
 * Feeds a RecyclerView of dashboard cards from a shared list of DashboardItem, choosing one of
 * several card layouts per item by comparing the item's comment string with string resources.
 * getItemViewType picks the type, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills it, while each holder's own onClick routes taps to navigation, links,
 * bottom sheets, certificate downloads or the shared training dialog. A scroll listener attached
 * in the constructor calls the LoadMoreListener when the list nears its end, then blocks further
 * calls until resetLoading is invoked. Several values travel from binding to clicks through view
 * tags, a hidden text view, holder fields and adapter fields, so a card's clicks depend on its
 * most recent bind.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.applications.DashboardFragment;
import app.base.RequestQueueManager;
import app.listeners.LoadMoreListener;
import app.model.DashboardItem;
import app.model.Contact;
import app.model.DashboardMessage;
import app.model.SpacingItemDecoration;
import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;
import app.survey.GenericBottomSheet;
import app.ui.MainContentFragment;
import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;
import app.util3.AppUtils;
import app.util3.ImageLoader;

import com.android.volley.VolleyError;
import com.android.volley.Request;

/**
 * Raw RecyclerView.Adapter, so holders arrive as the base type and every binding and click path
 * checks or casts to the concrete holder class.
 */
public class DashboardAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied: removeEmptyItems mutates it, holders index into it by adapter
     * position, and banner cards always read index 0.
     */
    private final List<DashboardItem> items;
    private final Context context;
    /**
     * One dialog shared by every application card; the recommend-skill click refills its content
     * on each open, and both the training link spans and the dialog's own buttons dismiss this
     * same instance.
     */
    private final Dialog dialog;
    private final LayoutInflater inflater;
    /**
     * View type codes returned by getItemViewType. A null item yields 0, which no branch in
     * onCreateViewHolder matches, so it, like any other unmatched code, gets the progress layout.
     */
    private final int viewTypeApplication = 1, viewTypeFraudMessage = 2, viewTypeProgress = 3, viewTypeTrainingsAd = 9,
            viewTypeBanner = 10, viewTypeConnectBanner = 11, viewTypeNoApplication = 5;
    private final Activity activity;
    /**
     * Called from the scroll listener when the end of the list comes near; may be null, in which
     * case the trigger is skipped but loading is still marked as in progress.
     */
    private LoadMoreListener listener;
    /**
     * Application ids (getLine2) whose skill prompt has already been logged, so each visibility
     * event fires once per id for the life of this adapter even as cards rebind while scrolling;
     * the Hired and default status branches share this one set.
     */
    private HashSet<String> trackedIds;
    /**
     * Written when a connect banner binds and read in ConnectBannerViewHolder.onClick; being
     * adapter-wide, they hold the values of the most recently bound connect banner.
     */
    private String connectBannerUrl, connectBannerType;

    // for detecting when we should load more items
    private boolean isLoading;
    /**
     * Refreshed from the layout manager on each qualifying scroll and used only for the near-end
     * check and the verbose log line.
     */
    private int totalItemCount, lastVisibleItem;

    /**
     * Sets up the inflater and shared dialog, and registers the load-more scroll listener only
     * when the RecyclerView's manager is a LinearLayoutManager (GridLayoutManager qualifies, as it
     * extends it); with any other manager onLoadMore is never triggered.
     */
    public DashboardAdapter(Context context, List<DashboardItem> items, RecyclerView recyclerView, Activity activity) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.activity = activity;
        this.context = context;
        dialog = new Dialog(context);
        this.trackedIds = new HashSet<>();

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // Each scroll event passes two gates before counting items: no load already in
                    // progress, and a downward step of more than 50 px, so slow drags and upward
                    // scrolls never trigger a load.
                    super.onScrolled(recyclerView, dx, dy);

                    // Early return if we're already loading data
                    if (isLoading) return;

                    // Only react to downward scrolls of more than 50px
                    if (dy <= 50) return;

                    totalItemCount = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    LogHelper.logVerbose(
                            AppConstants.logsKey, "" + totalItemCount + " " + lastVisibleItem + " 3" + " " + dx + " " + dy);

                    // Load more when the end of the list is within 3 items
                    if (totalItemCount <= lastVisibleItem + 3)
                    {
                        // Example: 20 items with last visible position 17 gives 20 <= 20, so the
                        // load fires; at position 16 it waits. isLoading is set true even without
                        // a listener, so no further load is requested until resetLoading runs.
                        if (listener != null) {
                            listener.onLoadMore();
                        }
                        isLoading = true;
                    }
                }
            });
        }
    }


    /**
     * Can be set or replaced after construction; the scroll listener reads this field on each
     * trigger, so the latest listener is the one called.
     */
    public void setListener(LoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Counts null placeholder entries too; they render as spinner rows until removeEmptyItems
        // drops them.
        return items.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Null items map to 0; otherwise the item's comment is compared case-insensitively, in
        // order, with the student banner, notification message, trainings ad, connect banner and
        // no application resources, and any comment matching none falls through to
        // viewTypeApplication. Example: a comment equal to the trainings-ad string returns 9.
        return items.get(position) == null ? 0 : items.get(position).getComment().equalsIgnoreCase(context.getResources().getString(R.string.dashboard_view_type_student_banner)) ? viewTypeBanner : items.get(position).getComment().equalsIgnoreCase(context.getResources().getString(R.string.dashboard_view_type_notification_message)) ? viewTypeFraudMessage : items.get(position).getComment().equalsIgnoreCase(context.getResources().getString(R.string.dashboard_view_type_trainings_ad)) ? viewTypeTrainingsAd : items.get(position).getComment().equalsIgnoreCase(context.getResources().getString(R.string.dashboard_view_type_connect_banner)) ? viewTypeConnectBanner : items.get(position).getComment().equalsIgnoreCase(context.getResources().getString(R.string.dashboard_view_type_no_application)) ? viewTypeNoApplication : viewTypeApplication;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;

        if (viewType == viewTypeApplication) {
            // Every branch inflates with attachToRoot false because RecyclerView attaches the view
            // itself; passing parent still lets the layout params from the item XML apply.
            final View view = inflater.inflate(R.layout.item_dashboard_list, parent, false);
            holder = new ApplicationViewHolder(view);
        } else if (viewType == viewTypeFraudMessage) {
            final View view = inflater.inflate(R.layout.item_fraud_message_dashboard, parent, false);
            holder = new FraudMessageViewHolder(view);
        } else if (viewType == viewTypeTrainingsAd) {
            final View view = inflater.inflate(R.layout.item_dashboard_trainings_ad_section, parent, false);
            holder = new TrainingsAdViewHolder(view);
        } else if (viewType == viewTypeBanner) {
            final View view = inflater.inflate(R.layout.item_dashboard_banner, parent, false);
            holder = new BannerViewHolder(view);
        } else if (viewType == viewTypeConnectBanner) {
            final View view = inflater.inflate(R.layout.item_dashboard_connect_banner, parent, false);
            holder = new ConnectBannerViewHolder(view);
        } else if (viewType == viewTypeNoApplication) {
            final View view = inflater.inflate(R.layout.item_no_recent_application, parent, false);
            holder = new NoApplicationViewHolder(view);
        } else {
            //viewTypeProgress
            final View view = inflater.inflate(R.layout.item_progressbar, parent, false);
            // Reached for view type 0 from null items and for any code not matched above, so null
            // entries show a spinner row.
            holder = new ProgressViewHolder(view);
        }
        return holder;
    }

    /**
     * Drops every null entry (view type 0) from the shared list and notifies each removal
     * separately, so RecyclerView can animate each row out while positions above it stay valid.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void removeEmptyItems() {
        // Iterate over the list from the bottom to avoid issues with changing indices
        for (int i = items.size() - 1; i >= 0; i--) {
            if (getItemViewType(i) == 0) {
                // The list is changed before notifyItemRemoved so getItemCount already reflects
                // the removal when RecyclerView queries it.
                items.remove(i);
                notifyItemRemoved(i); // Notify the adapter about item removal
            }
        }
    }

    /**
     * Whoever handles onLoadMore must call this once the new page is in the list; until then the
     * scroll listener stays blocked.
     */
    public void resetLoading() {
        isLoading = false;
    }

    /**
     * Binds by holder class rather than by viewType: the first two checks are independent ifs, the
     * rest an else-if chain, and a holder matches only one class. Everything runs inside one try,
     * so a NullPointerException, IllegalArgumentException, IllegalStateException or
     * ClassCastException is logged and the rest of that card keeps whatever its previous binding
     * left.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof TrainingsAdViewHolder) {
                // Two trailing spaces are appended: the last one is drawn as the 20dp help icon
                // through the ImageSpan, and the same character carries the ClickableSpan, so
                // tapping the icon opens the tooltip sheet. getSignDate supplies the heading
                // words.
                SpannableString heading = new SpannableString(items.get(position).getSignDate() + "  ");
                Drawable dropdownDrawable = ContextCompat.getDrawable(context, R.drawable.icon_helper);
                dropdownDrawable.setTint(context.getResources().getColor(R.color.n_500));
                // ImageSpan draws the drawable at its bounds, so they are set explicitly to a 20dp
                // square before wrapping it.
                dropdownDrawable.setBounds(
                        0,
                        0,
                        AppUtils.dpToPx(20),
                        AppUtils.dpToPx(20)
                );

                ImageSpan imageSpan = new ImageSpan(dropdownDrawable, ImageSpan.ALIGN_BASELINE);
                heading.setSpan(
                        imageSpan,
                        heading.length() - 1, // Last character of the SpannableString
                        heading.length(), // End of the SpannableString
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                );
                // This span sits on exactly the icon's character, so taps elsewhere on the heading
                // do nothing; LinkMovementMethod, set just below, is what routes taps to it.
                heading.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Handle the click event on the image here

                        GenericBottomSheet bottomSheet = new GenericBottomSheet();
                        // The sheet title is the heading string, trailing spaces included, the
                        // message is the trainings tooltip resource, and the five remaining
                        // parameters receive empty strings.
                        bottomSheet.setContent(heading.toString(), context.getResources().getString(R.string.trainings_ad_tooltip), "", "", "", "", "");
                        // Precondition: the activity given to the constructor must be an
                        // AppCompatActivity for this cast and the fragment manager lookup to
                        // succeed.
                        bottomSheet.show(((AppCompatActivity) activity).getSupportFragmentManager(), bottomSheet.getTag());
                    }
                }, heading.length() - 1, heading.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TrainingsAdViewHolder) holder).headingText.setText(heading);
                ((TrainingsAdViewHolder) holder).headingText.setMovementMethod(LinkMovementMethod.getInstance());

                // Locked sections replace the heading container's layout params with centered
                // WRAP_CONTENT and 16dp margins on left, top and right; unlocked sections keep
                // whatever params the view already has.
                if (items.get(position).isLocked()) {
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    lp.gravity = Gravity.CENTER_HORIZONTAL;
                    lp.setMargins(AppUtils.dpToPx(16), AppUtils.dpToPx(16), AppUtils.dpToPx(16), 0);
                    ((TrainingsAdViewHolder) holder).headingContainer.setLayoutParams(lp);
                }

                // The divider is hidden at positions 0 and 1, so a trainings section near the top
                // of the list starts without a separator line.
                if (position < 2)
                    ((TrainingsAdViewHolder) holder).dividerLine.setVisibility(View.GONE);
                else
                    ((TrainingsAdViewHolder) holder).dividerLine.setVisibility(View.VISIBLE);
                // A new TrainingsAdAdapter is built on every bind from the item's contact list;
                // the grid manager and spacing were set once in the holder's constructor.
                TrainingsAdAdapter adapter = new TrainingsAdAdapter(items.get(position).getContacts(), context);
                ((TrainingsAdViewHolder) holder).adsRecycler.setAdapter(adapter);
            }

            if (holder instanceof NoApplicationViewHolder) {
                // getNotes carries the entity type, compared below with the internship and job
                // constants, and getFirstName carries the main message.
                String entityType = items.get(position).getNotes();
                String messageText = items.get(position).getFirstName();
                // Only the card at position 0 gets an 8dp top margin on its container.
                if (position == 0) {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) ((NoApplicationViewHolder) holder).noApplicationsContainer.getLayoutParams();
                    params.setMargins(0, AppUtils.dpToPx(8), 0, 0);
                    ((NoApplicationViewHolder) holder).noApplicationsContainer.setLayoutParams(params);
                }
                ((NoApplicationViewHolder) holder).messageText.setText(messageText);
                // A non-empty expiry string becomes the sub-heading and swaps the call-to-action
                // area and browse prompt for the spacer; an empty or null one shows the prompt and
                // call to action instead.
                if (!TextUtils.isEmpty(items.get(position).getExpiry())) {
                    ((NoApplicationViewHolder) holder).subHeadingText.setText(items.get(position).getExpiry());
                    ((NoApplicationViewHolder) holder).spacerView.setVisibility(View.VISIBLE);
                    ((NoApplicationViewHolder) holder).ctaContainer.setVisibility(View.GONE);
                    ((NoApplicationViewHolder) holder).browseMoreText.setVisibility(View.GONE);
                } else {
                    ((NoApplicationViewHolder) holder).spacerView.setVisibility(View.GONE);
                    ((NoApplicationViewHolder) holder).ctaContainer.setVisibility(View.VISIBLE);
                    ((NoApplicationViewHolder) holder).browseMoreText.setVisibility(View.VISIBLE);
                }
                // One fragment instance per bind, captured by the button lambda and used as the
                // receiver for navigate.
                MainContentFragment fragment = new MainContentFragment();
                // Entity types matching neither constant leave the browse text, button label and
                // listener as an earlier bind or the layout set them.
                if (entityType.equals(AppConstants.internshipEmploymentType)) {
                    ((NoApplicationViewHolder) holder).browseMoreText.setText(context.getResources().getString(R.string.still_looking_for_internships));
                    ((NoApplicationViewHolder) holder).browseButton.setText(context.getResources().getString(R.string.browse_internships));
                    ((NoApplicationViewHolder) holder).browseButton.setOnClickListener(v -> onInternshipClick(fragment, v));
                } else if (entityType.equals(AppConstants.jobEmploymentType)) {
                    ((NoApplicationViewHolder) holder).browseMoreText.setText(context.getResources().getString(R.string.still_looking_for_jobs));
                    ((NoApplicationViewHolder) holder).browseButton.setText(context.getResources().getString(R.string.browse_jobs));
                    ((NoApplicationViewHolder) holder).browseButton.setOnClickListener(v -> onJobsClick(fragment, v));
                }
            }

            if (holder instanceof ApplicationViewHolder) {
                DashboardItem item = items.get(position);

                // getPhone carries the application type: it follows getSuffix in the profile line
                // and is stored as sourceType, which the click handler searches for internship or
                // job.
                String applicationType = item.getPhone();

                ((ApplicationViewHolder) holder).profileText.setText(String.format("%s %s", item.getSuffix(), applicationType));
                ((ApplicationViewHolder) holder).companyName.setText(item.getStreet());
                ((ApplicationViewHolder) holder).appliedOnText.setText(item.getTitle());
                ((ApplicationViewHolder) holder).applicationStatusText.setText(item.capitalizeStatus());
                ((ApplicationViewHolder) holder).sourceType = applicationType;

                // Status as produced by capitalizeStatus; both switches below match its exact
                // text, for example Hired or In-touch, case-sensitively.
                String status = item.capitalizeStatus();

                switch (status) {
                    case "Hired":
                        // Hired cards show the skill prompt only when isSubmitted is true, without
                        // the info icon, and the dialog message links the occupation name to the
                        // training URL from getNationality.
                        if (item.isSubmitted()) {
                            ((ApplicationViewHolder) holder).recommendSkillContainer.setVisibility(View.VISIBLE);
                            ((ApplicationViewHolder) holder).recommendSkillText.setVisibility(View.VISIBLE);
                            ((ApplicationViewHolder) holder).missingSkillInfoIcon.setVisibility(View.GONE);
                            ((ApplicationViewHolder) holder).recommendSkillText.setText(String.format("%s %s", context.getResources().getString(R.string.ace_this), item.getEmail()));
                            // Logged once per application id; getEmail fills the middle of the
                            // event name.
                            if (!trackedIds.contains(item.getLine2())) {
                                trackedIds.add(item.getLine2());
                                AnalyticsHelper.logEventWithBundle("ace_this_" + item.getEmail() + "_visible", null, context);
                            }

                            ((ApplicationViewHolder) holder).trainingUrl = item.getNationality();

                            // The link covers the occupation right after the six-character Learn
                            // prefix. Example: occupation Excel gives a span from 6 to 11.
                            // addTrainingLink returns the same SpannableString with the span
                            // added.
                            SpannableString spannableString = new SpannableString("Learn " + item.getOccupation() + context.getResources().getString(R.string.bcs_dialog_msg) + " " + item.getEmail());
                            ((ApplicationViewHolder) holder).messageText = addTrainingLink(spannableString, ((ApplicationViewHolder) holder).trainingUrl, 6, 6 + item.getOccupation().length());
                        } else {
                            ((ApplicationViewHolder) holder).recommendSkillContainer.setVisibility(View.GONE);
                            ((ApplicationViewHolder) holder).recommendSkillText.setVisibility(View.GONE);
                            ((ApplicationViewHolder) holder).missingSkillInfoIcon.setVisibility(View.GONE);
                        }
                        break;
                    // In-touch cards never show the skill prompt.
                    case "In-touch":
                        ((ApplicationViewHolder) holder).recommendSkillContainer.setVisibility(View.GONE);
                        ((ApplicationViewHolder) holder).recommendSkillText.setVisibility(View.GONE);
                        ((ApplicationViewHolder) holder).missingSkillInfoIcon.setVisibility(View.GONE);
                        break;
                    default:
                        // Any other status shows the missing-skill prompt when the item has tags;
                        // getTags and getLabels are read as parallel lists, label i being the
                        // training URL for tag i.
                        if (item.getTags().size() != 0) {
                            ((ApplicationViewHolder) holder).recommendSkillContainer.setVisibility(View.VISIBLE);
                            ((ApplicationViewHolder) holder).recommendSkillText.setVisibility(View.VISIBLE);
                            ((ApplicationViewHolder) holder).missingSkillInfoIcon.setVisibility(View.VISIBLE);
                            ((ApplicationViewHolder) holder).recommendSkillText.setText(context.getResources().getString(R.string.missing_skill));
                            if (!trackedIds.contains(item.getLine2())) {
                                trackedIds.add(item.getLine2());
                                AnalyticsHelper.logEventWithBundle("missing_skill_visible", null, context);
                            }
                            // One tag: the tag name links to its label URL and the trainings
                            // phrase links to getCompany, while the holder's trainingUrl, opened
                            // by the dialog button, is the tag's label.
                            if (item.getTags().size() == 1) {
                                ((ApplicationViewHolder) holder).trainingUrl = item.getLabels().get(0);
                                String message = "This " + item.getEmail() + " requires " + item.getTags().get(0) + " skill that is missing in your resume. Learn it on Skillbridge Trainings to improve your chances of getting hired.";
                                SpannableString spannableString = new SpannableString(message);
                                // Span positions come from indexOf, the first occurrence of the
                                // tag text in the message.
                                addTrainingLink(spannableString, ((ApplicationViewHolder) holder).trainingUrl, message.indexOf(item.getTags().get(0)), message.indexOf(item.getTags().get(0)) + item.getTags().get(0).length());
                                // 21 is the length of the linked trainings phrase, so the span
                                // covers exactly those words.
                                addTrainingLink(spannableString, item.getCompany(), message.indexOf("Skillbridge Trainings"), message.indexOf("Skillbridge Trainings") + 21);
                                ((ApplicationViewHolder) holder).messageText = spannableString;
                            } else {
                                StringBuilder tags = new StringBuilder();
                                // Joins the tags as an English list: all but the last two are
                                // followed by a comma, then the last two are joined by and.
                                // Example: SQL, Java, Git gives SQL, Java and Git; with two tags
                                // the loop is skipped and gives SQL and Java.
                                for (int i = 0, n = item.getTags().size(); i < n - 2; i++) {
                                    tags.append(item.getTags().get(i)).append(", ");
                                }
                                tags.append(item.getTags().get(item.getTags().size() - 2)).append(" and ").append(item.getTags().get(item.getTags().size() - 1));

                                ((ApplicationViewHolder) holder).trainingUrl = item.getCompany();
                                String message = "This " + item.getEmail() + " requires these skills that are missing in your resume - " + tags + ". Learn them on Skillbridge Trainings to improve your chances of getting hired.";
                                SpannableString spannableString = new SpannableString(message);
                                for (int i = 0; i < item.getTags().size(); i++)
                                    addTrainingLink(spannableString, item.getLabels().get(i), message.indexOf(item.getTags().get(i)), message.indexOf(item.getTags().get(i)) + item.getTags().get(i).length());
                                addTrainingLink(spannableString, item.getCompany(), message.indexOf("Skillbridge Trainings"), message.indexOf("Skillbridge Trainings") + 21);
                                ((ApplicationViewHolder) holder).messageText = spannableString;
                            }
                        } else {
                            ((ApplicationViewHolder) holder).recommendSkillContainer.setVisibility(View.GONE);
                            ((ApplicationViewHolder) holder).recommendSkillText.setVisibility(View.GONE);
                            ((ApplicationViewHolder) holder).missingSkillInfoIcon.setVisibility(View.GONE);
                        }
                }

                // isDeleted adds a trailing dot drawable to the review text; the else clears it so
                // a recycled card does not keep another item's dot.
                if (item.isDeleted()) {
                    ((ApplicationViewHolder) holder).reviewApplicationText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_dot, 0);
                } else {
                    ((ApplicationViewHolder) holder).reviewApplicationText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
                // Colors the status chip by text in pairs of statuses, each group with its own
                // background drawable and color resource for icon and text; unknown statuses reuse
                // the not-selected styling but keep the text set earlier.
                if (!TextUtils.isEmpty(status)) {
                    switch (status) {
                        case "Seen":
                        case "Applied":
                            ((ApplicationViewHolder) holder).applicationStatusContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.status_seen_bg));
                            ((ApplicationViewHolder) holder).statusIcon.setColorFilter(context.getResources().getColor(R.color.b_700));
                            ((ApplicationViewHolder) holder).applicationStatusText.setText(status);
                            ((ApplicationViewHolder) holder).applicationStatusText.setTextColor(context.getResources().getColor(R.color.b_700));
                            break;
                        case "In-touch":
                        case "Shortlisted":
                            ((ApplicationViewHolder) holder).applicationStatusContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.status_shortlisted_bg));
                            ((ApplicationViewHolder) holder).statusIcon.setColorFilter(context.getResources().getColor(R.color.y_700));
                            ((ApplicationViewHolder) holder).applicationStatusText.setText(status);
                            ((ApplicationViewHolder) holder).applicationStatusText.setTextColor(context.getResources().getColor(R.color.y_700));
                            break;
                        case "Hired":
                            ((ApplicationViewHolder) holder).applicationStatusContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.status_hired_bg));
                            ((ApplicationViewHolder) holder).statusIcon.setColorFilter(context.getResources().getColor(R.color.g_700));
                            ((ApplicationViewHolder) holder).applicationStatusText.setText(status);
                            ((ApplicationViewHolder) holder).applicationStatusText.setTextColor(context.getResources().getColor(R.color.g_700));
                            break;
                        case "Not selected":
                        case "Response unlikely":
                            ((ApplicationViewHolder) holder).applicationStatusContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.status_not_selected_bg));
                            ((ApplicationViewHolder) holder).statusIcon.setColorFilter(context.getResources().getColor(R.color.n_700));
                            ((ApplicationViewHolder) holder).applicationStatusText.setText(status);
                            ((ApplicationViewHolder) holder).applicationStatusText.setTextColor(context.getResources().getColor(R.color.n_700));
                            break;
                        default:
                            ((ApplicationViewHolder) holder).applicationStatusContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.status_not_selected_bg));
                            ((ApplicationViewHolder) holder).statusIcon.setColorFilter(context.getResources().getColor(R.color.n_700));
                            ((ApplicationViewHolder) holder).applicationStatusText.setTextColor(context.getResources().getColor(R.color.n_700));
                    }
                }
                // A certificate link shows when getFax is non-empty and not the
                // certificate_disable marker.
                if (!item.getFax().isEmpty() && !item.getFax().equals("certificate_disable")) {
                    ((ApplicationViewHolder) holder).viewCertificateText.setVisibility(View.VISIBLE);
                } else {
                    ((ApplicationViewHolder) holder).viewCertificateText.setVisibility(View.GONE);
                }
                String tooltip = item.getLastName();
                // The tooltip text goes into the icon's tag, reset to an empty string when absent
                // so a recycled icon holds no text from another item.
                if (tooltip != null && tooltip.length() > 0) {
                    ((ApplicationViewHolder) holder).statusTooltipIcon.setVisibility(View.VISIBLE);
                    ((ApplicationViewHolder) holder).statusTooltipIcon.setTag(tooltip);
                } else {
                    ((ApplicationViewHolder) holder).statusTooltipIcon.setVisibility(View.GONE);
                    ((ApplicationViewHolder) holder).statusTooltipIcon.setTag("");
                }
                String applicants;
                // getLine1 must be a decimal integer; otherwise parseInt throws
                // NumberFormatException, an IllegalArgumentException caught by the outer handler,
                // and the rest of the card stays unbound. Example: 1 gives 1 Applicant, 0 or 5 use
                // the plural, and -1 gives NA.
                int count = Integer.parseInt(item.getLine1());
                if (count >= 2 || count == 0)
                    applicants = item.getLine1() + " Applicants";
                else if (count == 1)
                    applicants = item.getLine1() + " Applicant";
                else
                    applicants = "NA";
                ((ApplicationViewHolder) holder).applicationCountText.setText(applicants);

                ((ApplicationViewHolder) holder).rootContainer.setTag(item.getCity());
                ((ApplicationViewHolder) holder).certificateDownloadText.setText(item.getApproved().toString());

                String feedback = item.getCountry();
                // getCountry flags highlighted cards: for summer_fair the icon shows and its tag
                // holds getState, which a tap displays as a toast.
                if (feedback != null && feedback.equalsIgnoreCase("summer_fair")) {
                    ((ApplicationViewHolder) holder).highlightIcon.setVisibility(View.VISIBLE);
                    ((ApplicationViewHolder) holder).highlightIcon.setTag(item.getState());
                } else {
                    ((ApplicationViewHolder) holder).highlightIcon.setVisibility(View.GONE);
                    ((ApplicationViewHolder) holder).highlightIcon.setTag("");
                }

                // Only the last card in the list shows the bottom spacer view.
                if (position == items.size() - 1) {
                    ((ApplicationViewHolder) holder).lastItemBottomView.setVisibility(View.VISIBLE);
                } else {
                    ((ApplicationViewHolder) holder).lastItemBottomView.setVisibility(View.GONE);
                }

            } else if (holder instanceof FraudMessageViewHolder) {
                // The message supplies subject, body, sender and recipient, used here as heading,
                // sub-heading, expandable content and call-to-action label.
                DashboardMessage message = items.get(position).getResult();
                ((FraudMessageViewHolder) holder).headingText.setText(message.getSubject());
                ((FraudMessageViewHolder) holder).subHeadingText.setText(message.getBody());
                ((FraudMessageViewHolder) holder).contentText.setText(message.getSender());
                String cta = message.getRecipient();
                ((FraudMessageViewHolder) holder).ctaButton.setText(cta);

                // A recycled holder starts collapsed.
                final float scale = context.getResources().getDisplayMetrics().density;
                // Same dp-to-pixel rounding as the click handler: 12dp at density 2.0 gives
                // (int)(24 + 0.5) = 24 px. Collapsing here keeps a recycled card from showing
                // another message's expanded state or half-finished icon rotation.
                int collapsedPadding = (int) (12.0f * scale + 0.5f);
                ((FraudMessageViewHolder) holder).dropdownContainer.setVisibility(View.GONE);
                ((FraudMessageViewHolder) holder).dropdownIcon.clearAnimation();
                ((FraudMessageViewHolder) holder).fraudLayout.setPadding(collapsedPadding, collapsedPadding, collapsedPadding, collapsedPadding);

                // Underline the CTA text for read messages
                try {
                    // Read messages get the whole call-to-action label underlined; unread ones
                    // keep the plain text set above.
                    if (message.isRead()) {
                        SpannableString spannableString = new SpannableString(cta);
                        spannableString.setSpan(new UnderlineSpan(), 0, cta.length(), 0);
                        ((FraudMessageViewHolder) holder).ctaButton.setText(spannableString);
                    }
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }

            } else if (holder instanceof BannerViewHolder) {
                // Banners read from items.get(0), not position, so a banner card shows the first
                // item's data wherever it sits; getRegion is a path appended to a fixed host.
                if (!TextUtils.isEmpty(items.get(0).getRegion())) {
                    ((BannerViewHolder) holder).bannerImage.setVisibility(View.VISIBLE);
                    String imageUrl = "https://app.skillbridge.example" + items.get(0).getRegion();
                    ((BannerViewHolder) holder).bannerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            ViewGroup.LayoutParams lp = ((BannerViewHolder) holder).bannerImage.getLayoutParams();
                            lp.height = (int) (((BannerViewHolder) holder).bannerImage.getWidth() / 2.7);
                            ((BannerViewHolder) holder).bannerImage.setLayoutParams(lp);

                            ViewGroup.LayoutParams lp1 = ((BannerViewHolder) holder).shimmerContainer.getLayoutParams();
                            lp1.height = (int) (((BannerViewHolder) holder).shimmerContainer.getWidth() / 2.7);
                            ((BannerViewHolder) holder).shimmerContainer.setLayoutParams(lp1);

                            ((BannerViewHolder) holder).bannerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                    // Loads the banner into bannerImage with the shimmer container as its loading
                    // placeholder; the final argument is passed as null.
                    ImageLoader.loadImageWithShimmerFade(
                            context,
                            ((BannerViewHolder) holder).bannerImage,
                            Uri.parse(imageUrl),
                            ((BannerViewHolder) holder).shimmerContainer,
                            null
                    );
                } else {
                    ((BannerViewHolder) holder).bannerImage.setVisibility(View.GONE);
                    ((BannerViewHolder) holder).bannerLayout.setVisibility(View.GONE);
                }
            } else if (holder instanceof ConnectBannerViewHolder) {
                // getReference supplies the connect banner: its email is the image URL, its name
                // the click type and its notes the link, the last two kept in adapter fields for
                // the click handler.
                Contact connectItem = items.get(position).getReference();
                if (connectItem != null) {
                    String connectBannerImageUrl = connectItem.getEmail();
                    connectBannerType = connectItem.getName();
                    connectBannerUrl = connectItem.getNotes();
                    ((ConnectBannerViewHolder) holder).cardView.setVisibility(View.VISIBLE);
                    ImageLoader.loadUriImage(context, ((ConnectBannerViewHolder) holder).bannerImage, Uri.parse(connectBannerImageUrl));
                } else {
                    ((ConnectBannerViewHolder) holder).cardView.setVisibility(View.GONE);
                }
            }
        } catch (NullPointerException e) {
            // Each catch only logs the message; exception types not listed here escape
            // onBindViewHolder.
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        } catch (IllegalArgumentException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        } catch (IllegalStateException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        } catch (ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Logs the internships CTA event, then navigates to the internships section through the
     * fragment created during binding; the tapped view is not read.
     */
    private void onInternshipClick(MainContentFragment fragment, View v) {
        AnalyticsHelper.logEvent(activity, "dashboard_internshipCTA_click");
        fragment.navigate(context.getResources().getString(R.string.nav_item_internships_tag), activity, true);
    }

    /**
     * Same as the internship handler but logs the jobs event and navigates to the jobs section.
     */
    private void onJobsClick(MainContentFragment fragment, View v) {
        AnalyticsHelper.logEvent(activity, "dashboard_jobsCTA_click");
        fragment.navigate(context.getResources().getString(R.string.nav_item_jobs_tag), activity, true);
    }

    /**
     * Success callback for the banner-click POST; the response body is discarded.
     */
    private static void ignoreResponse(String response) {

    }

    /**
     * Network failures of the banner-click request are shown through ErrorDialogHelper on the
     * adapter's activity.
     */
    private void handleBannerError(VolleyError error) {
        ErrorDialogHelper.showError(activity, error);
    }

    /**
     * Reports a student banner click by POSTing the first item's getGender value as ad_id to the
     * URL in the student_banner_click_url resource, queued on the request queue obtained from the
     * application instance.
     */
    private void loadStudentBanner() {
        Map<String, String> params = new HashMap<>();
        params.put("ad_id", items.get(0).getGender());

        String url = context.getResources().getString(R.string.student_banner_click_url);
        ApiRequest request = new ApiRequest(
                Request.Method.POST,
                url,
                params,
                response -> ignoreResponse(response),
                this::handleBannerError
        );

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    /**
     * Adds one clickable span over start to end and returns the same object, so callers may ignore
     * the return value, as the multi-tag branch does. start must not exceed end and both must lie
     * within the string for setSpan to accept them.
     */
    public SpannableString addTrainingLink(SpannableString spannableString, final String url, int start, int end) {

        final Typeface inter_500 = ResourcesCompat.getFont(context, R.font.inter_medium);


        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Dismisses the shared dialog first, since these spans live in its message text,
                // then logs and opens the URL through the main activity.
                dialog.dismiss();
                AnalyticsHelper.logEvent(context, "dashboard_trainingModalLink_click");
                MainActivity.getActivity().openLink(url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the link styling from super but draws in the medium font without an
                // underline.
                super.updateDrawState(ds);
                ds.setTypeface(inter_500);
                ds.setUnderlineText(false);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }


    /**
     * Card for one application. sourceType, trainingUrl and messageText are written during binding
     * and read only on click, so they reflect the last bind of this holder.
     */
    class ApplicationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView profileText, reviewApplicationText, recommendSkillText, certificateDownloadText, viewCertificateText, companyName, appliedOnText, applicationStatusText, applicationCountText;
        LinearLayout rootContainer, applicationStatusContainer, recommendSkillContainer;
        ImageView companyLogo, statusTooltipIcon, highlightIcon, statusIcon, missingSkillInfoIcon;
        String sourceType, trainingUrl;
        View lastItemBottomView;
        /**
         * Dialog message prepared during binding; binds that hide the skill prompt leave it
         * unchanged.
         */
        SpannableString messageText;

        ApplicationViewHolder(@NonNull View view) {
            super(view);
            profileText = view.findViewById(R.id.txt_profile);
            certificateDownloadText = view.findViewById(R.id.txt_certificate_download_allowed);
            companyName = view.findViewById(R.id.txt_company_name);
            appliedOnText = view.findViewById(R.id.txt_applied_on);
            applicationStatusText = view.findViewById(R.id.txt_application_status);
            statusTooltipIcon = view.findViewById(R.id.img_application_status_message_tooltip);
            applicationCountText = view.findViewById(R.id.txt_application_count);
            highlightIcon = view.findViewById(R.id.img_application_highlight);
            rootContainer = view.findViewById(R.id.llyt_root_container);
            companyLogo = view.findViewById(R.id.img_company_logo);
            applicationStatusContainer = view.findViewById(R.id.llyt_application_status_container);
            statusIcon = view.findViewById(R.id.img_status_icon);
            lastItemBottomView=view.findViewById(R.id.lastItemBottomView);
            viewCertificateText = view.findViewById(R.id.txt_view_certificate);
            reviewApplicationText = view.findViewById(R.id.txt_review_application);
            recommendSkillText = view.findViewById(R.id.txt_recommend_skill);
            missingSkillInfoIcon = view.findViewById(R.id.img_missing_skill_info);
            recommendSkillContainer = view.findViewById(R.id.llyt_recommend_skill);

            // Six views share this holder as their listener, and onClick tells them apart by view
            // id.
            viewCertificateText.setOnClickListener(this);
            reviewApplicationText.setOnClickListener(this);
            recommendSkillContainer.setOnClickListener(this);
            highlightIcon.setOnClickListener(this);
            statusTooltipIcon.setOnClickListener(this);
            profileText.setOnClickListener(this);
        }

        /**
         * The title is Application status followed by the visible status text; for In-touch the
         * sheet also receives a referralSource argument of dashboard_tooltip. setContent takes the
         * two CTA labels before the two URLs, unlike this method's parameter order.
         */
        private void showStatusTooltip(String status, String message, String cta1, String ctaUrl1, String cta2, String ctaUrl2) {
            String title = "Application status: " + status;
            GenericBottomSheet bottomSheet = new GenericBottomSheet();
            bottomSheet.setContent(title, message, "", cta1, cta2, ctaUrl1, ctaUrl2);
            if (status.equalsIgnoreCase("In-touch")) {
                Bundle args = new Bundle();
                args.putString("referralSource", "dashboard_tooltip");
                bottomSheet.setArguments(args);
            }
            bottomSheet.show(((AppCompatActivity) activity).getSupportFragmentManager(), bottomSheet.getTag());
        }

        /**
         * Button in the recommend-training dialog: dismisses it and opens this holder's
         * trainingUrl, the URL chosen during binding for the current status.
         */
        public void onLearnNowClick(View v) {
            dialog.dismiss();
            AnalyticsHelper.logEvent(context, "dashboard_trainingModalLink_click");
            MainActivity.getActivity().openLink(trainingUrl);
        }

        public void onCloseClick(View v) {
            dialog.dismiss();
        }

        @Override
        public void onClick(View v) {
            // The bundle is filled only by the branches that navigate with arguments.
            Bundle bundle = new Bundle();
            int id = v.getId();

            if (id == R.id.txt_profile) {
                try {
                    MainContentFragment fragment = new MainContentFragment();
                    // rootContainer's tag holds getCity from binding and becomes the detail page
                    // url; the substring tests choose internship or job detail, and a sourceType
                    // matching neither does nothing.
                    bundle.putString("url", rootContainer.getTag().toString());
                    bundle.putString("source", "dashboard");
                    if (sourceType.contains("Internship") || sourceType.contains("internship"))
                        fragment.navigate(context.getResources().getString(R.string.nav_item_internship_detail_tag), activity, true, bundle);
                    else if (sourceType.contains("job") || sourceType.contains("Job"))
                        fragment.navigate(context.getResources().getString(R.string.nav_item_job_detail_tag), activity, true, bundle);

                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }

            } else if (id == R.id.txt_view_certificate) {
                try {
                    // certificateDownloadText holds getApproved as text; false means the download
                    // is not yet allowed, so only a toast is shown.
                    if (certificateDownloadText.getText().toString().equalsIgnoreCase("false")) {
                        ToastUtils.showToast(context, "Download Certificate of Selection from Skillbridge 8 days after being hired for the internship.", Toast.LENGTH_LONG);
                    } else if (sourceType.contains("Internship") || sourceType.contains("internship")) {
                        String url = items.get(getAdapterPosition()).getMobile();
                        String path = items.get(getAdapterPosition()).getPostcode();
                        String filename = items.get(getAdapterPosition()).getLine2();
                        // The static employment type key is set before requestDownload, and the
                        // file name appends an internship or job suffix to the profile text.
                        // Example: profile Design Internship gives Design
                        // Internship_internship_certificate.pdf.
                        AppConstants.employmentTypeDownloadCertificateKey = "internship";
                        DashboardFragment.requestDownload(url, path, filename, profileText.getText().toString() + "_internship_certificate.pdf");

                    } else if (sourceType.contains("job") || sourceType.contains("Job")) {
                        String url = items.get(getAdapterPosition()).getMobile();
                        String path = items.get(getAdapterPosition()).getPostcode();
                        String filename = items.get(getAdapterPosition()).getLine2();
                        AppConstants.employmentTypeDownloadCertificateKey = "job";
                        DashboardFragment.requestDownload(url, path, filename, profileText.getText().toString() + "_job_certificate.pdf");
                    }

                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }

            } else if (id == R.id.llyt_recommend_skill) {
                // Event names come from the prompt text, lower-cased with spaces turned to
                // underscores; a prompt reading Ace this Java would log ace_this_java and
                // ace_this_java_learn_now_visible.
                AnalyticsHelper.logEvent(context, recommendSkillText.getText().toString().replaceAll(" ", "_").toLowerCase());
                AnalyticsHelper.logEventWithBundle(recommendSkillText.getText().toString().replaceAll(" ", "_").toLowerCase() + "_learn_now_visible", null, context);
                // The shared dialog is reconfigured on every open: transparent window background,
                // full width with wrapped height, cancelable.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView(R.layout.dialog_recommend_training_modal);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.setCancelable(true);

                TextView text = dialog.findViewById(R.id.txt_message);
                // LinkMovementMethod lets the ClickableSpans from addTrainingLink receive taps,
                // and the transparent highlight hides the selection color on tapped spans.
                text.setText(messageText);
                text.setMovementMethod(LinkMovementMethod.getInstance());
                text.setHighlightColor(Color.TRANSPARENT);
                dialog.show();
                // Listeners are attached after show to the views of the layout set just above.
                dialog.findViewById(R.id.btn_learn_now).setOnClickListener(v1 -> onLearnNowClick(v1));
                dialog.findViewById(R.id.txt_close).setOnClickListener(v1 -> onCloseClick(v1));

            } else if (id == R.id.txt_review_application) {
                try {
                    // Opens the submitted application with its id from getLine2 and the url kept
                    // in rootContainer's tag.
                    bundle.putString("application_id", items.get(getAdapterPosition()).getLine2());
                    bundle.putString("internship_url", rootContainer.getTag().toString());

                    MainContentFragment fragment = new MainContentFragment();
                    fragment.navigate(context.getResources().getString(R.string.nav_item_view_applied_application_tag), activity, true, bundle);

                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }

            } else if (id == highlightIcon.getId()) {
                try {
                    // highlightIcon's tag holds getState for summer_fair cards and an empty string
                    // otherwise, so only flagged cards show a toast.
                    String highlightMessage = highlightIcon.getTag().toString();
                    if (!highlightMessage.isEmpty())
                        ToastUtils.showToast(context, highlightMessage, Toast.LENGTH_LONG);
                } catch (Exception e) {
                    LogHelper.logVerbose(AppConstants.stackTraceLogKey, e.getMessage());
                }

            } else if (id == statusTooltipIcon.getId()) {
                try {
                    // The status comes from the displayed text, while message and CTA labels and
                    // URLs are read from the item at click time.
                    showStatusTooltip(
                            applicationStatusText.getText().toString(),
                            items.get(getAdapterPosition()).getType(),
                            items.get(getAdapterPosition()).getMiddleName(),
                            items.get(getAdapterPosition()).getEmployer(),
                            items.get(getAdapterPosition()).getBirthDate(),
                            items.get(getAdapterPosition()).getZip()
                    );
                    // sessionValues is a static field shared app-wide; it is overwritten with this
                    // item's attributes after the sheet is shown.
                    AppConstants.sessionValues = items.get(getAdapterPosition()).getAttributes();
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
            }
        }
    }

    /**
     * Expandable message card whose expanded state lives only in the dropdown container's
     * visibility; binding resets it to collapsed.
     */
    class FraudMessageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView headingText, subHeadingText, contentText, ctaButton;
        LinearLayout dropdownContainer;
        ImageView dropdownIcon;
        ConstraintLayout fraudLayout;

        FraudMessageViewHolder(@NonNull View view) {
            super(view);

            headingText = view.findViewById(R.id.txt_message_heading);
            subHeadingText = view.findViewById(R.id.txt_message_sub_heading);
            dropdownContainer = view.findViewById(R.id.llyt_dropdown_view);
            contentText = view.findViewById(R.id.txt_content);
            fraudLayout = view.findViewById(R.id.fraudMessageLayout);
            ctaButton = view.findViewById(R.id.txt_cta);
            dropdownIcon = view.findViewById(R.id.img_dropdown);

            dropdownIcon.setOnClickListener(this);
            headingText.setOnClickListener(this);
            ctaButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The icon and the heading both toggle. Padding in px at density 3.0: 12dp gives 36
            // and 16dp gives 48, with the larger bottom padding only while expanded.
            if (v.getId() == R.id.img_dropdown || v.getId() == R.id.txt_message_heading) {
                float mult = context.getResources().getDisplayMetrics().density;
                int padding_in_dp = (int) (12 * mult + 0.5f);
                int padding_bottom_in_dp = (int) (16 * mult + 0.5f);
                if (dropdownContainer.getVisibility() == View.GONE) {
                    Animation rotation = AnimationUtils.loadAnimation(context, R.anim.rotate_clockwise);
                    // beginDelayedTransition must run before the visibility change so the
                    // transition records the before state and animates to the after state.
                    TransitionManager.beginDelayedTransition(dropdownContainer, new AutoTransition());
                    dropdownContainer.setVisibility(View.VISIBLE);
                    dropdownIcon.startAnimation(rotation);
                    fraudLayout.setPadding(padding_in_dp, padding_in_dp, padding_in_dp, padding_bottom_in_dp);
                } else {
                    TransitionManager.beginDelayedTransition(dropdownContainer, new AutoTransition());
                    dropdownContainer.setVisibility(View.GONE);
                    Animation rotation = AnimationUtils.loadAnimation(context, R.anim.rotate_anticlockwise);
                    dropdownIcon.startAnimation(rotation);
                    fraudLayout.setPadding(padding_in_dp, padding_in_dp, padding_in_dp, padding_in_dp);

                }
            } else if (v.getId() == R.id.txt_cta) {

                AnalyticsHelper.logEvent(activity, "dashboard_helpCenterForm_click");

                // The destination comes from the message's extras bundle: its fragmentName entry
                // names it and the whole bundle is forwarded as arguments; with no bundle or an
                // empty name the tap only logs the event.
                DashboardMessage message = items.get(getAdapterPosition()).getResult();
                MainContentFragment fragment = new MainContentFragment();
                Bundle data = message.getExtras();
                if (data != null) {
                    String fragmentName = "";
                    if (data.containsKey("fragmentName")) {
                        fragmentName = data.getString("fragmentName");
                    }
                    if (!TextUtils.isEmpty(fragmentName)) {
                        fragment.navigate(fragmentName, activity, true, data);
                    }
                }
            }
        }
    }

    /**
     * Holds the spinner shown for null and unmatched rows; onBindViewHolder has no branch for it.
     */
    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        ProgressViewHolder(@NonNull View view) {
            super(view);
            progressBar = view.findViewById(R.id.progress_bar);
        }
    }

    /**
     * Connect banner card whose click reads the adapter-wide connectBannerType and
     * connectBannerUrl set by the latest connect banner bind.
     */
    class ConnectBannerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView bannerImage;
        LinearLayout cardView;

        ConnectBannerViewHolder(@NonNull View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.cardView_connect);
            bannerImage = itemView.findViewById(R.id.bannerImageView);
            bannerImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.bannerImageView) {
                try {

                    // Opens connectBannerUrl only when the type is browser, in any case; the click
                    // event is logged for every type, but an exception raised before it, such as
                    // from a null type, skips the log.
                    if (connectBannerType.equalsIgnoreCase("browser")) {
                        MainActivity.getActivity().openLink(connectBannerUrl);
                    }
                    AnalyticsHelper.logEvent(context, "dashboard_connectBanner_click");
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
            }
        }
    }

    class TrainingsAdViewHolder extends RecyclerView.ViewHolder {
        RecyclerView adsRecycler;
        LinearLayout headingContainer;
        View dividerLine;
        TextView headingText;

        TrainingsAdViewHolder(@NonNull View itemView) {
            super(itemView);

            adsRecycler = itemView.findViewById(R.id.recyclerView_trainings_ad);
            headingContainer = itemView.findViewById(R.id.llyt_training_heading);
            dividerLine = itemView.findViewById(R.id.view_line_trainings_ad);
            headingText = itemView.findViewById(R.id.txt_recommended_trainings_heading);
            // The two-column grid manager and 4dp spacing decoration are set once per holder here,
            // so rebinding with a new adapter does not stack decorations.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
            adsRecycler.setLayoutManager(layoutManager);
            adsRecycler.addItemDecoration(new SpacingItemDecoration(AppUtils.dpToPx(4)));
        }
    }

    class BannerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView bannerImage;
        RelativeLayout bannerLayout;
        ShimmerFrameLayout shimmerContainer;
        BannerViewHolder(@NonNull final View itemView) {
            super(itemView);

            bannerImage = itemView.findViewById(R.id.bannerImageView);
            bannerLayout = itemView.findViewById(R.id.dashboardBannerLayout);
            shimmerContainer = itemView.findViewById(R.id.shimmer_view_container);
            bannerImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // The click type comes from items.get(0).getBirthPlace: browser opens getDepartment as
            // a link, while fragment navigates to the destination named by getAddressValue,
            // passing getDepartment as url when present. For every type loadStudentBanner then
            // reports the click.
            if (v.getId() == R.id.bannerImageView) {
                try {
                    if (items.get(0).getBirthPlace().equalsIgnoreCase("browser")) {
                        String link = items.get(0).getDepartment();
                        MainActivity.getActivity().openLink(link);
                    } else if (items.get(0).getBirthPlace().equalsIgnoreCase("fragment")) {

                        Bundle bundle = new Bundle();
                        MainContentFragment fragment = new MainContentFragment();
                        if(!TextUtils.isEmpty(items.get(0).getDepartment()))
                            bundle.putString("url", items.get(0).getDepartment());

                        bundle.putString("source", "dashboard");
                        if (!TextUtils.isEmpty(items.get(0).getAddressValue()))
                            fragment.navigate(items.get(0).getAddressValue(), activity, true, bundle);
                    }
                    loadStudentBanner();
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
            }
        }

    }

    class NoApplicationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout noApplicationsContainer;
        LinearLayout ctaContainer;
        TextView messageText;
        TextView subHeadingText;
        Button browseButton;
        TextView browseMoreText;
        View spacerView;

        NoApplicationViewHolder(@NonNull View itemView) {
            super(itemView);

            noApplicationsContainer = itemView.findViewById(R.id.llyt_no_applications);
            messageText = itemView.findViewById(R.id.txt_no_applications_message);
            subHeadingText = itemView.findViewById(R.id.txt_no_applications_sub_heading);
            spacerView = itemView.findViewById(R.id.view_12dp);
            ctaContainer = itemView.findViewById(R.id.llyt_no_applications_cta_container);
            browseButton = itemView.findViewById(R.id.btn_no_applications_browse);
            browseMoreText = itemView.findViewById(R.id.txt_browse_more_message);

            // Only the call-to-action container is wired here; the browse button gets its own
            // listener in onBindViewHolder.
            ctaContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            if (v.getId() == R.id.llyt_no_applications_cta_container) {
                MainContentFragment fragment = new MainContentFragment();
                // Navigates to the archived applications section with no arguments.
                fragment.navigate(context.getResources().getString(R.string.nav_item_archived_applications_tag), activity, true);
            }
        }
    }
}
