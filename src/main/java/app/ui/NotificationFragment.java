package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.util3.ViewHelper;

public class NotificationFragment extends MainContentFragment implements View.OnClickListener {
    public Activity activity;
    public TextView dashboardButton, internshipButton;
    public WebView messageWebView;
    public ViewHelper helper;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        helper.highlightDelayed(dashboardButton, R.color.b_600);
        helper.highlightDelayed(internshipButton, R.color.b_600);

        Bundle bundle = this.getArguments();
        if (bundle != null && bundle.containsKey("message")) {
            String message = bundle.getString("message");
            messageWebView.loadDataWithBaseURL(null, message, "text/html", "utf-8", null);
            helper.loadWebViewPageWithTracker(messageWebView,
                    activity, this, "",
                    false);
        }
        MainActivity.getActivity().
                updateBackNavigation(((FragmentActivity)
                        activity).getSupportFragmentManager().getBackStackEntryCount() != 0);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_dashboard:
                if (MyApp.getInstance().hasLoginCookie()) {
                    navigate(activity.getResources().getString(R.string.nav_item_dashboard_tag),
                            activity, false);
                } else {
                    navigate(activity.getResources().getString(R.string.nav_item_login_tag),
                            activity, false);
                }
                break;
            case R.id.btn_view_internship:
                navigate(activity.getResources().getString(R.string.nav_item_internships_tag),
                        activity, false);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new ViewHelper();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notification, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        messageWebView = (WebView) view.findViewById(R.id.webView_notification_msg);
        dashboardButton = (TextView) view.findViewById(R.id.btn_dashboard);
        dashboardButton.setOnClickListener(this);
        internshipButton = (TextView) view.findViewById(R.id.btn_view_internship);
        internshipButton.setOnClickListener(this);
    }
}
