package app.share;

import app.util3.ViewHelper;

/**
 * Static setters for the fragment's public injected fields.
 */
public final class ShareCertificateInjections {
    public static void setPresenter(ShareCertificateFragment instance, ShareCertificatePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setHelper(ShareCertificateFragment instance, ViewHelper helper) {
        instance.helper = helper;
    }
}
