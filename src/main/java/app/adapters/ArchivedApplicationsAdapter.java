/*
 * Backs a RecyclerView of archived applications with three kinds of rows: a detailed application
 * card, an alert box with a help-center link, and a progress row used for every other view type,
 * including null placeholder entries. The constructor attaches a scroll listener that calls the
 * LoadMoreListener near the end of the list and then latches loadingMore until resetLoadingMore is
 * called, so the caller must reset it after appending items. Binding copies Listing fields into
 * the card and stores some of them in view tags or texts, which ApplicationViewHolder's click
 * handler reads back to navigate, show toasts or open a status bottom sheet.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;

import java.util.List;

import app.listeners.LoadMoreListener;
import app.model.Listing;
import app.survey.GenericBottomSheet;
import app.ui.MainContentFragment;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;
import app.util3.ViewHelper;

public class ArchivedApplicationsAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final Activity activity;
    /**
     * Holds the caller's list by reference: removeEmptyItems removes from this same list, and null
     * entries in it are rendered as progress rows.
     */
    public final List<Listing> applications;
    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder; 0 is reserved
     * for null entries and is not one of these fields.
     */
    public final int viewTypeItem;
    public final int viewTypeAlert;

    /**
     * Latch that blocks repeat load requests: set by the scroll listener when the list end comes
     * near, and cleared only by resetLoadingMore.
     */
    public boolean loadingMore;
    /**
     * Snapshots taken on each qualifying scroll step, used only for the near-end check and the
     * verbose log.
     */
    public int totalItemCount;
    public int lastVisibleItem;
    public LoadMoreListener listener;
    public final LayoutInflater inflater;
    public final int viewTypeProgress;

    public ArchivedApplicationsAdapter(Context context, List<Listing> applications, RecyclerView recyclerView, Activity activity) {
        this.viewTypeItem = 1;
        this.viewTypeAlert = 2;
        this.viewTypeProgress = 3;
        this.inflater = LayoutInflater.from(context);
        this.applications = applications;
        this.activity = activity;
        this.context = context;

        // Paging is only wired up when the layout manager is already a LinearLayoutManager at
        // construction time; with any other or a null manager the adapter never asks for more
        // items.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Only downward scroll steps larger than 50 pixels are checked, so upward
                    // scrolls and small nudges never trigger a load, and nothing runs while a load
                    // is pending.
                    if (!loadingMore && dy > 50) {
                        totalItemCount = layoutManager.getItemCount();
                        lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                        LogHelper.logVerbose(AppConstants.logsKey, totalItemCount + " " + lastVisibleItem + " 3 " + dx + " " + dy);
                        // Ask for more items once the end of the list is within 3 items.
                        if (totalItemCount <= (lastVisibleItem + 3)) {
                            // Example: with 20 items and position 17 last visible, 20 <= 20 passes
                            // and a load starts; with position 16 last visible, 20 <= 19 fails and
                            // nothing happens.
                            if (listener != null) {
                                listener.onLoadMore();
                            }
                            // The latch is set even when no listener is attached, so a listener
                            // set later is not called until resetLoadingMore runs.
                            loadingMore = true;
                        }
                    }
                }
            });
        }
    }

    /**
     * Drops every null entry (view type 0), such as a progress placeholder, and notifies each
     * removal. Walking from the end keeps the indices of entries not yet visited unchanged after
     * each remove, so consecutive nulls are all caught.
     */
    public void removeEmptyItems() {
        for (int i = applications.size() - 1; i >= 0; i--) {
            if (getItemViewType(i) == 0) {
                applications.remove(i);
                notifyItemRemoved(i);
            }
        }
    }
    /**
     * Call after new items have been added so the scroll listener can request the next page again.
     */
    public void resetLoadingMore() {
        loadingMore = false;
    }
    public void setListener(LoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.applications.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Null entries map to 0, which onCreateViewHolder turns into a progress row; an alert row
        // is marked by the marker text stored in the listing's address field, compared ignoring
        // case.
        if (this.applications.get(position) == null) {
            return 0;
        } else if (this.applications.get(position).getAddress() != null &&
                this.applications.get(position).getAddress().equalsIgnoreCase("alertInformationTopFirst")) {
            // If the list item contains an alert message to display.
            return viewTypeAlert;
        } else { // Regular application item.
            return viewTypeItem;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {

        // The catch at the end covers the whole bind, so an exception part-way through leaves the
        // rest of the row showing whatever a recycled holder displayed before.
        try {
            if (recyclerViewHolder instanceof ApplicationViewHolder) {

                Listing item = applications.get(position);

                ((ApplicationViewHolder) recyclerViewHolder).profileText.setText(item.getMiddleName());
                ((ApplicationViewHolder) recyclerViewHolder).companyName.setText(item.getDescription());
                ((ApplicationViewHolder) recyclerViewHolder).appliedOnText.setText(item.getLabel());
                ((ApplicationViewHolder) recyclerViewHolder).statusText.setText(item.status);

                // Set employment type badge
                String employmentType = item.getTitle2();
                // The badge container is hidden when the type is null or empty; the type text
                // itself is left unchanged in that case.
                if (!TextUtils.isEmpty(employmentType)) {
                    ((ApplicationViewHolder) recyclerViewHolder).employmentBadgeContainer.setVisibility(View.VISIBLE);
                    ((ApplicationViewHolder) recyclerViewHolder).employmentTypeText.setText(employmentType);
                } else {
                    ((ApplicationViewHolder) recyclerViewHolder).employmentBadgeContainer.setVisibility(View.GONE);
                }

                // Style the status badge and re-anchor the view-application container
                String statusMsg = item.status;
                // Styling runs only for a non-empty status; it picks a background, icon tint and
                // text colour per status and moves the view-application container's vertical
                // anchors inside bottomContainer.
                if (!TextUtils.isEmpty(statusMsg)) {
                    // The set starts as a copy of the row's current constraints, so only the two
                    // connections changed below differ when it is applied.
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(((ApplicationViewHolder) recyclerViewHolder).bottomContainer);
                    switch (statusMsg) {
                        case "Applied":
                        case "Seen":
                            ((ApplicationViewHolder) recyclerViewHolder).statusContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.status_seen_bg));
                            ((ApplicationViewHolder) recyclerViewHolder).statusIcon.setColorFilter(context.getResources().getColor(R.color.b_700));
                            ((ApplicationViewHolder) recyclerViewHolder).statusText.setText(statusMsg);
                            ((ApplicationViewHolder) recyclerViewHolder).statusText.setTextColor(context.getResources().getColor(R.color.b_700));
                            constraintSet.connect(R.id.llyt_view_application_container, ConstraintSet.TOP, R.id.llyt_employment_badge_container, ConstraintSet.TOP);
                            constraintSet.connect(R.id.llyt_view_application_container, ConstraintSet.BOTTOM, R.id.llyt_employment_badge_container, ConstraintSet.BOTTOM);
                            break;
                        case "Shortlisted":
                        case "In-touch":
                            ((ApplicationViewHolder) recyclerViewHolder).statusContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.status_shortlisted_bg));
                            ((ApplicationViewHolder) recyclerViewHolder).statusIcon.setColorFilter(context.getResources().getColor(R.color.y_700));
                            ((ApplicationViewHolder) recyclerViewHolder).statusText.setText(statusMsg);
                            ((ApplicationViewHolder) recyclerViewHolder).statusText.setTextColor(context.getResources().getColor(R.color.y_700));
                            constraintSet.connect(R.id.llyt_view_application_container, ConstraintSet.TOP, R.id.llyt_employment_badge_container, ConstraintSet.TOP);
                            constraintSet.connect(R.id.llyt_view_application_container, ConstraintSet.BOTTOM, R.id.llyt_employment_badge_container, ConstraintSet.BOTTOM);
                            break;
                        case "Hired":
                            ((ApplicationViewHolder) recyclerViewHolder).statusContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.status_hired_bg));
                            ((ApplicationViewHolder) recyclerViewHolder).statusIcon.setColorFilter(context.getResources().getColor(R.color.g_700));
                            ((ApplicationViewHolder) recyclerViewHolder).statusText.setText(statusMsg);
                            ((ApplicationViewHolder) recyclerViewHolder).statusText.setTextColor(context.getResources().getColor(R.color.g_700));
                            // Hired rows centre the view-application container on the certificate
                            // container's top and bottom; every other status anchors it to the
                            // employment badge instead.
                            constraintSet.connect(R.id.llyt_view_application_container, ConstraintSet.TOP, R.id.llyt_get_certificate_container, ConstraintSet.TOP);
                            constraintSet.connect(R.id.llyt_view_application_container, ConstraintSet.BOTTOM, R.id.llyt_get_certificate_container, ConstraintSet.BOTTOM);
                            break;
                        case "Not selected":
                        case "Response unlikely":
                            ((ApplicationViewHolder) recyclerViewHolder).statusContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.status_not_selected_bg));
                            ((ApplicationViewHolder) recyclerViewHolder).statusIcon.setColorFilter(context.getResources().getColor(R.color.n_700));
                            ((ApplicationViewHolder) recyclerViewHolder).statusText.setText(statusMsg);
                            ((ApplicationViewHolder) recyclerViewHolder).statusText.setTextColor(context.getResources().getColor(R.color.n_700));
                            constraintSet.connect(R.id.llyt_view_application_container, ConstraintSet.TOP, R.id.llyt_employment_badge_container, ConstraintSet.TOP);
                            constraintSet.connect(R.id.llyt_view_application_container, ConstraintSet.BOTTOM, R.id.llyt_employment_badge_container, ConstraintSet.BOTTOM);
                            break;
                        // Unknown statuses get the not-selected look; the text was already set
                        // from item.status above, so it is not set again here.
                        default:
                            ((ApplicationViewHolder) recyclerViewHolder).statusContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.status_not_selected_bg));
                            ((ApplicationViewHolder) recyclerViewHolder).statusIcon.setColorFilter(context.getResources().getColor(R.color.n_700));
                            ((ApplicationViewHolder) recyclerViewHolder).statusText.setTextColor(context.getResources().getColor(R.color.n_700));
                            constraintSet.connect(R.id.llyt_view_application_container, ConstraintSet.TOP, R.id.llyt_employment_badge_container, ConstraintSet.TOP);
                            constraintSet.connect(R.id.llyt_view_application_container, ConstraintSet.BOTTOM, R.id.llyt_employment_badge_container, ConstraintSet.BOTTOM);
                            break;
                    }
                    // Applying writes the edited copy back to bottomContainer, and since each case
                    // connects both TOP and BOTTOM, an anchor left by a previous bind of a
                    // recycled row is replaced.
                    constraintSet.applyTo(((ApplicationViewHolder) recyclerViewHolder).bottomContainer);
                }

                // The certificate container shows for any non-empty department other than the
                // disable marker; a null department throws NullPointerException, which the catch
                // at the end of this method logs.
                if (!item.getDepartment().isEmpty() && !item.getDepartment().equals("certificate_disable")) {
                    ((ApplicationViewHolder) recyclerViewHolder).certificateContainer.setVisibility(View.VISIBLE);
                } else {
                    ((ApplicationViewHolder) recyclerViewHolder).certificateContainer.setVisibility(View.GONE);
                }

                String statusMessage = item.getCode();
                // The code string goes into the tooltip icon's tag and is cleared to empty when
                // absent, so a recycled row does not keep an old value.
                if ((statusMessage != null) && (statusMessage.length() > 0)) {
                    ((ApplicationViewHolder) recyclerViewHolder).statusTooltipIcon.setVisibility(View.VISIBLE);
                    ((ApplicationViewHolder) recyclerViewHolder).statusTooltipIcon.setTag(statusMessage);
                } else {
                    ((ApplicationViewHolder) recyclerViewHolder).statusTooltipIcon.setVisibility(View.GONE);
                    ((ApplicationViewHolder) recyclerViewHolder).statusTooltipIcon.setTag("");
                }

                // Summary must be an integer string. Worked cases: "0" gives "0 Applicants", "1"
                // gives "1 Applicant", "7" gives "7 Applicants", and a negative value such as "-3"
                // gives "NA".
                int applicantCount = Integer.parseInt(item.getSummary());
                String applicantCountString;
                if (applicantCount >= 2 || applicantCount == 0) {
                    applicantCountString = item.getSummary() + " Applicants";
                } else if (applicantCount == 1) {
                    applicantCountString = item.getSummary() + " Applicant";
                } else {
                    applicantCountString = "NA";
                }
                ((ApplicationViewHolder) recyclerViewHolder).applicantCountText.setText(applicantCountString);
                ((ApplicationViewHolder) recyclerViewHolder).rootContainer.setTag(item.getNickname());
                ((ApplicationViewHolder) recyclerViewHolder).detailText.setText(item.getActive().toString());
                ((ApplicationViewHolder) recyclerViewHolder).primaryText.setText(item.getCity());
                ((ApplicationViewHolder) recyclerViewHolder).secondaryText.setText(item.getRegion());

                // The phone field doubles as a flag: the summer_fair marker, in any case, shows
                // the highlight icon and puts the listing's subtitle in its tag for the click
                // toast; otherwise the tag is emptied.
                String isSummerCapcsComplete = item.getPhone();

                if (isSummerCapcsComplete != null && isSummerCapcsComplete.equalsIgnoreCase("summer_fair")) {
                    ((ApplicationViewHolder) recyclerViewHolder).highlightIcon.setVisibility(View.VISIBLE);
                    ((ApplicationViewHolder) recyclerViewHolder).highlightIcon.setTag(item.getSubtitle2());
                } else {
                    ((ApplicationViewHolder) recyclerViewHolder).highlightIcon.setVisibility(View.GONE);
                    ((ApplicationViewHolder) recyclerViewHolder).highlightIcon.setTag("");
                }

                // Set visibility of last item bottom view based on position
                if (position == applications.size() - 1) {
                    // Show the view for the last item
                    ((ApplicationViewHolder) recyclerViewHolder).lastItemBottomView.setVisibility(View.VISIBLE);
                } else {
                    // Hide the view for other items
                    ((ApplicationViewHolder) recyclerViewHolder).lastItemBottomView.setVisibility(View.GONE);
                }
            } else if (recyclerViewHolder instanceof AlertViewHolder) {
                // Alert rows ignore the list item and always show the same resource text, with the
                // help-center phrase passed separately for linking.
                String alertText = context.getResources().getString(R.string.archived_applications_alert_text);
                String clickableHelpText = context.getResources().getString(R.string.help_center_clickable);

                // ViewHelper.applyLinkSpan receives the alert text view, the full text, the phrase
                // to link and the span defined below.
                new ViewHelper().applyLinkSpan(((AlertViewHolder) recyclerViewHolder).alertText, alertText, clickableHelpText, new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Tapping the link opens the help-center destination through a fresh
                        // MainContentFragment, using the adapter's activity.
                        MainContentFragment mainContentFragment = new MainContentFragment();
                        mainContentFragment.navigate(context.getResources().getString(R.string.help_center_further_assistance_tag), activity, true);
                    }

                    // Overriding updateDrawState function which makes the clickable
                    // text look and feel like a hyperlink.
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // The superclass call applies the default link styling first; the colour
                        // and underline set after it override that.
                        super.updateDrawState(ds);
                        ds.setColor(context.getResources().getColor(R.color.b_700));
                        ds.setUnderlineText(true);
                    }
                });
            }

        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            // Only these four exception types are caught; the message is logged at debug level and
            // the row stays partly bound.
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerViewHolder, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        View view;

        // Any view type other than item or alert, including 0 for null entries and
        // viewTypeProgress, inflates the progress layout.
        if (viewType == viewTypeItem) {
            view = inflater.inflate(R.layout.item_archived_list, recyclerViewHolder, false);
            viewHolder = new ApplicationViewHolder(view);
        } else if (viewType == viewTypeAlert) {
            view = inflater.inflate(R.layout.item_alert_information_box_archived_applications, recyclerViewHolder, false);
            viewHolder = new AlertViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.item_progressbar, recyclerViewHolder, false);
            viewHolder = new ProgressViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Static because it needs no adapter state; it only looks up the progress bar in the progress
     * layout.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progress_bar);
        }
    }

    /**
     * Non-static so click handling can reach the adapter's context, activity and list. The
     * constructor looks up every child view and registers the holder as click listener on five of
     * them; onClick dispatches by view id.
     */
    public class ApplicationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView profileText;
        public TextView companyName;
        public TextView appliedOnText;
        public TextView statusText;
        public TextView applicantCountText;
        public LinearLayout certificateContainer;
        public LinearLayout viewApplicationContainer;
        public ImageView highlightIcon;
        public LinearLayout rootContainer;
        public ImageView companyLogo;
        /**
         * Holds the text of the listing's active value, which the certificate click compares with
         * "false".
         */
        public TextView detailText;
        public TextView primaryText;
        public TextView secondaryText;
        public LinearLayout statusContainer;
        public ImageView statusIcon;
        public ImageView statusTooltipIcon;
        public ConstraintLayout bottomContainer;
        public TextView employmentTypeText;
        public LinearLayout employmentBadgeContainer;
        public View lastItemBottomView;

        public ApplicationViewHolder(final View view) {
            super(view);
            profileText = view.findViewById(R.id.txt_profile);
            companyName = view.findViewById(R.id.txt_company_name);
            appliedOnText = view.findViewById(R.id.txt_applied_on);
            statusText = view.findViewById(R.id.txt_application_status);
            statusTooltipIcon = view.findViewById(R.id.img_application_status_message_tooltip);
            applicantCountText = view.findViewById(R.id.txt_application_count);
            certificateContainer = view.findViewById(R.id.llyt_get_certificate_container);
            viewApplicationContainer = view.findViewById(R.id.llyt_view_application_container);
            highlightIcon = view.findViewById(R.id.img_application_highlight);
            rootContainer = view.findViewById(R.id.llyt_root_container);
            companyLogo = view.findViewById(R.id.img_company_logo);
            statusContainer = view.findViewById(R.id.llyt_application_status_container);
            statusIcon = view.findViewById(R.id.img_status_icon);
            employmentTypeText = view.findViewById(R.id.txt_employment_type_badge);
            employmentBadgeContainer = view.findViewById(R.id.llyt_employment_badge_container);
            bottomContainer = view.findViewById(R.id.bottomContainer);
            lastItemBottomView = view.findViewById(R.id.lastItemBottomView);

            profileText.setOnClickListener(this);
            certificateContainer.setOnClickListener(this);
            viewApplicationContainer.setOnClickListener(this);
            highlightIcon.setOnClickListener(this);
            statusTooltipIcon.setOnClickListener(this);
        }

        /**
         * Builds the status bottom sheet: the title gets the "Application status: " prefix, the
         * third content slot is passed empty, and phone is passed before email. For the In-touch
         * status, compared ignoring case, a referralSource argument is attached before showing.
         * The activity must be an AppCompatActivity, since its support fragment manager hosts the
         * sheet; otherwise the cast throws and the caller's catch logs it.
         */
        public final void showStatusTooltip(String status, String statusMessage, String nextStepMessage, String contactEmail, String contactPhone, String contactLocation) {
            String actualStatus = "Application status: " + status;
            GenericBottomSheet genericBottomSheet = new GenericBottomSheet();
            genericBottomSheet.setContent(actualStatus, statusMessage, "", nextStepMessage, contactPhone, contactEmail, contactLocation);

            if (status.equalsIgnoreCase("In-touch")) {
                Bundle bundle = new Bundle();
                bundle.putString("referralSource", "dashboard_tooltip");
                genericBottomSheet.setArguments(bundle);
            }

            genericBottomSheet.show(((AppCompatActivity) activity).getSupportFragmentManager(), genericBottomSheet.getTag());

        }

        @Override
        public void onClick(View view) {
            // One Bundle per click; only the branches that navigate fill it.
            Bundle args = new Bundle();
            if (view.getId() == R.id.txt_profile) {
                try {
                    MainContentFragment mainContentFragment = new MainContentFragment();
                    // The root container's tag was set during binding to the listing's nickname
                    // and is sent on as the detail url.
                    args.putString("url", rootContainer.getTag().toString());
                    args.putString("source", "dashboard");
                    String category = employmentTypeText.getText().toString();

                    // The destination is picked from the employment-type badge text: "Paid
                    // Internship" matches the internship check, "Part-time job" the job check;
                    // text with neither word, or an empty badge, makes the tap do nothing.
                    if (category.contains("Internship") || category.contains("internship")) {
                        mainContentFragment.navigate(context.getResources().getString(R.string.nav_item_internship_detail_tag), activity, true, args);
                    } else if (category.contains("job") || category.contains("Job")) {
                        mainContentFragment.navigate(context.getResources().getString(R.string.nav_item_job_detail_tag), activity, true, args);
                    }
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
            } else if (view.getId() == R.id.llyt_get_certificate_container) {
                try {
                    String s = detailText.getText().toString();
                    // The toast only appears when the bound active text is "false", ignoring case;
                    // for any other value the tap does nothing.
                    if (s.equalsIgnoreCase("false")) {
                        ToastUtils.showToast(context, "Download Certificate of Selection from Careerline 8 days after being hired for the internship.", Toast.LENGTH_LONG);
                    }
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
            } else if (view.getId() == R.id.llyt_view_application_container) {
                try {
                    // getBindingAdapterPosition returns -1 once the holder is no longer bound, in
                    // which case the list lookup throws and the catch only logs.
                    args.putString("application_id", applications.get(getBindingAdapterPosition()).getExtra());
                    args.putString("internship_url", rootContainer.getTag().toString());
                    MainContentFragment mainContentFragment = new MainContentFragment();
                    mainContentFragment.navigate(context.getResources().getString(R.string.nav_item_view_applied_application_tag), activity, true, args);
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
            } else if (view.getId() == highlightIcon.getId()) {
                try {
                    String highLightTitle = highlightIcon.getTag().toString();

                    // An empty tag, set on rows without the highlight marker, shows no toast.
                    if (!highLightTitle.isEmpty()) {
                        ToastUtils.showToast(context, highLightTitle, Toast.LENGTH_LONG);
                    }
                } catch (Exception e) {
                    LogHelper.logVerbose(AppConstants.stackTraceLogKey, e.getMessage());
                }
            } else if (view.getId() == statusTooltipIcon.getId()) {
                try {
                    // The status comes from the displayed text, while the other values are read
                    // from the list at the current position; the city, also shown as primaryText,
                    // is passed as the next-step message.
                    String status = statusText.getText().toString();
                    String statusMessage = applications.get(getBindingAdapterPosition()).getWebsite();
                    String nextStepMessage = applications.get(getBindingAdapterPosition()).getCity();
                    String contactEmail = applications.get(getBindingAdapterPosition()).getCountry();
                    String contactPhone = applications.get(getBindingAdapterPosition()).getRegion();
                    String contactLocation = applications.get(getBindingAdapterPosition()).getPostalCode();

                    showStatusTooltip(status, statusMessage, nextStepMessage, contactEmail, contactPhone, contactLocation);

                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
            }
        }
    }

    /**
     * Holds only the alert text view; binding fills it from string resources, not from the list
     * item.
     */
    public class AlertViewHolder extends RecyclerView.ViewHolder {
        public TextView alertText;

        public AlertViewHolder(final View view) {
            super(view);
            alertText = view.findViewById(R.id.txt_alert_info_archived_applications);
        }
    }

}
