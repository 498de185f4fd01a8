package app.archived.applications;

import android.content.Context;

import app.common.ErrorHandler;
import app.archived.api.GalriRexService;
import app.archived.api.PaginatedGalriRexService;

public final class GalriRexPresenterFactory {
  /**
   * The presenter is built without urlEncoder; GalriRexMembersInjector must set it
   * before loadInitial.
   */
  public static GalriRexPresenterImpl newInstance(Context context,
      ErrorHandler repository, GalriRexService initialApi,
      PaginatedGalriRexService paginatedApi) {
    return new GalriRexPresenterImpl(context, repository, initialApi, paginatedApi);
  }
}
