package screens;

import android.os.Bundle;

import com.zalvinix.app.R;

import app.ui.WebViewFragment;

/**
 * The terms and conditions page (More options, sign-up and registration links): the site's page shown in the
 * app's web view. A "url" argument, if given, wins over the site address.
 */
public class TermsFragment extends WebViewFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        if (!arguments.containsKey("url")) {
            arguments.putString("url", "https://app.jobportal.example" + getString(R.string.terms_url));
            arguments.putString("title", getString(R.string.title_terms_and_conditions));
            setArguments(arguments);
        }
        super.onCreate(savedInstanceState);
    }
}
