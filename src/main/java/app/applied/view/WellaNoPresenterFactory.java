package app.applied.view;

import android.content.Context;

import app.common.ErrorHandler;
import wellano.WellaNoFetcher;

import dagger.internal.Factory;

/**
 * Every call builds a new presenter. No instance is cached or shared.
 */
public final class WellaNoPresenterFactory {
  public static WellaNoPresenter newInstance(Context context, ErrorHandler validator,
      WellaNoFetcher apiClient) {
    return new WellaNoPresenter(context, validator, apiClient);
  }
}
