package app.internship.detail;

import app.util3.ViewHelper;

public final class EasyApplyDetailsInjector {
    public static void setViewHelper(EasyApplyDetailsFragment instance, ViewHelper viewHelper) {
        instance.viewHelper = viewHelper;
    }

    public static void setPresenter(EasyApplyDetailsFragment instance, DetailPresenter presenter) {
        instance.presenter = presenter;
    }
}
