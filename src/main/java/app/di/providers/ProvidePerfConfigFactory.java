/*
 * Supplies the result of AppModule.providePerfConfig(), which is qa.a_2.g(), through dagger's
 * Factory interface. A null result throws a NullPointerException with the non-@Nullable message.
 */
package app.di.providers;

public final class ProvidePerfConfigFactory implements dagger.internal.Factory {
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
    return dagger.internal.Preconditions.checkNotNull(instance.providePerfConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
