/*
 * Wires user metadata into rollouts reporting: a listener is built immediately, and its
 * registration waits on the deferred analytics connector.
 */
package crash2;

import analytics.AnalyticsConnector;

import inject.Deferred;
import inject.Provider;

import metadata.UserMetadata;

/**
 * Registers a rollouts listener for the user metadata once the connector becomes available.
 */
public class RolloutsReporter {

  public final Deferred<AnalyticsConnector> analyticsProvider;

  public RolloutsReporter(Deferred<AnalyticsConnector> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Registers the listener under a fixed key string, then logs the registration.
   */
  public static void subscribeRollouts(
      RolloutsListener listener, Provider<AnalyticsConnector> provider) {
    provider
        .get()
        .registerListener("firebase", listener);
    CrashLogger.getInstance().debug("Registering RemoteConfig Rollouts subscriber");
  }

  public void registerRolloutsListener(UserMetadata userMetadata) {
    // Null metadata only logs a warning; no listener is registered.
    if (userMetadata == null) {
      CrashLogger.getInstance()
          .warning("Didn't successfully register with UserMetadata for rollouts listener");
      return;
    }

    // Created now, so the deferred callback registers this same instance.
    final RolloutsListener rolloutsListener = new RolloutsListener(userMetadata);
    analyticsProvider.whenAvailable(
        (Provider<AnalyticsConnector> provider) -> subscribeRollouts(rolloutsListener, provider));
  }
}
