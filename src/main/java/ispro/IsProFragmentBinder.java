/*
 * Static setters for IsProFragment's presenter and imageLoader. The presenter must be set before
 * the fragment creates its view.
 */
package ispro;

import app.util3.ViewHelper;

public final class IsProFragmentBinder {

    public static void setPresenter(IsProFragment fragment, IsProPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void setImageLoader(IsProFragment fragment, ViewHelper imageLoader) {
        fragment.imageLoader = imageLoader;
    }

}
