/*
 * Supplies module.getEventProvider() through dagger's Factory interface. Each get() reads the
 * module field again, and a null value throws a NullPointerException with the non-@Nullable
 * message.
 */
package app.di.providers;

public final class ProvideEventProviderFactory implements dagger.internal.Factory {
  public final AppModule module;

  public ProvideEventProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ea.b_2<f5.g_2> get() {
    return provideEventProvider(module);
  }

  public static ProvideEventProviderFactory create(AppModule module) {
    return new ProvideEventProviderFactory(module);
  }

  public static ea.b_2<f5.g_2> provideEventProvider(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.getEventProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
