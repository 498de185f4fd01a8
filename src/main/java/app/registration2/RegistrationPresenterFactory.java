/*
 * Builds a RegistrationPresenterImpl from a context, API client and error handler; its preferences
 * field is left for RegistrationPresenterInjector to set.
 */
package app.registration2;

import android.content.Context;

import app.common.ErrorHandler;
import registration.RegistrationApi;

public final class RegistrationPresenterFactory {
  public static RegistrationPresenterImpl create(Context context, RegistrationApi apiClient, ErrorHandler responseHandler) {
    return new RegistrationPresenterImpl(context, apiClient, responseHandler);
  }
}
