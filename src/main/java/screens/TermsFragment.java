package screens;

import com.zalvinix.app.R;

/**
 * The terms and conditions page.
 */
public class TermsFragment extends StaticPageFragment {

    @Override
    protected int pageUrlRes() {
        return R.string.terms_page_url;
    }
}
