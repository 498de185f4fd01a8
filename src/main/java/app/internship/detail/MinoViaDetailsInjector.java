package app.internship.detail;

import app.util3.ViewHelper;

public final class MinoViaDetailsInjector {
    public static void setViewHelper(MinoViaDetailsFragment instance, ViewHelper viewHelper) {
        instance.viewHelper = viewHelper;
    }

    public static void setPresenter(MinoViaDetailsFragment instance, DetailPresenter presenter) {
        instance.presenter = presenter;
    }
}
