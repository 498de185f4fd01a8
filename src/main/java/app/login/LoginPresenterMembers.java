/*
 * Static setter that fills LoginPresenterImpl's profileStore, its only @Inject field, after
 * construction by the factory.
 */
package app.login;

import app.util3.PlayServicesChecker;

public final class LoginPresenterMembers {

    public static void setProfileStore(LoginPresenterImpl instance,
                                       PlayServicesChecker profileStore) {
        instance.profileStore = profileStore;
    }
}
