/*
 * Binds a list of internship records to a RecyclerView, where each record is drawn either as a row
 * of text, icons and buttons or as an HTML snippet in a WebView. getItemViewType picks the layout
 * for each position, onCreateViewHolder builds the holder for that type, and onBindViewHolder
 * fills the holder from the record. The row holder's click handler opens a detail or easy-apply
 * screen through MainContentFragment, using the detail URL stored as a view tag during binding.
 * The shared canOpenDetails flag lets one such navigation through, then blocks further taps until
 * another holder is created.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.util.List;

import app.util3.ImageLoader;
import app.util3.ViewHelper;
import app.model.Internship;
import app.ui.MainContentFragment;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;

public class InternshipListAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    private final List<Internship> items;
    private final Activity activity;
    private final Context context;
    /**
     * Row layout type; getItemViewType returns 2 for HTML items, and onCreateViewHolder treats any
     * other value as the HTML layout.
     */
    private final int defaultViewType = 1;
    // Blocks repeated navigation until new view holders are created
    private boolean canOpenDetails;
    private final ViewHelper webViewHelper;
    /**
     * Highest position animated so far; -1 lets position 0 animate on the first bind.
     */
    private int lastAnimatedPosition = -1;

    /**
     * Stores the given list itself rather than a copy, so every read of items sees the caller's
     * current contents.
     */
    public InternshipListAdapter(Context context, List<Internship> itemList, Activity activity2) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = itemList;
        this.activity = activity2;
        webViewHelper = new ViewHelper();
    }

    private void animateEntrance(View view, int position) {
        // Only positions beyond the furthest one already shown get animated, so scrolling back up
        // does not replay it: after rows 0 to 5 have animated, rebinding row 3 does nothing and
        // binding row 6 animates.
        if (position > lastAnimatedPosition) {
            Animation anim = AnimationUtils.loadAnimation(this.context, R.anim.bottom_to_top);
            view.startAnimation(anim);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Items with the id "-1" are shown as HTML in a WebView
    @Override
    public int getItemViewType(int position) {
        // Checks the listing id when there is one and falls back to the plain id otherwise; either
        // one equal to "-1", ignoring case, selects type 2.
        return ((items.get(position).getListingId() == null) ?
                items.get(position).getId().equalsIgnoreCase("-1") :
                items.get(position).getListingId().equalsIgnoreCase("-1"))
                ? 2 : defaultViewType;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Any holder that is not a row holder is cast to WebViewHolder in the else branch.
        if (holder instanceof InternshipViewHolder) {
            try {
                Internship item = items.get(position);
                ((InternshipViewHolder) holder).title.setText(item.getTitle());
                ((InternshipViewHolder) holder).companyName.setText(item.getCompanyName());
                // Builds a comma-separated location string, for example ["Pune", "Delhi"] gives
                // "Pune, Delhi".
                StringBuilder displayLocations = new StringBuilder();
                for (String location : item.getLocations()) {
                    // While the builder is still empty the location replaces it, so leading null
                    // or empty entries add no stray separator.
                    if (displayLocations.length() == 0) displayLocations = location == null ? new StringBuilder() : new StringBuilder(location);
                    else {
                        displayLocations.append(", ");
                        displayLocations.append(location);
                    }
                }

                // Show WFH tag
                if (item.isWorkFromHome()) {
                    ((InternshipViewHolder) holder).locationIcon.setImageDrawable(ContextCompat.
                            getDrawable(this.context, R.drawable.icon_work_from_home));

                    // With no locations the text is just "Work from Home"; otherwise it is
                    // appended, e.g. "Pune, Delhi, Work from Home".
                    if (displayLocations.length() == 0)
                        displayLocations = new StringBuilder("Work from Home");

                    else {
                        displayLocations.append(", Work from Home");
                    }
                }

                else {
                    ((InternshipViewHolder) holder).locationIcon.setImageDrawable(ContextCompat.
                            getDrawable(this.context, R.drawable.icon_location));
                }

                ((InternshipViewHolder) holder).locations.setText(displayLocations.toString());
                ((InternshipViewHolder) holder).duration.setText(item.getDuration());
                ((InternshipViewHolder) holder).stipend.setText(item.getStipend());
                // TextUtils.isEmpty covers both null and "", so a missing logo takes the else
                // branch.
                if (!TextUtils.isEmpty(item.getLogo())) {
                    ((InternshipViewHolder) holder).companyLogo.setVisibility(View.VISIBLE);
                    // The logo field is appended to a URL prefix held in string resources.
                    String imageUrl = context.getString(R.string.company_logo_url) + item.getLogo();
                    ImageLoader.loadImage(((InternshipViewHolder) holder).companyLogo, this.context,
                            imageUrl, false, false, null);
                }

                else {
                    // Loads with an empty URL and different flags before hiding the view;
                    // INVISIBLE keeps the logo's space so the row layout does not shift.
                    ImageLoader.loadImage(((InternshipViewHolder) holder).companyLogo, this.context,
                            "", false, true, null);
                    ((InternshipViewHolder) holder).companyLogo.setVisibility(View.INVISIBLE);
                }

                // A null p() is treated as empty. The tag is the
                // tooltip text shown on click.
                if (!TextUtils.isEmpty(item.getStipendTooltip())) {
                    ((InternshipViewHolder) holder).stipendTooltip.setVisibility(View.VISIBLE);
                    ((InternshipViewHolder) holder).stipendTooltip.setTag(item.getStipendTooltip());
                }
                else {
                    ((InternshipViewHolder) holder).stipendTooltip.setVisibility(View.GONE);
                    ((InternshipViewHolder) holder).stipendTooltip.setTag("");
                }

                // Recycled holders need the GONE branch, or a previous record's start date would
                // stay visible.
                if (!TextUtils.isEmpty(item.getStartDate())) {
                    ((InternshipViewHolder) holder).startDate.setText(item.getStartDate());
                    ((InternshipViewHolder) holder).startDate.setVisibility(View.VISIBLE);
                }

                else (((InternshipViewHolder) holder).startDate).setVisibility(View.GONE);

                (((InternshipViewHolder) holder).postedBy).setVisibility(View.GONE);
                (((InternshipViewHolder) holder).postedByContainer).setVisibility(View.GONE);

                (((InternshipViewHolder) holder).activelyHiringChip).setVisibility((item.isActivelyHiring()) ?
                        View.VISIBLE : View.GONE);

                // Easy apply is offered only when the record allows it and the app holds a login
                // cookie.
                if (item.isEasyApply() && MyApp.getInstance().hasLoginCookie())
                    (((InternshipViewHolder) holder).easyApplyButton).setVisibility(View.VISIBLE);

                else (((InternshipViewHolder) holder).easyApplyButton).setVisibility(View.GONE);

                ((InternshipViewHolder) holder).rowLayout.setTag(item.getId());
                ((InternshipViewHolder) holder).viewDetails.setTag(item.getDetailUrl());

                // The whole row is animated, and only after every field has been set.
                animateEntrance(((InternshipViewHolder) holder).rowLayout, position);
            } catch (Exception e) {
                // Only the message is logged; a failure part-way leaves the row partly filled with
                // this record's values and partly with whatever the recycled holder showed before.
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }

        } else {
            try {
                // The HTML is loaded with no base URL, as UTF-8 text/html.
                String html = items.get(position).getHtmlContent();
                WebView wV = ((WebViewHolder) holder).webView;
                wV.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            } catch (Exception e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        // Any type other than the row type gets the WebView layout.
        if (viewType == defaultViewType) {
            view = this.inflater.inflate(R.layout.item_internship_list, parent, false);
            holder = new InternshipViewHolder(view);
        } else {
            view = this.inflater.inflate(R.layout.item_webview, parent, false);
            holder = new WebViewHolder(view);
        }

        // Re-enables navigation each time a new holder is created, undoing the block that onClick
        // sets after a navigation.
        canOpenDetails = true;

        return holder;
    }

    /**
     * Inner, not static, class so its click handler can read the adapter's context, activity and
     * canOpenDetails.
     */
    public class InternshipViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView title;
        public TextView companyName;
        public TextView locations;
        public TextView duration;
        public TextView stipend;
        public LinearLayout rowLayout;
        public ImageView companyLogo;
        public TextView extraBenefits;
        public TextView postedBy;
        public TextView startDate;
        public LinearLayout postedByContainer;
        public LinearLayout activelyHiringChip;
        public TextView viewDetails;
        public Button easyApplyButton;
        public ImageView locationIcon;
        public ImageView stipendTooltip;

        public InternshipViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.txt_title);
            this.companyName = itemView.findViewById(R.id.txt_company_name);
            this.locations = itemView.findViewById(R.id.txt_locations);
            this.duration = itemView.findViewById(R.id.txt_duration);
            this.stipend = itemView.findViewById(R.id.txt_stipend_salary);
            this.rowLayout = itemView.findViewById(R.id.llyt_row_id);
            this.companyLogo = itemView.findViewById(R.id.img_company_logo);
            this.extraBenefits = itemView.findViewById(R.id.txt_extra_benefits);
            this.postedBy = itemView.findViewById(R.id.txt_posted_by);
            this.startDate = itemView.findViewById(R.id.txt_start_date);
            this.postedByContainer = itemView.findViewById(R.id.llyt_posted_by_container);
            this.activelyHiringChip = itemView.findViewById(R.id.layout_actively_hiring_chip);
            this.viewDetails = itemView.findViewById(R.id.txt_view_details);
            this.easyApplyButton = itemView.findViewById(R.id.btn_easy_apply);
            this.locationIcon = itemView.findViewById(R.id.img_location);
            this.stipendTooltip = itemView.findViewById(R.id.img_stipend_tooltip);

            // One listener handles three views; onClick tells them apart by view id.
            this.viewDetails.setOnClickListener(this);
            this.stipendTooltip.setOnClickListener(this);
            this.easyApplyButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // View ids are compared because this holder is the listener for all three clickable
            // views.
            if(v.getId() == viewDetails.getId()) {
                try {
                    // A navigation has already happened since the last holder was created, so the
                    // tap is ignored.
                    if (!canOpenDetails) return;
                    final MainContentFragment contentFragment = new MainContentFragment();
                    final Bundle bundle = new Bundle();
                    // The URL comes from the tag set in onBindViewHolder, so the tap always
                    // follows the record last bound to this holder.
                    bundle.putString("url", viewDetails.getTag().toString());
                    bundle.putString("source", "internshipList");

                    // The navigation target is chosen by a tag string from resources.
                    String tagContent = context.getResources().getString(R.string.nav_item_internship_detail_tag);
                    contentFragment.navigate(tagContent, activity, true, bundle);
                    // Cleared only after navigate returns; if it throws, the catch leaves the flag
                    // set and another tap can retry.
                    canOpenDetails = false;
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
            }

            else if (v.getId() == stipendTooltip.getId()) {
                try {
                    // Reads the text stored as the tag during binding; an empty tag means the icon
                    // was hidden.
                    String message = stipendTooltip.getTag().toString();

                    // The third argument, 1, is passed unchanged to ToastUtils.
                    ToastUtils.showToast(context, message, 1);
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
            }

            else if (v.getId() == easyApplyButton.getId()) {
                try {
                    // Shares the same flag as the detail link, so one navigation of either kind
                    // blocks both.
                    if (!canOpenDetails) return;
                    final MainContentFragment contentFragment = new MainContentFragment();
                    final Bundle bundle = new Bundle();
                    // Easy apply also uses the detail URL from viewDetails' tag, and adds an
                    // employment type to the bundle.
                    bundle.putString("url", viewDetails.getTag().toString());
                    bundle.putString("source", "internshipList");
                    bundle.putString("type", AppConstants.internshipEmploymentType);

                    final String tagContent = context.getResources()
                            .getString(R.string.nav_item_easy_apply_details);
                    // Uses navigateAlternate with an extra false argument, unlike the detail path,
                    // which calls navigate.
                    contentFragment.navigateAlternate(tagContent, activity, true, bundle, false);
                    canOpenDetails = false;
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
            }
        }
    }

    /**
     * Inner class so the constructor can reach the adapter's webViewHelper.
     */
    public class WebViewHolder extends RecyclerView.ViewHolder {
        public WebView webView;

        public WebViewHolder(View itemView) {
            super(itemView);
            webView = itemView.findViewById(R.id.webView_list_item);
            // The WebView is configured through the helper only while MainActivity reports an
            // activity context; otherwise it stays with its default settings.
            if (MainActivity.getActivityContext() != null)
                webViewHelper.loadWebViewPageWithTracker(
                        webView, MainActivity.getActivity(), MainActivity.getNavigator(), "", false);
        }
    }
}
