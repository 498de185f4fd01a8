/*
 * Static helper that assigns a FileHelper to a PersonalDetailsPresenter's fileHelper field.
 */
package app.personaldetails4;

import app.common.FileHelper;

public final class PresenterFieldInjector {

    public static void injectSession(PersonalDetailsPresenter instance, FileHelper fileHelper) {
        instance.fileHelper = fileHelper;
    }

}
