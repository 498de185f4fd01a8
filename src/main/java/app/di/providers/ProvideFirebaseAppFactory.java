package app.di.providers;

/**
 * Each get() asks the module again; nothing is cached here.
 */
public final class ProvideFirebaseAppFactory implements bq.a_2 {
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
    return zp.b_2.c(instance.getFirebaseApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
