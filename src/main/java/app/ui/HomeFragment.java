/*
 * Builds the home screen in stages across the fragment lifecycle. onViewCreated binds views and
 * fills the training grid from a fixed in-code list. onActivityCreated wires the click handlers,
 * starts the home API request behind a shimmer placeholder, and posts the city and category rows
 * to run slightly later. The API response drives the banner carousel, the specialization cards,
 * the offer badge or discount image, and the search bar. The search bar's click handler is
 * attached only after a successful response. Most taps log an analytics event, then either
 * navigate inside the app with an internshipURL bundle or open an external URL.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.util3.AppIntentUtils;
import app.util3.AppUtils;
import app.util3.ImageLoader;
import app.util3.UiHelper;

import app.databinding.ImageCardShimmerBinding;
import app.databinding.TwoTextBinding2;

import app.common.PreferencesHelper;
import app.common.JsonParser;

import app.adapters.BannerPagerAdapter;
import app.adapters.TrainingAdapter;

import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;

import app.base.RequestQueueManager;

import app.model.Attachment;
import app.model.KeyValue;
import app.model.SpacingItemDecoration;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

/**
 * Renders the home screen: a banner carousel, popular cities/categories, a grid of training
 * courses and the specialization cards. Banners and specializations come from the API.
 */
@Deprecated
public class HomeFragment extends MainContentFragment {

    public Activity activity;
    public Context context;
    public UiHelper layoutHelper;
    /**
     * Backing list shared with coursesAdapter; loadCourses changes it in place, so the adapter
     * keeps reading the same instance.
     */
    public ArrayList<KeyValue> trainingCourses;
    public JsonParser jsonHelper;
    public TrainingAdapter coursesAdapter;
    public LinearLayout internshipsContainer, jobsContainer, trainingsContainer, viewAllSpecializationsContainer;
    public LinearLayout searchBarContainer;
    public LinearLayout categoriesLayout;
    public LinearLayout citiesLayout;
    public LoopingViewPager bannerPager;
    public ShimmerFrameLayout shimmerLayout;
    public RecyclerView trainingsList;
    public TextView trainingsEndMessage;
    public LinearLayout specializationsContainer;
    public LinearLayout offerBadgeContainer;
    public TextView offerBadgeText;
    public ImageView discountImage;
    public AppUtils appUtils;
    public View bottomNav;
    public NestedScrollView scrollView;

    /**
     * Must run before any method that touches these view fields. onViewCreated calls it first, and
     * onActivityCreated relies on the four containers being set when it attaches their listeners.
     */
    private void bindViews(View view) {
        scrollView = view.findViewById(R.id.nstScrollView);
        bannerPager = view.findViewById(R.id.viewPager_banner);
        citiesLayout = view.findViewById(R.id.llyt_popular_cities);
        categoriesLayout = view.findViewById(R.id.llyt_popular_categories);
        trainingsEndMessage = view.findViewById(R.id.txt_trainings_end_message);
        internshipsContainer = view.findViewById(R.id.llyt_view_all_internships_container);
        jobsContainer = view.findViewById(R.id.llyt_view_all_jobs_container);
        trainingsContainer = view.findViewById(R.id.llyt_view_all_trainings_container);
        viewAllSpecializationsContainer = view.findViewById(R.id.llyt_view_all_specializations_container);
        searchBarContainer = view.findViewById(R.id.llyt_search_bar_container);
        trainingsList = view.findViewById(R.id.recyclerView_homepage_trainings);
        specializationsContainer = view.findViewById(R.id.llyt_specializations_container_main);
        shimmerLayout = view.findViewById(R.id.shimmer_lyt);
        offerBadgeContainer = view.findViewById(R.id.llyt_training_offer_badge_container);
        offerBadgeText = view.findViewById(R.id.txt_trainings_offer_badge);
        discountImage = view.findViewById(R.id.img_discount);
        layoutHelper.highlightDelayed(internshipsContainer, R.color.b_600);
        layoutHelper.highlightDelayed(jobsContainer, R.color.b_600);
        layoutHelper.highlightDelayed(trainingsContainer, R.color.b_600);
        layoutHelper.highlightDelayed(viewAllSpecializationsContainer, R.color.b_600);
    }

    private void onInternshipsClick(View view) {
        navigate(context.getResources().getString(R.string.nav_item_internships_tag), activity, true);
        AnalyticsHelper.logEvent(activity, "homepage_allInternships_click");
    }
    private void onSpecializationsClick(View view) {
        AnalyticsHelper.logEvent(activity, "homepage_allSpecializations_click");
        AppIntentUtils.openUrlInCustomTabOrBrowser("https://trainings.example/#specializations", context);
    }

    private void loadPopularSections() {
        addCities();
        addCategories();
    }

    public final void trackAndOpenUrl(String eventName, String url, View view) {
        AnalyticsHelper.logEvent(activity,eventName);
        AppIntentUtils.openUrlInCustomTabOrBrowser(url, context);
    }

    /**
     * Builds one image tile per entry of the popular categories array. Every tile except the last
     * gets a 12 dp right margin, so the row ends without a trailing gap. For an entry such as
     * "cat_design", the drawable "cat_design" is shown and the tag becomes "design", which
     * onCategoryClick reads later.
     */
    public final void addCategories() {
        String[] categories = context.getResources().getStringArray(R.array.popular_categories);
        for (int index = 0; index < categories.length; index++) {
            // Each entry is a drawable name; the part after the first underscore is the category.
            String categoryFull = categories[index];
            // A limit of 2 keeps any later underscores inside the name. An entry without an
            // underscore has no second piece and throws here, outside the try block.
            String[] namePieces = categoryFull.split("_", 2);
            String category = namePieces[1];
            View itemView = LayoutInflater.from(activity).inflate(R.layout.item_home_page_images, null, false);
            ImageView categoryImage = itemView.findViewById(R.id.img_popular_item);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, AppUtils.dpToPx(12), 0);
            if (index != categories.length - 1) {
                itemView.setLayoutParams(params);
            }
            // getIdentifier returns 0 for an unknown name, and ContextCompat.getDrawable then
            // throws. The tile is then skipped with only a debug log, though the click listener
            // below is still set on the unattached image.
            try {
                int imageId = context.getResources().getIdentifier("drawable/" + categoryFull, null, activity.getPackageName());
                Drawable categoryDrawable = ContextCompat.getDrawable(context, imageId);
                categoryImage.setImageDrawable(categoryDrawable);
                categoryImage.setTag(category);
                categoriesLayout.addView(itemView);
            } catch (Exception exception) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
            }
            categoryImage.setOnClickListener(viewTarget -> onCategoryClick(viewTarget));
        }
    }

    /**
     * Applies the same tile-building steps as addCategories to the popular cities array. The tag
     * is the text after the first underscore, which onCityClick compares against the city string
     * resources.
     */
    public final void addCities() {
        String[] cities = context.getResources().getStringArray(R.array.popular_cities);
        for (int index = 0; index < cities.length; index++) {
            // Each entry is a drawable name; the part after the first underscore is the city.
            String cityFull = cities[index];
            String[] namePieces = cityFull.split("_", 2);
            String city = namePieces[1];
            View itemView = LayoutInflater.from(activity).inflate(R.layout.item_home_page_images, null, false);
            ImageView cityImage = itemView.findViewById(R.id.img_popular_item);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, AppUtils.dpToPx(12), 0);
            if (index != cities.length - 1) {
                itemView.setLayoutParams(params);
            }
            try {
                int imageId = context.getResources().getIdentifier("drawable/" + cityFull, null, activity.getPackageName());
                Drawable cityDrawable = ContextCompat.getDrawable(context, imageId);
                cityImage.setImageDrawable(cityDrawable);
                cityImage.setTag(city);
                citiesLayout.addView(itemView);
            } catch (Exception exception) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
            }
            cityImage.setOnClickListener(viewTarget -> onCityClick(viewTarget));
        }
    }

    /**
     * The shimmer stays up until onHomeSuccess or onHomeError hides it. The GET request is queued
     * on the application-wide RequestQueueManager with no request body.
     */
    public final void fetchHomeData() {
        showShimmer(scrollView, shimmerLayout, activity);
        String url = context.getResources().getString(R.string.home_page);

        ApiRequest request = new ApiRequest(Request.Method.GET, url, null,
                response -> onHomeSuccess(response),
                error -> onHomeError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }
    /**
     * Packs each banner into an Attachment by reusing its fields: kind holds cta_text, mimeType
     * holds cta_action, url holds cta_color, fileName holds the image, and extras hold bundle_data
     * converted to a Bundle. Any code reading these attachments has to use the same mapping.
     */
    public final void bindBanners(JSONArray banners) {
        ArrayList<Attachment> attachments = new ArrayList<>();
        for (int i = 0; i < banners.length(); i++) {
            JSONObject object = jsonHelper.getObjectAt(banners, i);
            String image = jsonHelper.getString(object, "image");
            String ctaText = jsonHelper.getString(object, "cta_text");
            String ctaAction = jsonHelper.getString(object, "cta_action");
            String ctaColor = jsonHelper.getString(object, "cta_color");
            JSONObject bundleData = jsonHelper.getObject(object, "bundle_data");
            Attachment attachment = new Attachment();
            attachment.setKind(ctaText);
            attachment.setMimeType(ctaAction);
            attachment.setUrl(ctaColor);
            attachment.setFileName(image);
            attachment.setExtras(appUtils.jsonToBundle(bundleData));
            attachments.add(attachment);
        }
        // These padding values are raw pixels, not converted from dp.
        bannerPager.setPadding(32, 0, 32, 0);
        bannerPager.setOffscreenPageLimit(1);
        BannerPagerAdapter adapter = new BannerPagerAdapter(activity, attachments, activity);
        bannerPager.setAdapter(adapter);
    }

    /**
     * Adds one header per specialization group and one card per item inside that header's
     * container, so views nest as group then item. The view-all link is made visible before the
     * loop, even for an empty array. Views are only appended here, never cleared first.
     */
    public final void bindSpecializations(JSONArray specializations) {
        viewAllSpecializationsContainer.setVisibility(View.VISIBLE);
        for (int i = 0; i < specializations.length(); i++) {
            JSONObject specObject = jsonHelper.getObjectAt(specializations, i);
            TwoTextBinding2 headerBinding = newSpecializationHeader();
            String heading = jsonHelper.getString(specObject, "specializationsHeading");
            String subHeading = jsonHelper.getString(specObject, "specializationsSubHeading");
            headerBinding.txtPrimary.setText(heading);
            // The sub heading is hidden when empty, but its text is still set below.
            if (TextUtils.isEmpty(subHeading)) {
                headerBinding.txtSecondary.setVisibility(View.GONE);
            }
            headerBinding.txtSecondary.setText(subHeading);
            specializationsContainer.addView(headerBinding.getRoot());
            JSONArray highlights = jsonHelper.getArray(specObject,"specializations");
            for (int j = 0; j < highlights.length(); j++) {
                JSONObject item = jsonHelper.getObjectAt(highlights, j);
                JSONObject highLight = jsonHelper.getObject(item, "highlights");
                ImageCardShimmerBinding cardBinding = newSpecializationCard();
                cardBinding.shimmerFrame.setVisibility(View.VISIBLE);
                String titleText = jsonHelper.getString(item, "name");
                cardBinding.labelSeven.setText(titleText);
                String subText = jsonHelper.getString(item, "description");
                cardBinding.labelOne.setText(subText);
                String month = jsonHelper.getString(highLight, "months");
                cardBinding.labelTwo.setText(month);
                String stipend = jsonHelper.getString(highLight, "stipend");
                cardBinding.labelSix.setText(stipend);
                String opportunities = jsonHelper.getString(highLight, "opportunities");
                cardBinding.labelFour.setText(opportunities);
                String rating = jsonHelper.getString(item, "rating");
                // Dots are stripped before the digit check. So "4.5" becomes "45" and keeps the
                // leading image visible, while "New" hides it. An empty rating also leaves it
                // visible.
                String numericRating = rating.replace(".", "");
                if (!TextUtils.isEmpty(numericRating) && !TextUtils.isDigitsOnly(numericRating)) {
                    cardBinding.leadingImage.setVisibility(View.GONE);
                }
                cardBinding.labelFive.setText(rating);
                // Runs after the first layout pass, when widths are known, and sets both the image
                // and its shimmer to width / 2.1. For example, a 420 px wide image gets a height
                // of 200 px. Removing the listener stops it from running again on later layouts.
                cardBinding.cardLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                ViewGroup.LayoutParams imageParams = cardBinding.trailingImage.getLayoutParams();
                                imageParams.height = (int) (cardBinding.trailingImage.getWidth() / 2.1);
                                cardBinding.trailingImage.setLayoutParams(imageParams);
                                ViewGroup.LayoutParams shimmerMeasures = cardBinding.shimmerFrame.getLayoutParams();
                                shimmerMeasures.height = (int) (cardBinding.shimmerFrame.getWidth() / 2.1);
                                cardBinding.shimmerFrame.setLayoutParams(shimmerMeasures);
                                cardBinding.cardLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
                // Image loading is skipped when there is no host activity or it is finishing.
                if (getHostActivity() != null && !getHostActivity().isFinishing()) {
                    ImageLoader.loadImageWithShimmerFade(context, cardBinding.trailingImage,
                            Uri.parse(jsonHelper.getString(item, "image")), cardBinding.shimmerFrame, null);
                }
                String url = jsonHelper.getString(item, "link");
                // A title of "Data Science" yields "specializations_data_science_homepage_click";
                // spaces are the only characters replaced.
                String eventName = "specializations_" + titleText.toLowerCase().replace(" ", "_") + "_homepage_click";
                cardBinding.cardLayout.setOnClickListener(view -> trackAndOpenUrl(eventName, url, view));
                headerBinding.llytContainer.addView(cardBinding.getRoot());
            }
        }
    }

    /**
     * Replaces the grid contents with eight fixed courses, each key a title and each value its
     * external link, then refreshes the adapter. It needs coursesAdapter to exist, which
     * onViewCreated creates just before calling it.
     */
    public final void loadCourses() {
        trainingCourses.clear();
        KeyValue keyValue1 = new KeyValue();
        keyValue1.setKey("Web Development");
        keyValue1.setValue("https://trainings.example/web-development-course?utm_source=is_app_IS-home-midsection_app1");
        trainingCourses.add(keyValue1);
        KeyValue keyValue2 = new KeyValue();
        keyValue2.setKey("Programming with Python");
        keyValue2.setValue("https://trainings.example/python-course?utm_source=is_app_IS-home-midsection_app2");
        trainingCourses.add(keyValue2);
        KeyValue keyValue3 = new KeyValue();
        keyValue3.setKey("Digital Marketing");
        keyValue3.setValue("https://trainings.example/digital-marketing-course?utm_source=is_app_IS-home-midsection_app3");
        trainingCourses.add(keyValue3);
        KeyValue keyValue4 = new KeyValue();
        keyValue4.setKey("Machine Learning");
        keyValue4.setValue("https://trainings.example/machine-learning-course?utm_source=is_app_IS-home-midsection_app4");
        trainingCourses.add(keyValue4);
        KeyValue keyValue5 = new KeyValue();
        keyValue5.setKey("Advanced Excel");
        keyValue5.setValue("https://trainings.example/excel-course?utm_source=is_app_IS-home-midsection_app5");
        trainingCourses.add(keyValue5);
        KeyValue keyValue6 = new KeyValue();
        keyValue6.setKey("AutoCAD");
        keyValue6.setValue("https://trainings.example/autocad-course?utm_source=is_app_IS-home-midsection_app6");
        trainingCourses.add(keyValue6);
        KeyValue keyValue7 = new KeyValue();
        keyValue7.setKey("Data Science");
        keyValue7.setValue("https://trainings.example/data-science-beginner-course?utm_source=is_app_IS-home-midsection_app7");
        trainingCourses.add(keyValue7);
        KeyValue keyValue8 = new KeyValue();
        keyValue8.setKey("Programming with C");
        keyValue8.setValue("https://trainings.example/c-plus-plus-course?utm_source=is_app_IS-home-midsection_app8");
        trainingCourses.add(keyValue8);
        coursesAdapter.notifyDataSetChanged();
    }

    /**
     * Inflated with a null parent, so the root's XML layout params take effect only once the view
     * is added to a container.
     */
    @SuppressLint("InflateParams")
    public final ImageCardShimmerBinding newSpecializationCard() {
        return (ImageCardShimmerBinding) DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.item_specialization_card, null, false);
    }

    /**
     * Also inflated without a parent; bindSpecializations adds the header root to
     * specializationsContainer and then puts cards into its llytContainer.
     */
    @SuppressLint("InflateParams")
    public final TwoTextBinding2 newSpecializationHeader() {
        return (TwoTextBinding2) DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.item_specialization_home_page, null, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fetchHomeData();
        // Holds the host activity's toolbar shadow view, which onStop hides when this screen
        // stops.
        bottomNav = MainActivity.getActivity().getToolbarShadow();
        internshipsContainer.setOnClickListener(view -> onInternshipsClick(view));
        jobsContainer.setOnClickListener(view -> onJobsClick(view));
        trainingsContainer.setOnClickListener(view -> onTrainingsClick(view));
        viewAllSpecializationsContainer.setOnClickListener(view -> onSpecializationsClick(view));
        setTitleAndToolbar(context.getResources().getString(R.string.title_home));
        MainActivity.getActivity().updateBackNavigation(false);
        // Defers building the city and category rows to a later message on this thread's looper
        // instead of inflating them inline.
        new Handler().postDelayed(() -> loadPopularSections(), 10);
        layoutHelper.bindNestedScrollListener(scrollView);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Helpers and the shared course list are created here, before onViewCreated hands
        // trainingCourses to the adapter.
        layoutHelper = new UiHelper();
        trainingCourses = new ArrayList<>();
        jsonHelper = new JsonParser();
        appUtils = new AppUtils();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Banner auto scrolling is paused while the fragment is not in the foreground and resumed
        // in onResume.
        bannerPager.pauseAutoScroll();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerPager.resumeAutoScroll();
    }

    @Override
    public void onStop() {
        super.onStop();
        bottomNav.setVisibility(View.GONE);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        // Two-column grid. Nested scrolling is turned off so the grid moves with the outer
        // NestedScrollView rather than scrolling on its own.
        trainingsList.setLayoutManager(new GridLayoutManager(context, 2));
        coursesAdapter = new TrainingAdapter(context, trainingCourses, activity);
        trainingsList.setAdapter(coursesAdapter);
        trainingsList.setNestedScrollingEnabled(false);
        trainingsList.addItemDecoration(new SpacingItemDecoration(14));
        loadCourses();
    }

    /**
     * Acts only when both success and toExecuteSuccess are true. Otherwise the screen keeps its
     * static sections and the search bar gets no click handler. The type field picks the promo:
     * "image" in any case shows the discount image, any other non-empty value shows label_text
     * upper-cased as an offer badge, and an empty type shows neither.
     */
    public final void handleHomeResponse(String response) {
        JSONObject padding = jsonHelper.parse(response);
        boolean onSuccess = jsonHelper.getBoolean(padding, "success");
        boolean toExecute = onSuccess && jsonHelper.getBoolean(padding,"toExecuteSuccess");
        if (onSuccess && toExecute) {
            JSONArray banners = jsonHelper.getArray(padding,"homepage_banner");
            JSONArray specializations = jsonHelper.getArray(padding,"specialization_trainings");
            bindBanners(banners);
            bindSpecializations(specializations);
            String text = jsonHelper.getString(padding,"trainings_end_msg");
            trainingsEndMessage.setText(text);
            String type = jsonHelper.getString(padding,"type");
            if (type.equalsIgnoreCase("image")) {  // Check if type is image
                String imageUrl = jsonHelper.getString(padding,"image_url");
                // The image load is skipped if the activity finished or was destroyed while the
                // request was in flight.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    ImageLoader.loadImage(discountImage, context, imageUrl, false, false, null);
                    discountImage.setVisibility(View.VISIBLE);
                }
            } else if (!type.equalsIgnoreCase("")) {  // Check if type is offer text
                String offerText = jsonHelper.getString(padding,"label_text");
                offerBadgeText.setText(offerText.toUpperCase(Locale.ROOT));
                offerBadgeContainer.setVisibility(View.VISIBLE);
            }
            JSONObject dropdownCategories = jsonHelper.getObject(padding,"dropdown_categories");
            boolean enableRemoteJobsInSearch = jsonHelper.getBoolean(padding,"to_enable_remote_jobs_in_search");
            Bundle bundle = new Bundle();
            // The autocomplete categories and the remote-jobs flag are stored in preferences, not
            // in the bundle, which stays empty.
            PreferencesHelper.putString("search_autocomplete_data", dropdownCategories.toString());
            PreferencesHelper.putBoolean("to_enable_remote_jobs_in_search", enableRemoteJobsInSearch);
            searchBarContainer.setOnClickListener(view -> onSearchClick(bundle, view));
        }

    }



    /**
     * Navigates to the search screen, passing the bundle created in handleHomeResponse, which
     * holds no entries.
     */
    public final void onSearchClick(Bundle bundle, View view) {
        AnalyticsHelper.logEvent(activity, "homepage_search_click");
         navigate(context.getResources().getString(R.string.nav_item_home_search_tag), activity, true, bundle);
    }

    /**
     * The analytics name uses the tag before any change, only swapping spaces for underscores.
     * Then "mba" in any case becomes "MBA", and spaces, slashes and ampersands are
     * percent-encoded. The tag "part_time" maps to "part_time-true"; any other tag, such as "web
     * development", becomes "web%20development-internship".
     */
    public final void onCategoryClick(View view) {
        String categoryName = view.getTag().toString();
         String eventName = "categories_" + categoryName.replace(" ", "_") + "_homepage_click";
        AnalyticsHelper.logEvent(activity,eventName);
        categoryName = categoryName.equalsIgnoreCase("mba") ? categoryName.toUpperCase() : categoryName;
        String categoryURL = categoryName.replace(" ", "%20").replace("/", "%2F").replace("&", "%26");
        Bundle bundle = new Bundle();
        if (categoryURL.equals("part_time")) {
            bundle.putString("internshipURL", "part_time-true");
        } else {
            bundle.putString("internshipURL", categoryURL + "-internship");
        }
        navigate(context.getResources().getString(R.string.nav_item_internships_tag), activity, true, bundle);
    }

    /**
     * The three special cities are found by taking the text after the first underscore of their
     * string resources, the same rule that built the tags. Work from home must match exactly,
     * while the Delhi and international entries ignore case; each maps to a fixed URL and skips
     * encoding. Any other city becomes "internship-in-" plus the encoded name, so "new york" gives
     * "internship-in-new%20york".
     */
    public final void onCityClick(View view) {
        String cityName = view.getTag().toString();
        String eventName ="cities_" + cityName.replace(" ", "_") + "_homepage_click";
        AnalyticsHelper.logEvent(activity,eventName);
        String cityURL = "internship-in-" + cityName;
        if (cityName.equals(context.getResources().getString(R.string.city_work_from_home).split("_", 2)[1])) {
            cityURL = "work_from_home-true";
        }
        else if(cityName.equalsIgnoreCase(context.getResources().getString(R.string.city_delhi).split("_", 2)[1])){
            cityURL ="internship-in-delhi%20ncr" ;
        }
        else if(cityName.equalsIgnoreCase(context.getResources().getString(R.string.city_international).split("_", 2)[1])){
            cityURL = "international-internship" ;
        }

        else {
            cityURL = cityURL.replace(" ", "%20").replace("/", "%2F").replace("&", "%26");
        }
        Bundle bundle = new Bundle();
        bundle.putString("internshipURL", cityURL);
        navigate(context.getResources().getString(R.string.nav_item_internships_tag), activity, true, bundle);
    }

    /**
     * The response is bound before the shimmer is hidden.
     */
    public final void onHomeSuccess(String response) {
        handleHomeResponse(response);
        hideShimmer(scrollView, shimmerLayout, activity);
    }

    /**
     * Both request outcomes hide the shimmer. On failure the dialog reports the Volley error, and
     * no API-driven section is built.
     */
    public final void onHomeError(VolleyError error) {
        hideShimmer(scrollView, shimmerLayout, activity);
        ErrorDialogHelper.showError(activity,error);
    }

    public final void onJobsClick(View view) {
        AnalyticsHelper.logEvent(activity, "homepage_allJobs_click");
        navigate(context.getResources().getString(R.string.nav_item_jobs_tag), activity, true);
    }

    /**
     * Opens the all-trainings page externally instead of navigating inside the app.
     */
    public final void onTrainingsClick(View view) {
        AnalyticsHelper.logEvent(activity,"homepage_allTraining_click");
        AppIntentUtils.openUrlInCustomTabOrBrowser("https://trainings.example/?utm_source=is_app_IS-home-midsection_app_all", context);
    }
}
