package app.di.providers;

/**
 * Each get() asks the module again; nothing is cached here.
 */
public final class ProvidePerfConfigFactory implements bq.a_2 {
  public final AppModule module;

  public ProvidePerfConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public qa.a_2 get() {
    return providePerfConfig(module);
  }

  public static ProvidePerfConfigFactory create(AppModule module) {
    return new ProvidePerfConfigFactory(module);
  }

  public static qa.a_2 providePerfConfig(AppModule instance) {
    return zp.b_2.c(instance.providePerfConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
