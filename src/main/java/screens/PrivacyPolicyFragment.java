package screens;

import com.zalvinix.app.R;

/**
 * The privacy policy page.
 */
public class PrivacyPolicyFragment extends StaticPageFragment {

    @Override
    protected int pageUrlRes() {
        return R.string.privacy_page_url;
    }
}
