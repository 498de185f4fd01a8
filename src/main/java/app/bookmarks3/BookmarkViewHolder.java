/*
 * Fills one bookmarked listing card from an InternshipsMetaListDTO and passes taps on it back to a
 * Listener. bind picks a job or non-job layout from the employment type and rebuilds both tag rows
 * from scratch. It also sets whether the duration or experience line, the application-cap notice,
 * the hybrid icon and the easy-apply button are shown. Click handlers are wired only when a
 * listener is present. Share, remove and details report the holder's adapter position read at tap
 * time, while company and hybrid taps use the data captured in their lambdas.
 */
package app.bookmarks3;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.response.bookmarksResponse.GetBookmarksResponse;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;
import app.util2.AppConstants;
import app.util2.WebUtils;
import app.util3.AppUtils;
import app.util3.ImageLoader;
import app.databinding.TagCardBinding;

public class BookmarkViewHolder extends RecyclerView.ViewHolder {

	public final Context context;
	public final TagCardBinding binding;
	public final Listener listener;

	public BookmarkViewHolder(TagCardBinding binding, Context context, Listener listener) {
		super(binding.getRoot());
		this.binding = binding;
		this.context = context;
		this.listener = listener;
	}

	public static int getLayoutId() {
		return R.layout.item_bookmark_list;
	}

	/**
	 * RecyclerView reuses this holder for other items, so text fields are set or blanked on each
	 * branch and both tag rows are emptied before refilling. With null data nothing on the card is
	 * changed.
	 */
	public void bind(GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO data) {
		if (data != null) {
			String employmentType = WebUtils.emptyIfNull(data.employmentType);
			// Job listings show the salary, job title and briefcase icon; any other employment
			// type shows the stipend, profile name and calendar icon.
			if (employmentType.equalsIgnoreCase(AppConstants.jobEmploymentType)) {
				if (data.salary != null) {
					binding.textLabel5.setText(data.salary.salary);
				} else {
					binding.textLabel5.setText("");
				}
				binding.textLabel4.setText(data.jobTitle);
				binding.imageView2.setImageDrawable(context.getDrawable(R.drawable.ic_briefcase));
			} else {
				if (data.stipend != null) {
					binding.textLabel5.setText(data.stipend.salary);
				} else {
					binding.textLabel5.setText("");
				}
				binding.textLabel4.setText(data.profileName);
				binding.imageView2.setImageDrawable(context.getDrawable(R.drawable.icon_calendar));
			}
			// tagFlow2 gets the company name first and, later in bind, the actively-hiring chip
			// for premium listings.
			binding.tagFlow2.removeAllViews();
			View view = LayoutInflater.from(context).inflate(R.layout.item_company_name, null);
			final TextView companyName = view.findViewById(R.id.txt_company_name);
			companyName.setText(data.companyName);
			binding.tagFlow2.addView(view);

			// tagFlow3 holds both the posted-by label and the card labels, so it is cleared once
			// here before either is added.
			binding.tagFlow3.removeAllViews();
			//posted by labels
			if (!TextUtils.isEmpty(WebUtils.emptyIfNull(data.postedByLabel))
					&& !TextUtils.isEmpty(WebUtils.emptyIfNull(data.postedByLabelType))) {
				// This runs only when both the label text and its type are non-empty.
				View postedByView = LayoutInflater.from(context).inflate(R.layout.item_posted_by, null);
				TextView postedByTxt = postedByView.findViewById(R.id.txt_posted_by);
				LinearLayout llytPostedByContainer = postedByView.findViewById(R.id.llyt_posted_by_container);
				postedByTxt.setText(data.postedByLabel);
				postedByTxt.setVisibility(View.VISIBLE);
				llytPostedByContainer.setVisibility(View.VISIBLE);
				// The type, compared ignoring case, picks the background, clock icon and text
				// colour. A type other than success, info or inactive keeps the layout's own
				// styling, but the text and the 4dp icon padding are still applied.
				if (data.postedByLabelType.equalsIgnoreCase("success")) {
					llytPostedByContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_g50));
					postedByTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_g500, 0, 0, 0);
					postedByTxt.setTextColor(context.getResources().getColor(R.color.g_500));
				} else if (data.postedByLabelType.equalsIgnoreCase("info")) {
					llytPostedByContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_db50));
					postedByTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_db400, 0, 0, 0);
					postedByTxt.setTextColor(context.getResources().getColor(R.color.db_400));
				} else if (data.postedByLabelType.equalsIgnoreCase("inactive")) {
					llytPostedByContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_n100));
					postedByTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_n500, 0, 0, 0);
					postedByTxt.setTextColor(context.getResources().getColor(R.color.n_500));
				}
				postedByTxt.setCompoundDrawablePadding(AppUtils.dpToPx(4));
				binding.tagFlow3.addView(postedByView);
			}

			// For labels in card
			//Labels container
			//For Item  tags
			if (data.labelsAppInCard != null && !data.labelsAppInCard.isEmpty()) {
				// Each label gets its own inflated tag view, added after the posted-by view if
				// there is one.
				binding.tagFlow3.setVisibility(View.VISIBLE);
				for (int j = 0; j < data.labelsAppInCard.size(); j++) {
					View flyt = LayoutInflater.from(context).inflate(R.layout.item_internship_job_tags, null);
					final TextView txtTag = flyt.findViewById(R.id.txt_tag);
					txtTag.setText(data.labelsAppInCard.get(j));
					binding.tagFlow3.addView(flyt);
				}
			}

			// Duration takes priority. The experience text is used only when duration is empty and
			// jobExperience exists, and the line is hidden when neither gives any text.
			if (!TextUtils.isEmpty(data.duration)) {
				binding.textLabel2.setVisibility(View.VISIBLE);
				binding.imageView2.setVisibility(View.VISIBLE);
				binding.textLabel2.setText(data.duration);
			}
			else if (data.jobExperience != null) {
				String jobExperienceValue = WebUtils.emptyIfNull(data.jobExperience.experienceTextMobile);
				if (!jobExperienceValue.isEmpty()) {
					binding.textLabel2.setVisibility(View.VISIBLE);
					binding.textLabel2.setText(jobExperienceValue);
				} else {
					binding.textLabel2.setVisibility(View.GONE);
				}
			} else {
				binding.textLabel2.setVisibility(View.GONE);
				binding.imageView2.setVisibility(View.GONE);
			}

			// The capping message box is shown only for listings with capping enabled.
			if (data.isApplicationCappingEnabled) {
				binding.contentLayout1.setVisibility(View.VISIBLE);
				binding.textLabel7.setText(data.applicationCappingMessage);
			} else {
				binding.contentLayout1.setVisibility(View.GONE);
			}

			// Joins the locations with commas, e.g. ["Delhi", "Mumbai"] with office days set gives
			// "Delhi, Mumbai (Hybrid)". The hybrid icon is hidden when there are no locations or no
			// office days.
			StringBuilder locationString = new StringBuilder();
			if (data.locationNames != null && !data.locationNames.isEmpty()) {
				for (String itm : data.locationNames) {
					if (locationString.length() == 0) {
						locationString = new StringBuilder(itm);
					} else {
						locationString.append(", ").append(itm);
					}
				}
				if (!TextUtils.isEmpty(data.officeDays)) {
					locationString.append(" (Hybrid)");
					binding.imageView3.setVisibility(View.VISIBLE);
					binding.imageView3.setOnClickListener(v -> onHybridClick(data, v));
				} else {
					binding.imageView3.setVisibility(View.GONE);
				}
			} else {
				binding.imageView3.setVisibility(View.GONE);
			}


			// For jobs, a virtual workplace shows Remote and ignores the built locationString; any
			// other workplace type shows that string next to the location icon.
			String workplaceType = WebUtils.emptyIfNull(data.type);
			if (employmentType.equalsIgnoreCase("job")) {
				if (workplaceType.equalsIgnoreCase("virtual")) {
					binding.imageView4.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_work_from_home));
					binding.textLabel3.setText(context.getResources().getString(R.string.remote));
				} else {
					binding.imageView4.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_location));
					binding.textLabel3.setText(locationString.toString());
				}
				// The premium chip goes into tagFlow2 after the company name. Jobs read isPremium
				// and other types read isPremiumInternship.
				if (data.isPremium) {
					View flyt = LayoutInflater.from(context).inflate(R.layout.actively_hiring_chip, null);
					binding.tagFlow2.addView(flyt);
				}
			} else {
				// Non-job listings add Work from Home after any locations. For example, ["Delhi"]
				// with office days and workFromHome gives "Delhi (Hybrid), Work from Home", and
				// with no locations the text is just "Work from Home".
				if (data.workFromHome) {
					binding.imageView4.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_work_from_home));
					if (locationString.length() == 0) {
						locationString = new StringBuilder("Work from Home");
					} else {
						locationString.append(", ").append("Work from Home");
					}
				} else {
					binding.imageView4.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_location));
				}
				binding.textLabel3.setText(locationString.toString());
				if (data.isPremiumInternship) {
					View flyt = LayoutInflater.from(context).inflate(R.layout.actively_hiring_chip, null);
					binding.tagFlow2.addView(flyt);
				}
			}

			// The logo URL is the company_logo_url string resource followed by the logo path. A
			// real logo drops the placeholder background and padding, while the placeholder gets a
			// filled background and 8dp padding on every side.
			if (!TextUtils.isEmpty(WebUtils.emptyIfNull(data.companyLogo))) {
				String logo = context.getString(R.string.company_logo_url) + data.companyLogo;
				ImageLoader.loadImage(binding.imageView1, context, logo, false, false, null);
				binding.imageView1.setBackground(null);
				binding.imageView1.setPadding(0, 0, 0, 0);
			} else {
				ImageLoader.loadImageWithPlaceholder(context, binding.imageView1, R.drawable.company_icon_paceholder, null, null, false, true);
				binding.imageView1.setBackground(context.getDrawable(R.drawable.bg_circular_rectangle_filled_water_blue));
				binding.imageView1.setPadding(AppUtils.dpToPx(8), AppUtils.dpToPx(8), AppUtils.dpToPx(8), AppUtils.dpToPx(8));
			}

			// Easy apply is offered only when the listing allows it and the app holds a login
			// cookie.
			if (data.eligibleForEasyApply && MyApp.getInstance().hasLoginCookie()) {
				binding.actionButton.setVisibility(View.VISIBLE);
			} else {
				binding.actionButton.setVisibility(View.GONE);
			}


			// Without a listener no handlers are set and the card is display only. The handlers
			// below call listener without a null check and rely on this guard.
			if (listener != null) {
				binding.imageView5.setOnClickListener(this::onShareClick);
				binding.textLabel6.setOnClickListener(this::onRemoveClick);
				binding.actionButton.setOnClickListener(this::onDetailsClick);
				// The company tap covers the whole tagFlow2 row, not only the name view.
				binding.tagFlow2.setOnClickListener(view1 -> onCompanyClick(data, view1));
			}
		}
	}

	/**
	 * Shows the office days in a tooltip below imageView3; the tapped view is not used as the
	 * anchor.
	 */
	public final void onHybridClick(GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO data, View view) {
		new SimpleTooltip.Builder(context)
				.anchorView(binding.imageView3)
				.text(data.officeDays)
				.gravity(Gravity.BOTTOM)
				.animated(false)
				.transparentOverlay(true)
				.build()
				.show();
	}

	/**
	 * Share, remove and details read getAdapterPosition when tapped. The listener therefore gets
	 * the item's position at tap time rather than at bind time.
	 */
	private void onRemoveClick(View view) {
		int adapterPosition = getAdapterPosition();
		listener.onRemove(adapterPosition);
	}

	public final void onShareClick(View view) {
		int adapterPosition = getAdapterPosition();
		listener.onShare(adapterPosition);
	}

	public final void onDetailsClick(View view) {
		int adapterPosition = getAdapterPosition();
		listener.onDetails(adapterPosition);
	}

	/**
	 * Navigation happens only when the listing has a company URL. The URL is passed under "url"
	 * with the company pages tag, and the page is added to the back stack.
	 */
	public final void onCompanyClick(GetBookmarksResponse.JobMetaDTO.InternshipsMetaListDTO data, View view) {
		// Navigate to company page
		if (!TextUtils.isEmpty(data.companyUrl)) {
			Bundle companiesBundle = new Bundle();
			companiesBundle.putString("url", WebUtils.emptyIfNull(data.companyUrl));
			listener.onNavigate(context.getString(R.string.nav_item_company_pages_tag), true, companiesBundle);
		}
	}

	/**
	 * Implemented by the list's owner; each int argument is an adapter position.
	 */
	public interface Listener {
		void onNavigate(String fragmentTag, boolean addToBackStack, Bundle bundle);

		void onDetails(int position);

		void onShare(int position);

		void onRemove(int position);
	}
}
