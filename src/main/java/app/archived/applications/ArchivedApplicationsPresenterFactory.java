package app.archived.applications;

import android.content.Context;

import app.common.ErrorHandler;
import app.archived.api.InitialArchivedApplicationsService;
import app.archived.api.PaginatedArchivedApplicationsService;

public final class ArchivedApplicationsPresenterFactory {
  /**
   * The presenter is built without urlEncoder; ArchivedApplicationsMembersInjector must set it
   * before loadInitial.
   */
  public static ArchivedApplicationsPresenterImpl newInstance(Context context,
      ErrorHandler repository, InitialArchivedApplicationsService initialApi,
      PaginatedArchivedApplicationsService paginatedApi) {
    return new ArchivedApplicationsPresenterImpl(context, repository, initialApi, paginatedApi);
  }
}
