/*
 * Supplies module.getInstallations() through dagger's Factory interface. Each get() reads the
 * module field again, and a null value makes checkNotNull throw a NullPointerException.
 */
package app.di.providers;

public final class ProvideInstallationsFactory implements dagger.internal.Factory {
  public final AppModule module;

  public ProvideInstallationsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public fa.h_2 get() {
    return provideInstallations(module);
  }

  public static ProvideInstallationsFactory create(AppModule module) {
    return new ProvideInstallationsFactory(module);
  }

  public static fa.h_2 provideInstallations(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.getInstallations(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
