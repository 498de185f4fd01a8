package app.applied.view;

import android.content.Context;

import app.common.ErrorHandler;
import wellano.AppliedApplicationFetcher;

import dagger.internal.Factory;

/**
 * Every call builds a new presenter. No instance is cached or shared.
 */
public final class AppliedApplicationPresenterFactory {
  public static AppliedApplicationPresenter newInstance(Context context, ErrorHandler validator,
      AppliedApplicationFetcher apiClient) {
    return new AppliedApplicationPresenter(context, validator, apiClient);
  }
}
