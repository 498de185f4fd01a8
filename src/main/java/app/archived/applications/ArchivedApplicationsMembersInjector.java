/*
 * Sets a presenter's urlEncoder, which loadInitial() needs to build its query string.
 */
package app.archived.applications;

import app.util3.AppUtils;

public final class ArchivedApplicationsMembersInjector {
  public static void injectQueryEncoder(ArchivedApplicationsPresenterImpl instance,
      AppUtils queryEncoder) {
    instance.urlEncoder = queryEncoder;
  }
}
