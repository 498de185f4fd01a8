/*
 * Sets the public preferences field that submitRegistration reads for the stored push registration
 * id.
 */
package app.registration2;

import app.util3.PlayServicesChecker;

public final class RegistrationPresenterInjector {
  public static void setPreferences(RegistrationPresenterImpl instance, PlayServicesChecker preferences) {
    instance.preferences = preferences;
  }
}
