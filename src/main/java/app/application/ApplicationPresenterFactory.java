/*
 * Static factory that builds an ApplicationPresenterImpl from its four constructor collaborators.
 * The two field-injected helpers are not set here; ApplicationPresenterFieldInjector sets them.
 */
package app.application;

import android.content.Context;

import app.application2.ApplicationLoader;
import app.application2.ApplicationSubmitter;
import app.common.ErrorHandler;

public final class ApplicationPresenterFactory {
  public static ApplicationPresenterImpl newInstance(Context context,
      ErrorHandler responseValidator, ApplicationLoader submitApi,
      ApplicationSubmitter submitFormApi) {
    return new ApplicationPresenterImpl(context, responseValidator, submitApi, submitFormApi);
  }
}
