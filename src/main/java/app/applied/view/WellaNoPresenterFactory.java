package app.applied.view;

import android.content.Context;

import app.common.ErrorHandler;
import wellano.WellaNoFetcher;

import app.jobdetail.adapter.InstanceFactory;

/**
 * Every call builds a new presenter. No instance is cached or shared.
 */
public final class WellaNoPresenterFactory implements InstanceFactory {
  public static WellaNoPresenter newInstance(Context context, ErrorHandler validator,
      WellaNoFetcher apiClient) {
    return new WellaNoPresenter(context, validator, apiClient);
  }
}
