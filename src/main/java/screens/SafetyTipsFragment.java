package screens;

import com.zalvinix.app.R;

/**
 * The safety tips page.
 */
public class SafetyTipsFragment extends StaticPageFragment {

    @Override
    protected int pageUrlRes() {
        return R.string.safety_tips_page_url;
    }
}
