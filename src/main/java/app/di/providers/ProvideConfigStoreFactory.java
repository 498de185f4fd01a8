/*
 * Exposes AppModule's config store getter through dagger's Factory interface. get() and the static
 * provideConfigStore() both return module.getConfigStoreProvider(). create() only wraps a module,
 * and nothing is cached, so each get() asks the module again.
 */
package app.di.providers;

import db.p_2;

public final class ProvideConfigStoreFactory implements dagger.internal.Factory {
  public final AppModule module;

  public ProvideConfigStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ea.b_2<p_2> get() {
    return provideConfigStore(module);
  }

  public static ProvideConfigStoreFactory create(AppModule module) {
    return new ProvideConfigStoreFactory(module);
  }

  /**
   * Returns the ea.b_2 wrapper itself, not the p_2 it holds; Preconditions.checkNotNull gets the message.
   */
  public static ea.b_2<p_2> provideConfigStore(AppModule instance) {
    // A null value makes checkNotNull throw a NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(instance.getConfigStoreProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
