package screens;

import android.os.Bundle;

import app.ui.WebViewFragment;

/**
 * A static page of the site (terms, privacy policy, safety tips) shown in the in-app web view.
 * The routers create these screens without arguments, so the page's own URL is put into the
 * "url" argument the web view reads, unless the caller gave one.
 */
public abstract class StaticPageFragment extends WebViewFragment {

    /** The string resource holding the page's address. */
    protected abstract int pageUrlRes();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        if (!args.containsKey("url")) {
            args.putString("url", getResources().getString(pageUrlRes()));
        }
        super.onActivityCreated(savedInstanceState);
    }
}
