/*
 * Supplies AppModule's RemoteConfigManager through dagger's Factory interface. get() delegates to
 * the static method, which calls getRemoteConfigManager() each time, so every call returns the
 * library's shared getInstance() result. A null result throws a NullPointerException.
 */
package app.di.providers;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class ProvideRemoteConfigManagerFactory implements dagger.internal.Factory {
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
    return dagger.internal.Preconditions.checkNotNull(instance.getRemoteConfigManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
