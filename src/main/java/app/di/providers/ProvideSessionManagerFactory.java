/*
 * Supplies AppModule's SessionManager through dagger's Factory interface. get() delegates to the
 * static method, which calls the module each time and throws a NullPointerException if the result
 * is null. create() only wraps the module and caches nothing.
 */
package app.di.providers;

import com.google.firebase.perf.session.SessionManager;

public final class ProvideSessionManagerFactory implements dagger.internal.Factory {
  public final AppModule module;

  public ProvideSessionManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SessionManager get() {
    return provideSessionManager(module);
  }

  public static ProvideSessionManagerFactory create(AppModule module) {
    return new ProvideSessionManagerFactory(module);
  }

  /**
   * Yields the library's shared SessionManager instance, not a new one; Preconditions.checkNotNull gets the message.
   */
  public static SessionManager provideSessionManager(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.getSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
