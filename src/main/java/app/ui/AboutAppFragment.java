package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.util.Calendar;
import java.util.Objects;

import app.util2.AppConstants;
import app.util2.LogHelper;

public class AboutAppFragment extends MainContentFragment {

    public TextView versionText, copyrightText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about_app, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        versionText = view.findViewById(R.id.txt_version);
        copyrightText = view.findViewById(R.id.txt_copyright);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        configureMainActivity();
        showVersion();
        showCopyright();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeated on resume so back navigation is on again each time the fragment returns to the
        // foreground, not only at first creation.
        configureMainActivity();
    }

    @Override
    public void onPause() {
        super.onPause();

        // A missing support action bar makes requireNonNull throw; that exception is logged and
        // swallowed so pausing does not crash.
        try {
            if (getActivity() != null) {
                AppCompatActivity parentActivity = (AppCompatActivity) getActivity();
                Objects.requireNonNull(parentActivity.getSupportActionBar()).show();
            }
        } catch (NullPointerException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    public final void showVersion() {
        String version = "Version " + MyApp.getInstance().getPackageVersionName();
        versionText.setText(version);
    }

    /**
     * The year comes from the device calendar at call time, so the line is rebuilt each time the
     * activity is created.
     */
    public final void showCopyright() {
        Calendar calendarInstance = Calendar.getInstance();
        int currentYear = calendarInstance.get(Calendar.YEAR);

        String copyrightInfo = "\u00a9 Copyright " + currentYear + " Example Corp";
        copyrightText.setText(copyrightInfo);
    }

    public final void configureMainActivity() {
        MainActivity.getActivity().updateBackNavigation(true);
    }
}
