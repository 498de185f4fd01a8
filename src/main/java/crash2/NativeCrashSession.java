/*
 * Wraps a native crash component that becomes available later. The constructor registers for
 * availability, and when the component arrives it is kept in an atomic reference. Until then,
 * queries answer false or an empty file provider. openSession queues a callback on the deferred
 * provider, so the open is forwarded whenever the component is ready.
 */
package crash2;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import inject.Deferred;
import inject.Provider;

import model.CrashReport;
import model.SessionSettings;

public final class NativeCrashSession implements NativeComponent {
  public static final SessionFileProvider EMPTY_PROVIDER = new NoOpFileProvider();
  public final Deferred<NativeComponent> deferredProvider;
  /**
   * Null until onNativeAvailable runs; the atomic reference makes the set value visible to queries
   * on other threads.
   */
  public final AtomicReference<NativeComponent> nativeRef = new AtomicReference<>(null);

  public NativeCrashSession(Deferred<NativeComponent> deferredProvider) {
    this.deferredProvider = deferredProvider;
    deferredProvider.whenAvailable(this::onNativeAvailable);
  }

  public final void onNativeAvailable(Provider<NativeComponent> nativeProvider) {
    CrashLogger.getInstance().debug("Crashlytics native component now available.");
    nativeRef.set((nativeProvider.get()));
  }

  /** Noop provider that can be returned if the native component is not available / ready yet. */
  public static final class NoOpFileProvider implements SessionFileProvider {

    @Override
    public File getSessionDir() {
      return null;
    }

    @Override
    public File getInstallIdFile() {
      return null;
    }

    @Override
    public File getFatalDir() {
      return null;
    }

    @Override
    public File getNonFatalDir() {
      return null;
    }

    @Override
    public File getAnrDir() {
      return null;
    }

    @Override
    public CrashReport.SessionMetadata getMetadataFile() {
      return null;
    }

    @Override
    public File getEventsDir() {
      return null;
    }
  }

  @Override
  public boolean hasSessionFor(String sessionId) {
    final NativeComponent nativeComponent = nativeRef.get();
    // Reads the reference once, so the null check and the call use the same component.
    return nativeComponent != null && (nativeComponent.hasSessionFor(sessionId));
  }

  @Override
  public SessionFileProvider getSessionFileProvider(String sessionId) {
    final NativeComponent nativeComponent = nativeRef.get();
    return nativeComponent == null
        ? EMPTY_PROVIDER
        : nativeComponent.getSessionFileProvider(sessionId);
  }

  @Override
  public boolean isNativeReady() {
    final NativeComponent nativeComponent = nativeRef.get();
    return nativeComponent != null && nativeComponent.isNativeReady();
  }

  @Override
  public void openSession(
      String sessionId, String generator, long startedAtSeconds, SessionSettings settings) {

    CrashLogger.getInstance().info("Deferring native open session: " + sessionId);
    // Each call registers its own callback, so the open is forwarded once the component is
    // available instead of being dropped.
    deferredProvider.whenAvailable(
        nativeProvider ->
            forwardOpenSession(sessionId, generator, startedAtSeconds, settings, nativeProvider));
  }

  /**
   * Static, so the deferred lambda captures only the call's arguments.
   */
  public static void forwardOpenSession(
      String sessionId,
      String generator,
      long startedAtSeconds,
      SessionSettings settings,
      Provider<NativeComponent> nativeProvider) {
    nativeProvider
        .get()
        .openSession(sessionId, generator, startedAtSeconds, settings);
  }

}
