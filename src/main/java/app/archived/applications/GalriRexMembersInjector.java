package app.archived.applications;

import app.util3.AppUtils;

public final class GalriRexMembersInjector {
  /**
   * loadInitial reads urlEncoder, so this must run before it.
   */
  public static void injectQueryEncoder(GalriRexPresenterImpl instance,
      AppUtils queryEncoder) {
    instance.urlEncoder = queryEncoder;
  }
}
