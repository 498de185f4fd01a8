/*
 * Assigns the CityParser repository field of an existing ExperiencePresenter.
 */
package app.experience2;

import app.common.CityParser;

public final class PresenterBinder {
    public static void setRepository(ExperiencePresenter target, CityParser param) {
        target.repository = param;

    }
}
