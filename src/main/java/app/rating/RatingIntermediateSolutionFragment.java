/*
 * Shows a rating banner fetched from the server and offers two ways forward: a fixed button to the
 * solutions screen, and a call-to-action button whose label, target fragment and sort order all
 * come from the response. onActivityCreated reads the level status and sort order from the
 * arguments, then fetchBanner shows a shimmer and sends a GET whose path is built from those two
 * values. handleBannerResponse hides the shimmer, copies banner and button fields into instance
 * fields, and then applies those fields to the views even when the server reported failure. A
 * network error opens a dialog whose Retry calls fetchBanner again.
 */
package app.rating;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import androidx.core.content.ContextCompat;

import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.base.RequestQueueManager;
import app.common.JsonParser;
import app.common.LayoutAnimator;
import app.common.ServerResponseHandler;
import app.util3.AppUtils;
import app.util3.DialogHelper;
import app.util3.ViewHelper;
import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;
import app.ui.MainContentFragment;
import app.util2.AppConstants;

public class RatingIntermediateSolutionFragment extends MainContentFragment {
    @SuppressLint("StaticFieldLeak")
    public static RatingIntermediateSolutionFragment instance;
    public ViewHelper stateHelper;
    public Activity activity;
    public Context hostContext;
    public Button viewSolutionButton, ctaButton;
    public String bannerTitle = "", bannerMessage = "", levelStatus = "", levelSortOrder = "";
    public TextView ratingTitleView, ratingNumberView, ratingMessageView;
    public DialogHelper dialogHelper;
    public JsonParser jsonUtils;
    public ServerResponseHandler responseChecker;
    public View bottomView;
    public ConstraintLayout ratingContainer;
    public LinearLayout ratingNumberParent, visibleLayout;
    public RelativeLayout bannerLayout;
    /**
     * Filled from the response's "button" object together with fragmentName and ctaSortOrder, and
     * read by onCtaClick; if it stays empty, the CTA button is hidden.
     */
    public String ctaValue = "";
    public String ctaSortOrder = "";
    public String fragmentName = "";
    public ShimmerFrameLayout shimmerLayout;
    /**
     * Fallback colours for when the response gives an empty colour; only non-empty values replace
     * them, so a retry keeps the last colours received.
     */
    public String bannerColor = "#FFFFFF";
    public String titleColor = "#FFFFFF";


    private void bindViews(View view) {
        bottomView = view.findViewById(R.id.bottom_view);
        ratingContainer = view.findViewById(R.id.rlyt_rating_container);
        ratingNumberView = view.findViewById(R.id.txt_rating_number);
        bannerLayout = view.findViewById(R.id.llyt_rating_homepage_banner);
        ratingMessageView = view.findViewById(R.id.txt_rating_message);
        ratingTitleView = view.findViewById(R.id.txt_rating_title);
        ratingNumberParent = view.findViewById(R.id.llyt_rating_number_parent);
        ctaButton = view.findViewById(R.id.btn_rating_cta);
        viewSolutionButton = view.findViewById(R.id.btn_view_solution);
        visibleLayout = view.findViewById(R.id.llyt_visible_layout);
        shimmerLayout = view.findViewById(R.id.shimmer_lyt);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
        hostContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogHelper = new DialogHelper();
        jsonUtils = new JsonParser();
        responseChecker = new ServerResponseHandler();
        stateHelper = new ViewHelper();
        instance = this;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rating_intermediate_solution, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        MainActivity.getActivity().updateBackNavigation(true);
        this.setTitleAndToolbar(hostContext.getResources().getString(R.string.title_rating_solutions));


        // Uses the same "rating_level_sort_order" key that openSolutions and onCtaClick use to
        // pass the sort order on.
        if (getArguments() != null) {
            levelStatus = getArguments().getString("level_status", "");
            levelSortOrder = getArguments().getString("rating_level_sort_order", "");
        }
        fetchBanner();

        viewSolutionButton.setOnClickListener(
                this::openSolutions);


    }

    /**
     * Forwards the current levelSortOrder under the key RatingSolutionsFragment reads to build its
     * page URL.
     */
    private void openSolutions(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("rating_level_sort_order", levelSortOrder);

        navigate(hostContext.getResources().getString(R.string.nav_item_rating_solutions_tag),
                activity, false, bundle);
    }

    public final void fetchBanner() {
        showShimmer(visibleLayout, shimmerLayout, activity);

        // For example, sort order "2" and status "completed" give the resource URL followed by
        // "2/completed".
        String addApplicationUrl = hostContext.getResources().getString(R.string.rating_solution_intermediate) + levelSortOrder + "/" + levelStatus;

        ApiRequest bannerRequest = new ApiRequest(Request.Method.GET, addApplicationUrl, null,
                response -> handleBannerResponse(response),
                error -> showRetryDialog(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(bannerRequest);
    }

    public final void showRetryDialog(VolleyError error) {
        // Retry calls fetchBanner again, which shows the shimmer and resends the same GET; Cancel
        // only closes the dialog.
        ErrorDialogHelper.showErrorWithAction(activity, error, "Retry",
                (dialog, which) ->
                        onRetryClick(dialog, which),
                "Cancel");
    }

    public final void onRetryClick(DialogInterface dialog, int which) {
        fetchBanner();
    }

    public final void handleBannerResponse(String response) {
        // The shimmer is hidden before parsing, so it goes away whatever the response holds.
        hideShimmer(visibleLayout, shimmerLayout, activity);
        try {
            JSONObject json = jsonUtils.parse(response);
            if (jsonUtils.getBoolean(json, "success")) {
                if (responseChecker.handleSuccessCode(json)) {
                    visibleLayout.setVisibility(View.VISIBLE);
                    JSONObject bannerObj = jsonUtils.getJsonObject(json, "banner");
                    // The rating goes into a shared static in AppConstants, so it outlives this
                    // fragment; it is also the value ratingNumberView displays below.
                    AppConstants.defaultRating = jsonUtils.getString(json, "rating");
                    if (!jsonUtils.getString(bannerObj, "colour").isEmpty())
                        bannerColor = jsonUtils.getString(bannerObj, "colour");
                    if (!jsonUtils.getString(bannerObj, "title_color").isEmpty())
                        titleColor = jsonUtils.getString(bannerObj, "title_color");
                    bannerMessage = jsonUtils.getString(bannerObj, "message");
                    bannerTitle = jsonUtils.getString(bannerObj, "title");

                    JSONObject button = jsonUtils.getJsonObject(json, "button");
                    ctaValue = jsonUtils.getString(button, "cta_value");
                    fragmentName = jsonUtils.getString(button, "fragmentName");
                    ctaSortOrder = jsonUtils.getString(button, "rating_level_sort_order");
                }
            } else {
                // When handleErrorCode returns false, the content is hidden and errorCode is
                // shown; the dialog button clears the back stack through onErrorDismiss.
                if (!responseChecker.handleErrorCode(json)) {
                    visibleLayout.setVisibility(View.GONE);
                    String errorMessage = jsonUtils.getString(json, "errorCode");
                    dialogHelper.showMessageDialog(errorMessage, (dialog, which) ->
                            onErrorDismiss(dialog, which));
                }
            }
        } catch (Exception e) {
            // On an exception the fields keep their earlier values, and the view updates below
            // still run.
            e.printStackTrace();
        }

        // Runs after the try block on every response, so a failed response still styles the views
        // with the defaults or with values from an earlier fetch.
        if (!ctaValue.isEmpty()) {
            // A case-insensitive match on this label switches to the ghost style; any other label
            // keeps the layout's own style.
            if (ctaValue.equalsIgnoreCase("browse internships")) {
                ctaButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.ghost_button_drawable));
                ctaButton.setTextColor(AppUtils.getColor2(R.color.b_500));
            }

            ctaButton.setText(ctaValue);
            ctaButton.setOnClickListener(
                    v -> onCtaClick(v));
        } else {
            ctaButton.setVisibility(View.GONE);
        }
        // Color.parseColor takes strings such as "#RRGGBB" or "#AARRGGBB", which is the form the
        // defaults use.
        bannerLayout.setBackgroundColor(Color.parseColor(bannerColor));
        // The banner message is rendered as HTML rather than plain text.
        ratingMessageView.setText(Html.fromHtml(bannerMessage));
        // The container's height is only known after layout, so this waits for a layout pass, sets
        // bottomView to half of it, and removes itself so later passes don't resize it again. With
        // integer division, an 801 px container gives 400 px.
        ratingContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams views = bottomView.getLayoutParams();
                views.height = ratingContainer.getHeight() / 2;
                bottomView.setLayoutParams(views);
                ratingContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        ratingTitleView.setText(bannerTitle);
        ratingTitleView.setTextColor(Color.parseColor(titleColor));
        ratingNumberView.setText(AppConstants.defaultRating);
        LayoutAnimator.animateIn(activity, ratingNumberParent);
    }

    /**
     * Navigates to the fragment named by the server, passing the sort order taken from the same
     * "button" object.
     */
    public final void onCtaClick(View v) {

        Bundle bundle = new Bundle();
        bundle.putString("rating_level_sort_order", ctaSortOrder);

        navigate(fragmentName, activity,
                false, bundle);

    }

    /**
     * After a server-reported error, clears the back stack and then closes the dialog, leaving
     * this screen.
     */
    public final void onErrorDismiss(DialogInterface dialog, int which) {
        MainContentFragment.popAllFragments(activity);
        dialog.dismiss();
    }
}
