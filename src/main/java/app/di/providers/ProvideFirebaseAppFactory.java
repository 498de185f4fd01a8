/*
 * Supplies module.getFirebaseApp() through dagger's Factory interface. get() delegates to the
 * static method, which throws a NullPointerException if the module holds null.
 */
package app.di.providers;

public final class ProvideFirebaseAppFactory implements dagger.internal.Factory {
  public final AppModule module;

  public ProvideFirebaseAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public f8.f_2 get() {
    return provideFirebaseApp(module);
  }

  public static ProvideFirebaseAppFactory create(AppModule module) {
    return new ProvideFirebaseAppFactory(module);
  }

  public static f8.f_2 provideFirebaseApp(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.getFirebaseApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
