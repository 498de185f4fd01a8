package app.di.providers;

import com.google.firebase.perf.config.RemoteConfigManager;

/**
 * Each get() asks the module again; nothing is cached here.
 */
public final class ProvideRemoteConfigManagerFactory implements bq.a_2 {
  public final AppModule module;

  public ProvideRemoteConfigManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigManager get() {
    return provideRemoteConfigManager(module);
  }

  public static ProvideRemoteConfigManagerFactory create(AppModule module) {
    return new ProvideRemoteConfigManagerFactory(module);
  }

  public static RemoteConfigManager provideRemoteConfigManager(AppModule instance) {
    return zp.b_2.c(instance.getRemoteConfigManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
