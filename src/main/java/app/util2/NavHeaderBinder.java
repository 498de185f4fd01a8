/*
 * Fills the navigation drawer header of the current MainActivity from a JSON user-details object.
 * It shows either the logged-out or the logged-in container. For a logged-in user it sets the
 * name, email and rating, passes the email to the analytics helper, and toggles a verified badge.
 * The click handlers and openFragment navigate through MainActivity's navigator and then close the
 * drawer.
 */
package app.util2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import com.moengage.core.analytics.MoEAnalyticsHelper;

import org.json.JSONObject;

import app.common.JsonHelper;

public class NavHeaderBinder {


    public final JsonHelper jsonReader = new JsonHelper();

    /**
     * Must run after MainActivity's layout is inflated, because every findViewById result is used
     * without a null check and a missing header view throws.
     */
    public void bindNavHeader(JSONObject userDetails) {
        boolean isLoggedIn = jsonReader.getBoolean(userDetails, "isLoggedIn");

        AppCompatActivity activity = MainActivity.getActivity();

        View loggedOutLayout = activity.findViewById(R.id.llyt_nav_header_logged_out_container);
        View loggedInLayout = activity.findViewById(R.id.llyt_nav_header_logged_in_container);
        View ratingButton = activity.findViewById(R.id.llyt_rating_container);
        TextView userNameTxt = activity.findViewById(R.id.txt_user_name);
        TextView userEmailId = activity.findViewById(R.id.txt_user_email_id);
        TextView userRating = activity.findViewById(R.id.txt_user_rating);

        if (isLoggedIn) {

            loggedOutLayout.setVisibility(View.GONE);
            loggedInLayout.setVisibility(View.VISIBLE);

            String studentName = jsonReader.getString(userDetails, "studentName");
            String studentEmail = jsonReader.getString(userDetails, "studentEmail");
            String ratingText = jsonReader.getString(userDetails, "ratingText");
            boolean toShowVerifiedBadge = jsonReader.getBoolean(userDetails, "toShowVerifiedBadge");

            MoEAnalyticsHelper.INSTANCE.setEmailId(MainActivity.getActivityContext(), studentEmail);

            userNameTxt.setText(studentName);
            userEmailId.setText(studentEmail);
            userRating.setText(ratingText);
            ratingButton.setOnClickListener(NavHeaderBinder::onRatingClick);

            // The badge needs both the flag and a rating text of exactly "5". With the flag true
            // and a rating of "4.8", the name gets no icon and no click handler.
            if (toShowVerifiedBadge && ratingText.equals("5")) {
                userNameTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_verified_tick, 0);
                userNameTxt.setOnClickListener(NavHeaderBinder::onBadgeClick);

            } else {
                // The header views persist between calls, so this clears any icon or click handler
                // left by an earlier badged bind.
                userNameTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                userNameTxt.setOnClickListener(null);
            }
            ratingButton.setOnClickListener(NavHeaderBinder::onRatingClick);

        } else {
            // Logged out, only the badge icon is cleared. The name, email and rating text stay in
            // the hidden container until a later logged-in bind overwrites them.
            userNameTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            loggedInLayout.setVisibility(View.GONE);
            loggedOutLayout.setVisibility(View.VISIBLE);
        }
    }

    public static void onBadgeClick(View view) {
        ToastUtils.showToast(MainActivity.getActivityContext(), "Assessed for professionalism & best practices", Toast.LENGTH_LONG);
    }

    /**
     * Opens the named screen with "source" set to the drawer key and a back-stack entry, then
     * closes the drawer. The app's static context must be an Activity, or the cast throws
     * ClassCastException.
     */
    public void openFragment(String fragmentName) {
        Bundle bundle = new Bundle();
        bundle.putString("source", AppConstants.drawerKey);
        MainActivity.getNavigator().navigate(fragmentName, (Activity) MyApp.getInstance().getStaticContext(), true, bundle);
        MainActivity.getActivity().closeDrawer();
    }

    /**
     * Looks up the rating screen's nav tag in string resources, opens that screen with an empty
     * bundle and closes the drawer. It takes a View only so it fits View.OnClickListener.
     */
    public static void onRatingClick(View view) {
        Bundle bundle = new Bundle();
        String ratingNavItemTag = MainActivity.getActivityContext().getResources().getString(R.string.nav_item_student_rating_tag);
        MainActivity.getNavigator().navigateWithOptions(ratingNavItemTag, MainActivity.getActivity(), true, bundle, false);
        MainActivity.getActivity().closeDrawer();

    }


}
