/*
 * Shows the signed-in student's rating page and lets them act on it. Setup depends on lifecycle
 * order: onAttach stores the context, onCreate builds the helpers and registers the permission
 * callback, onViewCreated binds the views, and onActivityCreated builds the lists and queues the
 * rating request. The response handler either redirects to the preference screen or copies the
 * banner, current level, quiz levels, reports and FAQs into fields and lists. showRatingDetails,
 * populateLevels and showStudentDetails then read those fields to draw the page. Sharing saves a
 * bundled image to the cache and sends it to the LinkedIn or Facebook app through a FileProvider
 * URI, or opens the share link in a browser instead.
 */
package app.rating;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import models.FaqItem;
import models.LevelItem;
import models.ReportItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;

import app.util3.AppIntentUtils;
import app.util3.AppUtils;
import app.util3.ViewHelper;

import app.common.JsonParser;
import app.common.LayoutAnimator;
import app.common.PreferencesHelper;
import app.common.ServerResponseHandler;

import app.base.RequestQueueManager;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;

import app.rating.list.FaqAdapter;
import app.rating.list.ReportAdapter;

import app.ui.MainContentFragment;

/**
 * Uses the navigate, navigateWithOptions, showShimmer, hideShimmer and setTitleAndToolbar helpers
 * it inherits from MainContentFragment.
 */
public class RatingHomeFragment extends MainContentFragment {

    /**
     * Set in onCreate to the most recently created fragment, so it points at the latest instance
     * only. The lint warning about a static field holding views and a Context is suppressed here.
     */
    @SuppressLint("StaticFieldLeak")
    public static RatingHomeFragment instance;
    // Create an instance of the permission launcher for requesting storage permission.
    public ActivityResultLauncher<String> permissionLauncher;
    /**
     * Both values are read from current_level_details in the response, and onCtaClick passes them
     * on as the navigation target and its argument.
     */
    public String ratingLevelSortOrder, ctaFragment;
    public LinearLayout currentLevelDescriptionLayout, ratingsButtonLayout, invalidPageLayout, ratingNumberParent, messagesContainer, socialMediaContainer;
    public TextView ratingNumberText, nameText, shareWithNetworkText, errorCodeText, ratingsHeadingText, subHeadingText, ratingsButtonText, faqsHeadingText, ratingMessageText, ratingTitleText, ratingDecreaseDescription;
    public TextView ratingLevel1Text, ratingLevel2Text, ratingLevel3Text, ratingLevel4Text, ratingLevel5Text, ratingLevel6Text, ratingLevel7Text, ratingLevel8Text;
    public ImageView ratingLevel1Image, ratingLevel2Image, ratingLevel3Image, ratingLevel4Image, ratingLevel5Image, ratingLevel6Image, ratingLevel7Image, ratingLevel8Image,linkedInImage,facebookImage;
    public ScrollView scrollView;
    public RecyclerView reportReasonList, ratingFaqsList;
    public RelativeLayout bannerLayout,ratingsLayout;
    public ConstraintLayout ratingContainer;
    public View bottomView;
    public ShimmerFrameLayout shimmerLayout;
    public Activity activity;
    public Context context;
    public ServerResponseHandler ratingJsonParser;
    public JsonParser jsonUtil;
    public ReportAdapter reportAdapter;
    public FaqAdapter faqAdapter;
    /**
     * The text fields start empty rather than null because showRatingDetails calls isEmpty on
     * them. sharePackage and shareLink keep the last share target so the permission callback can
     * repeat it.
     */
    public String maxRating = "", ratingMessage = "", ratingTitle = "", reportDescription = "", ctaValue = "", sharePackage="", shareLink="";
    public ArrayList<FaqItem> faqs;
    public ArrayList<ReportItem> reports;
    public ArrayList<LevelItem> levels;
    /**
     * Both lists hold the eight level views in order from level 1 to level 8 and are filled in
     * onActivityCreated. populateLevels pairs index i of levels with index i of these lists.
     */
    public ArrayList<ImageView> levelImages;
    public ArrayList<TextView> levelTexts;
    /**
     * Unlike the other strings here, facebookShareLink and linkedInShareLink start as null until a
     * successful response sets them from the banner.
     */
    public String quizLevelHeading="", secondMessage="", studentName="",shareHeading="", facebookShareLink, linkedInShareLink;
    public ArrayList<String> levelDescriptions;
    public ViewHelper viewHelper;
    /**
     * Result callback for permissionLauncher. If permission is granted, it repeats the share using
     * the package and link that shareToApp stored last. If it is denied, a toast appears only
     * while the stored permanently-denied flag is false, and otherwise nothing is shown.
     */
    private void handleStoragePermission(final Boolean isGranted) {
        if (isGranted) {
            shareToApp(sharePackage,shareLink);
        } else {
            // Permission is denied. Handle the scenario accordingly.
            if (!PreferencesHelper.getBoolean(context.getResources().getString(R.string.isStoragePermissionPermanentlyDenied))) {
                ToastUtils.showToast(context, "External Storage Access Permission Denied", Toast.LENGTH_SHORT);
            }
            }
    }

    /**
     * Shows the shimmer placeholder, then queues a GET on the app-wide Volley queue. A success
     * goes to handleRatingResponse and a failure goes to showRetryDialog. onRetryClick calls this
     * again for a retry.
     */
    private void loadRatings() {
        showShimmer(ratingsLayout, shimmerLayout, activity);
        final String url = context.getResources().getString(R.string.rating_home_page);

        ApiRequest stringRequest = new ApiRequest(Request.Method.GET, url, null, this::handleRatingResponse, this::showRetryDialog);
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(stringRequest);
    }

    /**
     * Both layout managers refuse vertical scrolling, so the two lists never scroll on their own
     * and the enclosing ScrollView moves the whole page. Only the report adapter is attached here;
     * onActivityCreated attaches the FAQ adapter afterwards.
     */
    private void setUpRecyclerViews() {
        LinearLayoutManager reportReasonLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager ratingFaqsLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        reportReasonList.setLayoutManager(reportReasonLayoutManager);
        reportReasonList.setAdapter(reportAdapter);
        ratingFaqsList.setLayoutManager(ratingFaqsLayoutManager);
    }

    /**
     * Called from onViewCreated. It must run before onActivityCreated copies the level views into
     * levelImages and levelTexts, or those lists would hold nulls.
     */
    private void bindViews(View view){
        currentLevelDescriptionLayout = view.findViewById(R.id.llyt_current_level_description);
        ratingsButtonLayout = view.findViewById(R.id.llyt_ratings_btn);
        ratingsButtonText = view.findViewById(R.id.txt_ratings_btn);
        subHeadingText = view.findViewById(R.id.txt_sub_heading);
        reportReasonList = view.findViewById(R.id.recyclerView_report_reason_list);
        ratingFaqsList = view.findViewById(R.id.recyclerView_rating_faqs);
        ratingNumberParent = view.findViewById(R.id.llyt_rating_number_parent);
        invalidPageLayout = view.findViewById(R.id.llyt_invalid_page);
        scrollView = view.findViewById(R.id.scrollView_rating_home);
        ratingNumberText = view.findViewById(R.id.txt_rating_number);
        bannerLayout = view.findViewById(R.id.llyt_rating_homepage_banner);
        ratingMessageText = view.findViewById(R.id.txt_rating_message);
        ratingContainer = view.findViewById(R.id.rlyt_rating_container);
        bottomView = view.findViewById(R.id.bottom_view);
        ratingTitleText = view.findViewById(R.id.txt_rating_title);
        faqsHeadingText = view.findViewById(R.id.txt_rating_faqs_recycler_view_heading);
        errorCodeText = view.findViewById(R.id.txt_error_code);
        ratingsHeadingText = view.findViewById(R.id.txt_ratings_heading);
        nameText = view.findViewById(R.id.txt_name);
        shareWithNetworkText = view.findViewById(R.id.txt_share_with_network);
        socialMediaContainer = view.findViewById(R.id.llyt_social_media_container);
        linkedInImage = view.findViewById(R.id.img_linkedin);
        facebookImage = view.findViewById(R.id.img_facebook);
        messagesContainer = view.findViewById(R.id.llyt_msgs_container);
        shimmerLayout = view.findViewById(R.id.shimmer_lyt);
        ratingsLayout = view.findViewById(R.id.rlyt_ratings_lyt);
        ratingLevel1Text = view.findViewById(R.id.txt_rating_level_1);
        ratingLevel2Text = view.findViewById(R.id.txt_rating_level_2);
        ratingLevel3Text = view.findViewById(R.id.txt_rating_level_3);
        ratingLevel4Text = view.findViewById(R.id.txt_rating_level_4);
        ratingLevel5Text = view.findViewById(R.id.txt_rating_level_5);
        ratingLevel6Text = view.findViewById(R.id.txt_rating_level_6);
        ratingLevel7Text = view.findViewById(R.id.txt_rating_level_7);
        ratingLevel8Text = view.findViewById(R.id.txt_rating_level_8);
        ratingDecreaseDescription = view.findViewById(R.id.txt_rating_decrease_description);
        ratingLevel1Image = view.findViewById(R.id.img_rating_level_1);
        ratingLevel2Image = view.findViewById(R.id.img_rating_level_2);
        ratingLevel3Image = view.findViewById(R.id.img_rating_level_3);
        ratingLevel4Image = view.findViewById(R.id.img_rating_level_4);
        ratingLevel5Image = view.findViewById(R.id.img_rating_level_5);
        ratingLevel6Image = view.findViewById(R.id.img_rating_level_6);
        ratingLevel7Image = view.findViewById(R.id.img_rating_level_7);
        ratingLevel8Image = view.findViewById(R.id.img_rating_level_8);
    }
    /**
     * Hides the shimmer and refreshes the drawer extras on every response. If success is true,
     * ratingJsonParser checks the code, and then the analytics flag decides between redirecting
     * and rendering. If success is false, the error page is shown only when handleErrorCode
     * returns false.
     */
    private void handleRatingResponse(String response) {
        hideShimmer(ratingsLayout, shimmerLayout, activity);
        MainActivity.getActivity().fetchDrawerExtras(false, false);
        JSONObject responseObject = jsonUtil.parse(response);
        boolean requestSuccess = jsonUtil.getBoolean(responseObject, "success");
        if (requestSuccess) {
            boolean codeSuccess = ratingJsonParser.handleSuccessCode(responseObject);
            // When AppConstants.isAnalyticsEnabled is false, the page is not drawn at all. The
            // user is sent to the preference fragment, and the bundle carries a source key and a
            // successFragment tag for that screen.
            if (!AppConstants.isAnalyticsEnabled) {
                Bundle bundle = new Bundle();
                bundle.putString("source", AppConstants.preferenceIncompleteKey);
                bundle.putString("successFragment", context.getResources().getString(R.string.nav_item_previousFragment_tag));
                String preferenceFragment = context.getResources().getString(R.string.nav_item_preference_tag);
                navigate(preferenceFragment, activity, true, bundle);
            } else {
                if (codeSuccess) {
                    scrollView.setVisibility(View.VISIBLE);
                    invalidPageLayout.setVisibility(View.GONE);
                    JSONObject banner = jsonUtil.getObject(responseObject, "banner");
                    // Sets the banner background from banner_class. Any value other than these
                    // three keeps the background defined in the layout.
                    switch (jsonUtil.getString(banner, "banner_class")) {
                        case "less_than_three":
                            bannerLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.premium_orange));
                            break;
                        case "more_than_three":
                            bannerLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.b_600));
                            break;
                        case "more_than_four":
                            bannerLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_ratings_above_four_gradient));
                            break;
                    }
                    // The rating is stored in the shared AppConstants.defaultRating.
                    // showRatingDetails reads it for the "x/max" text, and the check for "5" below
                    // reads it too.
                    AppConstants.defaultRating = jsonUtil.getString(responseObject, "rating");
                    ratingMessage = jsonUtil.getString(banner, "message");
                    ratingTitle = jsonUtil.getString(banner, "title");
                    JSONObject currentLevel = jsonUtil.getObject(responseObject, "current_level_details");
                    quizLevelHeading = jsonUtil.getString(currentLevel, "quiz_level_heading");
                    secondMessage = jsonUtil.getString(currentLevel, "message_2");
                    ctaValue = jsonUtil.getString(currentLevel, "cta_value");
                    ctaFragment = jsonUtil.getString(currentLevel, "cta_fragment");
                    ratingLevelSortOrder = jsonUtil.getString(currentLevel, "rating_level_sort_order");
                    maxRating = jsonUtil.getString(banner, "max_rating");
                    studentName = jsonUtil.getString(banner, "student_name");
                    shareHeading = jsonUtil.getString(banner, "share_heading");
                    facebookShareLink = jsonUtil.getString(banner, "facebook_share_link");
                    linkedInShareLink = jsonUtil.getString(banner, "linked_in_share_link");
                    JSONObject jsonObject = jsonUtil.getObject(responseObject, "rating_premium_feature_data");
                    // The flag is the inverse of user_never_reported_or_rating_restored. When it
                    // is true, quiz_level_description is read as one string and kept only if it is
                    // non-empty. Otherwise it is read as an array and each entry is numbered:
                    // ["A","B"] becomes "1. A" and "2. B".
                    boolean showDetailedBulletPoints = !jsonUtil.getBoolean(jsonObject, "user_never_reported_or_rating_restored");

                    // Cleared before it is refilled, because showRatingDetails inflates one row
                    // for each entry.
                    levelDescriptions.clear();

                    if(showDetailedBulletPoints){
                        String currentLevelDescription = jsonUtil.getString(currentLevel, "quiz_level_description");
                        if (!TextUtils.isEmpty(currentLevelDescription)) {
                            levelDescriptions.add(currentLevelDescription);
                        }
                    } else{
                        JSONArray currentLevelDescription = jsonUtil.getArray(currentLevel, "quiz_level_description");
                        if(currentLevelDescription.length()>0)
                            for (int i = 0; i < currentLevelDescription.length(); i++) {
                                levelDescriptions.add(((i+1)+". "+jsonUtil.getStringAt(currentLevelDescription, i)));
                            }
                    }

                    // Each quiz_levels entry becomes a LevelItem in response order. populateLevels
                    // later treats the last entry as the master level.
                    JSONArray jsonArray = jsonUtil.getArray(responseObject, "quiz_levels");
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonUtil.getObjectAt(jsonArray, i);
                            levels.add(parseLevel(object));
                        }
                    }
                    // The reports fill the list that reportAdapter already holds.
                    // reportDescriptionMessage is the text in which showRatingDetails builds the
                    // clickable FAQ link.
                    JSONArray jsonArray2 = jsonUtil.getArray(responseObject, "reports");
                    reportDescription = jsonUtil.getString(responseObject, "reportDescriptionMessage");
                    if (jsonArray2.length() > 0) {
                        for (int i = 0; i < jsonArray2.length(); i++) {
                            JSONObject object = jsonUtil.getObjectAt(jsonArray2, i);
                            reports.add(parseReport(object));
                        }
                    }
                    JSONArray jsonArray3 = jsonUtil.getArray(responseObject, "rating_expected_behaviour_faqs");
                    if (jsonArray3.length() > 0) {
                        for (int i = 0; i < jsonArray3.length(); i++) {
                            JSONObject object = jsonUtil.getObjectAt(jsonArray3, i);
                            faqs.add(parseFaq(object));
                        }
                    }

                    scrollView.setVisibility(View.VISIBLE);
                    invalidPageLayout.setVisibility(View.GONE);
                    // The adapters were built around these same list objects, so a notify call is
                    // enough to show the rows just appended.
                    reportAdapter.notifyDataSetChanged();
                    faqAdapter.notifyDataSetChanged();

                    // Runs only after every field and list above has been filled, because it reads
                    // them all. Student details are added only when the rating string equals "5",
                    // compared without regard to case.
                    showRatingDetails();

                    if(AppConstants.defaultRating.equalsIgnoreCase("5")){
                        showStudentDetails();
                    }
                } else {
                    scrollView.setVisibility(View.GONE);
                    invalidPageLayout.setVisibility(View.VISIBLE);
                }

            }

        } else {
            // ratingJsonParser decides whether the error was handled. The invalid-page view and
            // error code appear only when it returns false, and an empty errorCode leaves the text
            // already in the layout.
            boolean codeSuccess = ratingJsonParser.handleErrorCode(responseObject);
            if (!codeSuccess) {
                scrollView.setVisibility(View.GONE);
                invalidPageLayout.setVisibility(View.VISIBLE);
                String errorCode = jsonUtil.getString(responseObject, "errorCode");
                if (!errorCode.isEmpty()) {
                    errorCodeText.setText(errorCode);
                }
            }
        }
    }
    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, so the
     * exception serves as the "not installed" answer.
     */
    private boolean isPackageInstalled(String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The Retry button goes through onRetryClick and issues the request again. Cancel only closes
     * the dialog.
     */
    public final void showRetryDialog(VolleyError error) {
        ErrorDialogHelper.showErrorWithAction(activity, error, "Retry", (dialog, which)->onRetryClick(dialog, which), "Cancel");
    }

    /**
     * position comes from the ReportAdapter click and indexes reports. The application id and
     * reporting reason id are passed to the rating contest fragment.
     */
    public final void onReportClick(View view, int position){
        ReportItem item = reports.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("application_id", item.getApplicationId());
        bundle.putString("application_reporting_reason_id", item.getReportingReasonId());
        String rateFragment = context.getResources().getString(R.string.nav_item_rating_contest_tag);
        navigate(rateFragment, activity, true, bundle);
    }

    /**
     * ctaFragment is a navigation tag taken from the server response. The current level's sort
     * order goes with it as an argument.
     */
    public final void onCtaClick(View view){
        Bundle bundle = new Bundle();
        bundle.putString("rating_level_sort_order", ratingLevelSortOrder);
        navigate(ctaFragment, activity, true, bundle);
    }

    /**
     * Opens the solutions screen for a cleared level, identified by its sort order. onQuizClick
     * below does the same for an available level, opening the quiz screen instead.
     */
    public final void onSolutionsClick(LevelItem levelTwo,View view){
        Bundle bundle = new Bundle();
        bundle.putString("rating_level_sort_order", levelTwo.getSortOrder());
        navigate(context.getResources().getString(R.string.nav_item_rating_solutions_tag), activity, true, bundle);
    }

    public final void onQuizClick(LevelItem levelTwo,View view){
        Bundle bundle = new Bundle();
        bundle.putString("rating_level_sort_order", levelTwo.getSortOrder());
        navigate(context.getResources().getString(R.string.nav_item_rating_quiz_tag), activity, true, bundle);
    }

    public final void onLockedLevelClick(View view) {
        ToastUtils.showToast(context, "This level is locked", Toast.LENGTH_SHORT);
    }

    /**
     * The fixed package names target the LinkedIn and Facebook Android apps. The links come from
     * the banner of the last successful response.
     */
    public final void onLinkedInClick(View view){
        shareToApp("com.linkedin.android",linkedInShareLink);
    }

    public final void onFacebookClick(View view){
        shareToApp("com.facebook.katana",facebookShareLink);
    }

    /**
     * The target is stored first so the permission callback can repeat this share. If the app is
     * installed, this builds an ACTION_SEND image intent limited to that package. If the app is
     * not installed, if the saved URI is empty, or if a NullPointerException occurs, it opens
     * shareUrl in a browser instead.
     */
    public void shareToApp(String shareApp, String shareUrl) {
        sharePackage = shareApp;
        shareLink = shareUrl;
        if (isPackageInstalled(shareApp)) {
            Intent launchIntent = new Intent();
            launchIntent.setAction(Intent.ACTION_SEND);
            launchIntent.setType("image/*");

            try {
                // Turns the bundled five-star drawable into a Bitmap. A null bitmap would throw
                // NullPointerException inside saveBitmapToUri, and the catch below turns that into
                // the browser fallback.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_ratings_five_star);
                String imageUri = saveBitmapToUri(bitmap);
                if (imageUri.isEmpty()) {
                    AppIntentUtils.openUrlInBrowser(shareUrl, context, -1);
                    return;
                }
                launchIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri));
                launchIntent.setPackage(shareApp);
                startActivity(launchIntent);
            }
            catch (NullPointerException e){
                AppIntentUtils.openUrlInBrowser(shareUrl, context, -1);
            }
        } else {
            AppIntentUtils.openUrlInBrowser(shareUrl, context, -1);
        }
    }

    /**
     * Draws the page from the fields set by handleRatingResponse. Everything runs inside one try
     * block, so the first exception is logged and every step after it is skipped.
     */
    public final void showRatingDetails() {
        try {
            ratingMessageText.setText(Html.fromHtml(ratingMessage));

            // Container height is known only after a layout pass, so the listener waits for one.
            // It then sets bottomView to two thirds of that height, for example 900 px becomes 600
            // px. The listener removes itself so later layouts do not resize again.
            ViewTreeObserver vto = ratingContainer.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
                    layoutParams.height = (int) (ratingContainer.getHeight() / 1.5);
                    bottomView.setLayoutParams(layoutParams);
                    ratingContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            ratingTitleText.setText(ratingTitle);
            if (!quizLevelHeading.isEmpty()) {
                ratingsHeadingText.setText(quizLevelHeading);
                ratingsHeadingText.setVisibility(View.VISIBLE);
            }
            if (!secondMessage.isEmpty()) {
                subHeadingText.setText(secondMessage);
                subHeadingText.setVisibility(View.VISIBLE);
            }

            // Inflates one row for each description, renders the HTML and makes its links
            // tappable. Rows are appended to whatever the layout already holds.
            if (levelDescriptions.size() > 0) {
                for( int i = 0; i < levelDescriptions.size(); i++) {
                    View addView = ((LayoutInflater) context.getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE)).inflate(
                            R.layout.sub_item_ratings_description, null, false);
                    TextView textView = addView.findViewById(R.id.txt_current_level_description);
                    textView.setText(Html.fromHtml(levelDescriptions.get(i)));
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    currentLevelDescriptionLayout.addView(addView);
                }
            }

            if (!reportDescription.isEmpty()) {
                ratingDecreaseDescription.setText(reportDescription);
            }
            if (ctaValue.isEmpty()) {
                ratingsButtonLayout.setVisibility(View.GONE);
            } else {
                // Only the "browse internships" value gets the ghost-button background, blue text
                // and a delayed highlight. Any other value keeps the default button style.
                if(ctaValue.equalsIgnoreCase("browse internships")){
                    ratingsButtonLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.ghost_button_drawable));
                    ratingsButtonText.setTextColor(AppUtils.getColor2(R.color.b_500));
                    viewHelper.highlightDelayed(ratingsButtonLayout, R.color.b_600);
                }
                ratingsButtonText.setText(ctaValue);
            }
            // For example, a rating of "4" and a maxRating of "5" show "4/5".
            ratingNumberText.setText(AppConstants.defaultRating + "/" + maxRating);
            LayoutAnimator.animateLayout(activity, ratingNumberParent);

            populateLevels();
            // The listener reads ctaFragment and ratingLevelSortOrder when tapped, so it uses the
            // values from the latest response.
            ratingsButtonLayout.setOnClickListener((View view)->onCtaClick(view));

            // Starting at the first "unprofessional" in the decrease description, a 24-character
            // range is coloured and made clickable. Tapping it scrolls to the FAQ heading. For
            // example, if the word starts at index 30, the span covers indexes 30 to 54.
            final SpannableString s = new SpannableString(ratingDecreaseDescription.getText().toString());
            ClickableSpan clickableSpan = new ClickableSpan() {
                private void scrollToFaqs(){
                    viewHelper.scrollToView(scrollView, faqsHeadingText);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    // The scroll is posted so it runs on a later message-loop pass, after the
                    // redraw that invalidate requests.
                    faqsHeadingText.invalidate();
                    faqsHeadingText.post(this::scrollToFaqs);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#00a5ec"));
                    ds.setUnderlineText(true);
                }
            };

            String underLineText = "unprofessional";
            int startIndex = ratingDecreaseDescription.getText().toString().indexOf(underLineText);
            int endIndex = startIndex + 24;
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#00a5ec")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ratingDecreaseDescription.setText(s);
            ratingDecreaseDescription.setMovementMethod(LinkMovementMethod.getInstance());
            // A transparent highlight stops the link from showing a coloured background while it
            // is pressed.
            ratingDecreaseDescription.setHighlightColor(Color.TRANSPARENT);

        }
        catch (Exception e){
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Pairs each level with the views at the same index. The last level always shows the master
     * label and image, with its text coloured when it is available. An attempted level is checked
     * as cleared first, then available, then locked. A level that was not attempted, other than
     * the last, gets the not-available image and no click listener. For example, an attempted and
     * cleared third level shows level_cleared and opens solutions when tapped.
     */
    public final void populateLevels(){
        for(int i = 0; i < levels.size(); i++){
            LevelItem item = levels.get(i);
            levelTexts.get(i).setText(item.getTitle());
            // The title set just above is replaced here by the fixed master-level string.
            if(i==levels.size()-1){
                levelTexts.get(i).setText(context.getResources().getString(R.string.master_level));
                levelImages.get(i).setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.master_not_available));
                if(item.isAvailable())
                    levelTexts.get(i).setTextColor(AppUtils.getColor2(R.color.colorPrimaryDark));
            }
            // The master level uses its own images in the cleared and available cases. A locked
            // attempted level uses level_locked in every position and shows a toast when tapped.
            if(item.isAttempted()) {
                if (item.isCleared()) {
                    if(i==levels.size()-1)
                        levelImages.get(i).setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.master_quiz_given));
                    else
                        levelImages.get(i).setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.level_cleared));
                    levelTexts.get(i).setTextColor(AppUtils.getColor2(R.color.b_500));
                    levelImages.get(i).setOnClickListener((View view)->onSolutionsClick(item,view));

                } else if (item.isAvailable()) {
                    if(i==levels.size()-1)
                        levelImages.get(i).setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.master_quiz_available));
                    else
                        levelImages.get(i).setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.level_unlocked));
                    levelTexts.get(i).setTextColor(AppUtils.getColor2(R.color.b_500));
                    levelImages.get(i).setOnClickListener((View view)->onQuizClick(item,view));

                } else {
                    levelImages.get(i).setOnClickListener(this::onLockedLevelClick);
                    levelImages.get(i).setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.level_locked));
                    levelTexts.get(i).setTextColor(AppUtils.getColor2(R.color.colorPrimaryDark));
                }
            }
            else if(i!=levels.size()-1)
                levelImages.get(i).setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.rating_test_not_available));
        }
    }

    /**
     * Called only for a rating of "5". It shows the name and share heading when they are non-empty
     * and hides the message container. It also enlarges the message and title to 18sp semibold and
     * reveals the LinkedIn and Facebook buttons.
     */
    public final void showStudentDetails(){
        if (!TextUtils.isEmpty(studentName)) {
            nameText.setVisibility(View.VISIBLE);
            nameText.setText(studentName);
        }
        if (!TextUtils.isEmpty(shareHeading)) {
            shareWithNetworkText.setVisibility(View.VISIBLE);
            shareWithNetworkText.setText(shareHeading);
        }
        messagesContainer.setVisibility(View.GONE);
        ratingMessageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        Typeface typeface = ResourcesCompat.getFont(context, R.font.inter_semi_bold);
        ratingMessageText.setTypeface(typeface);
        // Appends an emoji to the title already shown, so showRatingDetails must set the title
        // before this runs.
        ratingTitleText.setText(ratingTitleText.getText()+" \ud83c\udf89");
        ratingTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        ratingTitleText.setTypeface(typeface);
        socialMediaContainer.setVisibility(View.VISIBLE);
        linkedInImage.setVisibility(View.VISIBLE);
        facebookImage.setVisibility(View.VISIBLE);
        linkedInImage.setOnClickListener((View view)->onLinkedInClick(view));
        facebookImage.setOnClickListener((View view)->onFacebookClick(view));
    }

    /**
     * Needs onAttach to have set context and onViewCreated to have bound the views. Without a
     * login cookie it goes to the login fragment and creates no lists or adapters.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MainActivity.getActivity().updateBackNavigation(false);
        setTitleAndToolbar(context.getResources().getString(R.string.title_student_rating));
        if (!MyApp.getInstance().hasLoginCookie()) {
            String loginFragment = getString(R.string.nav_item_login_tag);
            navigateWithOptions(loginFragment, getActivity(), false, null, true);
        } else {
            // loadRatings only queues the request. handleRatingResponse, which fills these lists,
            // runs later when the response arrives.
            loadRatings();
            levels = new ArrayList<>();
            faqs = new ArrayList<>();
            reports = new ArrayList<>();
            levelDescriptions = new ArrayList<>();
            levelImages = new ArrayList<>();
            levelImages.add(ratingLevel1Image);
            levelImages.add(ratingLevel2Image);
            levelImages.add(ratingLevel3Image);
            levelImages.add(ratingLevel4Image);
            levelImages.add(ratingLevel5Image);
            levelImages.add(ratingLevel6Image);
            levelImages.add(ratingLevel7Image);
            levelImages.add(ratingLevel8Image);
            levelTexts = new ArrayList<>();
            levelTexts.add(ratingLevel1Text);
            levelTexts.add(ratingLevel2Text);
            levelTexts.add(ratingLevel3Text);
            levelTexts.add(ratingLevel4Text);
            levelTexts.add(ratingLevel5Text);
            levelTexts.add(ratingLevel6Text);
            levelTexts.add(ratingLevel7Text);
            levelTexts.add(ratingLevel8Text);
            // Report taps are routed to onReportClick with the row position. The adapter is
            // created before setUpRecyclerViews, which attaches it.
            reportAdapter = new ReportAdapter(reports, (View view, int position)->onReportClick(view, position));
            setUpRecyclerViews();
            faqAdapter = new FaqAdapter(faqs);
            ratingFaqsList.setAdapter(faqAdapter);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the fragment to be attached to an Activity context; any other context
        // throws ClassCastException.
        activity = (Activity) context;
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jsonUtil = new JsonParser();
        ratingJsonParser = new ServerResponseHandler();
        viewHelper = new ViewHelper();
        // registerForActivityResult must be called before the fragment starts, and onCreate meets
        // that rule.
        instance = this;
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), (Boolean isGranted) -> handleStoragePermission(isGranted));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_rating_homepage, viewGroup, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to cache/images/image.jpeg, replacing any earlier
     * file, and returns a content URI string from FileProvider. An IOException leaves the result
     * as "", and shareToApp treats that as a reason to fall back to the browser. The authority
     * must match a FileProvider whose paths cover that cache folder.
     */
    public final String saveBitmapToUri(Bitmap bitmap){
        String imageUrl = "";
        try {
            File imagesDir = new File(context.getCacheDir(), "images");
            imagesDir.mkdirs();
            FileOutputStream fos = new FileOutputStream(imagesDir+ "/image.jpeg");
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100,fos);
            fos.close();
            // Rebuilds the same path as a File so FileProvider can map it to a content URI.
            imagesDir = new File(context.getCacheDir(), "images");
            File newFile = new File(imagesDir, "image.jpeg");
            Uri contentUri = FileProvider.getUriForFile(context,"com.zalvinix.app.fileprovider", newFile);
            imageUrl = contentUri.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageUrl;
    }

    public final FaqItem parseFaq(JSONObject object){
        FaqItem item = new FaqItem();
        item.setTitle(jsonUtil.getString(object,"title"));
        item.setContent(jsonUtil.getString(object,"content"));
        item.setId(jsonUtil.getString(object,"id"));
        return item;
    }

    /**
     * Reads the state flags, sort order, id and title. populateLevels uses the attempted, cleared
     * and available flags to pick each level's image and click action.
     */
    public final LevelItem parseLevel(JSONObject object){
        LevelItem item = new LevelItem();
        item.setAttempted(jsonUtil.getBoolean(object,"is_attempted"));
        item.setAvailable(jsonUtil.getBoolean(object,"is_available"));
        item.setUnlocked(jsonUtil.getBoolean(object,"is_unlocked"));
        item.setCleared(jsonUtil.getBoolean(object,"is_cleared"));
        item.setSortOrder(jsonUtil.getString(object,"level_sort_order"));
        item.setLevelId(jsonUtil.getString(object,"level_id"));
        item.setTitle(jsonUtil.getString(object,"title"));
        return item;
    }

    /**
     * employment_type decides which field becomes the profile and which heading is set. A type
     * that matches neither constant leaves both profile and title unset.
     */
    public final ReportItem parseReport(JSONObject object){
        ReportItem item = new ReportItem();
        item.setId(jsonUtil.getString(object,"id"));
        item.setApplicationId(jsonUtil.getString(object,"application_id"));
        item.setReportedOn(jsonUtil.getString(object,"reported_on"));
        item.setReportedBy(jsonUtil.getString(object,"reported_by"));
        item.setReason(jsonUtil.getString(object,"reason"));
        item.setMessage(jsonUtil.getString(object,"message"));
        item.setStudentCanContest(jsonUtil.getBoolean(object,"is_student_can_contest"));
        String employmentType = jsonUtil.getString(object,"employment_type");
        if(employmentType.equalsIgnoreCase(AppConstants.internshipEmploymentType)) {
            item.setProfile((jsonUtil.getString(object,"internship_profile")));
            item.setTitle("Internship Profile");
        }
        else if(employmentType.equalsIgnoreCase(AppConstants.jobEmploymentType)) {
            item.setProfile((jsonUtil.getString(object,"job_title")));
            item.setTitle("Job Profile");
        }
        return item;
    }

    /**
     * The dialog and button index are ignored. The rating request is simply issued again.
     */
    public final void onRetryClick(DialogInterface dialog, int which){
        loadRatings();
    }
}
