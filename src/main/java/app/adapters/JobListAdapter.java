/*
 * Binds a list of JobListing items to two kinds of rows: job cards, and rows that render the
 * item's HTML content in a WebView. getItemViewType picks the row kind from the item's id,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Job cards store
 * URLs in view tags while binding, and JobViewHolder.onClick later reads those tags to open the
 * detail, easy-apply or company page through MainContentFragment. All holders share the adapter's
 * clickEnabled flag: a successful navigation clears it, which blocks further navigation taps until
 * onCreateViewHolder runs again. lastAnimatedPosition is also shared, so each position animates in
 * at most once per adapter.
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
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.utils.FlowLayout;

import app.model.JobListing;

import java.util.List;

import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;

import app.util3.AppUtils;
import app.util3.ImageLoader;
import app.util3.ViewHelper;

import app.ui.MainContentFragment;

/**
 * Adapter for the job list; items whose id is "-1" are shown as HTML in a web view
 */
public class JobListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Used as given, not copied, so changes the caller makes to this list show up at the next
	 * bind.
	 */
	private final List<JobListing> jobs;
	/**
	 * Guard against repeated navigation: set to true in onCreateViewHolder and to false after any
	 * navigation from onClick.
	 */
	private boolean clickEnabled;
	private final Context context;
	private final Activity activity;
	private final LayoutInflater inflater;
	private final ViewHelper webViewHelper;
	/**
	 * View type for job cards; every other type value is treated as a web view row.
	 */
	private final int jobViewType = 1;
	/**
	 * Highest position animated so far; starts at -1 so that position 0 animates.
	 */
	private int lastAnimatedPosition = -1;

	public JobListAdapter(Context context, List<JobListing> jobs, Activity activity){
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.jobs = jobs;
		this.activity = activity;
		webViewHelper = new ViewHelper();
	}

	@Override
	public int getItemCount() {
		return jobs.size();
	}

	@Override
	public int getItemViewType(int position) {
		int webViewType = 2;
		// When getJobId is null the item's getId is used instead. An id of "-1" (compared ignoring
		// case) marks an HTML row and returns type 2; any other id returns the job card type.
		String jobId = jobs.get(position).getJobId() == null ? jobs.get(position).getId() : jobs.get(position).getJobId();
		if (!jobId.equalsIgnoreCase("-1")){
			return jobViewType;
		} else {
			return webViewType;
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof JobViewHolder) {
			// Any exception while binding is logged and swallowed, leaving the row only partly
			// filled rather than crashing the list.
			try {
				JobViewHolder jobViewHolder = (JobViewHolder) holder;
				JobListing job = jobs.get(position);

				jobViewHolder.companyNameFlow.removeAllViews();  // Clear existing views
				// The chip is inflated with no parent, so it gets default layout params instead of
				// those declared in its XML root.
				View companyNameView = LayoutInflater.from(context).inflate(R.layout.item_company_name, null);
				TextView companyNameText = companyNameView.findViewById(R.id.txt_company_name);
				companyNameText.setText(job.getCompanyName());  // Set company name
				jobViewHolder.companyNameFlow.addView(companyNameView);  // Add to flow layout
				// onClick opens the company page from this tag.
				jobViewHolder.companyNameFlow.setTag(job.getCompanyUrl());

				// Inflate and add "Actively Hiring" chip if the job is marked as actively hiring
				if (job.isActivelyHiring()) {  // Boolean check for "Actively Hiring" status
					// The layout is inflated only when the job is actively hiring; the
					// removeAllViews call above keeps a recycled holder from keeping an old job's
					// chip.
					View activelyHiringChipView = LayoutInflater.from(context).inflate(R.layout.actively_hiring_chip, null);
					jobViewHolder.companyNameFlow.addView(activelyHiringChipView);
				}

				// Set job title
				jobViewHolder.titleView.setText(job.getTitle());

				// Handle job location
				StringBuilder locationBuilder = new StringBuilder();
				// Joins the locations with ", ". For ["Pune", "Delhi"] the text becomes "Pune,
				// Delhi". An empty list leaves the builder empty.
				for (String loc : job.getLocations()) {
					if (locationBuilder.length() == 0) {
						locationBuilder = new StringBuilder(loc);
					} else {
						locationBuilder.append(", ").append(loc);
					}
				}


				// Tapping anywhere on the row goes through the same path as tapping "view
				// details", including the clickEnabled guard.
				jobViewHolder.rowLayout.setOnClickListener(v -> jobViewHolder.onClick(jobViewHolder.viewDetails));

				// Handle remote work tag
				if (job.getLocationType().equalsIgnoreCase("virtual")) {
					jobViewHolder.locationIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_work_from_home));
					if (locationBuilder.length() == 0) {
						locationBuilder = new StringBuilder("Remote");
					} else {
						locationBuilder.append(", Remote");
					}
				} else {
					jobViewHolder.locationIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_location));
				}
				jobViewHolder.locationView.setText(locationBuilder.toString());

				// Set salary
				jobViewHolder.salaryView.setText(job.getSalary());

				// Set company logo
				if (!TextUtils.isEmpty(job.getCompanyLogo())) {
					jobViewHolder.companyLogo.setVisibility(View.VISIBLE);
					// The logo value is appended to a base string resource to form the full URL.
					String logoUrl = context.getString(R.string.company_logo_url) + job.getCompanyLogo();
					ImageLoader.loadImage(jobViewHolder.companyLogo, context, logoUrl, false, false, null);
					// Clears the placeholder background and padding that the other branch may have
					// set on this recycled holder.
					jobViewHolder.companyLogo.setBackground(null);
					jobViewHolder.companyLogo.setPadding(0, 0, 0, 0);
				} else {
					ImageLoader.loadImageWithPlaceholder(context, jobViewHolder.companyLogo, R.drawable.company_icon_paceholder, null, null, false, true);
					jobViewHolder.companyLogo.setBackground(context.getDrawable(R.drawable.bg_circular_rectangle_filled_water_blue));
					// dpToPx(8) gives an 8dp inset, so the placeholder icon sits inside its filled
					// background.
					jobViewHolder.companyLogo.setPadding(AppUtils.dpToPx(8), AppUtils.dpToPx(8), AppUtils.dpToPx(8), AppUtils.dpToPx(8));
				}

				// Handle stipend tooltip
				if (!TextUtils.isEmpty(job.getStipendTooltip())) {
					jobViewHolder.stipendTooltip.setVisibility(View.VISIBLE);
					jobViewHolder.stipendTooltip.setTag(job.getStipendTooltip());
				} else {
					jobViewHolder.stipendTooltip.setVisibility(View.GONE);
					// The tag is reset to "" so a recycled holder does not keep the previous job's
					// tooltip text.
					jobViewHolder.stipendTooltip.setTag("");
				}

				// Handle experience
				if (job.getExperience() != null && !job.getExperience().isEmpty()) {
					jobViewHolder.experienceContainer.setVisibility(View.VISIBLE);
					jobViewHolder.experienceText.setText(job.getExperience());
				} else {
					jobViewHolder.experienceContainer.setVisibility(View.GONE);
				}

				// Handle "Posted By" info
				jobViewHolder.tagsContainer.removeAllViews();
				// The posted-by label needs both a text and a status. Statuses other than success,
				// info and inactive keep the layout's default background and text color.
				if (!TextUtils.isEmpty(job.getPostedByText()) && !TextUtils.isEmpty(job.getPostedByStatus())) {
					View postedByView = LayoutInflater.from(context).inflate(R.layout.item_posted_by, null);
					TextView postedByText = postedByView.findViewById(R.id.txt_posted_by);
					LinearLayout postedByContainer = postedByView.findViewById(R.id.llyt_posted_by_container);

					postedByText.setText(job.getPostedByText());
					postedByText.setVisibility(View.VISIBLE);
					postedByContainer.setVisibility(View.VISIBLE);

					if (job.getPostedByStatus().equalsIgnoreCase("success")) {
						postedByContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_g50));
						postedByText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_g500, 0, 0, 0);
						postedByText.setTextColor(context.getResources().getColor(R.color.g_500));
					} else if (job.getPostedByStatus().equalsIgnoreCase("info")) {
						postedByContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_db50));
						postedByText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_db400, 0, 0, 0);
						postedByText.setTextColor(context.getResources().getColor(R.color.db_400));
					} else if (job.getPostedByStatus().equalsIgnoreCase("inactive")) {
						postedByContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_n100));
						postedByText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_n500, 0, 0, 0);
						postedByText.setTextColor(context.getResources().getColor(R.color.n_500));
					}
					postedByText.setCompoundDrawablePadding(AppUtils.dpToPx(4));
					jobViewHolder.tagsContainer.addView(postedByView);
				}

				// Handle early applicant tag
				if (job.isEarlyApplicant()) {
					View earlyApplicantView = LayoutInflater.from(context).inflate(R.layout.item_early_applicant, null);
					TextView earlyApplicantText = earlyApplicantView.findViewById(R.id.txt_early_applicant);
					earlyApplicantText.setText(job.getEarlyApplicantText());
					jobViewHolder.tagsContainer.addView(earlyApplicantView);
				}

				// Handle tags
				if (job.getTags() != null && !job.getTags().isEmpty()) {
					// The container is made visible only when there are tags; the posted-by and
					// early-applicant views added above rely on the layout's own visibility.
					jobViewHolder.tagsContainer.setVisibility(View.VISIBLE);
					for (int j = 0; j < job.getTags().size(); j++) {
						View tagView = LayoutInflater.from(context).inflate(R.layout.item_internship_job_tags, null);
						TextView tagText = tagView.findViewById(R.id.txt_tag);
						// The cast means the tag list's elements must be CharSequence values; any
						// other type throws, and the catch below logs it.
						tagText.setText((CharSequence) job.getTags().get(j));
						jobViewHolder.tagsContainer.addView(tagView);
					}
				}
				// Handle easy apply button visibility and logic
				if (job.isEasyApply() && MyApp.getInstance().hasLoginCookie()) {
					jobViewHolder.easyApplyButton.setVisibility(View.VISIBLE);
				} else {
					jobViewHolder.easyApplyButton.setVisibility(View.GONE);
				}

				// Set the layout tag and view details tag
				jobViewHolder.rowLayout.setTag(job.getId());
				// onClick reads this tag as the URL for both the details page and the easy-apply
				// page.
				jobViewHolder.viewDetails.setTag(job.getDetailsUrl());

				// Animation
				animateItem(jobViewHolder.rowLayout, position);
			} catch (Exception e) {
				LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
			}
		} else {
			try {
				WebViewHolder webViewHolder = (WebViewHolder) holder;
				String link = jobs.get(position).getHtmlContent();
				// The HTML is loaded with no base URL, so relative links in it do not resolve
				// against any site. Any failure is logged and the row stays as it was.
				webViewHolder.webView.loadDataWithBaseURL(null, link, "text/html", "utf-8", null);
			} catch (Exception ex) {
				LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
			}
		}
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder viewHolder;
		// Any view type other than jobViewType gets a web view row, matching the two values
		// getItemViewType returns.
		if (viewType == jobViewType) {
			View itemView = inflater.inflate(R.layout.item_job_list, parent, false);
			viewHolder = new JobViewHolder(itemView);
		} else {
			View itemView = inflater.inflate(R.layout.item_webview, parent, false);
			viewHolder = new WebViewHolder(itemView);
		}
		// Re-enables navigation taps that an earlier navigation disabled; this happens only when
		// the RecyclerView asks for a new holder.
		clickEnabled = true;
		return viewHolder;
	}

	private void animateItem(View itemView, int position) {
		// Only positions past the furthest one animated so far are animated, so scrolling back
		// never replays it. Once rows 0 to 5 have animated, rebinding row 3 does nothing, and row
		// 6 animates and sets the mark to 6.
		if (position > lastAnimatedPosition) {
			Animation animation = AnimationUtils.loadAnimation(context, R.anim.bottom_to_top);
			itemView.startAnimation(animation);
			lastAnimatedPosition = position;
		}
	}

	/**
	 * Inner (non-static) class, so its click handling reads and writes the adapter's clickEnabled,
	 * context and activity.
	 */
	private class JobViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		TextView titleView;
		TextView locationView;
		TextView salaryView;
		ImageView companyLogo;
		ImageView locationIcon;
		/**
		 * These fields are looked up in the constructor, but binding only uses the views inflated
		 * into the flow layouts.
		 */
		LinearLayout activelyHiringLayout;
		LinearLayout earlyApplicantContainer;
		TextView postedByText;
		LinearLayout postedByContainer;
		TextView earlyApplicantText;
		LinearLayout rowLayout;
		ImageView stipendTooltip;
		TextView viewDetails;
		Button easyApplyButton;
		FlowLayout tagsContainer;
		TextView experienceText;
		LinearLayout experienceContainer;
		FlowLayout companyNameFlow;

		JobViewHolder(View view) {
			super(view);

			titleView             = view.findViewById(R.id.txt_title);
			locationView          = view.findViewById(R.id.txt_locations);
			salaryView            = view.findViewById(R.id.txt_salary);
			rowLayout             = view.findViewById(R.id.llyt_row_id);
			companyLogo           = view.findViewById(R.id.img_company_logo);
			locationIcon          = view.findViewById(R.id.img_location);
			stipendTooltip        = view.findViewById(R.id.img_stipend_tooltip);
			postedByText          = view.findViewById(R.id.txt_posted_by);
			postedByContainer     = view.findViewById(R.id.llyt_posted_by_container);
			tagsContainer         = view.findViewById(R.id.flyt_tags_container);
			activelyHiringLayout    = view.findViewById(R.id.layout_actively_hiring_chip);
			viewDetails           = view.findViewById(R.id.txt_view_details);
			easyApplyButton       = view.findViewById(R.id.btn_easy_apply);
			experienceText        = view.findViewById(R.id.txt_experience);
			experienceContainer   = view.findViewById(R.id.llyt_experience);
			earlyApplicantContainer = view.findViewById(R.id.llyt_early_applicant_container);
			earlyApplicantText    = view.findViewById(R.id.txt_early_applicant);
			companyNameFlow = view.findViewById(R.id.flowLayout_company_name);

			// One handler serves all four views; onClick tells them apart by comparing view ids.
			viewDetails      .setOnClickListener(this);
			easyApplyButton  .setOnClickListener(this);
			stipendTooltip   .setOnClickListener(this);
			companyNameFlow.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {
			// The tag read here is the details URL stored during binding. A successful navigation
			// clears clickEnabled, so a second quick tap does nothing.
			if (view.getId() == viewDetails.getId()) {
				try {
					if (!clickEnabled) {
						return;
					}

					MainContentFragment contentFragment = new MainContentFragment();
					Bundle bundle = new Bundle();
					bundle.putString("url", viewDetails.getTag().toString());
					bundle.putString("source", "internshipList");
					contentFragment.navigate(context.getResources().getString(R.string.nav_item_job_detail_tag), activity, true, bundle);
					clickEnabled = false;
				} catch (Exception ex) {
					LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
				}
			} else if (view.getId() == stipendTooltip.getId()) {
				try {
					// Shows the tooltip text stored as a tag during binding, for the long toast
					// duration.
					String tooltipText = stipendTooltip.getTag().toString();
					ToastUtils.showToast(context, tooltipText, Toast.LENGTH_LONG);
				} catch (Exception ex) {
					LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
				}
			} else if (view.getId() == easyApplyButton.getId()) {
				try {
					if (!clickEnabled) {
						return;
					}
					MainContentFragment contentFragment = new MainContentFragment();
					Bundle bundle = new Bundle();
					// Easy apply sends the details URL together with the job employment type,
					// through navigateAlternate instead of navigate.
					bundle.putString("url", viewDetails.getTag().toString());
					bundle.putString("source", "jobList");
					bundle.putString("type", AppConstants.jobEmploymentType);
					contentFragment.navigateAlternate(context.getResources().getString(R.string.nav_item_easy_apply_details), activity, true, bundle, false);
					clickEnabled = false;
				} catch (Exception ex) {
					LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
				}
			} else if (view.getId() == companyNameFlow.getId()) {
				try {
					if (!clickEnabled) {
						return;
					}

					// The tag holds the company URL set during binding; an empty URL means no
					// navigation happens and clickEnabled stays set.
					if (!TextUtils.isEmpty(companyNameFlow.getTag().toString())) {
						MainContentFragment contentFragment = new MainContentFragment();
						Bundle bundle = new Bundle();
						bundle.putString("url", companyNameFlow.getTag().toString());
						contentFragment.navigateAlternate(context.getResources().getString(R.string.nav_item_company_pages_tag), activity, true, bundle, false);
						clickEnabled = false;
					}
				} catch (Exception ex) {
					LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
				}
			}
		}
	}

	private class WebViewHolder extends RecyclerView.ViewHolder {
		WebView webView;

		WebViewHolder(View view) {
			super(view);
			this.webView = view.findViewById(R.id.webView_list_item);
			// The helper sets up the web view once, when the holder is created, and only when
			// MainActivity provides a context. Binding then only loads HTML into it.
			if (MainActivity.getActivityContext() != null) {
				webViewHelper.loadWebViewPageWithTracker(webView, MainActivity.getActivity(), MainActivity.getNavigator(), "", false);
			}
		}
	}
}
