/*
 * Builds an EasyApplyPresenter by passing a Context, ErrorHandler, ApplicationLoader and
 * ApplicationSubmitter straight to its constructor, creating a new instance on every call.
 */
package app.application.form;

import android.content.Context;

import app.application2.ApplicationLoader;
import app.application2.ApplicationSubmitter;
import app.common.ErrorHandler;

import dagger.internal.Factory;

/**
 * Service factory methods for {@link EasyApplyPresenter}.
 */
public final class ServiceFactory {
    public static EasyApplyPresenter createFragmentComponent(Context context,
                                                                ErrorHandler uiAdapter,
                                                                ApplicationLoader dao,
                                                                ApplicationSubmitter contract) {
        // Arguments go to the constructor in the same order they are declared here.
        return new EasyApplyPresenter(context, uiAdapter, dao, contract);
    }
}
