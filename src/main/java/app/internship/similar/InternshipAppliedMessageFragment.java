/*
 * Shows a message in a WebView after an application is made and, when the continue button is
 * tapped, navigates to the internships list, passing on the internship URL it was given. The
 * lifecycle callbacks share fields in a fixed order: onAttach keeps the activity and context,
 * onCreate creates the ViewHelper, and onViewCreated finds the WebView and button.
 * onActivityCreated then reads the arguments and calls setupContent, which needs both the views
 * and the arguments. onClick reads the internshipUrl and fragmentToStart that setupContent filled
 * in.
 */
package app.internship.similar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import app.ui.MainContentFragment;
import app.util2.AppConstants;
import app.util2.LogHelper;

import app.util3.ViewHelper;

import com.zalvinix.app.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class InternshipAppliedMessageFragment extends MainContentFragment implements View.OnClickListener {

    public WebView webView;
    public Button continueButton;
    public Activity activity;
    public Bundle args;
    public Context context;
    /**
     * Both default to empty so that onClick works when the arguments lack these keys.
     */
    public String internshipUrl = "";
    public String fragmentToStart = "";
    public ViewHelper tracker;


    public InternshipAppliedMessageFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_internship_applied_message, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // tracker and activity are set earlier, in onCreate and onAttach.
        tracker.hideKeyboard(activity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = (WebView) view.findViewById(R.id.webView_internship_applied_message);
        continueButton = (Button) view.findViewById(R.id.btn_continue_to_internships);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are read here rather than in onCreate, just before setupContent uses them.
        args = getArguments();
        setupContent();
        setTitleAndToolbar(context.getResources().getString(R.string.title_internship_applied_message));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker = new ViewHelper();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an Activity.
        activity = (Activity) context;
        this.context = context;
    }

    public final void setupContent() {
        // The listener is attached even when there are no arguments, so the button still
        // navigates, using the default tag.
        continueButton.setOnClickListener(this);
        if (args != null) {
            LogHelper.logVerbose(AppConstants.stackTraceLogKey, " " + args.toString());
            if (args.containsKey("successMsg")) {
                // A key that is present but holds an empty string loads nothing and leaves the
                // WebView's visibility as the layout set it.
                if (!args.getString("successMsg").equalsIgnoreCase("")) {
                    String successMessage = args.getString("successMsg");
                    // A null base URL renders the message string as inline HTML.
                    webView.loadDataWithBaseURL(null, successMessage, "text/html", "utf-8", null);
                    webView.setVisibility(View.VISIBLE);
                }
            } else {
                // The generic message is used only when the key is missing entirely, not when it
                // is empty.
                String message = AppConstants.genericErrorMessage;
                webView.loadDataWithBaseURL(null, message, "text/html", "utf-8", null);
                webView.setVisibility(View.VISIBLE);
            }

            if (args.containsKey("internshipURL")) {
                if (!args.getString("internshipURL").equalsIgnoreCase("")) {
                    String url = args.getString("internshipURL");
                    // An empty value leaves internshipUrl at its default empty string.
                    internshipUrl = url;
                }
            }

            if (args.containsKey("fragmentToStart")) {
                if (!args.getString("fragmentToStart").equalsIgnoreCase("")) {
                    String fragmentName = args.getString("fragmentToStart");
                    fragmentToStart = fragmentName;
                }

            }
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_continue_to_internships) {


            // A new MainContentFragment is created only so that navigate can be called with the
            // host activity.
            MainContentFragment mainContentFragment = new MainContentFragment();
            Bundle bundle = new Bundle();
            bundle.putString("internshipURL", internshipUrl);
            // Only the value "internships", in any letter case, is used directly as the navigation
            // tag. Any other value, including empty, falls back to the internships tag resource,
            // so both branches reach the same list.
            if (!fragmentToStart.isEmpty() && fragmentToStart.equalsIgnoreCase("internships"))
                mainContentFragment.navigate(fragmentToStart, activity, false, bundle);
            else
                mainContentFragment.navigate(
                        context.getResources().getString(R.string.nav_item_internships_tag),
                        activity,
                        false,
                        bundle);


        }

    }


}
